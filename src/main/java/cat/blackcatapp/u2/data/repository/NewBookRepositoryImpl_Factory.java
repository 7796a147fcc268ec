/*
 * Builds NewBookRepositoryImpl from one NovelService provider: create wraps the provider, and get
 * reads it on each call and hands the service to newInstance, which runs the constructor.
 */
package cat.blackcatapp.u2.data.repository;

import cat.blackcatapp.u2.data.remote.NovelService;

import javax.inject.Provider;

public final class NewBookRepositoryImpl_Factory implements Provider {
    private final Provider novelServiceProvider;

    public NewBookRepositoryImpl_Factory(final Provider novelServiceProvider) {
        this.novelServiceProvider = novelServiceProvider;
    }

    public static NewBookRepositoryImpl_Factory create(final Provider novelServiceProvider) {
        return new NewBookRepositoryImpl_Factory(novelServiceProvider);
    }

    public static NewBookRepositoryImpl newInstance(final NovelService novelService) {
        return new NewBookRepositoryImpl(novelService);
    }

    @Override
    public NewBookRepositoryImpl get() {
        // A wrong value type from the provider surfaces here as a ClassCastException.
        return newInstance((NovelService)this.novelServiceProvider.get());
    }
}

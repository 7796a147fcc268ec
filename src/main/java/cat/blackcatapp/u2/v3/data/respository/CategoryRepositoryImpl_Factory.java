/*
 * Builds CategoryRepositoryImpl from one NovelService provider: create wraps the provider, and
 * each get call reads it and hands the service to newInstance, which runs the constructor.
 */
package cat.blackcatapp.u2.v3.data.respository;

import cat.blackcatapp.u2.data.remote.NovelService;

import javax.inject.Provider;

public final class CategoryRepositoryImpl_Factory implements Provider {
    private final Provider novelServiceProvider;

    public CategoryRepositoryImpl_Factory(final Provider novelServiceProvider) {
        this.novelServiceProvider = novelServiceProvider;
    }

    public static CategoryRepositoryImpl_Factory create(final Provider novelServiceProvider) {
        return new CategoryRepositoryImpl_Factory(novelServiceProvider);
    }

    public static CategoryRepositoryImpl newInstance(final NovelService novelService) {
        return new CategoryRepositoryImpl(novelService);
    }

    @Override
    public CategoryRepositoryImpl get() {
        // The cast throws ClassCastException if the provider yields another type.
        return newInstance((NovelService)this.novelServiceProvider.get());
    }
}

package cat.blackcatapp.u2.data.repository;

import cat.blackcatapp.u2.data.remote.NovelService;

import inject.DependencyProvider;

/**
 * Each get() creates a separate NewBookRepositoryImpl. A provider of the wrong type surfaces as
 * ClassCastException inside get().
 */
public final class NewBookRepositoryImpl_Factory implements DependencyProvider {
    private final DependencyProvider novelServiceProvider;

    public NewBookRepositoryImpl_Factory(final DependencyProvider novelServiceProvider) {
        this.novelServiceProvider = novelServiceProvider;
    }

    public static NewBookRepositoryImpl_Factory create(final DependencyProvider novelServiceProvider) {
        return new NewBookRepositoryImpl_Factory(novelServiceProvider);
    }

    public static NewBookRepositoryImpl newInstance(final NovelService novelService) {
        return new NewBookRepositoryImpl(novelService);
    }

    @Override
    public NewBookRepositoryImpl get() {
        return newInstance((NovelService)this.novelServiceProvider.get());
    }
}

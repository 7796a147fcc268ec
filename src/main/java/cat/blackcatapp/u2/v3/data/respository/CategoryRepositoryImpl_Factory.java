package cat.blackcatapp.u2.v3.data.respository;

import cat.blackcatapp.u2.data.remote.NovelService;

import inject.DependencyProvider;

/**
 * Each get() creates a separate CategoryRepositoryImpl from the provided NovelService. A wrong
 * provider type fails with ClassCastException inside get().
 */
public final class CategoryRepositoryImpl_Factory implements DependencyProvider {
    private final DependencyProvider novelServiceProvider;

    public CategoryRepositoryImpl_Factory(final DependencyProvider novelServiceProvider) {
        this.novelServiceProvider = novelServiceProvider;
    }

    public static CategoryRepositoryImpl_Factory create(final DependencyProvider novelServiceProvider) {
        return new CategoryRepositoryImpl_Factory(novelServiceProvider);
    }

    public static CategoryRepositoryImpl newInstance(final NovelService novelService) {
        return new CategoryRepositoryImpl(novelService);
    }

    @Override
    public CategoryRepositoryImpl get() {
        return newInstance((NovelService)this.novelServiceProvider.get());
    }
}

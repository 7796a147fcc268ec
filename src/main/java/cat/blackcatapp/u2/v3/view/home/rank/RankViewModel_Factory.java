/*
 * Builds RankViewModel instances from a held provider of CategoryRepositoryImpl. Each get call
 * asks the provider for a value and passes it through the static newInstance. newInstance is the
 * only place in this class that calls the view model constructor, so it can also be used without a
 * factory object.
 */
package cat.blackcatapp.u2.v3.view.home.rank;

import cat.blackcatapp.u2.v3.data.respository.CategoryRepositoryImpl;

import javax.inject.Provider;

public final class RankViewModel_Factory implements Provider {
  private final Provider categoryRepositoryImplProvider;

  public RankViewModel_Factory(Provider categoryRepositoryImplProvider) {
    this.categoryRepositoryImplProvider = categoryRepositoryImplProvider;
  }

  @Override
  public RankViewModel get() {
    // A provider that yields anything but a CategoryRepositoryImpl fails here with
    // ClassCastException, not when the factory is built.
    return newInstance((CategoryRepositoryImpl) categoryRepositoryImplProvider.get());
  }

  public static RankViewModel_Factory create(
      Provider categoryRepositoryImplProvider) {
    return new RankViewModel_Factory(categoryRepositoryImplProvider);
  }

  public static RankViewModel newInstance(CategoryRepositoryImpl categoryRepository) {
    return new RankViewModel(categoryRepository);
  }
}

/*
 * Dagger factory for SearchViewModel, with its single repository dependency held as a Provider.
 * The provider is resolved on each get(), which builds a new view model through newInstance();
 * create() wraps a provider, and newInstance() takes a repository that is already resolved.
 */
package cat.blackcatapp.u2.v3.view.search;

import cat.blackcatapp.u2.v3.data.respository.SearchRepositoryImpl;

import javax.inject.Provider;

public final class SearchViewModel_Factory implements Provider<SearchViewModel> {
  private final Provider<SearchRepositoryImpl> searchRepositoryImplProvider;

  public SearchViewModel_Factory(
      Provider<SearchRepositoryImpl> searchRepositoryImplProvider) {
    this.searchRepositoryImplProvider = searchRepositoryImplProvider;
  }

  @Override
  public SearchViewModel get() {
    return newInstance(searchRepositoryImplProvider.get());
  }

  public static SearchViewModel_Factory create(
      Provider<SearchRepositoryImpl> searchRepositoryImplProvider) {
    return new SearchViewModel_Factory(searchRepositoryImplProvider);
  }

  public static SearchViewModel newInstance(SearchRepositoryImpl searchRepositoryImpl) {
    return new SearchViewModel(searchRepositoryImpl);
  }
}

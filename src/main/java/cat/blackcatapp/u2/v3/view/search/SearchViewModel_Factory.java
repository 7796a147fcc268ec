package cat.blackcatapp.u2.v3.view.search;

import cat.blackcatapp.u2.v3.data.respository.SearchRepositoryImpl;

import app.inject.DependencyProvider;

/**
 * Holds the repository provider, not the repository, so resolution waits until get() is called.
 */
public final class SearchViewModel_Factory implements DependencyProvider<SearchViewModel> {
  private final DependencyProvider<SearchRepositoryImpl> searchRepositoryImplProvider;

  public SearchViewModel_Factory(
      DependencyProvider<SearchRepositoryImpl> searchRepositoryImplProvider) {
    this.searchRepositoryImplProvider = searchRepositoryImplProvider;
  }

  @Override
  public SearchViewModel get() {
    // Each call asks the provider again and returns a new SearchViewModel.
    return newInstance(searchRepositoryImplProvider.get());
  }

  public static SearchViewModel_Factory create(
      DependencyProvider<SearchRepositoryImpl> searchRepositoryImplProvider) {
    return new SearchViewModel_Factory(searchRepositoryImplProvider);
  }

  public static SearchViewModel newInstance(SearchRepositoryImpl searchRepositoryImpl) {
    return new SearchViewModel(searchRepositoryImpl);
  }
}

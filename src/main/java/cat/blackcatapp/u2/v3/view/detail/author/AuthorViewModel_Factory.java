/*
 * Builds AuthorViewModel instances from a single repository Provider. On each get call it fetches
 * a repository and passes it to newInstance, which calls the AuthorViewModel constructor directly.
 */
package cat.blackcatapp.u2.v3.view.detail.author;

import cat.blackcatapp.u2.v3.data.respository.AuthorRepositoryImpl;

import javax.inject.Provider;

public final class AuthorViewModel_Factory implements Provider<AuthorViewModel> {
  private final Provider<AuthorRepositoryImpl> authorRepositoryImplProvider;

  public AuthorViewModel_Factory(
      Provider<AuthorRepositoryImpl> authorRepositoryImplProvider) {
    this.authorRepositoryImplProvider = authorRepositoryImplProvider;
  }

  @Override
  public AuthorViewModel get() {
    return newInstance(authorRepositoryImplProvider.get());
  }

  public static AuthorViewModel_Factory create(
      Provider<AuthorRepositoryImpl> authorRepositoryImplProvider) {
    return new AuthorViewModel_Factory(authorRepositoryImplProvider);
  }

  /**
   * Lets callers holding a repository build the view model without a provider; each call creates a
   * new instance.
   */
  public static AuthorViewModel newInstance(AuthorRepositoryImpl authorRepositoryImpl) {
    return new AuthorViewModel(authorRepositoryImpl);
  }
}

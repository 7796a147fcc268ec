/*
 * Builds DetailViewModel instances from two javax.inject Providers, one for each repository. The
 * constructor, or the static create shortcut, only stores the providers. Each get call pulls a
 * value from both providers and hands them to newInstance, which calls the DetailViewModel
 * constructor directly.
 */
package cat.blackcatapp.u2.v3.view.detail;

import cat.blackcatapp.u2.v3.data.respository.DetailRepositoryImpl;
import cat.blackcatapp.u2.v3.data.respository.LoginRepositoryImpl;

import javax.inject.Provider;

public final class DetailViewModel_Factory implements Provider<DetailViewModel> {
  private final Provider<DetailRepositoryImpl> detailRepositoryImplProvider;

  private final Provider<LoginRepositoryImpl> loginRepositoryImplProvider;

  public DetailViewModel_Factory(
      Provider<DetailRepositoryImpl> detailRepositoryImplProvider,
      Provider<LoginRepositoryImpl> loginRepositoryImplProvider) {
    this.detailRepositoryImplProvider = detailRepositoryImplProvider;
    this.loginRepositoryImplProvider = loginRepositoryImplProvider;
  }

  @Override
  public DetailViewModel get() {
    // The detail repository is fetched before the login repository, matching newInstance's
    // parameter order; each call yields a new view model.
    return newInstance(detailRepositoryImplProvider.get(), loginRepositoryImplProvider.get());
  }

  public static DetailViewModel_Factory create(
      Provider<DetailRepositoryImpl> detailRepositoryImplProvider,
      Provider<LoginRepositoryImpl> loginRepositoryImplProvider) {
    return new DetailViewModel_Factory(detailRepositoryImplProvider, loginRepositoryImplProvider);
  }

  /**
   * Lets callers that already hold both repositories build the view model without providers.
   */
  public static DetailViewModel newInstance(DetailRepositoryImpl detailRepositoryImpl,
      LoginRepositoryImpl loginRepositoryImpl) {
    return new DetailViewModel(detailRepositoryImpl, loginRepositoryImpl);
  }
}

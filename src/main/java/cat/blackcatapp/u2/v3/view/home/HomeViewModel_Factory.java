/*
 * Builds HomeViewModel instances from three javax.inject Providers: an InterstitialManager, a home
 * repository and a login repository. The constructor, or the static create shortcut, only stores
 * the providers. Each get call pulls one value from each provider and passes all three to
 * newInstance, which calls the HomeViewModel constructor directly.
 */
package cat.blackcatapp.u2.v3.view.home;

import cat.blackcatapp.u2.v3.data.respository.HomeRepositoryImpl;
import cat.blackcatapp.u2.v3.data.respository.LoginRepositoryImpl;
import cat.blackcatapp.u2.v3.utils.InterstitialManager;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Provider<HomeViewModel> {
  private final Provider<InterstitialManager> interstitialManagerProvider;

  private final Provider<HomeRepositoryImpl> homeRepositoryImplProvider;

  private final Provider<LoginRepositoryImpl> loginRepositoryImplProvider;

  public HomeViewModel_Factory(
      Provider<InterstitialManager> interstitialManagerProvider,
      Provider<HomeRepositoryImpl> homeRepositoryImplProvider,
      Provider<LoginRepositoryImpl> loginRepositoryImplProvider) {
    this.interstitialManagerProvider = interstitialManagerProvider;
    this.homeRepositoryImplProvider = homeRepositoryImplProvider;
    this.loginRepositoryImplProvider = loginRepositoryImplProvider;
  }

  @Override
  public HomeViewModel get() {
    // The providers are read in the same order as newInstance's parameters: interstitial manager,
    // home repository, then login repository. Every call produces a fresh view model.
    return newInstance(interstitialManagerProvider.get(), homeRepositoryImplProvider.get(), loginRepositoryImplProvider.get());
  }

  public static HomeViewModel_Factory create(
      Provider<InterstitialManager> interstitialManagerProvider,
      Provider<HomeRepositoryImpl> homeRepositoryImplProvider,
      Provider<LoginRepositoryImpl> loginRepositoryImplProvider) {
    return new HomeViewModel_Factory(interstitialManagerProvider, homeRepositoryImplProvider, loginRepositoryImplProvider);
  }

  /**
   * Lets callers that already hold all three dependencies build the view model with no providers
   * involved.
   */
  public static HomeViewModel newInstance(InterstitialManager interstitialManager,
      HomeRepositoryImpl homeRepositoryImpl, LoginRepositoryImpl loginRepositoryImpl) {
    return new HomeViewModel(interstitialManager, homeRepositoryImpl, loginRepositoryImpl);
  }
}

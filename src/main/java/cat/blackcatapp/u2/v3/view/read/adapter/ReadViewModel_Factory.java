/*
 * Dagger factory that builds ReadViewModel from four dependencies, each held as a Provider. The
 * providers are only resolved when get() runs, so each get() asks all four again and returns a new
 * ReadViewModel through newInstance(). create() wraps four providers into a factory, while
 * newInstance() is the direct constructor path for code that already holds resolved values.
 */
package cat.blackcatapp.u2.v3.view.read.adapter;

import cat.blackcatapp.u2.v3.data.respository.DetailRepositoryImpl;
import cat.blackcatapp.u2.v3.data.respository.LoginRepositoryImpl;
import cat.blackcatapp.u2.v3.data.respository.ReadRepositoryImpl;
import cat.blackcatapp.u2.v3.utils.InterstitialManager;

import javax.inject.Provider;

public final class ReadViewModel_Factory implements Provider<ReadViewModel> {
  private final Provider<InterstitialManager> interstitialManagerProvider;

  private final Provider<DetailRepositoryImpl> detailRepositoryImplProvider;

  private final Provider<ReadRepositoryImpl> readRepositoryImplProvider;

  private final Provider<LoginRepositoryImpl> loginRepositoryImplProvider;

  public ReadViewModel_Factory(Provider<InterstitialManager> interstitialManagerProvider,
      Provider<DetailRepositoryImpl> detailRepositoryImplProvider,
      Provider<ReadRepositoryImpl> readRepositoryImplProvider,
      Provider<LoginRepositoryImpl> loginRepositoryImplProvider) {
    this.interstitialManagerProvider = interstitialManagerProvider;
    this.detailRepositoryImplProvider = detailRepositoryImplProvider;
    this.readRepositoryImplProvider = readRepositoryImplProvider;
    this.loginRepositoryImplProvider = loginRepositoryImplProvider;
  }

  @Override
  public ReadViewModel get() {
    // Providers are called in constructor-argument order: interstitial manager, then detail, read
    // and login repositories.
    return newInstance(interstitialManagerProvider.get(), detailRepositoryImplProvider.get(), readRepositoryImplProvider.get(), loginRepositoryImplProvider.get());
  }

  /**
   * Static entry for building the factory; hands the four providers straight to the constructor
   * with no checks.
   */
  public static ReadViewModel_Factory create(
      Provider<InterstitialManager> interstitialManagerProvider,
      Provider<DetailRepositoryImpl> detailRepositoryImplProvider,
      Provider<ReadRepositoryImpl> readRepositoryImplProvider,
      Provider<LoginRepositoryImpl> loginRepositoryImplProvider) {
    return new ReadViewModel_Factory(interstitialManagerProvider, detailRepositoryImplProvider, readRepositoryImplProvider, loginRepositoryImplProvider);
  }

  /**
   * Skips providers entirely; the caller supplies dependencies that are already resolved.
   */
  public static ReadViewModel newInstance(InterstitialManager interstitialManager,
      DetailRepositoryImpl detailRepositoryImpl, ReadRepositoryImpl readRepositoryImpl,
      LoginRepositoryImpl loginRepositoryImpl) {
    return new ReadViewModel(interstitialManager, detailRepositoryImpl, readRepositoryImpl, loginRepositoryImpl);
  }
}

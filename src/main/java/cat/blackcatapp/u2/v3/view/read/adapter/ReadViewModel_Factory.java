package cat.blackcatapp.u2.v3.view.read.adapter;

import cat.blackcatapp.u2.v3.data.respository.DetailRepositoryImpl;
import cat.blackcatapp.u2.v3.data.respository.LoginRepositoryImpl;
import cat.blackcatapp.u2.v3.data.respository.ReadRepositoryImpl;
import cat.blackcatapp.u2.v3.utils.InterstitialManager;

import app.inject.DependencyProvider;

/**
 * Holds providers rather than built dependencies, so nothing is resolved until get() is called.
 */
public final class ReadViewModel_Factory implements DependencyProvider<ReadViewModel> {
  private final DependencyProvider<InterstitialManager> interstitialManagerProvider;

  private final DependencyProvider<DetailRepositoryImpl> detailRepositoryImplProvider;

  private final DependencyProvider<ReadRepositoryImpl> readRepositoryImplProvider;

  private final DependencyProvider<LoginRepositoryImpl> loginRepositoryImplProvider;

  public ReadViewModel_Factory(DependencyProvider<InterstitialManager> interstitialManagerProvider,
      DependencyProvider<DetailRepositoryImpl> detailRepositoryImplProvider,
      DependencyProvider<ReadRepositoryImpl> readRepositoryImplProvider,
      DependencyProvider<LoginRepositoryImpl> loginRepositoryImplProvider) {
    this.interstitialManagerProvider = interstitialManagerProvider;
    this.detailRepositoryImplProvider = detailRepositoryImplProvider;
    this.readRepositoryImplProvider = readRepositoryImplProvider;
    this.loginRepositoryImplProvider = loginRepositoryImplProvider;
  }

  @Override
  public ReadViewModel get() {
    // Each call asks all four providers again and builds a new ReadViewModel. The argument order
    // must match the ReadViewModel constructor.
    return newInstance(interstitialManagerProvider.get(), detailRepositoryImplProvider.get(), readRepositoryImplProvider.get(), loginRepositoryImplProvider.get());
  }

  /**
   * Only wraps the providers. No provider is called here.
   */
  public static ReadViewModel_Factory create(
      DependencyProvider<InterstitialManager> interstitialManagerProvider,
      DependencyProvider<DetailRepositoryImpl> detailRepositoryImplProvider,
      DependencyProvider<ReadRepositoryImpl> readRepositoryImplProvider,
      DependencyProvider<LoginRepositoryImpl> loginRepositoryImplProvider) {
    return new ReadViewModel_Factory(interstitialManagerProvider, detailRepositoryImplProvider, readRepositoryImplProvider, loginRepositoryImplProvider);
  }

  /**
   * For callers that already hold the four dependencies, so no provider is involved.
   */
  public static ReadViewModel newInstance(InterstitialManager interstitialManager,
      DetailRepositoryImpl detailRepositoryImpl, ReadRepositoryImpl readRepositoryImpl,
      LoginRepositoryImpl loginRepositoryImpl) {
    return new ReadViewModel(interstitialManager, detailRepositoryImpl, readRepositoryImpl, loginRepositoryImpl);
  }
}

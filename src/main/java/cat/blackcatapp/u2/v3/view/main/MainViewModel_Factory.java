package cat.blackcatapp.u2.v3.view.main;

import javax.inject.Provider;

import cat.blackcatapp.u2.v3.utils.InterstitialManager;

import Provider;

/**
 * Factory class for the ViewModel
 */
public final class MainViewModel_Factory implements a_2 {
  /**
   * Each get() builds a new MainViewModel from a fresh call to this provider.
   */
  private final a_2 interstitialManagerProvider;

  public MainViewModel_Factory(a_2 interstitialManagerProvider) {
    this.interstitialManagerProvider = interstitialManagerProvider;
  }

  @Override
  public MainViewModel get() {
    // Anything other than an InterstitialManager from the provider fails with ClassCastException.
    return newInstance((InterstitialManager) interstitialManagerProvider.get());
  }

  public static MainViewModel_Factory create(a_2 interstitialManagerProvider) {
    return new MainViewModel_Factory(interstitialManagerProvider);
  }

  public static MainViewModel newInstance(InterstitialManager interstitialManager) {
    return new MainViewModel(interstitialManager);
  }
}

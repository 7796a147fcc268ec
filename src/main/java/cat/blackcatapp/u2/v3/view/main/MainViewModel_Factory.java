/*
 * Builds MainViewModel instances for dependency injection: get() asks the stored provider for a
 * value, casts it to InterstitialManager and passes it to newInstance, which calls the constructor
 * directly.
 */
package cat.blackcatapp.u2.v3.view.main;

import javax.inject.Provider;

import cat.blackcatapp.u2.v3.utils.InterstitialManager;

/**
 * Factory class for the ViewModel
 */
public final class MainViewModel_Factory implements Provider {
  private final Provider interstitialManagerProvider;

  public MainViewModel_Factory(Provider interstitialManagerProvider) {
    this.interstitialManagerProvider = interstitialManagerProvider;
  }

  @Override
  public MainViewModel get() {
    // Each call builds a new view model; a provider value of another type fails the cast with
    // ClassCastException.
    return newInstance((InterstitialManager) interstitialManagerProvider.get());
  }

  public static MainViewModel_Factory create(Provider interstitialManagerProvider) {
    return new MainViewModel_Factory(interstitialManagerProvider);
  }

  public static MainViewModel newInstance(InterstitialManager interstitialManager) {
    return new MainViewModel(interstitialManager);
  }
}

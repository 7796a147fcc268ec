/*
 * Sets the interstitial manager field on an existing HomeRepositoryImpl. The value comes either
 * from the held provider or, through the static helper that the factory also calls, straight from
 * the caller.
 */
package cat.blackcatapp.u2.v3.data.respository;

import cat.blackcatapp.u2.v3.utils.InterstitialManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeRepositoryImpl_MembersInjector implements MembersInjector {
  private final Provider interstitialManagerProvider;

  public HomeRepositoryImpl_MembersInjector(
      Provider interstitialManagerProvider) {
    this.interstitialManagerProvider = interstitialManagerProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    // Untyped Dagger entry point that casts and delegates; passing any object other than a
    // HomeRepositoryImpl throws ClassCastException.
    injectMembers((HomeRepositoryImpl) instance);
  }

  public void injectMembers(HomeRepositoryImpl instance) {
    injectInterstitialManager(instance, (InterstitialManager) interstitialManagerProvider.get());
  }

  public static MembersInjector create(
      Provider interstitialManagerProvider) {
    return new HomeRepositoryImpl_MembersInjector(interstitialManagerProvider);
  }

  public static void injectInterstitialManager(HomeRepositoryImpl instance,
      InterstitialManager interstitialManager) {
    // Assigns the field directly, so the field must be reachable from this package. A null
    // argument is stored unchanged.
    instance.interstitialManager = interstitialManager;
  }
}

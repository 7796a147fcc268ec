/*
 * Sets a HomeFragment's interstitialManager field from a Dagger Provider: create wraps the
 * provider, and injectMembers fetches an instance and passes it to the static setter.
 */
package cat.blackcatapp.u2.v3.view.home;

import javax.inject.Provider;

import cat.blackcatapp.u2.v3.utils.InterstitialManager;

import dagger.MembersInjector;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
    private final Provider<InterstitialManager> interstitialManagerProvider;

    public HomeFragment_MembersInjector(Provider<InterstitialManager> interstitialManager) {
        this.interstitialManagerProvider = interstitialManager;
    }

    public static MembersInjector<HomeFragment> create(Provider<InterstitialManager> interstitialManager) {
        return new HomeFragment_MembersInjector(interstitialManager);
    }

    @Override
    public void injectMembers(HomeFragment instance) {
        // get runs on every injection, so whether fragments share one manager depends on how the
        // provider is bound.
        injectInterstitialManager(instance, interstitialManagerProvider.get());
    }

    public static void injectInterstitialManager(HomeFragment instance, InterstitialManager interstitialManager) {
        // A direct field write, overwriting any earlier value.
        instance.interstitialManager = interstitialManager;
    }
}

package cat.blackcatapp.u2.v3.view.home;

import cat.blackcatapp.u2.v3.utils.InterstitialManager;

import pa.a_2;

public final class HomeFragment_MembersInjector implements a_2<HomeFragment> {
    private final kb.a_2<InterstitialManager> interstitialManagerProvider;

    public HomeFragment_MembersInjector(kb.a_2<InterstitialManager> interstitialManager) {
        this.interstitialManagerProvider = interstitialManager;
    }

    public static a_2<HomeFragment> create(kb.a_2<InterstitialManager> interstitialManager) {
        return new HomeFragment_MembersInjector(interstitialManager);
    }

    @Override
    public void injectMembers(HomeFragment instance) {
        // The provider is read on each injection, not at construction, so every call assigns
        // whatever get() returns then.
        injectInterstitialManager(instance, interstitialManagerProvider.get());
    }

    /**
     * Writes the field directly, so interstitialManager must stay visible to this package; null is
     * stored unchecked.
     */
    public static void injectInterstitialManager(HomeFragment instance, InterstitialManager interstitialManager) {
        instance.interstitialManager = interstitialManager;
    }
}

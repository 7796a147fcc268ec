/*
 * Assigns the given InterstitialManager straight to App's field. For this to compile, that field
 * must stay visible to this package.
 */
package hilt;

import cat.blackcatapp.u2.App;
import cat.blackcatapp.u2.v3.utils.InterstitialManager;

/** Sets App's injected field. */
public final class AppMembersInjector {
    private AppMembersInjector() {
    }

    public static void injectInterstitialManager(App instance, InterstitialManager interstitialManager) {
        instance.interstitialManager = interstitialManager;
    }
}

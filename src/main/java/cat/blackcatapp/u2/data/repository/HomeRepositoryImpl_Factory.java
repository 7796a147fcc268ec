/*
 * Builds HomeRepositoryImpl for dependency injection from four providers: create stores them, and
 * each get call pulls one value from every provider and passes them to newInstance, which calls
 * the constructor. newInstance can also be called directly when the dependencies are already at
 * hand.
 */
package cat.blackcatapp.u2.data.repository;

import cat.blackcatapp.u2.data.remote.NovelService;
import cat.blackcatapp.u2.v3.data.local.sharedprefence.AppPreferenceImpl;
import cat.blackcatapp.u2.v3.utils.InterstitialManager;

import com.google.firebase.analytics.FirebaseAnalytics;

import javax.inject.Provider;

public final class HomeRepositoryImpl_Factory implements Provider {
    private final Provider apiProvider;
    private final Provider firebaseAnalyticsProvider;
    private final Provider interstitialManagerProvider;
    private final Provider appPreferenceImplProvider;

    /**
     * Parameter order is api, interstitial manager, preferences, analytics, which differs from the
     * field order; create and newInstance keep this same order.
     */
    public HomeRepositoryImpl_Factory(final Provider apiProvider, final Provider interstitialManagerProvider, final Provider appPreferenceImplProvider, final Provider firebaseAnalyticsProvider) {
        this.apiProvider = apiProvider;
        this.interstitialManagerProvider = interstitialManagerProvider;
        this.appPreferenceImplProvider = appPreferenceImplProvider;
        this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    }

    public static HomeRepositoryImpl_Factory create(final Provider apiProvider, final Provider interstitialManagerProvider, final Provider appPreferenceImplProvider, final Provider firebaseAnalyticsProvider) {
        return new HomeRepositoryImpl_Factory(apiProvider, interstitialManagerProvider, appPreferenceImplProvider, firebaseAnalyticsProvider);
    }

    public static HomeRepositoryImpl newInstance(final NovelService novelService, final InterstitialManager interstitialManager, final AppPreferenceImpl appPreferenceImpl, final FirebaseAnalytics firebaseAnalytics) {
        return new HomeRepositoryImpl(novelService, interstitialManager, appPreferenceImpl, firebaseAnalytics);
    }

    @Override
    public HomeRepositoryImpl get() {
        // Asks every provider again on each call, so whether instances are shared depends on those
        // providers; a provider yielding the wrong type fails here with a ClassCastException.
        return newInstance((NovelService)this.apiProvider.get(), (InterstitialManager)this.interstitialManagerProvider.get(), (AppPreferenceImpl)this.appPreferenceImplProvider.get(), (FirebaseAnalytics)this.firebaseAnalyticsProvider.get());
    }
}

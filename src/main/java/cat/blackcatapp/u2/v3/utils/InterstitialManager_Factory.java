/*
 * Dagger provider that builds an InterstitialManager from an AppPreferenceImpl and a
 * FirebaseAnalytics instance. create or the constructor stores the two dependency providers. Each
 * get call pulls one value from each provider and passes both to newInstance, which always calls
 * the constructor. A new InterstitialManager is therefore built on every get, while the arguments
 * may be shared depending on their providers.
 */
package cat.blackcatapp.u2.v3.utils;

import cat.blackcatapp.u2.v3.data.local.sharedprefence.AppPreferenceImpl;

import com.google.firebase.analytics.FirebaseAnalytics;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InterstitialManager_Factory implements Provider<cat.blackcatapp.u2.v3.utils.InterstitialManager> {
  private final Provider<AppPreferenceImpl> appPreferenceImplProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public InterstitialManager_Factory(Provider<AppPreferenceImpl> appPreferenceImplProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.appPreferenceImplProvider = appPreferenceImplProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public cat.blackcatapp.u2.v3.utils.InterstitialManager get() {
    // The arguments are fetched in parameter order on every call.
    return newInstance(appPreferenceImplProvider.get(), firebaseAnalyticsProvider.get());
  }

  public static InterstitialManager_Factory create(
      Provider<AppPreferenceImpl> appPreferenceImplProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new InterstitialManager_Factory(appPreferenceImplProvider, firebaseAnalyticsProvider);
  }

  public static cat.blackcatapp.u2.v3.utils.InterstitialManager newInstance(
      AppPreferenceImpl appPreferenceImpl, FirebaseAnalytics firebaseAnalytics) {
    return new InterstitialManager(appPreferenceImpl, firebaseAnalytics);
  }
}

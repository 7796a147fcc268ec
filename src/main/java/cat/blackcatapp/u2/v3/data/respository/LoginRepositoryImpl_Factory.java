/*
 * Builds LoginRepositoryImpl objects by resolving five providers in get and passing the results
 * straight to the constructor. No member injection follows. The static create method stores the
 * providers; newInstance builds from values the caller already holds. Every get call asks every
 * provider again, so whether the DAO, service, preferences and Firebase clients are shared depends
 * on provider scoping.
 */
package cat.blackcatapp.u2.v3.data.respository;

import cat.blackcatapp.u2.data.local.NovelDao;
import cat.blackcatapp.u2.data.remote.NovelService;
import cat.blackcatapp.u2.v3.data.local.sharedprefence.AppPreferenceImpl;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;

import javax.inject.Provider;

public final class LoginRepositoryImpl_Factory implements Provider {
  /**
   * Providers are stored raw and cast in get; nothing is resolved when the factory is constructed.
   */
  private final Provider novelDaoProvider;

  private final Provider novelServiceProvider;

  private final Provider appPreferenceImplProvider;

  private final Provider firebaseMessagingProvider;

  private final Provider firebaseAnalyticsProvider;

  public LoginRepositoryImpl_Factory(Provider novelDaoProvider,
      Provider novelServiceProvider,
      Provider appPreferenceImplProvider,
      Provider firebaseMessagingProvider,
      Provider firebaseAnalyticsProvider) {
    this.novelDaoProvider = novelDaoProvider;
    this.novelServiceProvider = novelServiceProvider;
    this.appPreferenceImplProvider = appPreferenceImplProvider;
    this.firebaseMessagingProvider = firebaseMessagingProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public LoginRepositoryImpl get() {
    // Resolves the DAO, the service, the preferences, messaging, then analytics, in the
    // constructor's parameter order. A provider supplying an unexpected type fails at its cast
    // before the repository is built.
    return newInstance((NovelDao) novelDaoProvider.get(), (NovelService) novelServiceProvider.get(), (AppPreferenceImpl) appPreferenceImplProvider.get(), (FirebaseMessaging) firebaseMessagingProvider.get(), (FirebaseAnalytics) firebaseAnalyticsProvider.get());
  }

  public static LoginRepositoryImpl_Factory create(
      Provider novelDaoProvider,
      Provider novelServiceProvider,
      Provider appPreferenceImplProvider,
      Provider firebaseMessagingProvider,
      Provider firebaseAnalyticsProvider) {
    // Stores the providers only; creating the factory triggers no dependency lookups.
    return new LoginRepositoryImpl_Factory(novelDaoProvider, novelServiceProvider, appPreferenceImplProvider, firebaseMessagingProvider, firebaseAnalyticsProvider);
  }

  public static LoginRepositoryImpl newInstance(NovelDao novelDao, NovelService novelService,
      AppPreferenceImpl appPreferenceImpl, FirebaseMessaging firebaseMessaging,
      FirebaseAnalytics firebaseAnalytics) {
    // Positional pass-through: the argument order must match the LoginRepositoryImpl constructor.
    return new LoginRepositoryImpl(novelDao, novelService, appPreferenceImpl, firebaseMessaging, firebaseAnalytics);
  }
}

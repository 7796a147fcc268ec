/*
 * Builds MyRepositoryImpl objects by resolving five providers in get and handing the results to
 * the constructor, with no later field injection. The create method stores the providers for use
 * later; newInstance constructs from dependencies the caller supplies. Because get calls every
 * provider again each time, instance sharing is decided by how those providers are scoped.
 */
package cat.blackcatapp.u2.v3.data.respository;

import cat.blackcatapp.u2.data.local.NovelDao;
import cat.blackcatapp.u2.data.remote.NovelService;
import cat.blackcatapp.u2.v3.data.local.sharedprefence.AppPreferenceImpl;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;

import javax.inject.Provider;

public final class MyRepositoryImpl_Factory implements Provider {
  /**
   * Raw providers are held so that lookup waits until get runs. Their results are cast there.
   */
  private final Provider novelDaoProvider;

  private final Provider novelServiceProvider;

  private final Provider appPreferenceImplProvider;

  private final Provider firebaseMessagingProvider;

  private final Provider firebaseAnalyticsProvider;

  public MyRepositoryImpl_Factory(Provider novelDaoProvider,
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
  public MyRepositoryImpl get() {
    // Resolution order follows the constructor's parameters: the DAO, the service, the
    // preferences, messaging, then analytics. A wrongly typed provider result throws at its cast.
    return newInstance((NovelDao) novelDaoProvider.get(), (NovelService) novelServiceProvider.get(), (AppPreferenceImpl) appPreferenceImplProvider.get(), (FirebaseMessaging) firebaseMessagingProvider.get(), (FirebaseAnalytics) firebaseAnalyticsProvider.get());
  }

  public static MyRepositoryImpl_Factory create(Provider novelDaoProvider,
      Provider novelServiceProvider,
      Provider appPreferenceImplProvider,
      Provider firebaseMessagingProvider,
      Provider firebaseAnalyticsProvider) {
    // No provider is called here; dependencies are resolved only when get runs.
    return new MyRepositoryImpl_Factory(novelDaoProvider, novelServiceProvider, appPreferenceImplProvider, firebaseMessagingProvider, firebaseAnalyticsProvider);
  }

  public static MyRepositoryImpl newInstance(NovelDao novelDao, NovelService novelService,
      AppPreferenceImpl appPreferenceImpl, FirebaseMessaging firebaseMessaging,
      FirebaseAnalytics firebaseAnalytics) {
    // Arguments are positional and must stay aligned with the MyRepositoryImpl constructor.
    return new MyRepositoryImpl(novelDao, novelService, appPreferenceImpl, firebaseMessaging, firebaseAnalytics);
  }
}

/*
 * Builds HomeRepositoryImpl objects in two phases. The get method pulls four dependencies from
 * providers and passes them to the constructor, then takes a fifth value from its own provider and
 * writes it into the new instance through HomeRepositoryImpl_MembersInjector. The static create
 * method wraps five providers in a factory. The static newInstance method constructs from
 * dependencies the caller already holds. Every get call asks all five providers again, so whether
 * objects are shared depends on how those providers are scoped.
 */
package cat.blackcatapp.u2.v3.data.respository;

import cat.blackcatapp.u2.data.local.NovelDao;
import cat.blackcatapp.u2.data.remote.NovelService;
import cat.blackcatapp.u2.v3.data.local.sharedprefence.AppPreferenceImpl;
import cat.blackcatapp.u2.v3.utils.InterstitialManager;

import com.google.firebase.analytics.FirebaseAnalytics;

import javax.inject.Provider;

public final class HomeRepositoryImpl_Factory implements Provider {
  /**
   * Providers are stored instead of resolved values, so each dependency is looked up when get
   * runs. They are raw types, so get has to cast each result.
   */
  private final Provider novelDaoProvider;

  private final Provider novelServiceProvider;

  private final Provider appPreferenceImplProvider;

  private final Provider firebaseAnalyticsProvider;

  private final Provider interstitialManagerProvider;

  public HomeRepositoryImpl_Factory(Provider novelDaoProvider,
      Provider novelServiceProvider,
      Provider appPreferenceImplProvider,
      Provider firebaseAnalyticsProvider,
      Provider interstitialManagerProvider) {
    this.novelDaoProvider = novelDaoProvider;
    this.novelServiceProvider = novelServiceProvider;
    this.appPreferenceImplProvider = appPreferenceImplProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.interstitialManagerProvider = interstitialManagerProvider;
  }

  @Override
  public HomeRepositoryImpl get() {
    // The constructor takes four dependencies; the interstitial manager is not one of its
    // arguments.
    HomeRepositoryImpl instance = newInstance((NovelDao) novelDaoProvider.get(), (NovelService) novelServiceProvider.get(), (AppPreferenceImpl) appPreferenceImplProvider.get(), (FirebaseAnalytics) firebaseAnalyticsProvider.get());
    // This step needs an existing instance, so it has to run after construction. Calling
    // newInstance on its own skips it.
    HomeRepositoryImpl_MembersInjector.injectInterstitialManager(instance, (InterstitialManager) interstitialManagerProvider.get());
    return instance;
  }

  public static HomeRepositoryImpl_Factory create(
      Provider novelDaoProvider,
      Provider novelServiceProvider,
      Provider appPreferenceImplProvider,
      Provider firebaseAnalyticsProvider,
      Provider interstitialManagerProvider) {
    return new HomeRepositoryImpl_Factory(novelDaoProvider, novelServiceProvider, appPreferenceImplProvider, firebaseAnalyticsProvider, interstitialManagerProvider);
  }

  /**
   * Constructs a repository from dependencies that are already resolved, without the field
   * injection that get adds afterwards.
   */
  public static HomeRepositoryImpl newInstance(NovelDao novelDao, NovelService novelService,
      AppPreferenceImpl appPreferenceImpl, FirebaseAnalytics firebaseAnalytics) {
    return new HomeRepositoryImpl(novelDao, novelService, appPreferenceImpl, firebaseAnalytics);
  }
}

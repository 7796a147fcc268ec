/*
 * Builds SearchRepositoryImpl objects by resolving four providers in get and passing the results
 * to the constructor, with no field injection afterwards. The create method stores the providers;
 * newInstance builds from values already in hand. Every get call resolves all four providers
 * again.
 */
package cat.blackcatapp.u2.v3.data.respository;

import cat.blackcatapp.u2.data.local.NovelDao;
import cat.blackcatapp.u2.data.remote.NovelService;
import cat.blackcatapp.u2.v3.data.local.sharedprefence.AppPreferenceImpl;

import com.google.firebase.analytics.FirebaseAnalytics;

import javax.inject.Provider;

public final class SearchRepositoryImpl_Factory implements Provider {
  /**
   * Raw providers are held so lookup waits until get runs, where each result is cast.
   */
  private final Provider novelDaoProvider;

  private final Provider novelServiceProvider;

  private final Provider appPreferenceImplProvider;

  private final Provider firebaseAnalyticsProvider;

  public SearchRepositoryImpl_Factory(Provider novelDaoProvider,
      Provider novelServiceProvider,
      Provider appPreferenceImplProvider,
      Provider firebaseAnalyticsProvider) {
    this.novelDaoProvider = novelDaoProvider;
    this.novelServiceProvider = novelServiceProvider;
    this.appPreferenceImplProvider = appPreferenceImplProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public SearchRepositoryImpl get() {
    // Resolves the DAO, the service, the preferences, then analytics, in constructor order. A
    // wrongly typed provider result fails at its cast.
    return newInstance((NovelDao) novelDaoProvider.get(), (NovelService) novelServiceProvider.get(), (AppPreferenceImpl) appPreferenceImplProvider.get(), (FirebaseAnalytics) firebaseAnalyticsProvider.get());
  }

  public static SearchRepositoryImpl_Factory create(
      Provider novelDaoProvider,
      Provider novelServiceProvider,
      Provider appPreferenceImplProvider,
      Provider firebaseAnalyticsProvider) {
    return new SearchRepositoryImpl_Factory(novelDaoProvider, novelServiceProvider, appPreferenceImplProvider, firebaseAnalyticsProvider);
  }

  public static SearchRepositoryImpl newInstance(NovelDao novelDao, NovelService novelService,
      AppPreferenceImpl appPreferenceImpl, FirebaseAnalytics firebaseAnalytics) {
    // Arguments are positional and must match the SearchRepositoryImpl constructor.
    return new SearchRepositoryImpl(novelDao, novelService, appPreferenceImpl, firebaseAnalytics);
  }
}

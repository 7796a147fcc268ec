package cat.blackcatapp.u2.v3.data.respository;

import cat.blackcatapp.u2.data.local.NovelDao;
import cat.blackcatapp.u2.data.remote.NovelService;
import cat.blackcatapp.u2.v3.data.local.sharedprefence.AppPreferenceImpl;

import com.google.firebase.analytics.FirebaseAnalytics;

import provider.DependencyProvider;

/**
 * Takes four providers only. There is no messaging dependency, and nothing is injected after
 * construction.
 */
public final class SearchRepositoryImpl_Factory implements DependencyProvider {
  private final DependencyProvider novelDaoProvider;

  private final DependencyProvider novelServiceProvider;

  private final DependencyProvider appPreferenceImplProvider;

  private final DependencyProvider firebaseAnalyticsProvider;

  public SearchRepositoryImpl_Factory(DependencyProvider novelDaoProvider,
      DependencyProvider novelServiceProvider,
      DependencyProvider appPreferenceImplProvider,
      DependencyProvider firebaseAnalyticsProvider) {
    this.novelDaoProvider = novelDaoProvider;
    this.novelServiceProvider = novelServiceProvider;
    this.appPreferenceImplProvider = appPreferenceImplProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public SearchRepositoryImpl get() {
    // Each get() creates a new SearchRepositoryImpl. A provider of the wrong type fails here with
    // ClassCastException.
    return newInstance((NovelDao) novelDaoProvider.get(), (NovelService) novelServiceProvider.get(), (AppPreferenceImpl) appPreferenceImplProvider.get(), (FirebaseAnalytics) firebaseAnalyticsProvider.get());
  }

  public static SearchRepositoryImpl_Factory create(
      DependencyProvider novelDaoProvider,
      DependencyProvider novelServiceProvider,
      DependencyProvider appPreferenceImplProvider,
      DependencyProvider firebaseAnalyticsProvider) {
    return new SearchRepositoryImpl_Factory(novelDaoProvider, novelServiceProvider, appPreferenceImplProvider, firebaseAnalyticsProvider);
  }

  /**
   * Argument order must follow the SearchRepositoryImpl constructor.
   */
  public static SearchRepositoryImpl newInstance(NovelDao novelDao, NovelService novelService,
      AppPreferenceImpl appPreferenceImpl, FirebaseAnalytics firebaseAnalytics) {
    return new SearchRepositoryImpl(novelDao, novelService, appPreferenceImpl, firebaseAnalytics);
  }
}

package cat.blackcatapp.u2.v3.data.respository;

import cat.blackcatapp.u2.data.local.NovelDao;
import cat.blackcatapp.u2.data.remote.NovelService;
import cat.blackcatapp.u2.v3.data.local.sharedprefence.AppPreferenceImpl;
import cat.blackcatapp.u2.v3.view.read.ResolveContent;

import com.google.firebase.analytics.FirebaseAnalytics;

import provider.DependencyProvider;

/**
 * Unlike the other repository factories, the first dependency here is a ResolveContent, and the
 * DAO and service come after the preference store.
 */
public final class ReadRepositoryImpl_Factory implements DependencyProvider {
  private final DependencyProvider resolveContentProvider;

  private final DependencyProvider appPreferenceImplProvider;

  private final DependencyProvider novelDaoProvider;

  private final DependencyProvider novelServiceProvider;

  private final DependencyProvider firebaseAnalyticsProvider;

  public ReadRepositoryImpl_Factory(DependencyProvider resolveContentProvider,
      DependencyProvider appPreferenceImplProvider,
      DependencyProvider novelDaoProvider,
      DependencyProvider novelServiceProvider,
      DependencyProvider firebaseAnalyticsProvider) {
    this.resolveContentProvider = resolveContentProvider;
    this.appPreferenceImplProvider = appPreferenceImplProvider;
    this.novelDaoProvider = novelDaoProvider;
    this.novelServiceProvider = novelServiceProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public ReadRepositoryImpl get() {
    // The argument order mirrors the constructor exactly. A provider of the wrong type shows up as
    // ClassCastException at this call.
    return newInstance((ResolveContent) resolveContentProvider.get(), (AppPreferenceImpl) appPreferenceImplProvider.get(), (NovelDao) novelDaoProvider.get(), (NovelService) novelServiceProvider.get(), (FirebaseAnalytics) firebaseAnalyticsProvider.get());
  }

  public static ReadRepositoryImpl_Factory create(
      DependencyProvider resolveContentProvider,
      DependencyProvider appPreferenceImplProvider,
      DependencyProvider novelDaoProvider,
      DependencyProvider novelServiceProvider,
      DependencyProvider firebaseAnalyticsProvider) {
    return new ReadRepositoryImpl_Factory(resolveContentProvider, appPreferenceImplProvider, novelDaoProvider, novelServiceProvider, firebaseAnalyticsProvider);
  }

  /**
   * Keep this order in step with the ReadRepositoryImpl constructor and with create().
   */
  public static ReadRepositoryImpl newInstance(ResolveContent resolveContent,
      AppPreferenceImpl appPreferenceImpl, NovelDao novelDao, NovelService novelService,
      FirebaseAnalytics firebaseAnalytics) {
    return new ReadRepositoryImpl(resolveContent, appPreferenceImpl, novelDao, novelService, firebaseAnalytics);
  }
}

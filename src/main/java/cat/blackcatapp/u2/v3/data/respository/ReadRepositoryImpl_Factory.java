/*
 * Builds ReadRepositoryImpl objects by resolving five providers in get and passing the results
 * positionally to the constructor, with no field injection afterwards. Unlike the other repository
 * factories here, the constructor takes a ResolveContent first. The create method stores
 * providers; newInstance builds from resolved values. Every get call resolves all providers again,
 * so sharing depends on their scoping.
 */
package cat.blackcatapp.u2.v3.data.respository;

import cat.blackcatapp.u2.data.local.NovelDao;
import cat.blackcatapp.u2.data.remote.NovelService;
import cat.blackcatapp.u2.v3.data.local.sharedprefence.AppPreferenceImpl;
import cat.blackcatapp.u2.v3.view.read.ResolveContent;

import com.google.firebase.analytics.FirebaseAnalytics;

import javax.inject.Provider;

public final class ReadRepositoryImpl_Factory implements Provider {
  /**
   * Raw providers are stored so resolution waits until get runs, where each result is cast.
   */
  private final Provider resolveContentProvider;

  private final Provider appPreferenceImplProvider;

  private final Provider novelDaoProvider;

  private final Provider novelServiceProvider;

  private final Provider firebaseAnalyticsProvider;

  public ReadRepositoryImpl_Factory(Provider resolveContentProvider,
      Provider appPreferenceImplProvider,
      Provider novelDaoProvider,
      Provider novelServiceProvider,
      Provider firebaseAnalyticsProvider) {
    this.resolveContentProvider = resolveContentProvider;
    this.appPreferenceImplProvider = appPreferenceImplProvider;
    this.novelDaoProvider = novelDaoProvider;
    this.novelServiceProvider = novelServiceProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public ReadRepositoryImpl get() {
    // Resolves ResolveContent, the preferences, the DAO, the service, then analytics. This order
    // differs from the other factories and must match the ReadRepositoryImpl constructor.
    return newInstance((ResolveContent) resolveContentProvider.get(), (AppPreferenceImpl) appPreferenceImplProvider.get(), (NovelDao) novelDaoProvider.get(), (NovelService) novelServiceProvider.get(), (FirebaseAnalytics) firebaseAnalyticsProvider.get());
  }

  public static ReadRepositoryImpl_Factory create(
      Provider resolveContentProvider,
      Provider appPreferenceImplProvider,
      Provider novelDaoProvider,
      Provider novelServiceProvider,
      Provider firebaseAnalyticsProvider) {
    // Stores the providers only; nothing is resolved until get is called.
    return new ReadRepositoryImpl_Factory(resolveContentProvider, appPreferenceImplProvider, novelDaoProvider, novelServiceProvider, firebaseAnalyticsProvider);
  }

  public static ReadRepositoryImpl newInstance(ResolveContent resolveContent,
      AppPreferenceImpl appPreferenceImpl, NovelDao novelDao, NovelService novelService,
      FirebaseAnalytics firebaseAnalytics) {
    // Arguments are positional; the ResolveContent-first order must be kept.
    return new ReadRepositoryImpl(resolveContent, appPreferenceImpl, novelDao, novelService, firebaseAnalytics);
  }
}

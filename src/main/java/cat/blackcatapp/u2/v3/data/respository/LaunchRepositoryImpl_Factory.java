/*
 * Builds LaunchRepositoryImpl objects by pulling five dependencies from providers and passing them
 * to the constructor in one step, with no field injection afterwards. The static create method
 * wraps the providers. The static newInstance method constructs from values the caller already
 * holds. Every get call resolves all five providers again, so sharing between repositories depends
 * on how the providers are scoped.
 */
package cat.blackcatapp.u2.v3.data.respository;

import cat.blackcatapp.u2.data.local.NovelDao;
import cat.blackcatapp.u2.data.remote.NovelService;
import cat.blackcatapp.u2.v3.data.local.sharedprefence.AppPreferenceImpl;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import javax.inject.Provider;

public final class LaunchRepositoryImpl_Factory implements Provider {
  /**
   * Raw providers are kept so that lookup waits until get runs. Because they are raw, each result
   * is cast to its expected type there.
   */
  private final Provider novelDaoProvider;

  private final Provider novelServiceProvider;

  private final Provider appPreferenceImplProvider;

  private final Provider firebaseMessagingProvider;

  private final Provider firebaseRemoteConfigProvider;

  public LaunchRepositoryImpl_Factory(Provider novelDaoProvider,
      Provider novelServiceProvider,
      Provider appPreferenceImplProvider,
      Provider firebaseMessagingProvider,
      Provider firebaseRemoteConfigProvider) {
    this.novelDaoProvider = novelDaoProvider;
    this.novelServiceProvider = novelServiceProvider;
    this.appPreferenceImplProvider = appPreferenceImplProvider;
    this.firebaseMessagingProvider = firebaseMessagingProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
  }

  @Override
  public LaunchRepositoryImpl get() {
    // Arguments are resolved left to right in the constructor's parameter order: the DAO, the
    // service, the preferences, messaging, then remote config. A provider that returns an object
    // of the wrong type fails at its cast.
    return newInstance((NovelDao) novelDaoProvider.get(), (NovelService) novelServiceProvider.get(), (AppPreferenceImpl) appPreferenceImplProvider.get(), (FirebaseMessaging) firebaseMessagingProvider.get(), (FirebaseRemoteConfig) firebaseRemoteConfigProvider.get());
  }

  public static LaunchRepositoryImpl_Factory create(
      Provider novelDaoProvider,
      Provider novelServiceProvider,
      Provider appPreferenceImplProvider,
      Provider firebaseMessagingProvider,
      Provider firebaseRemoteConfigProvider) {
    // Stores the providers without calling them, so no dependency is created until get runs.
    return new LaunchRepositoryImpl_Factory(novelDaoProvider, novelServiceProvider, appPreferenceImplProvider, firebaseMessagingProvider, firebaseRemoteConfigProvider);
  }

  public static LaunchRepositoryImpl newInstance(NovelDao novelDao, NovelService novelService,
      AppPreferenceImpl appPreferenceImpl, FirebaseMessaging firebaseMessaging,
      FirebaseRemoteConfig firebaseRemoteConfig) {
    // The argument order must match the LaunchRepositoryImpl constructor exactly; reordering
    // parameters of the same type would go unnoticed by the compiler.
    return new LaunchRepositoryImpl(novelDao, novelService, appPreferenceImpl, firebaseMessaging, firebaseRemoteConfig);
  }
}

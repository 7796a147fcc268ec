/*
 * Builds ResolveContent instances for dependency injection from a Context provider and an
 * AppPreferenceImpl provider. get() reads both providers, casts the two values and passes them to
 * newInstance, which calls the constructor directly, while create() only wraps the two providers.
 */
package cat.blackcatapp.u2.v3.view.read;

import javax.inject.Provider;

import android.content.Context;

import cat.blackcatapp.u2.v3.data.local.sharedprefence.AppPreferenceImpl;


public final class ResolveContent_Factory implements Provider {
  private final Provider contextProvider;

  private final Provider appPreferenceImplProvider;

  public ResolveContent_Factory(Provider contextProvider,
      Provider appPreferenceImplProvider) {
    this.contextProvider = contextProvider;
    this.appPreferenceImplProvider = appPreferenceImplProvider;
  }

  @Override
  public ResolveContent get() {
    // A new ResolveContent is built on every call and nothing is cached here; a wrong value type
    // fails its cast.
    return newInstance((Context) contextProvider.get(), (AppPreferenceImpl) appPreferenceImplProvider.get());
  }

  public static ResolveContent_Factory create(Provider contextProvider,
      Provider appPreferenceImplProvider) {
    return new ResolveContent_Factory(contextProvider, appPreferenceImplProvider);
  }

  public static ResolveContent newInstance(Context context,
      AppPreferenceImpl appPreferenceImpl) {
    return new ResolveContent(context, appPreferenceImpl);
  }
}

package cat.blackcatapp.u2.v3.view.read;

import android.content.Context;

import cat.blackcatapp.u2.v3.data.local.sharedprefence.AppPreferenceImpl;

import ub.a_2;

/**
 * Each get() builds a new ResolveContent, querying the context provider before the preference
 * provider.
 */
public final class ResolveContent_Factory implements a_2 {
  private final a_2 contextProvider;

  private final a_2 appPreferenceImplProvider;

  public ResolveContent_Factory(a_2 contextProvider,
      a_2 appPreferenceImplProvider) {
    this.contextProvider = contextProvider;
    this.appPreferenceImplProvider = appPreferenceImplProvider;
  }

  @Override
  public ResolveContent get() {
    // Both provider results are cast, so any other type throws ClassCastException.
    return newInstance((Context) contextProvider.get(), (AppPreferenceImpl) appPreferenceImplProvider.get());
  }

  public static ResolveContent_Factory create(a_2 contextProvider,
      a_2 appPreferenceImplProvider) {
    return new ResolveContent_Factory(contextProvider, appPreferenceImplProvider);
  }

  public static ResolveContent newInstance(Context context,
      AppPreferenceImpl appPreferenceImpl) {
    return new ResolveContent(context, appPreferenceImpl);
  }
}

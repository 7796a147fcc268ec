package cat.blackcatapp.u2.v3.view.read;

import android.content.Context;

import cat.blackcatapp.u2.v3.data.local.sharedprefence.AppPreferenceImpl;

import ub.a_2;

/**
 * Each get() builds a new TextToSpeechHelper, querying the context provider before the preference
 * provider.
 */
public final class TextToSpeechHelper_Factory implements a_2 {
  private final a_2 contextProvider;

  private final a_2 appPreferenceImplProvider;

  public TextToSpeechHelper_Factory(a_2 contextProvider,
      a_2 appPreferenceImplProvider) {
    this.contextProvider = contextProvider;
    this.appPreferenceImplProvider = appPreferenceImplProvider;
  }

  @Override
  public TextToSpeechHelper get() {
    // Both provider results are cast, so any other type throws ClassCastException.
    return newInstance((Context) contextProvider.get(), (AppPreferenceImpl) appPreferenceImplProvider.get());
  }

  public static TextToSpeechHelper_Factory create(a_2 contextProvider,
      a_2 appPreferenceImplProvider) {
    return new TextToSpeechHelper_Factory(contextProvider, appPreferenceImplProvider);
  }

  public static TextToSpeechHelper newInstance(Context context,
      AppPreferenceImpl appPreferenceImpl) {
    return new TextToSpeechHelper(context, appPreferenceImpl);
  }
}

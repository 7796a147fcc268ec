/*
 * Builds TextToSpeechHelper instances for dependency injection from a Context provider and an
 * AppPreferenceImpl provider. get() reads both providers, casts the two values and passes them to
 * newInstance, which calls the constructor directly, while create() only wraps the two providers.
 */
package cat.blackcatapp.u2.v3.view.read;

import javax.inject.Provider;

import android.content.Context;

import cat.blackcatapp.u2.v3.data.local.sharedprefence.AppPreferenceImpl;


public final class TextToSpeechHelper_Factory implements Provider {
  private final Provider contextProvider;

  private final Provider appPreferenceImplProvider;

  public TextToSpeechHelper_Factory(Provider contextProvider,
      Provider appPreferenceImplProvider) {
    this.contextProvider = contextProvider;
    this.appPreferenceImplProvider = appPreferenceImplProvider;
  }

  @Override
  public TextToSpeechHelper get() {
    // A new TextToSpeechHelper is built on every call and nothing is cached here; a wrong value
    // type fails its cast.
    return newInstance((Context) contextProvider.get(), (AppPreferenceImpl) appPreferenceImplProvider.get());
  }

  public static TextToSpeechHelper_Factory create(Provider contextProvider,
      Provider appPreferenceImplProvider) {
    return new TextToSpeechHelper_Factory(contextProvider, appPreferenceImplProvider);
  }

  public static TextToSpeechHelper newInstance(Context context,
      AppPreferenceImpl appPreferenceImpl) {
    return new TextToSpeechHelper(context, appPreferenceImpl);
  }
}

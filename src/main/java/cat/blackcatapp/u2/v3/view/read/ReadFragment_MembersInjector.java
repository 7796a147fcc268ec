/*
 * Fills the textToSpeechHelper field of a ReadFragment. injectMembers takes a value from the
 * stored provider, casts it to TextToSpeechHelper and assigns it through the static
 * injectTextToSpeechHelper, which writes the field directly.
 */
package cat.blackcatapp.u2.v3.view.read;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ReadFragment_MembersInjector implements MembersInjector {
  private final Provider textToSpeechHelperProvider;

  public ReadFragment_MembersInjector(Provider textToSpeechHelperProvider) {
    this.textToSpeechHelperProvider = textToSpeechHelperProvider;
  }

  public static MembersInjector create(
      Provider textToSpeechHelperProvider) {
    return new ReadFragment_MembersInjector(textToSpeechHelperProvider);
  }

  public void injectMembers(Object instance) {
    // Untyped entry point from MembersInjector; an argument that is not a ReadFragment fails the
    // cast.
    injectMembers((ReadFragment) instance);
  }

  public void injectMembers(ReadFragment instance) {
    injectTextToSpeechHelper(instance, (TextToSpeechHelper) textToSpeechHelperProvider.get());
  }

  public static void injectTextToSpeechHelper(ReadFragment instance,
      TextToSpeechHelper textToSpeechHelper) {
    instance.textToSpeechHelper = textToSpeechHelper;
  }
}

package cat.blackcatapp.u2.v3.view.read;

import za.a_2;

/**
 * Sets textToSpeechHelper on a ReadFragment from the provider, querying it once per injection.
 */
public final class ReadFragment_MembersInjector implements a_2 {
  private final ub.a_2 textToSpeechHelperProvider;

  public ReadFragment_MembersInjector(ub.a_2 textToSpeechHelperProvider) {
    this.textToSpeechHelperProvider = textToSpeechHelperProvider;
  }

  public static a_2 create(
      ub.a_2 textToSpeechHelperProvider) {
    return new ReadFragment_MembersInjector(textToSpeechHelperProvider);
  }

  /**
   * Takes Object and casts, so passing anything but a ReadFragment throws ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((ReadFragment) instance);
  }

  public void injectMembers(ReadFragment instance) {
    injectTextToSpeechHelper(instance, (TextToSpeechHelper) textToSpeechHelperProvider.get());
  }

  public static void injectTextToSpeechHelper(ReadFragment instance,
      TextToSpeechHelper textToSpeechHelper) {
    // Writes the field directly, so it must stay non-private and visible from this package.
    instance.textToSpeechHelper = textToSpeechHelper;
  }
}

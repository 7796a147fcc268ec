package cat.blackcatapp.u2.v3.view.main;

/**
 * Hilt_MainActivity casts the result of generatedComponent() to this type, so it must implement
 * it.
 */
public interface MainActivity_GeneratedInjector {
  /**
  * Injects dependencies into the provided {@code MainActivity}.
  *
  * @param mainActivity The target to be injected.
  */
  void injectMainActivity(MainActivity mainActivity);
}

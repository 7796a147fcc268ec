package cat.blackcatapp.u2.v3.view.read;

/**
 * Fields this method fills stay unset on the fragment until it has been called.
 */
public interface ReadFragment_GeneratedInjector {
  /**
  * Injects dependencies into the provided {@code ReadFragment}.
  *
  * @param readFragment The target to be injected.
  */
  void injectReadFragment(ReadFragment readFragment);
}

package cat.blackcatapp.u2.v3.view.my;

/**
 * Fields this method fills stay unset on the fragment until it has been called.
 */
public interface MyFragment_GeneratedInjector {
  /**
  * Injects dependencies into the provided {@code MyFragment}.
  *
  * @param myFragment The target to be injected.
  */
  void injectMyFragment(MyFragment myFragment);
}

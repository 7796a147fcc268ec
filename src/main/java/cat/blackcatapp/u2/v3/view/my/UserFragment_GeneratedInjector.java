package cat.blackcatapp.u2.v3.view.my;

/**
 * Fields this method fills stay unset on the fragment until it has been called.
 */
public interface UserFragment_GeneratedInjector {
  /**
  * Injects dependencies into the provided {@code UserFragment}.
  *
  * @param userFragment The target to be injected.
  */
  void injectUserFragment(UserFragment userFragment);
}

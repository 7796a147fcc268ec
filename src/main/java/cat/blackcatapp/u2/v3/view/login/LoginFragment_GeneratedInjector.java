package cat.blackcatapp.u2.v3.view.login;

/**
 * Fields this method fills stay unset on the fragment until it has been called.
 */
public interface LoginFragment_GeneratedInjector {
  /**
  * Injects dependencies into the provided {@code LoginFragment}.
  *
  * @param loginFragment The target to be injected.
  */
  void injectLoginFragment(LoginFragment loginFragment);
}

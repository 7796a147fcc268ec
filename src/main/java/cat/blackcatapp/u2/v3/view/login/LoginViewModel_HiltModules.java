/*
 * Holds two nested modules for LoginViewModel: KeyModule returns the view model's fully qualified
 * class name as a string key, and BindsModule declares a binding from LoginViewModel to ViewModel.
 */
package cat.blackcatapp.u2.v3.view.login;

import androidx.lifecycle.ViewModel;

public final class LoginViewModel_HiltModules {
  private LoginViewModel_HiltModules() {}

  public static final class KeyModule {
    private KeyModule() {}

    public static String provide() {
      return "cat.blackcatapp.u2.v3.view.login.LoginViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(LoginViewModel vm);
  }
}

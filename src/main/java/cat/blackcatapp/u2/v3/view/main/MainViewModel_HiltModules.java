/*
 * Holds two nested modules for MainViewModel: KeyModule returns the view model's fully qualified
 * class name as a string key, and BindsModule declares a binding from MainViewModel to ViewModel.
 */
package cat.blackcatapp.u2.v3.view.main;

import androidx.lifecycle.ViewModel;

public final class MainViewModel_HiltModules {
  private MainViewModel_HiltModules() {}

  public static final class KeyModule {
    private KeyModule() {}

    public static String provide() {
      return "cat.blackcatapp.u2.v3.view.main.MainViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(MainViewModel vm);
  }
}

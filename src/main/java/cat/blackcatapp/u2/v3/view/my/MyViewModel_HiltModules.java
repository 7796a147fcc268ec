/*
 * Holds two nested modules for MyViewModel: KeyModule returns the view model's fully qualified
 * class name as a string key, and BindsModule declares a binding from MyViewModel to ViewModel.
 */
package cat.blackcatapp.u2.v3.view.my;

import androidx.lifecycle.ViewModel;

public final class MyViewModel_HiltModules {
  private MyViewModel_HiltModules() {}

  public static final class KeyModule {
    private KeyModule() {}

    public static String provide() {
      return "cat.blackcatapp.u2.v3.view.my.MyViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(MyViewModel vm);
  }
}

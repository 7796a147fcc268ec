/*
 * Groups two holders for LaunchBaseViewModel: an abstract method that binds it as a ViewModel, and
 * a key method returning the view model's fully qualified class name.
 */
package cat.blackcatapp.u2.v3.view.launch;

import androidx.lifecycle.ViewModel;

public final class LaunchBaseViewModel_HiltModules {
  private LaunchBaseViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(LaunchBaseViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "cat.blackcatapp.u2.v3.view.launch.LaunchBaseViewModel";
    }
  }
}

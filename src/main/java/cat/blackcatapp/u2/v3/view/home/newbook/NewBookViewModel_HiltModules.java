/*
 * Groups two holders for NewBookViewModel: an abstract method that binds it as a ViewModel, and a
 * key method returning the view model's fully qualified class name.
 */
package cat.blackcatapp.u2.v3.view.home.newbook;

import androidx.lifecycle.ViewModel;

public final class NewBookViewModel_HiltModules {
  private NewBookViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(NewBookViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "cat.blackcatapp.u2.v3.view.home.newbook.NewBookViewModel";
    }
  }
}

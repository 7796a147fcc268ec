/*
 * Groups two nested modules for DetailViewModel. BindsModule declares an abstract binds method
 * that returns it typed as ViewModel. KeyModule returns its fully qualified class name.
 */
package cat.blackcatapp.u2.v3.view.detail;

import androidx.lifecycle.ViewModel;

public final class DetailViewModel_HiltModules {
  private DetailViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(DetailViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "cat.blackcatapp.u2.v3.view.detail.DetailViewModel";
    }
  }
}

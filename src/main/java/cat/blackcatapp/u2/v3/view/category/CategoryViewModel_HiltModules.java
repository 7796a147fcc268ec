/*
 * Groups two nested modules for CategoryViewModel. BindsModule declares an abstract binds method
 * that returns the view model typed as ViewModel. KeyModule returns its fully qualified class
 * name.
 */
package cat.blackcatapp.u2.v3.view.category;

import androidx.lifecycle.ViewModel;

public final class CategoryViewModel_HiltModules {
  private CategoryViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CategoryViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "cat.blackcatapp.u2.v3.view.category.CategoryViewModel";
    }
  }
}

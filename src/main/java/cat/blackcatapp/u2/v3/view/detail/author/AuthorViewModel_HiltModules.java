/*
 * Groups two nested modules for AuthorViewModel. BindsModule declares an abstract binds method
 * returning it typed as ViewModel. KeyModule returns its fully qualified class name.
 */
package cat.blackcatapp.u2.v3.view.detail.author;

import androidx.lifecycle.ViewModel;

public final class AuthorViewModel_HiltModules {
  private AuthorViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AuthorViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "cat.blackcatapp.u2.v3.view.detail.author.AuthorViewModel";
    }
  }
}

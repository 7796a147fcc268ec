/*
 * Holds two Hilt modules for SearchViewModel: BindsModule maps it to ViewModel, and KeyModule
 * supplies its qualified class name as the key string.
 */
package cat.blackcatapp.u2.v3.view.search;

import androidx.lifecycle.ViewModel;

public final class SearchViewModel_HiltModules {
  private SearchViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SearchViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "cat.blackcatapp.u2.v3.view.search.SearchViewModel";
    }
  }
}

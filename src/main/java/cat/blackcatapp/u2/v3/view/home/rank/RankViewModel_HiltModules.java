/*
 * Groups two holders for RankViewModel: an abstract method that binds it as a ViewModel, and a key
 * method returning the view model's fully qualified class name.
 */
package cat.blackcatapp.u2.v3.view.home.rank;

import androidx.lifecycle.ViewModel;

public final class RankViewModel_HiltModules {
  private RankViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(RankViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "cat.blackcatapp.u2.v3.view.home.rank.RankViewModel";
    }
  }
}

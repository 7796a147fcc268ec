/*
 * Holds two Hilt modules for ReadViewModel: BindsModule maps it to ViewModel, and KeyModule
 * supplies its qualified class name as the key string.
 */
package cat.blackcatapp.u2.v3.view.read.adapter;

import androidx.lifecycle.ViewModel;

public final class ReadViewModel_HiltModules {
  private ReadViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ReadViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "cat.blackcatapp.u2.v3.view.read.adapter.ReadViewModel";
    }
  }
}

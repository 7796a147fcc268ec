/*
 * Provider that yields the SearchViewModel key string from KeyModule.provide(), checked non-null
 * through Dagger Preconditions. create() returns one shared instance held by a holder class
 * initialized on first use, and get() delegates to the static provide().
 */
package cat.blackcatapp.u2.v3.view.search;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class SearchViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SearchViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

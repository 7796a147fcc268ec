/*
 * Supplies the CategoryViewModel key string through the Provider interface by delegating to
 * KeyModule.provide.
 */
package cat.blackcatapp.u2.v3.view.category;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CategoryViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CategoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the string is null and otherwise returns it unchanged.
    return Preconditions.checkNotNullFromProvides(CategoryViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialised only when create first reads INSTANCE; one shared instance
   * suffices because the factory keeps no state.
   */
  private static final class InstanceHolder {
    private static final CategoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CategoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

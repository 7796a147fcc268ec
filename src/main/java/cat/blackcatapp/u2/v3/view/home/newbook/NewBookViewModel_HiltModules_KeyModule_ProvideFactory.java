/*
 * Exposes the NewBookViewModel key string as a Provider. create always hands back one shared
 * instance, and both get and the static provide read the string from KeyModule.provide.
 */
package cat.blackcatapp.u2.v3.view.home.newbook;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewBookViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static NewBookViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide returns null, so callers never receive
    // a null key.
    return (String) Preconditions.checkNotNullFromProvides(NewBookViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder class delays building INSTANCE until instance() is first called, and class
   * initialization guarantees it is built only once.
   */
  private abstract static class InstanceHolder {
    private static final NewBookViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewBookViewModel_HiltModules_KeyModule_ProvideFactory();

    static NewBookViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}

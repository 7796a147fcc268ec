/*
 * Exposes the LaunchBaseViewModel key string as a Provider. create always hands back one shared
 * instance, and both get and the static provide read the string from KeyModule.provide.
 */
package cat.blackcatapp.u2.v3.view.launch;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LaunchBaseViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static LaunchBaseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide returns null, so callers never receive
    // a null key.
    return (String) Preconditions.checkNotNullFromProvides(LaunchBaseViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder class delays building INSTANCE until instance() is first called, and class
   * initialization guarantees it is built only once.
   */
  private abstract static class InstanceHolder {
    private static final LaunchBaseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LaunchBaseViewModel_HiltModules_KeyModule_ProvideFactory();

    static LaunchBaseViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}

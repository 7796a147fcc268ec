/*
 * Supplies the LoginViewModel key string as a provider: get() and the static provide() both call
 * KeyModule.provide() and pass the result through a not-null check, while create() returns one
 * shared instance.
 */
package cat.blackcatapp.u2.v3.view.login;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class LoginViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static LoginViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    return (String) Preconditions.checkNotNullFromProvides(LoginViewModel_HiltModules.KeyModule.provide());
  }

  private abstract static class InstanceHolder {
    /**
     * The holder class is initialized on its first use, so the single instance is built only when
     * create() first calls instance().
     */
    private static final LoginViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginViewModel_HiltModules_KeyModule_ProvideFactory();

    static LoginViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}

package cat.blackcatapp.u2.v3.view.main;

import kb.b_2;

/**
 * Stateless; the JVM creates the single shared instance lazily and thread-safely.
 */
public final class MainViewModel_HiltModules_KeyModule_ProvideFactory implements ub.a_2 {
  @Override
  public String get() {
    return provide();
  }

  public static MainViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    return (String) b_2.d(MainViewModel_HiltModules.KeyModule.provide());
  }

  private abstract static class InstanceHolder {
    private static final MainViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MainViewModel_HiltModules_KeyModule_ProvideFactory();

    static MainViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}

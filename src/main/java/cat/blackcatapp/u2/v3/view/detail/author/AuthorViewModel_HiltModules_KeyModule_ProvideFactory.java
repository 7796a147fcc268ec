/*
 * Supplies the AuthorViewModel key string through the Provider interface by delegating to
 * KeyModule.provide.
 */
package cat.blackcatapp.u2.v3.view.detail.author;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthorViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AuthorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws when given null and otherwise returns the string as is.
    return Preconditions.checkNotNullFromProvides(AuthorViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder is initialised on the first create call; a single shared instance works since the
   * factory holds no fields.
   */
  private static final class InstanceHolder {
    private static final AuthorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AuthorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

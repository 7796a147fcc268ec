/*
 * Builds LoginViewModel instances for dependency injection: get() pulls a value from the stored
 * provider, casts it to LoginRepositoryImpl and hands it to newInstance, which calls the
 * constructor directly.
 */
package cat.blackcatapp.u2.v3.view.login;

import javax.inject.Provider;

import cat.blackcatapp.u2.v3.data.respository.LoginRepositoryImpl;


/**
 * Factory class for the ViewModel
 */
public final class LoginViewModel_Factory implements Provider {
  private final Provider loginRepositoryImplProvider;

  public LoginViewModel_Factory(Provider loginRepositoryImplProvider) {
    this.loginRepositoryImplProvider = loginRepositoryImplProvider;
  }

  @Override
  public LoginViewModel get() {
    // Each call builds a new view model; a provider value of another type fails the cast with
    // ClassCastException.
    return newInstance((LoginRepositoryImpl) loginRepositoryImplProvider.get());
  }

  public static LoginViewModel_Factory create(Provider loginRepositoryImplProvider) {
    return new LoginViewModel_Factory(loginRepositoryImplProvider);
  }

  public static LoginViewModel newInstance(LoginRepositoryImpl repo) {
    return new LoginViewModel(repo);
  }
}

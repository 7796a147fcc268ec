package cat.blackcatapp.u2.v3.view.login;

import javax.inject.Provider;

import cat.blackcatapp.u2.v3.data.respository.LoginRepositoryImpl;

import Provider;

/**
 * Factory class for the ViewModel
 */
public final class LoginViewModel_Factory implements a_2 {
  private final a_2 loginRepositoryImplProvider;

  public LoginViewModel_Factory(a_2 loginRepositoryImplProvider) {
    this.loginRepositoryImplProvider = loginRepositoryImplProvider;
  }

  @Override
  public LoginViewModel get() {
    // The provider result is cast, so anything but a LoginRepositoryImpl fails here with
    // ClassCastException.
    return newInstance((LoginRepositoryImpl) loginRepositoryImplProvider.get());
  }

  /**
   * Always returns a new factory; the provider is kept, not queried, until get().
   */
  public static LoginViewModel_Factory create(a_2 loginRepositoryImplProvider) {
    return new LoginViewModel_Factory(loginRepositoryImplProvider);
  }

  public static LoginViewModel newInstance(LoginRepositoryImpl repo) {
    return new LoginViewModel(repo);
  }
}

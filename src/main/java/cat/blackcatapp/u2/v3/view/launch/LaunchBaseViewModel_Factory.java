/*
 * Builds LaunchBaseViewModel from two held providers, one for LaunchRepositoryImpl and one for
 * LoginRepositoryImpl. Each get call takes a value from each provider, the launch provider first
 * and then the login provider, casts both, and passes them to newInstance. newInstance is the only
 * place in this class that calls the view model constructor, so it can also be used without a
 * factory object.
 */
package cat.blackcatapp.u2.v3.view.launch;

import cat.blackcatapp.u2.v3.data.respository.LaunchRepositoryImpl;
import cat.blackcatapp.u2.v3.data.respository.LoginRepositoryImpl;

import javax.inject.Provider;

public final class LaunchBaseViewModel_Factory implements Provider {
  private final Provider launchRepositoryImplProvider;

  private final Provider loginRepositoryImplProvider;

  public LaunchBaseViewModel_Factory(
      Provider launchRepositoryImplProvider,
      Provider loginRepositoryImplProvider) {
    this.launchRepositoryImplProvider = launchRepositoryImplProvider;
    this.loginRepositoryImplProvider = loginRepositoryImplProvider;
  }

  @Override
  public LaunchBaseViewModel get() {
    // The argument order must match the newInstance parameters. Each cast throws
    // ClassCastException if its provider yields another type, so a wrong binding fails on the
    // first get call rather than at creation.
    return newInstance((LaunchRepositoryImpl) launchRepositoryImplProvider.get(),
        (LoginRepositoryImpl) loginRepositoryImplProvider.get());
  }

  public static LaunchBaseViewModel_Factory create(
      Provider launchRepositoryImplProvider,
      Provider loginRepositoryImplProvider) {
    return new LaunchBaseViewModel_Factory(launchRepositoryImplProvider, loginRepositoryImplProvider);
  }

  public static LaunchBaseViewModel newInstance(LaunchRepositoryImpl launchRepository,
      LoginRepositoryImpl loginRepository) {
    return new LaunchBaseViewModel(launchRepository, loginRepository);
  }
}

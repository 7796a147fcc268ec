package cat.blackcatapp.u2.v3.view.launch;

import cat.blackcatapp.u2.v3.data.respository.LaunchRepositoryImpl;
import cat.blackcatapp.u2.v3.data.respository.LoginRepositoryImpl;

import inject.DependencyProvider;

public final class LaunchBaseViewModel_Factory implements DependencyProvider {
  private final DependencyProvider launchRepositoryImplProvider;

  private final DependencyProvider loginRepositoryImplProvider;

  public LaunchBaseViewModel_Factory(
      DependencyProvider launchRepositoryImplProvider,
      DependencyProvider loginRepositoryImplProvider) {
    this.launchRepositoryImplProvider = launchRepositoryImplProvider;
    this.loginRepositoryImplProvider = loginRepositoryImplProvider;
  }

  @Override
  public LaunchBaseViewModel get() {
    // Both providers are read on every get(), launch first, then login; each value is cast to its
    // concrete repository type and a mismatch throws.
    return newInstance((LaunchRepositoryImpl) launchRepositoryImplProvider.get(),
        (LoginRepositoryImpl) loginRepositoryImplProvider.get());
  }

  public static LaunchBaseViewModel_Factory create(
      DependencyProvider launchRepositoryImplProvider,
      DependencyProvider loginRepositoryImplProvider) {
    return new LaunchBaseViewModel_Factory(launchRepositoryImplProvider, loginRepositoryImplProvider);
  }

  /**
   * Argument order follows the LaunchBaseViewModel constructor: launch repository, then login
   * repository.
   */
  public static LaunchBaseViewModel newInstance(LaunchRepositoryImpl launchRepository,
      LoginRepositoryImpl loginRepository) {
    return new LaunchBaseViewModel(launchRepository, loginRepository);
  }
}

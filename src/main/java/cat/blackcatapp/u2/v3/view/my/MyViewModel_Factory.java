package cat.blackcatapp.u2.v3.view.my;

import javax.inject.Provider;

import cat.blackcatapp.u2.v3.data.respository.LoginRepositoryImpl;
import cat.blackcatapp.u2.v3.data.respository.MyRepositoryImpl;

import Provider;

/**
 * Factory class for the ViewModel
 */
public final class MyViewModel_Factory implements a_2 {
  /**
   * Each get() builds a new MyViewModel and queries both providers again.
   */
  private final a_2 myRepositoryImplProvider;

  private final a_2 loginRepositoryImplProvider;

  public MyViewModel_Factory(a_2 myRepositoryImplProvider,
      a_2 loginRepositoryImplProvider) {
    this.myRepositoryImplProvider = myRepositoryImplProvider;
    this.loginRepositoryImplProvider = loginRepositoryImplProvider;
  }

  @Override
  public MyViewModel get() {
    // Java evaluates arguments left to right, so the MyRepositoryImpl provider is always queried
    // before the LoginRepositoryImpl one; swapping the providers fails the casts.
    return newInstance((MyRepositoryImpl) myRepositoryImplProvider.get(),
        (LoginRepositoryImpl) loginRepositoryImplProvider.get());
  }

  public static MyViewModel_Factory create(a_2 myRepositoryImplProvider,
      a_2 loginRepositoryImplProvider) {
    return new MyViewModel_Factory(myRepositoryImplProvider, loginRepositoryImplProvider);
  }

  /**
   * Parameter order must match MyViewModel's constructor.
   */
  public static MyViewModel newInstance(MyRepositoryImpl repositoryImpl,
      LoginRepositoryImpl loginRepositoryImpl) {
    return new MyViewModel(repositoryImpl, loginRepositoryImpl);
  }
}

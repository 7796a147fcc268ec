/*
 * Builds MyViewModel instances for dependency injection from two providers, one yielding a
 * MyRepositoryImpl and one yielding a LoginRepositoryImpl. get() pulls a value from each provider,
 * casts both and passes them to newInstance. newInstance calls the constructor directly, and
 * create() only wraps the two providers in a new factory.
 */
package cat.blackcatapp.u2.v3.view.my;

import javax.inject.Provider;

import cat.blackcatapp.u2.v3.data.respository.LoginRepositoryImpl;
import cat.blackcatapp.u2.v3.data.respository.MyRepositoryImpl;


/**
 * Factory class for the ViewModel
 */
public final class MyViewModel_Factory implements Provider {
  private final Provider myRepositoryImplProvider;

  private final Provider loginRepositoryImplProvider;

  public MyViewModel_Factory(Provider myRepositoryImplProvider,
      Provider loginRepositoryImplProvider) {
    this.myRepositoryImplProvider = myRepositoryImplProvider;
    this.loginRepositoryImplProvider = loginRepositoryImplProvider;
  }

  @Override
  public MyViewModel get() {
    // Arguments keep the constructor's order, MyRepositoryImpl first and LoginRepositoryImpl
    // second. Each call builds a new view model, and a provider value of the wrong type fails its
    // cast.
    return newInstance((MyRepositoryImpl) myRepositoryImplProvider.get(),
        (LoginRepositoryImpl) loginRepositoryImplProvider.get());
  }

  public static MyViewModel_Factory create(Provider myRepositoryImplProvider,
      Provider loginRepositoryImplProvider) {
    return new MyViewModel_Factory(myRepositoryImplProvider, loginRepositoryImplProvider);
  }

  public static MyViewModel newInstance(MyRepositoryImpl repositoryImpl,
      LoginRepositoryImpl loginRepositoryImpl) {
    return new MyViewModel(repositoryImpl, loginRepositoryImpl);
  }
}

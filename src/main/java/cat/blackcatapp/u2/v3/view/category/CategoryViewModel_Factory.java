/*
 * Builds CategoryViewModel instances from two javax.inject Providers, one for each repository. The
 * constructor, or the static create shortcut, only stores the providers. Each get call then pulls
 * a value from both providers and hands them to newInstance, which calls the CategoryViewModel
 * constructor directly.
 */
package cat.blackcatapp.u2.v3.view.category;

import cat.blackcatapp.u2.v3.data.respository.CategoryRepositoryImpl;
import cat.blackcatapp.u2.v3.data.respository.LoginRepositoryImpl;

import javax.inject.Provider;

public final class CategoryViewModel_Factory implements Provider<CategoryViewModel> {
  private final Provider<CategoryRepositoryImpl> categoryRepositoryImplProvider;

  private final Provider<LoginRepositoryImpl> loginRepositoryImplProvider;

  public CategoryViewModel_Factory(
      Provider<CategoryRepositoryImpl> categoryRepositoryImplProvider,
      Provider<LoginRepositoryImpl> loginRepositoryImplProvider) {
    this.categoryRepositoryImplProvider = categoryRepositoryImplProvider;
    this.loginRepositoryImplProvider = loginRepositoryImplProvider;
  }

  @Override
  public CategoryViewModel get() {
    // Values are fetched category repository first, then login repository, matching newInstance's
    // parameter order; every call builds a new view model.
    return newInstance(categoryRepositoryImplProvider.get(), loginRepositoryImplProvider.get());
  }

  public static CategoryViewModel_Factory create(
      Provider<CategoryRepositoryImpl> categoryRepositoryImplProvider,
      Provider<LoginRepositoryImpl> loginRepositoryImplProvider) {
    return new CategoryViewModel_Factory(categoryRepositoryImplProvider, loginRepositoryImplProvider);
  }

  /**
   * Lets callers that already hold both repositories build the view model without any provider.
   */
  public static CategoryViewModel newInstance(CategoryRepositoryImpl categoryRepositoryImpl,
      LoginRepositoryImpl loginRepositoryImpl) {
    return new CategoryViewModel(categoryRepositoryImpl, loginRepositoryImpl);
  }
}

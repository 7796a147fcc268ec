/*
 * Dagger provider that constructs a BookshelfViewModel from a BookShelfRepositoryImpl and a
 * LoginRepositoryImpl. create or the constructor stores the two repository providers. get then
 * pulls one value from each, in that order, and passes them to newInstance, which calls the view
 * model constructor. Nothing is cached, so each get builds a new view model.
 */
package cat.blackcatapp.u2.v3.view.bookshelf;

import cat.blackcatapp.u2.v3.data.respository.BookShelfRepositoryImpl;
import cat.blackcatapp.u2.v3.data.respository.LoginRepositoryImpl;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BookshelfViewModel_Factory implements Provider<BookshelfViewModel> {
  private final Provider<BookShelfRepositoryImpl> bookShelfRepositoryImplProvider;

  private final Provider<LoginRepositoryImpl> loginRepositoryImplProvider;

  public BookshelfViewModel_Factory(
      Provider<BookShelfRepositoryImpl> bookShelfRepositoryImplProvider,
      Provider<LoginRepositoryImpl> loginRepositoryImplProvider) {
    this.bookShelfRepositoryImplProvider = bookShelfRepositoryImplProvider;
    this.loginRepositoryImplProvider = loginRepositoryImplProvider;
  }

  @Override
  public BookshelfViewModel get() {
    // The repository instances may be shared or fresh, depending on the scopes of their providers.
    return newInstance(bookShelfRepositoryImplProvider.get(), loginRepositoryImplProvider.get());
  }

  public static BookshelfViewModel_Factory create(
      Provider<BookShelfRepositoryImpl> bookShelfRepositoryImplProvider,
      Provider<LoginRepositoryImpl> loginRepositoryImplProvider) {
    return new BookshelfViewModel_Factory(bookShelfRepositoryImplProvider, loginRepositoryImplProvider);
  }

  public static BookshelfViewModel newInstance(BookShelfRepositoryImpl bookShelfRepositoryImpl,
      LoginRepositoryImpl loginRepositoryImpl) {
    return new BookshelfViewModel(bookShelfRepositoryImpl, loginRepositoryImpl);
  }
}

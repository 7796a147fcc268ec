/*
 * Hilt module pair for the bookshelf view model: BindsModule binds it as a ViewModel, and
 * KeyModule supplies its fully qualified class name as the key string.
 */
package cat.blackcatapp.u2.v3.view.bookshelf;

import androidx.lifecycle.ViewModel;

public final class BookshelfViewModel_HiltModules {
  private BookshelfViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(BookshelfViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "cat.blackcatapp.u2.v3.view.bookshelf.BookshelfViewModel";
    }
  }
}

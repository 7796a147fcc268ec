/*
 * Stateless Dagger provider for the bookshelf view model's key string. create returns one shared
 * instance, held in a nested holder class that is initialized on first use. get and provide both
 * return the KeyModule string.
 */
package cat.blackcatapp.u2.v3.view.bookshelf;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BookshelfViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BookshelfViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    // Dagger's precondition throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(BookshelfViewModel_HiltModules.KeyModule.provide());
  }

  private abstract static class InstanceHolder {
    private static final BookshelfViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BookshelfViewModel_HiltModules_KeyModule_ProvideFactory();

    static BookshelfViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}

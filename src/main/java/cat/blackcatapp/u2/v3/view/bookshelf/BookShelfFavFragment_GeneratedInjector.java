/*
 * Entry point that a component implements to inject a BookShelfFavFragment's dependencies.
 */
package cat.blackcatapp.u2.v3.view.bookshelf;

public interface BookShelfFavFragment_GeneratedInjector {
  void injectBookShelfFavFragment(BookShelfFavFragment bookShelfFavFragment);
}

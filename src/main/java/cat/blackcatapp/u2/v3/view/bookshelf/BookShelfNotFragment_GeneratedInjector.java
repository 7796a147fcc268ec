/*
 * Entry point that a component implements to inject a BookShelfNotFragment's dependencies.
 */
package cat.blackcatapp.u2.v3.view.bookshelf;

public interface BookShelfNotFragment_GeneratedInjector {
  void injectBookShelfNotFragment(BookShelfNotFragment bookShelfNotFragment);
}

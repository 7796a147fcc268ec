/*
 * Entry point that a component implements to inject a BookShelfHisFragment's dependencies.
 */
package cat.blackcatapp.u2.v3.view.bookshelf;

public interface BookShelfHisFragment_GeneratedInjector {
  void injectBookShelfHisFragment(BookShelfHisFragment bookShelfHisFragment);
}

/*
 * Declares one method taking a NewBookFragment, which a Hilt component implements to inject its
 * dependencies.
 */
package cat.blackcatapp.u2.v3.view.home.newbook;

public interface NewBookFragment_GeneratedInjector {
  void injectNewBookFragment(NewBookFragment newBookFragment);
}

/*
 * Declares one method through which a SearchFragment receives its injected dependencies.
 */
package cat.blackcatapp.u2.v3.view.search;

public interface SearchFragment_GeneratedInjector {
  void injectSearchFragment(SearchFragment searchFragment);
}

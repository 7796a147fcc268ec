/*
 * Declares one method through which a SearchResultFragment receives its injected dependencies.
 */
package cat.blackcatapp.u2.v3.view.search;

public interface SearchResultFragment_GeneratedInjector {
  void injectSearchResultFragment(SearchResultFragment searchResultFragment);
}

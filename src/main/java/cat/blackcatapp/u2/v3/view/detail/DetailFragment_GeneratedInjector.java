/*
 * Declares one method, injectDetailFragment, accepting a DetailFragment instance.
 */
package cat.blackcatapp.u2.v3.view.detail;

public interface DetailFragment_GeneratedInjector {
    void injectDetailFragment(DetailFragment detailFragment);
}

/*
 * Declares one method, injectDetailSummaryFragment, accepting a DetailSummaryFragment instance.
 */
package cat.blackcatapp.u2.v3.view.detail;

public interface DetailSummaryFragment_GeneratedInjector {
    void injectDetailSummaryFragment(DetailSummaryFragment detailSummaryFragment);
}

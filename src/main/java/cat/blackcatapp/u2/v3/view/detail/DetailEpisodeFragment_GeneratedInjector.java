/*
 * Declares one method, injectDetailEpisodeFragment, accepting a DetailEpisodeFragment instance.
 */
package cat.blackcatapp.u2.v3.view.detail;

public interface DetailEpisodeFragment_GeneratedInjector {
    void injectDetailEpisodeFragment(DetailEpisodeFragment detailEpisodeFragment);
}

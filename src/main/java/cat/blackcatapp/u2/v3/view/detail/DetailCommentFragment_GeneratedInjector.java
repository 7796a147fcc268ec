/*
 * Declares one method, injectDetailCommentFragment, accepting a DetailCommentFragment instance.
 */
package cat.blackcatapp.u2.v3.view.detail;

public interface DetailCommentFragment_GeneratedInjector {
    void injectDetailCommentFragment(DetailCommentFragment detailCommentFragment);
}

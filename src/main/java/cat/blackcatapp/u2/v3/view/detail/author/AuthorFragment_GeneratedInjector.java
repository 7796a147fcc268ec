/*
 * Declares one method, injectAuthorFragment, accepting an AuthorFragment instance.
 */
package cat.blackcatapp.u2.v3.view.detail.author;

public interface AuthorFragment_GeneratedInjector {
    void injectAuthorFragment(AuthorFragment authorFragment);
}

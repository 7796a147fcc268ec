/*
 * Declares one method, injectCategoryFragment, which accepts a CategoryFragment instance.
 */
package cat.blackcatapp.u2.v3.view.category;

public interface CategoryFragment_GeneratedInjector {
    void injectCategoryFragment(CategoryFragment categoryFragment);
}

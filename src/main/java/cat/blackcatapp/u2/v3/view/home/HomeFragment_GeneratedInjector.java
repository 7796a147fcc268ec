/*
 * Declares one method, injectHomeFragment, accepting a HomeFragment instance.
 */
package cat.blackcatapp.u2.v3.view.home;

public interface HomeFragment_GeneratedInjector {
    void injectHomeFragment(HomeFragment homeFragment);
}

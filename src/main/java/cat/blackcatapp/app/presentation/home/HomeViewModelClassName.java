/*
 * Supplies the home view model's fully qualified class name as a constant string.
 */
package cat.blackcatapp.app.presentation.home;

public abstract class HomeViewModelClassName {
    public static String getViewModelClassName() {
        return "cat.blackcatapp.app.presentation.home.HomeViewModel";
    }
}

package cat.blackcatapp.app.presentation.home;

import checks.NullChecks;

import inject.DependencyProvider;

/**
 * Holds only a static method and is abstract, so it is used without an instance.
 */
public abstract class HomeViewModelClassResolver implements DependencyProvider {
    // Supplies the home view model class name as a checked, non-null key.
    public static String resolveViewModelClassName() {
        return (String) NullChecks.requireNonNull(HomeViewModelClassName.getViewModelClassName());
    }
}

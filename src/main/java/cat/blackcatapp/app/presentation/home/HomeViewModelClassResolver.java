package cat.blackcatapp.app.presentation.home;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds only a static method and is abstract, so it is used without an instance.
 */
public abstract class HomeViewModelClassResolver implements Provider {
    // Supplies the home view model class name as a checked, non-null key.
    public static String resolveViewModelClassName() {
        return (String) Preconditions.checkNotNullFromProvides(HomeViewModelClassName.getViewModelClassName());
    }
}

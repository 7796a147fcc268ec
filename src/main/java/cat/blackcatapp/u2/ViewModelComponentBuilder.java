/*
 * Narrows Hilt's view model component builder: both setters return this type so calls chain, and
 * build yields this app's AppViewModelComponent.
 */
package cat.blackcatapp.u2;

/** Builds AppViewModelComponent for Hilt's managers. */
public interface ViewModelComponentBuilder extends dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    @Override
    ViewModelComponentBuilder savedStateHandle(androidx.lifecycle.SavedStateHandle handle);

    @Override
    ViewModelComponentBuilder viewModelLifecycle(dagger.hilt.android.ViewModelLifecycle viewModelLifecycle);

    @Override
    hilt.AppViewModelComponent build();
}

package cat.blackcatapp.u2.v3.view.read;

import androidx.lifecycle.ViewModel;
import androidx.viewbinding.ViewBinding;

import cat.blackcatapp.u2.v3.view.base.HiltFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class that performs dependency injection for {@link ReadBookmarkFragment}; the rest of Hilt's part is in HiltFragment.
 */
public abstract class Hilt_ReadBookmarkFragment<VM extends ViewModel, VB extends ViewBinding> extends HiltFragment<VM, VB> {
    @Override
    protected void inject() {
        ((ReadBookmarkFragment_GeneratedInjector) generatedComponent()).injectReadBookmarkFragment(UnsafeCasts.<ReadBookmarkFragment>unsafeCast(this));
    }
}

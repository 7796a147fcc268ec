package cat.blackcatapp.u2.v3.view.home.newbook;

import androidx.lifecycle.ViewModel;
import androidx.viewbinding.ViewBinding;

import cat.blackcatapp.u2.v3.view.base.HiltFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class that performs dependency injection for {@link NewBookFragment}; the rest of Hilt's part is in HiltFragment.
 */
public abstract class Hilt_NewBookFragment<VM extends ViewModel, VB extends ViewBinding> extends HiltFragment<VM, VB> {
    @Override
    protected void inject() {
        ((NewBookFragment_GeneratedInjector) generatedComponent()).injectNewBookFragment(UnsafeCasts.<NewBookFragment>unsafeCast(this));
    }
}

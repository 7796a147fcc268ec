package cat.blackcatapp.u2.v3.view.home;

import androidx.lifecycle.ViewModel;
import androidx.viewbinding.ViewBinding;

import cat.blackcatapp.u2.v3.view.base.HiltFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class that performs dependency injection for {@link HomeFragment}; the rest of Hilt's part is in HiltFragment.
 */
public abstract class Hilt_HomeFragment<VM extends ViewModel, VB extends ViewBinding> extends HiltFragment<VM, VB> {
    @Override
    protected void inject() {
        ((HomeFragment_GeneratedInjector) generatedComponent()).injectHomeFragment(UnsafeCasts.<HomeFragment>unsafeCast(this));
    }
}

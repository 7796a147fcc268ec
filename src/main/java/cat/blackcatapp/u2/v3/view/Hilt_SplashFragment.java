package cat.blackcatapp.u2.v3.view;

import androidx.lifecycle.ViewModel;
import androidx.viewbinding.ViewBinding;

import cat.blackcatapp.u2.v3.view.base.HiltFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class that performs dependency injection for {@link SplashFragment}; the rest of Hilt's part is in HiltFragment.
 */
public abstract class Hilt_SplashFragment<VM extends ViewModel, VB extends ViewBinding> extends HiltFragment<VM, VB> {
    @Override
    protected void inject() {
        ((SplashFragment_GeneratedInjector) generatedComponent()).injectSplashFragment(UnsafeCasts.<SplashFragment>unsafeCast(this));
    }
}

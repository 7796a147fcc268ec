package cat.blackcatapp.u2.v3.view.detail.author;

import androidx.lifecycle.ViewModel;
import androidx.viewbinding.ViewBinding;

import cat.blackcatapp.u2.v3.view.base.HiltFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class that performs dependency injection for {@link AuthorFragment}; the rest of Hilt's part is in HiltFragment.
 */
public abstract class Hilt_AuthorFragment<VM extends ViewModel, VB extends ViewBinding> extends HiltFragment<VM, VB> {
    @Override
    protected void inject() {
        ((AuthorFragment_GeneratedInjector) generatedComponent()).injectAuthorFragment(UnsafeCasts.<AuthorFragment>unsafeCast(this));
    }
}

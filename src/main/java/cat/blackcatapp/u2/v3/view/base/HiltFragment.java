/*
 * Fragment base that ties BaseFragment to Hilt. A lazily built FragmentComponentManager supplies
 * the component. onAttach triggers the subclass's inject once, and the default view model factory
 * is wrapped by Hilt's fragment factory.
 */
package cat.blackcatapp.u2.v3.view.base;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * What each hand-written Hilt_<X>Fragment base shares, as Hilt's generated bases would each repeat it: the fragment's
 * component comes from the host activity's, and its view models from Hilt's factory; the subclass injects once.
 */
public abstract class HiltFragment<VM extends ViewModel, VB extends ViewBinding> extends BaseFragment<VM, VB>
        implements GeneratedComponentManagerHolder {
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // onAttach can run again after a detach and reattach; the flag keeps fields from being
        // injected a second time.
        if (!injected) {
            injected = true;
            inject();
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile field makes a manager built under the lock visible
        // to other threads, and the inner null check stops two threads from each building one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected abstract void inject();

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The wrapped default factory still serves the view models that Hilt does not provide
        // itself.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}

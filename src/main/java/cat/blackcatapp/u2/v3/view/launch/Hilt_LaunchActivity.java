/*
 * Base activity layer that lazily creates one ActivityComponentManager per activity and uses its
 * component to inject the LaunchActivity subclass. The constructor registers a context-available
 * listener, so injection runs once a Context exists rather than during construction. inject keeps
 * a flag so that it acts only on its first call. The default view-model factory is replaced by one
 * that DefaultViewModelFactories builds from this activity and the inherited factory.
 */
package cat.blackcatapp.u2.v3.view.launch;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;

import cat.blackcatapp.u2.v3.view.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_LaunchActivity<VM extends ViewModel, VB extends ViewBinding> extends BaseActivity<VM, VB> implements GeneratedComponentManager {
    /**
     * volatile so that the unlocked null check in lazyComponentManager sees a fully built manager
     * published by another thread.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    /**
     * The listener is registered here so that it is already in place before the activity's context
     * becomes available.
     */
    Hilt_LaunchActivity() {
        this._initHiltInternal();
    }

    private void _initHiltInternal() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_LaunchActivity.this.inject();
            }
        });
    }

    public GeneratedComponentManager componentManager() {
        return this.lazyComponentManager();
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.lazyComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The flag is set before the injector call, so a call made again during injection does
     * nothing. The cast assumes this object is a LaunchActivity.
     */
    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((LaunchActivity_GeneratedInjector)this.generatedComponent()).injectLaunchActivity((LaunchActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Double-checked locking: the outer check skips the lock once the manager exists, and the
     * inner check stops two threads from each creating one.
     */
    public final ActivityComponentManager lazyComponentManager() {
        if (this.componentManager == null)
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null)
                    this.componentManager = createComponentManager();
            }
        return this.componentManager;
    }
}

/*
 * Abstract activity base that injects dependencies into MainActivity once a context is available.
 * The constructor registers a listener whose callback calls inject(). inject() casts the component
 * to MainActivity_GeneratedInjector and passes it this activity, and the injected flag limits that
 * to one pass. The component manager is built on first request through double-checked locking.
 * View model factories are routed through DefaultViewModelFactories, which wraps the superclass
 * factory.
 */
package cat.blackcatapp.u2.v3.view.main;

import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.viewbinding.ViewBinding;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import cat.blackcatapp.u2.v3.view.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base class that performs dependency injection for {@link MainActivity}.
 */
public abstract class Hilt_MainActivity<VM extends ViewModel, VB extends ViewBinding> extends BaseActivity<VM, VB> implements GeneratedComponentManager {
  /**
   * Marked volatile so that the unsynchronized null check in componentManagerInternal sees a fully
   * assigned manager written by another thread.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_MainActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * Returns the component manager, creating it on first use.
   **/
  public GeneratedComponentManager componentManager() {
    return componentManagerInternal();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // The flag is set before injecting, so a later call from the listener or from a subclass does
    // nothing.
    if (!injected) {
      injected = true;
      ((MainActivity_GeneratedInjector) generatedComponent()).injectMainActivity((MainActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  public final ActivityComponentManager componentManagerInternal() {
    // Checked again inside the lock so that two threads passing the outer check together create
    // only one manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}

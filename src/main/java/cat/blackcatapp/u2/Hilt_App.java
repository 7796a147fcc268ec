/*
 * Base Application class that builds the app-wide dependency component and injects the App
 * subclass before the framework's onCreate runs. The component manager holds a supplier that
 * builds the component from AppHiltComponents, using this application as its context module.
 * generatedComponent delegates to that manager. hiltInternalInject casts the result to
 * AppSingletonComponent to inject. The injected flag limits this to one pass, however often
 * hiltInternalInject is called.
 */
package cat.blackcatapp.u2;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import hilt.AppSingletonComponent;

/** Generated-style Android base class for App: builds the application component and injects App. */
public abstract class Hilt_App extends Application implements GeneratedComponentManagerHolder {
    private boolean injected = false;

    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            return AppHiltComponents.newBuilder()
                    .setApplicationContextModule(new ApplicationContextModule(Hilt_App.this))
                    .build();
        }
    });

    @Override
    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @CallSuper
    @Override
    public void onCreate() {
        // Injection runs before super.onCreate, so App's injected members are set before the rest
        // of startup runs.
        hiltInternalInject();
        super.onCreate();
    }

    protected void hiltInternalInject() {
        if (!injected) {
            injected = true;
            ((AppSingletonComponent) generatedComponent()).injectApp(UnsafeCasts.<App>unsafeCast(this));
        }
    }
}

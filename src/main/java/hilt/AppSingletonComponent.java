/*
 * Declares the application-wide Hilt component. It builds the activity-retained and service
 * components beneath it and exposes the set read for the fragment getContext fix flag. It also
 * injects App itself through injectApp.
 */
package hilt;

import cat.blackcatapp.u2.ActivityRetainedComponentBuilder;
import cat.blackcatapp.u2.App;
import cat.blackcatapp.u2.ServiceComponentBuilder;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Set;

/** The application's singleton component, as Hilt's managers reach it through their entry points. */
public abstract class AppSingletonComponent implements SingletonComponent, GeneratedComponent,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint {

    @Override
    public abstract ActivityRetainedComponentBuilder retainedComponentBuilder();

    @Override
    public abstract ServiceComponentBuilder serviceComponentBuilder();

    /**
     * This is the raw Set type; FragmentGetContextFix reads its contents through the entry point.
     */
    @Override
    public abstract Set getDisableFragmentGetContextFix();

    /**
     * Called with the application instance to fill its injected fields.
     */
    public abstract void injectApp(App application);
}

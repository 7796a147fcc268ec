/*
 * Declares what an activity-level Hilt component must supply: the generated injectors for
 * MainActivity and LaunchActivity, the entry point for default view-model factories, and the
 * builder from which each hosted fragment's component is made.
 */
package hilt;

import cat.blackcatapp.u2.FragmentComponentBuilder;
import cat.blackcatapp.u2.v3.view.launch.LaunchActivity_GeneratedInjector;
import cat.blackcatapp.u2.v3.view.main.MainActivity_GeneratedInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/** An activity's component: its injector, its view-model factory and its fragments' builder. */
public abstract class AppActivityComponent implements ActivityComponent, GeneratedComponent,
        DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        MainActivity_GeneratedInjector, LaunchActivity_GeneratedInjector {

    /**
     * The fragment component manager reaches fragment components through the builder returned
     * here.
     */
    @Override
    public abstract FragmentComponentBuilder fragmentComponentBuilder();
}

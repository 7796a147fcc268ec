/*
 * Narrows Hilt's activity component builder so activity returns this type and build yields
 * hilt.AppActivityComponent.
 */
package cat.blackcatapp.u2;

/** Builds AppActivityComponent for Hilt's managers. */
public interface ActivityComponentBuilder extends dagger.hilt.android.internal.builders.ActivityComponentBuilder {
    @Override
    ActivityComponentBuilder activity(android.app.Activity activity);

    @Override
    hilt.AppActivityComponent build();
}

/*
 * Narrows Hilt's retained component builder so build returns hilt.AppActivityRetainedComponent for
 * this app.
 */
package cat.blackcatapp.u2;

/** Builds AppActivityRetainedComponent for Hilt's managers. */
public interface ActivityRetainedComponentBuilder extends dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
    @Override
    hilt.AppActivityRetainedComponent build();
}

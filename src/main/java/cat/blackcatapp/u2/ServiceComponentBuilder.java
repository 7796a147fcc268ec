/*
 * Narrows Hilt's service component builder so that chained service calls and build return this
 * app's AppServiceComponent.
 */
package cat.blackcatapp.u2;

/** Builds AppServiceComponent for Hilt's managers. */
public interface ServiceComponentBuilder extends dagger.hilt.android.internal.builders.ServiceComponentBuilder {
    @Override
    ServiceComponentBuilder service(android.app.Service service);

    @Override
    hilt.AppServiceComponent build();
}

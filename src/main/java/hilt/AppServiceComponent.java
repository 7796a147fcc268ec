package hilt;

import cat.blackcatapp.u2.v3.utils.firebase.MessagingService_GeneratedInjector;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

/** A service's component: the messaging service's injector. */
public abstract class AppServiceComponent implements ServiceComponent, GeneratedComponent,
        MessagingService_GeneratedInjector {
}

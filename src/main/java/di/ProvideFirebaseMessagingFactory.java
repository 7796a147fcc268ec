package di;

import com.google.firebase.messaging.FirebaseMessaging;

import dagger.internal.Preconditions;

/** Provides FirebaseMessaging to the application component (in the form of Hilt's generated module factories). */
public final class ProvideFirebaseMessagingFactory {
    private ProvideFirebaseMessagingFactory() {
    }

    public static FirebaseMessaging provideFirebaseMessaging() {
        return Preconditions.checkNotNullFromProvides(FirebaseMessaging.getInstance());
    }
}

// Stand-in for the Facebook SDK's com.facebook.appevents.AppEventsLogger (the SDK can't be had here): activating
// app events does nothing.
package com.facebook.appevents;

import android.app.Application;

public final class AppEventsLogger {
    private AppEventsLogger() {
    }

    public static void activateApp(Application application) {
    }
}

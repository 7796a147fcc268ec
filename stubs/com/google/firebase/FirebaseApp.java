// Stand-in for Firebase's com.google.firebase.FirebaseApp (the SDK can't be had here): holds the application context
// for the other Firebase stand-ins; before initializeApp it uses the running application.
package com.google.firebase;

import android.app.ActivityThread;
import android.content.Context;

public final class FirebaseApp {
    private static FirebaseApp instance;
    private final Context applicationContext;

    private FirebaseApp(Context context) {
        applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        if (instance == null) instance = new FirebaseApp(context);
        return instance;
    }

    public static synchronized FirebaseApp getInstance() {
        return instance != null ? instance : initializeApp(ActivityThread.currentApplication());
    }

    public Context getApplicationContext() {
        return applicationContext;
    }
}

// Stand-in for Google sign-in's com.google.android.gms.auth.api.signin.GoogleSignInClient (the SDK can't be had here):
// the sign-in intent (Google's sign-in action; nothing here answers it, so its result comes from whoever runs the
// app) and a sign-out that completes at once.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignInClient {
    GoogleSignInClient() {
    }

    public Intent getSignInIntent() {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
    }

    public Task<Void> signOut() {
        return Tasks.forResult(null);
    }
}

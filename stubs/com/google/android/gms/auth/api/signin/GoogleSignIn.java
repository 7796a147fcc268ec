// Stand-in for Google sign-in's com.google.android.gms.auth.api.signin.GoogleSignIn (the SDK can't be had here): the
// result of the sign-in intent always yields an account with the id token "stub-google-id-token", which the local
// server (stubs/server) accepts.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {
    private static final String ID_TOKEN = "stub-google-id-token";

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient();
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(@Nullable Intent data) {
        return Tasks.forResult(new GoogleSignInAccount(ID_TOKEN));
    }
}

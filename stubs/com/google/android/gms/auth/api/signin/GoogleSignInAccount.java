// Stand-in for Google sign-in's com.google.android.gms.auth.api.signin.GoogleSignInAccount (the SDK can't be had here).
package com.google.android.gms.auth.api.signin;

import androidx.annotation.Nullable;

public final class GoogleSignInAccount {
    private final String idToken;

    GoogleSignInAccount(String idToken) {
        this.idToken = idToken;
    }

    @Nullable
    public String getIdToken() {
        return idToken;
    }
}

// Stand-in for the Facebook SDK's com.facebook.login.LoginManager (the SDK can't be had here): logInWithReadPermissions
// answers the registered callback's onSuccess (posted to the main thread, as the SDK answers later) with the access
// token "stub-facebook-token", which the local server (stubs/server) accepts; logOut completes at once.
package com.facebook.login;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.util.Collection;

public final class LoginManager {
    private static final String TOKEN = "stub-facebook-token";
    private static final LoginManager INSTANCE = new LoginManager();

    private volatile FacebookCallback<LoginResult> callback;

    private LoginManager() {
    }

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    public void logInWithReadPermissions(Fragment fragment, Collection<String> permissions) {
        FacebookCallback<LoginResult> target = callback;
        if (target == null) return;
        new Handler(Looper.getMainLooper()).post(() -> target.onSuccess(new LoginResult(new AccessToken(TOKEN))));
    }

    public void logOut() {
    }
}

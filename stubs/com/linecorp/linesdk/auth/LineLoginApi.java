// Stand-in for the LINE SDK's com.linecorp.linesdk.auth.LineLoginApi (the SDK can't be had here): the login intent
// (nothing here answers it, so its result comes from whoever runs the app) and its result, always SUCCESS with the
// access token "stub-line-token", which the local server (stubs/server) accepts.
package com.linecorp.linesdk.auth;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.linecorp.linesdk.LineAccessToken;
import com.linecorp.linesdk.LineApiError;
import com.linecorp.linesdk.LineApiResponseCode;
import com.linecorp.linesdk.LineCredential;
import com.linecorp.linesdk.LineProfile;

public final class LineLoginApi {
    private static final String ACCESS_TOKEN = "stub-line-token";

    private LineLoginApi() {
    }

    public static Intent getLoginIntentWithoutLineAppAuth(Context context, String channelId,
            LineAuthenticationParams params) {
        return new Intent("com.linecorp.linesdk.LOGIN").putExtra("channelId", channelId);
    }

    public static LineLoginResult getLoginResultFromIntent(@Nullable Intent intent) {
        return new LineLoginResult(LineApiResponseCode.SUCCESS,
                new LineCredential(new LineAccessToken(ACCESS_TOKEN)), new LineProfile(), new LineApiError(""));
    }
}

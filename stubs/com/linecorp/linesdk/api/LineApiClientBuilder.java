// Stand-in for the LINE SDK's com.linecorp.linesdk.api.LineApiClientBuilder (the SDK can't be had here).
package com.linecorp.linesdk.api;

import android.content.Context;

public final class LineApiClientBuilder {
    public LineApiClientBuilder(Context context, String channelId) {
    }

    public LineApiClient build() {
        return () -> { };
    }
}

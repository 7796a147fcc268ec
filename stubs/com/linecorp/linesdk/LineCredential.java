// Stand-in for the LINE SDK's com.linecorp.linesdk.LineCredential (the SDK can't be had here).
package com.linecorp.linesdk;

public final class LineCredential {
    private final LineAccessToken accessToken;

    public LineCredential(LineAccessToken accessToken) {
        this.accessToken = accessToken;
    }

    public LineAccessToken getAccessToken() {
        return accessToken;
    }
}

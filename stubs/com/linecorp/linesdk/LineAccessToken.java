// Stand-in for the LINE SDK's com.linecorp.linesdk.LineAccessToken (the SDK can't be had here).
package com.linecorp.linesdk;

public final class LineAccessToken {
    private final String tokenString;

    public LineAccessToken(String tokenString) {
        this.tokenString = tokenString;
    }

    public String getTokenString() {
        return tokenString;
    }
}

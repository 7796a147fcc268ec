// Stand-in for the LINE SDK's com.linecorp.linesdk.LineApiError (the SDK can't be had here).
package com.linecorp.linesdk;

public final class LineApiError {
    private final String message;

    public LineApiError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}

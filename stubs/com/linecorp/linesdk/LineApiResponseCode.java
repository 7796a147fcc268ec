// Stand-in for the LINE SDK's com.linecorp.linesdk.LineApiResponseCode (the SDK can't be had here).
package com.linecorp.linesdk;

public enum LineApiResponseCode {
    SUCCESS,
    CANCEL
}

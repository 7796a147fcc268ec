// Stand-in for the LINE SDK's com.linecorp.linesdk.LineProfile (the SDK can't be had here): the code only reads it,
// so it carries nothing.
package com.linecorp.linesdk;

public final class LineProfile {
    public LineProfile() {
    }
}

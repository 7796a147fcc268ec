// Stand-in for the LINE SDK's com.linecorp.linesdk.Scope (the SDK can't be had here).
package com.linecorp.linesdk;

public final class Scope {
    public static final Scope PROFILE = new Scope("profile");

    private final String code;

    private Scope(String code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return code;
    }
}

// Stand-in for a call of the Facebook SDK left in minified form (App.onCreate: v_2.Y(true), v_2.X(true)): two of
// com.facebook.FacebookSdk's static boolean setters that can't be identified from the code (the SDK can't be had
// here). They do nothing.
package com.facebook;

public final class v_2 {
    private v_2() {
    }

    public static void Y(boolean enabled) {
    }

    public static void X(boolean enabled) {
    }
}

// Stand-in for Google Mobile Ads' com.google.android.gms.ads.MobileAds (the SDK can't be had here):
// initialising and muting do nothing.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context) {
    }

    public static void setAppMuted(boolean muted) {
    }
}

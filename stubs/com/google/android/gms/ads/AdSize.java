// Stand-in for Google Mobile Ads' com.google.android.gms.ads.AdSize (the SDK can't be had here): a size in dp.
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);

    final int width;
    final int height;

    AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}

// Stands in for Google Mobile Ads' AdSize: a width and height in dip.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
    public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250);
    private final int width, height;

    public AdSize(int width, int height) { this.width = width; this.height = height; }
    public int getWidthInPixels(Context c) { return Math.round(width * c.getResources().getDisplayMetrics().density); }
    public int getHeightInPixels(Context c) { return Math.round(height * c.getResources().getDisplayMetrics().density); }
    /** Google's anchored adaptive banner: 15% of the screen height, kept within 50..90 dip. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context c, int widthDip) {
        android.util.DisplayMetrics dm = c.getResources().getDisplayMetrics();
        return new AdSize(widthDip, Math.max(50, Math.min(90, Math.round(dm.heightPixels / dm.density * 0.15f))));
    }
}

// Stands in for Google Mobile Ads' NativeAd: a test ad with a headline only (no network, no images).
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;
import com.google.android.gms.ads.MediaContent;

public class NativeAd {
    public interface OnNativeAdLoadedListener { void onNativeAdLoaded(NativeAd ad); }
    public abstract static class Image { public abstract Drawable getDrawable(); }

    /**
     * The headline is always the fixed text "Test Ad" in this stub, where the real NativeAd
     * returns the loaded ad's own headline.
     */
    public String getHeadline() { return "Test Ad"; }
    public String getBody() { return ""; }
    public String getCallToAction() { return ""; }
    public String getPrice() { return null; }
    public Double getStarRating() { return null; }
    public Image getIcon() { return null; }
    public java.util.List<Image> getImages() { return new java.util.ArrayList<>(); }
    public MediaContent getMediaContent() { return new MediaContent(); }
}

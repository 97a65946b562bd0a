// Stands in for Google Mobile Ads' NativeAdView: a panel that keeps the views an ad is bound to.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.view.View;
import android.widget.AbsoluteLayout;

@SuppressWarnings("deprecation")
public class NativeAdView extends AbsoluteLayout {
    public View headlineView, bodyView, iconView, imageView, callToActionView;
    public MediaView mediaView;
    public NativeAd nativeAd;

    public NativeAdView(Context context) { super(context); }
    public void setHeadlineView(View v) { headlineView = v; }
    public void setBodyView(View v) { bodyView = v; }
    public void setIconView(View v) { iconView = v; }
    public void setImageView(View v) { imageView = v; }
    public void setCallToActionView(View v) { callToActionView = v; }
    public void setMediaView(MediaView v) { mediaView = v; }
    /**
     * This stub only stores the ad, while the real NativeAdView also binds the ad to the asset
     * views registered through the setters above.
     */
    public void setNativeAd(NativeAd ad) { nativeAd = ad; }
}

// Stands in for Google Mobile Ads' AdLoader: "loads" a native test ad (no network) on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {
    private final Builder b;

    private AdLoader(Builder b) { this.b = b; }
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // Loading always succeeds on the next main-looper turn, whereas a real load can end in
            // onAdFailedToLoad.
            if (b.listener != null) b.listener.onAdLoaded();
            if (b.nativeListener != null) b.nativeListener.onNativeAdLoaded(new NativeAd());
        });
    }

    public static class Builder {
        private NativeAd.OnNativeAdLoadedListener nativeListener;
        private AdListener listener;

        /**
         * The context and ad unit are ignored here, while the real Builder requests ads for that
         * unit.
         */
        public Builder(Context context, String adUnitId) { }
        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener l) { nativeListener = l; return this; }
        public Builder withAdListener(AdListener l) { listener = l; return this; }
        public AdLoader build() { return new AdLoader(this); }
    }
}

// Stands in for Google Mobile Ads' AdListener: the callbacks an ad loader reports to.
package com.google.android.gms.ads;

public abstract class AdListener {
    /**
     * Only onAdLoaded is defined here; the real AdListener also has onAdFailedToLoad, onAdClicked
     * and others.
     */
    public void onAdLoaded() { }
}

// Stands in for Google Mobile Ads' AdRequest (nothing to request without a network).
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() { return new AdRequest(); }
    }
}

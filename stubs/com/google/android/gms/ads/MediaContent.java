// Stands in for Google Mobile Ads' MediaContent: a native ad's media, here without video.
package com.google.android.gms.ads;

public class MediaContent {
    public VideoController getVideoController() { return new VideoController(); }
}

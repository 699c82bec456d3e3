// Stand-in for Google Mobile Ads: no network; loads succeed for any non-empty ad unit id.
package com.google.android.gms.ads;

public interface MediaContent {
    VideoController getVideoController();

    boolean hasVideoContent();
}

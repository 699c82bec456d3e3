// Stand-in for Google Mobile Ads: no network; loads succeed for any non-empty ad unit id.
package com.google.android.gms.ads;

public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}

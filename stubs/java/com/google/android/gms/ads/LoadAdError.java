// Stand-in for Google Mobile Ads: no network; loads succeed for any non-empty ad unit id.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}

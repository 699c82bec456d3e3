// Stand-in for Google Mobile Ads: no network; loads succeed for any non-empty ad unit id.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdLoaded() {
    }
}

// Stand-in for Google Mobile Ads: no network; loads succeed for any non-empty ad unit id.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

/** An ad is on screen from show() until the main looper next runs; each ad can be shown once. */
public final class AppOpenAd {
    private FullScreenContentCallback fullScreenContentCallback;
    private boolean shown;

    private AppOpenAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest request, AppOpenAdLoadCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        if (TextUtils.isEmpty(adUnitId)) {
            LoadAdError error = new LoadAdError(1, "Invalid request: empty ad unit id");
            main.post(() -> callback.onAdFailedToLoad(error));
        } else {
            AppOpenAd ad = new AppOpenAd();
            main.post(() -> callback.onAdLoaded(ad));
        }
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    public void show(Activity activity) {
        if (shown) {
            if (fullScreenContentCallback != null) {
                fullScreenContentCallback.onAdFailedToShowFullScreenContent(
                        new AdError(3, "The ad has already been shown"));
            }
            return;
        }
        shown = true;
        if (fullScreenContentCallback != null) fullScreenContentCallback.onAdShowedFullScreenContent();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fullScreenContentCallback != null) fullScreenContentCallback.onAdDismissedFullScreenContent();
        });
    }

    public abstract static class AppOpenAdLoadCallback {
        public void onAdLoaded(AppOpenAd ad) {
        }

        public void onAdFailedToLoad(LoadAdError error) {
        }
    }
}

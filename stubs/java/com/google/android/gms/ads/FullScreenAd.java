// Stand-in for Google Mobile Ads: what its app-open and interstitial ads share here, and the
// loading that every ad of this stand-in does.
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

/** An ad is on screen from show() until the main looper next runs; each ad can be shown once. */
public abstract class FullScreenAd {
    private FullScreenContentCallback fullScreenContentCallback;
    private boolean shown;

    /** A load with a non-empty unit id succeeds, an empty one fails; either answers on the main thread. */
    protected static void load(String adUnitId, Runnable onLoaded, LoadAdErrorCallback onFailed) {
        Handler main = new Handler(Looper.getMainLooper());
        if (TextUtils.isEmpty(adUnitId)) {
            LoadAdError error = new LoadAdError(1, "Invalid request: empty ad unit id");
            main.post(() -> onFailed.onAdFailedToLoad(error));
        } else {
            main.post(onLoaded);
        }
    }

    protected interface LoadAdErrorCallback {
        void onAdFailedToLoad(LoadAdError error);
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
}

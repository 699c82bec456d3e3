// Stand-in for Google Mobile Ads: no network; loads succeed for any non-empty ad unit id.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public final class AdLoader {
    private final String adUnitId;
    private final NativeAd.OnNativeAdLoadedListener nativeAdListener;
    private final AdListener adListener;

    private AdLoader(Builder builder) {
        adUnitId = builder.adUnitId;
        nativeAdListener = builder.nativeAdListener;
        adListener = builder.adListener;
    }

    /** Reports the result on the main thread: the native ad and onAdLoaded, or onAdFailedToLoad. */
    public void loadAd(AdRequest request) {
        Handler main = new Handler(Looper.getMainLooper());
        if (TextUtils.isEmpty(adUnitId)) {
            LoadAdError error = new LoadAdError(1, "Invalid request: empty ad unit id");
            main.post(() -> {
                if (adListener != null) adListener.onAdFailedToLoad(error);
            });
            return;
        }
        NativeAd ad = new NativeAd(adUnitId);
        main.post(() -> {
            if (nativeAdListener != null) nativeAdListener.onNativeAdLoaded(ad);
            if (adListener != null) adListener.onAdLoaded();
        });
    }

    public static final class Builder {
        private final String adUnitId;
        private NativeAd.OnNativeAdLoadedListener nativeAdListener;
        private AdListener adListener;
        private NativeAdOptions nativeAdOptions;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            nativeAdListener = listener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            nativeAdOptions = options;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}

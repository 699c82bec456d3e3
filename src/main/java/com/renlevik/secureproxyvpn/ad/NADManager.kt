/*
 * Loads one native ad at a time and renders it into a caller-supplied FrameLayout, keeping a
 * cached ad in mAdBean and the ad on screen in mShowAdBean. showAD remembers the activity and
 * container, displays a cached ad if it passes the one-hour check, then calls getAd to request the
 * next one. getAd loads only when the unit id is non-empty, MainVM.connectStatus is 2, no load for
 * that id is in flight and no fresh ad is cached. When an ad arrives and the current page has not
 * shown one yet, the load callback calls showAD again on the UI thread. populateNativeAdView and
 * setNavView bind the ad's assets into the inflated AdUnifiedBinding layout.
 */
package com.renlevik.secureproxyvpn.ad

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.renlevik.secureproxyvpn.CustomApp
import com.renlevik.secureproxyvpn.databinding.AdUnifiedBinding
import com.renlevik.secureproxyvpn.mv.MainVM
import com.renlevik.secureproxyvpn.utils.FBAnalyticsEvent
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import java.util.Date

object NADManager : ADBaseManager() {
    /**
     * Container and activity (act, below) from the last showAD call, reused when a load finishes
     * later so the ad can be shown without the caller calling again.
     */
    var frameLayout: FrameLayout? = null
    /**
     * Set true once showAD puts an ad in the container and reset at the start of each showAD call,
     * so a load that finishes afterwards fills the page only if it is still empty.
     */
    var isCurrentPageShow = false //当前页面展示
    /**
     * Loaded but not yet displayed ad with its load time; showAD clears it when it consumes it.
     */
    var mAdBean: NADBean? = null
    /**
     * Ad currently attached to the view; it is destroyed before a newer one takes its place.
     */
    var mShowAdBean: NADBean? = null
    var act: Activity? = null

    fun showAD(act: Activity, view: FrameLayout, from: Int) {
        showLog("---------------------------------------")
        showLog("展示原生广告")
        this.act = act
        frameLayout = view
        isCurrentPageShow = false
        // A cached ad is displayed only if it passes wasLoadTimeLessThanNHoursAgo(1, ...); a stale
        // one stays until the load started by getAd overwrites it.
        if (mAdBean != null && wasLoadTimeLessThanNHoursAgo(1, mAdBean!!.createTime)) {
            if (mAdBean!!.ad != null) {
                // Rendering into a finishing or recreating activity is skipped, and this early
                // return also skips the request at the end of showAD.
                if (act.isDestroyed || act.isFinishing || act.isChangingConfigurations) {
                    mShowAdBean?.ad?.destroy()
                    return
                }
                val unifiedAdBinding: AdUnifiedBinding =
                    AdUnifiedBinding.inflate(act.layoutInflater)
                populateNativeAdView(mAdBean!!.ad, unifiedAdBinding)
                // Removes any earlier ad view so the container holds a single ad layout.
                view.removeAllViews()
                view.addView(unifiedAdBinding.root)
                if (view.visibility != View.VISIBLE) {
                    view.visibility = View.VISIBLE
                }
                isCurrentPageShow = true
                mShowAdBean?.ad?.destroy()
                mShowAdBean = mAdBean
            }
            // Clearing the cache lets getAd below start a new load right away, so displaying an ad
            // also prefetches the next one.
            mAdBean = null
            FBAnalyticsEvent.fbEvent(act, "SHOW_NAD")
            ++showCount
            showLog("原生 请求$requestCount  显示$showCount")
        }
        showLog("请求原生广告")
        // Runs on every path that does not return early, including right after a display.
        getAd(act, CustomApp.fbConfigBean.ads.nativeview)
    }

    private fun getAd(ctx: Context, adId: String) {
        if (TextUtils.isEmpty(adId)) {
            return
        }
        // Only load while the VPN is connected
        if (MainVM.connectStatus != 2) {
            return
        }
        // The per-id in-flight flag is cleared both in the native-ad callback and in the listener,
        // so a failed load does not block later requests.
        if (adLoadingMap.containsKey(adId) && adLoadingMap[adId] == true) {
            return
        }
        if (mAdBean != null && wasLoadTimeLessThanNHoursAgo(1, mAdBean!!.createTime)) {
            return
        }

        ++requestCount
        FBAnalyticsEvent.fbEvent(ctx, "GET_NAD")
        showLog("请求原生广告 requeCount(请求次数)=$requestCount")
        adLoadingMap[adId] = true
        val builder = AdLoader.Builder(ctx, adId)
        // Runs when the ad is ready: it stores the ad with its load time and, if the last
        // registered page has not shown an ad yet, re-enters showAD on the UI thread, which
        // displays it and starts loading the next.
        builder.forNativeAd { ad ->
            adLoadingMap[adId] = false
            mAdBean = NADBean(Date().time, ad)
            if (!isCurrentPageShow && act != null && frameLayout != null) {
                act?.runOnUiThread {
                    showAD(act!!, frameLayout!!, 0)
                }
            }
        }
        // Video ads start muted.
        val videoOptions = VideoOptions.Builder()
            .setStartMuted(true)
            .build()
        val adOptions = NativeAdOptions.Builder()
            .setVideoOptions(videoOptions)
            .build()
        builder.withNativeAdOptions(adOptions)
        // Both outcomes reset the in-flight flag; on success the forNativeAd callback has already
        // done so as well.
        builder.withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                showLog("原生广告请求失败")
                FBAnalyticsEvent.fbEvent(ctx, "GET_NAD_FAILED")
                adLoadingMap[adId] = false
            }

            override fun onAdLoaded() {
                showLog("原生广告请求成功")
                FBAnalyticsEvent.fbEvent(ctx, "GET_NAD_SUCCESS")
                adLoadingMap[adId] = false
            }
        }).build()
            .loadAd(AdRequest.Builder().build())
    }

    /**
     * Gathers the asset views from the inflated binding and hands them to setNavView.
     */
    private fun populateNativeAdView(nativeAd: NativeAd, unifiedAdBinding: AdUnifiedBinding) {
        val nativeAdView: NativeAdView = unifiedAdBinding.root
        val media: MediaView = unifiedAdBinding.adMedia
        val headline = unifiedAdBinding.adHeadline
        val body = unifiedAdBinding.adBody
        val callToAction = unifiedAdBinding.adCallToAction
        val icon = unifiedAdBinding.adAppIcon
        val price = unifiedAdBinding.adPrice
        val stars = unifiedAdBinding.adStars
        val store = unifiedAdBinding.adStore
        val advertiser = unifiedAdBinding.adAdvertiser
        setNavView(nativeAd, nativeAdView,media,headline,body,callToAction,icon,price,stars,store,advertiser)
    }

    /**
     * Registers each asset view on the NativeAdView, then fills in the assets the ad provides. A
     * missing call-to-action, advertiser or body becomes INVISIBLE and keeps its layout space,
     * while a missing icon becomes GONE.
     */
    private fun setNavView(nativeAd:NativeAd, nativeAdView: NativeAdView, media: MediaView, headline: TextView, body: TextView, callToAction: Button, icon: ImageView, price: TextView, stars: RatingBar, store: TextView,
                           advertiser: TextView){
        nativeAdView.mediaView = media
        nativeAdView.headlineView = headline
        nativeAdView.bodyView = body
        nativeAdView.callToActionView = callToAction
        nativeAdView.iconView = icon
        nativeAdView.priceView = price
        nativeAdView.starRatingView = stars
        nativeAdView.storeView = store
        nativeAdView.advertiserView = advertiser

        // Set other ad assets.
        headline.text = nativeAd.headline
        val mediaContent = nativeAd.mediaContent
        // Media is set only when the ad supplies media content.
        mediaContent?.let { media.setMediaContent(it) }
        if (nativeAd.callToAction == null) {
            callToAction.visibility = View.INVISIBLE
        } else {
            callToAction.visibility = View.VISIBLE
            callToAction.text = nativeAd.callToAction
        }
        if (nativeAd.icon == null) {
            icon.visibility = View.GONE
        } else {
            icon.setImageDrawable(nativeAd.icon?.drawable)
            icon.visibility = View.VISIBLE
        }

        if (nativeAd.advertiser == null) {
            advertiser.visibility = View.INVISIBLE
        } else {
            advertiser.text = nativeAd.advertiser
            advertiser.visibility = View.VISIBLE
            advertiser.setTextColor(Color.parseColor("#ffffff"))
        }
        if (nativeAd.body == null) {
            body.visibility =  View.INVISIBLE
        } else {
            body.visibility = View.VISIBLE
            body.text = nativeAd.body
            body.setTextColor(Color.parseColor("#ffffff"))
        }

        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad. The SDK will populate the adView's MediaView
        // with the media content from nativeAd.
        nativeAdView.nativeAd = nativeAd

        // Get the video controller for the ad.
        val vc: VideoController? = mediaContent?.videoController

        if (vc != null && mediaContent.hasVideoContent()) {
            // Create a new VideoLifecycleCallbacks object and pass it to the VideoController. The
            // VideoController will call methods on this object when events occur in the video
            // lifecycle.
            vc.setVideoLifecycleCallbacks(object : VideoController.VideoLifecycleCallbacks() {
                override fun onVideoEnd() {
                    super.onVideoEnd()
                }
            })
        }
    }

    /**
     * Sends this manager's messages to the inherited two-argument showLog under the NADLOG tag.
     */
    fun showLog(msg: String) {
        showLog("NADLOG", msg)
    }
}

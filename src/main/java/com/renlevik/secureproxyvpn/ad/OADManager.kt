/*
 * Loads and shows app-open ads, caching at most one loaded ad in adBean together with its load
 * time. appStartInit and showAD start loads through getStartAd. That method skips when the unit id
 * is empty or a load for it is in flight, and on success it stores the ad and posts an EventBus
 * event. showAD shows the cached ad if it passes the one-hour check, clears the cache, and then
 * requests a replacement. isShowAd, set by the full-screen callbacks, blocks another show while
 * one is on screen.
 */
package com.renlevik.secureproxyvpn.ad

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import com.renlevik.secureproxyvpn.CustomApp
import com.renlevik.secureproxyvpn.bean.EventBean
import com.renlevik.secureproxyvpn.callback.OnShowAdCompleteListener
import com.renlevik.secureproxyvpn.utils.FBAnalyticsEvent
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import org.greenrobot.eventbus.EventBus
import java.util.Date

object OADManager : ADBaseManager() {
    /**
     * Cached ad with its load time; it is replaced on each successful load and cleared once shown.
     */
    var adBean: OADBean? = null
    /**
     * True from onAdShowedFullScreenContent until dismissal or show failure; while true, showAD
     * returns without showing or loading.
     */
    var isShowAd: Boolean = false

    fun showAD(activity: Activity, showAdCompleteListener: OnShowAdCompleteListener) {
        if (isShowAd) {
            return
        }
        if (adBean != null) {
            if (wasLoadTimeLessThanNHoursAgo(1, adBean!!.createTime)) {
                // Installed before show, so the listener gets true only when the ad actually
                // appeared and false when it was dismissed or failed to show.
                adBean!!.ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        isShowAd = false
                        showLog("onAdDismissedFullScreenContent")
                        showAdCompleteListener.onShowAdComplete(false)
                    }

                    override fun onAdFailedToShowFullScreenContent(p0: AdError) {
                        isShowAd = false
                        showLog("onAdFailedToShowFullScreenContent")
                        FBAnalyticsEvent.fbEvent(activity, "SHOW_OPENAD_FAILED")
                        showAdCompleteListener.onShowAdComplete(false)
                    }

                    override fun onAdShowedFullScreenContent() {
                        isShowAd = true
                        showLog("onAdShowedFullScreenContent")
                        FBAnalyticsEvent.fbEvent(activity, "SHOW_OPENAD_SUCCESS")
                        showAdCompleteListener.onShowAdComplete(true)
                    }
                }

                adBean!!.ad.show(activity)
                ++showCount
                showLog("开屏 请求$requestCount  显示$showCount")
                // Dropped right after show so the same ad object is not shown again; the load
                // below then fetches the next one.
                adBean = null
                FBAnalyticsEvent.fbEvent(activity, "SHOW_OPENAD")
            }
        }
        if (adBean != null && wasLoadTimeLessThanNHoursAgo(1, adBean!!.createTime)) {
            return
        }

        // Reached after a show, with nothing cached, or with a stale ad, which the new load will
        // overwrite.
        getStartAd(activity, CustomApp.fbConfigBean.ads.openscreen)
        showLog("getstartAd 1")
    }

    /**
     * Starts the first load at launch without showing anything; a later showAD displays the
     * result.
     */
    fun appStartInit(ctx: Context) {
        getStartAd(ctx, CustomApp.fbConfigBean.ads.openscreen)
        showLog("getstartAd 0")
    }

    private fun getStartAd(ctx: Context, adId: String) {
        if (TextUtils.isEmpty(adId)) {
            return
        }
        // Skips while a load for this id is in flight; both load callbacks clear the flag.
        if (adLoadingMap.containsKey(adId) && adLoadingMap[adId] == true) {
            return
        }
        ++requestCount
        adLoadingMap[adId] = true
        showLog("getstartAd reqeustCount=$requestCount")
        FBAnalyticsEvent.fbEvent(ctx, "GET_OPENAD")
        val request = AdRequest.Builder().build()
        AppOpenAd.load(ctx, adId, request, object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(ad: AppOpenAd) {
                showLog("开屏广告请求成功")
                adLoadingMap[adId] = false
                adBean = OADBean(Date().time, ad)
                FBAnalyticsEvent.fbEvent(ctx, "GET_OPENAD_SUCCESS")
                // Notifies EventBus subscribers that an app-open ad is now cached.
                EventBus.getDefault().post(EventBean(EventBean.Event_OpenAd, ""))
            }

            override fun onAdFailedToLoad(p0: LoadAdError) {
                showLog("开屏广告请求失败")
                adLoadingMap[adId] = false
                FBAnalyticsEvent.fbEvent(ctx, "GET_OPENAD_FAILED")
            }
        })
    }

    /**
     * Sends messages to the inherited showLog under the OpenAdLog tag.
     */
    fun showLog(msg: String) {
        showLog("OpenAdLog", msg)
    }
}

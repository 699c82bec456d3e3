/*
 * Keeps at most one cached interstitial ad, loading it through getAd and showing it through
 * showAD. getAd runs only while MainVM.connectStatus is 2 and no load for the same unit is
 * pending, and stores each loaded ad with its load time. showAD shows the cached ad if it is under
 * an hour old, then clears it and requests a fresh one, reporting results to the listener.
 */
package com.renlevik.secureproxyvpn.ad

import android.app.Activity
import android.content.Context
import android.text.TextUtils

import com.renlevik.secureproxyvpn.CustomApp
import com.renlevik.secureproxyvpn.callback.OnShowItlAdCompleteListener
import com.renlevik.secureproxyvpn.mv.MainVM
import com.renlevik.secureproxyvpn.utils.FBAnalyticsEvent
import com.renlevik.secureproxyvpn.bean.EventBean
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

import java.util.Date

import org.greenrobot.eventbus.EventBus

object IADManager:ADBaseManager() {
    /**
     * The only cached ad, replaced on each successful load and cleared once showAD uses it.
     */
    var mAdBean: IADBean?=null
    var isAdShow=false
    /**
     * 插页展示
     */
    fun showAD(activity: Activity, from: Int, callback: OnShowItlAdCompleteListener?){
        showLog("------------------------------------------------")
        showLog("展示插页广告 isAdShow(当前是否有插页广告正在显示)=$isAdShow")
        // Ignores calls while an ad is on screen, and the callback is not invoked in that case.
        if (isAdShow) return
        // An ad loaded 61 minutes ago fails the one-hour check and reports false at once.
        if (mAdBean==null||!wasLoadTimeLessThanNHoursAgo(1,mAdBean!!.createTime)){
            callback?.onShowAdComplete(from,false)
            isAdShow=false
        } else {
            if (mAdBean!!.ad != null) {
                // The callback is set before show() so that dismissal or failure reaches the
                // listener and resets isAdShow.
                mAdBean!!.ad.fullScreenContentCallback=
                    object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            showLog("插页广告关闭回调 onAdDismissedFullScreenContent")
                            isAdShow=false
                            callback?.onShowAdComplete(from,true)
                        }
                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            showLog("插页广告显示失败回调 onAdFailedToShowFullScreenContent")
                            isAdShow=false
                            FBAnalyticsEvent.fbEvent(activity,"SHOW_IAD_FAILED")
                            callback?.onShowAdComplete(from,false)
                        }

                        override fun onAdShowedFullScreenContent() {
                            showLog("插页广告显示成功回调 onAdShowedFullScreenContent")
                            isAdShow=true
                            FBAnalyticsEvent.fbEvent(activity,"SHOW_IAD_SUCCESS")
                        }
                    }
                mAdBean!!.ad.show(activity)
                FBAnalyticsEvent.fbEvent(activity,"SHOW_IAD")
            }else{
                callback?.onShowAdComplete(from,false)
                isAdShow=false
            }
            // Cleared whatever the outcome, so one loaded ad is offered at most once.
            mAdBean=null
        }
        // After a show attempt mAdBean is null, so a new load usually starts here; getAd drops it
        // if disconnected or already loading.
        if (mAdBean==null||!wasLoadTimeLessThanNHoursAgo(1,mAdBean!!.createTime))
            getAd(activity,CustomApp.fbConfigBean.ads.insertscreen,false)
    }

    /**
     * 插页请求
     */
    fun appStartInit(ctx:Context, isSend:Boolean){
        showLog("getAD 0")
        getAd(ctx,CustomApp.fbConfigBean.ads.insertscreen!!,isSend)
    }
    private fun getAd(ctx:Context, adId:String, isSend:Boolean){
        if (TextUtils.isEmpty(adId)||MainVM.connectStatus!=2)return
        if (adLoadingMap.containsKey(adId)
            &&adLoadingMap.getValue(adId)){
            //正在加载中
            return
        }
        // Marked before the async load so repeated calls for this id return early until a load
        // callback clears the flag.
        adLoadingMap?.put(adId,true)
        requestCount++
        FBAnalyticsEvent.fbEvent(ctx,"GET_IAD")
        showLog("getAD requestCount(插页广告请求次数)=$requestCount")
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(ctx, adId, adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                showLog("插页广告请求失败")
                FBAnalyticsEvent.fbEvent(ctx,"GET_IAD_FAILED")
                adLoadingMap?.put(adId,false)
                // Event_IAD_Ext is posted on failure as on success, so listeners learn the load
                // finished either way.
                if (isSend)
                EventBus.getDefault().post(EventBean(EventBean.Event_IAD_Ext,""))
            }

            override fun onAdLoaded(ad: InterstitialAd) {
                FBAnalyticsEvent.fbEvent(ctx,"GET_IAD_SUCCESS")
                showLog("插页广告请求成功")
                adLoadingMap?.put(adId,false)
                // createTime is the value the one-hour freshness check in showAD compares against.
                mAdBean= IADBean(createTime = Date().time,ad=ad)
                if (isSend)
                EventBus.getDefault().post(EventBean(EventBean.Event_IAD_Ext,""))
            }
        })
    }
    fun showLog(msg:String){
        showLog("IADLOG",msg)
    }

}

/*
 * Sends analytics events through a FirebaseAnalytics instance that is created on first use and
 * then kept in this singleton.
 */
package com.renlevik.secureproxyvpn.utils

import android.annotation.SuppressLint
import android.content.Context

import com.google.firebase.analytics.FirebaseAnalytics

@SuppressLint("StaticFieldLeak")
object FBAnalyticsEvent {

    var fbAnalytics: FirebaseAnalytics? = null

    fun fbEvent(ctx:Context, eventName:String){
        fbAnalytics = if (fbAnalytics!=null) fbAnalytics else FirebaseAnalytics.getInstance(ctx)
        // Each logged name gets the New_ prefix, and no event parameters are sent.
        fbAnalytics!!.logEvent("New_$eventName",null)
    }

}

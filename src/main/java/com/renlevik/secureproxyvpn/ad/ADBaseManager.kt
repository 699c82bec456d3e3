/*
 * Base for ad managers holding per-unit loading flags and counters, plus an ad-age check and info
 * logging.
 */
package com.renlevik.secureproxyvpn.ad

import android.text.format.DateUtils
import android.util.Log
import java.util.Date

open class ADBaseManager {
    var adLoadingMap = HashMap<String, Boolean>()
    var requestCount=0
    var requestExtCount=0
    var showCount=0
    var showExtCount=0
    /**
     * E.g. numHours 1 with a stamp 90 minutes old: the difference exceeds one hour, so false.
     */
    fun wasLoadTimeLessThanNHoursAgo(numHours: Long,timeStamp:Long): Boolean {
        val dateDifference: Long = Date().time - timeStamp
        val numMilliSecondsPerHour = DateUtils.HOUR_IN_MILLIS * numHours
        return dateDifference < numMilliSecondsPerHour
    }

    fun showLog(tag: String, msg: String) {
        Log.i(tag, msg)
    }
}

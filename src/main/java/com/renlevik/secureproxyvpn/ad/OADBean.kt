/*
 * Pairs a loaded app-open ad with its load time in milliseconds.
 */
package com.renlevik.secureproxyvpn.ad

import com.google.android.gms.ads.appopen.AppOpenAd
import java.io.Serializable

data class OADBean(var createTime: Long, var ad: AppOpenAd) : Serializable

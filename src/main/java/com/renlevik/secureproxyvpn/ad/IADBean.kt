/*
 * Holds a loaded interstitial ad with the epoch-millisecond time it loaded.
 */
package com.renlevik.secureproxyvpn.ad

import com.google.android.gms.ads.interstitial.InterstitialAd

import java.io.Serializable

data class IADBean(
    var createTime: Long,
    var ad: InterstitialAd
) : Serializable{

}

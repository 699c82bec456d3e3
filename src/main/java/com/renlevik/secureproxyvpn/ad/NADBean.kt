/*
 * Holds a loaded native ad with the epoch-millisecond time it loaded.
 */
package com.renlevik.secureproxyvpn.ad

import com.google.android.gms.ads.nativead.NativeAd

import java.io.Serializable

data class NADBean(
    var createTime: Long,
    var ad: NativeAd
) : Serializable

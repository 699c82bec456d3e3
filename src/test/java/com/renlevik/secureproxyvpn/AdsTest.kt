/*
 * Checks, through the whole app in Robolectric, that native ads show on the main and result
 * screens once a VPN connection is up, that the ad IADManager caches is loaded again once it is
 * old, and that analytics names get their prefix. The tests rely on AppTest having reset the ad
 * managers' static state, and read analytics events back from Robolectric's captured log under the
 * FirebaseAnalytics tag.
 */
package com.renlevik.secureproxyvpn

import android.widget.TextView
import com.google.android.gms.ads.nativead.NativeAdView
import com.renlevik.secureproxyvpn.ad.IADManager
import com.renlevik.secureproxyvpn.utils.FBAnalyticsEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowLog

class AdsTest : AppTest() {

    /**
     * Messages are compared whole, so "New_SHOW_IAD" does not match a line reading
     * "New_SHOW_IAD_SUCCESS".
     */
    private fun logged(name: String) = ShadowLog.getLogs().any { it.tag == "FirebaseAnalytics" && it.msg == name }

    @Test
    fun adsShowWhileConnectedAndLoadAgainWhenUsedOrOld() {
        serveVpn(11940)
        val main = main()
        // Before connecting, the main screen's ad frame is empty.
        assertEquals(0, main.binding.flNav.childCount)
        val result = connect(main)
        // the ad shown before is released when the next one replaces it
        assertNull((main.binding.flNav.getChildAt(0) as NativeAdView).nativeAd.headline)
        Host.idle()
        assertTrue(logged("New_SHOW_IAD_ConnectResultActivity") && logged("New_SHOW_IAD_SUCCESS"))
        val ad = result.binding.flNav.getChildAt(0) as NativeAdView
        assertEquals("nativeview-unit", (ad.headlineView as TextView).text.toString())
        assertEquals(1, main.binding.flNav.childCount)

        val reloaded = IADManager.mAdBean
        assertNotNull(reloaded)
        // Moving the creation time back an hour makes showAD treat the cached ad as old;
        // assertNotSame then shows that a new object replaced it.
        reloaded!!.createTime -= 3600 * 1000L
        IADManager.showAD(result, 0, null)
        Host.idle()
        assertNotSame(reloaded, IADManager.mAdBean)
        assertNotNull(IADManager.mAdBean)
    }

    @Test
    fun eachAnalyticsEventIsLoggedWithItsPrefix() {
        // fbEvent logs the name with "New_" in front, so "Test_Event" appears as "New_Test_Event".
        FBAnalyticsEvent.fbEvent(app, "Test_Event")
        assertTrue(logged("New_Test_Event"))
    }
}

/*
 * Checks the splash flow on first and later starts, with and without an open ad, and on return
 * from the background, all driven through the AppTest base class and the Host helpers. The first
 * test follows one run from the splash, to the privacy page and its policy link, back to the
 * splash for the ad, and then to the main screen. Open ads are counted by the log line
 * "New_SHOW_OPENAD_SUCCESS". Two tests store isShowPrivaryPage as false in the "V112V" preferences
 * first, so the privacy page is skipped.
 */
package com.renlevik.secureproxyvpn

import android.text.Spanned
import android.text.style.ClickableSpan
import com.blankj.utilcode.util.SPUtils
import com.renlevik.secureproxyvpn.activities.MainActivity
import com.renlevik.secureproxyvpn.activities.PrivacyActivity
import com.renlevik.secureproxyvpn.activities.SplashActivity
import com.renlevik.secureproxyvpn.ad.OADManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

class SplashTest : AppTest() {

    @Test
    fun firstStartGoesThroughPrivacyThenTheAdThenMain() {
        val first = Host.launch(SplashActivity::class.java).get()
        assertTrue(first.isFinishing)
        fun adsShown() = ShadowLog.getLogs().count { it.msg == "New_SHOW_OPENAD_SUCCESS" }
        assertEquals(0, adsShown())
        val privacy = Host.next(app, PrivacyActivity::class.java)
        assertEquals("Welcome to use Secure Proxy VPN", privacy.binding.tv1.text.toString())
        val text = privacy.binding.tv6.text as Spanned
        // single() fails the test unless the privacy text has exactly one clickable span.
        val link = text.getSpans(0, text.length, ClickableSpan::class.java).single()
        assertEquals("Privacy Policy", text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString())
        link.onClick(privacy.binding.tv6)
        assertEquals(app.getString(R.string.privacy_url), shadowOf(app).nextStartedActivity.dataString)

        Host.tap(privacy.binding.tvConfirm)
        assertTrue(privacy.isFinishing)
        val splash = Host.next(app, SplashActivity::class.java)
        assertEquals(1, adsShown())
        // A back press while the ad is up is swallowed: the splash must not finish here.
        splash.onBackPressedDispatcher.onBackPressed()
        assertFalse(splash.isFinishing)
        // After 600 ms of idle time the splash is expected to have started MainActivity and
        // finished itself.
        Host.idle(600)
        Host.next(app, MainActivity::class.java)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun laterStartsOpenMainAndTheClosedSplashStopsPulsing() {
        SPUtils.getInstance("V112V").put("isShowPrivaryPage", false)
        val splash = Host.launch(SplashActivity::class.java)
        Host.idle(600)
        Host.next(app, MainActivity::class.java)
        splash.pause().stop().destroy()
        // The pulse view is read after destroy. It must keep the same scaleX, with zero tolerance,
        // over 300 ms of idle time, so any animation still running fails the test.
        val pulse = splash.get().binding.iv1
        val scale = pulse.scaleX
        Host.idle(300)
        assertEquals(scale, pulse.scaleX, 0f)
    }

    @Test
    fun withoutAnAdTheSplashStillOpensMain() {
        SPUtils.getInstance("V112V").put("isShowPrivaryPage", false)
        // An empty open ad unit id and no cached ad leave nothing to show. The 10.5 s wait bounds
        // how long the splash may take to fall through to main.
        CustomApp.fbConfigBean.ads.openscreen = ""
        OADManager.adBean = null
        Host.launch(SplashActivity::class.java)
        Host.idle(10500)
        Host.next(app, MainActivity::class.java)
    }

    @Test
    fun returningFromTheBackgroundOpensTheSplashExceptOnPrivacy() {
        val main = Host.launch(MainActivity::class.java)
        // Cleared so that the check after restart sees only what the return from the background
        // started.
        shadowOf(app).clearNextStartedActivities()
        main.pause().stop()
        Host.idle(1000)
        main.restart()
        assertEquals(SplashActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        main.pause().stop()
        // Privacy is brought to the foreground above main, so its restart is the return that is
        // checked, and nothing is started.
        val privacy = Host.launch(PrivacyActivity::class.java).pause().stop()
        Host.idle(1000)
        privacy.restart()
        assertNull(shadowOf(app).nextStartedActivity)
    }
}

package com.renlevik.secureproxyvpn

import com.renlevik.secureproxyvpn.activities.DisConnectActivity
import com.renlevik.secureproxyvpn.activities.SpeedActivity
import com.renlevik.secureproxyvpn.mv.MainVM
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class ResultScreensTest : AppTest() {

    @Test
    fun starsOpenMailOrTheStoreAndTheSpeedIconOpensTheTest() {
        serveVpn(11940)
        val result = connect(main())
        val b = result.binding
        // Tapping the third star fills it and leaves the fourth empty, and this low rating starts
        // a feedback mail; the fifth star starts the store page instead.
        Host.tap(b.ivStar3)
        assertEquals(listOf(R.mipmap.ic_report_star, R.mipmap.ic_report_star_bg),
            listOf(Host.shown(b.ivStar3), Host.shown(b.ivStar4)))
        assertEquals("mailto:" + app.getString(R.string.email) + "?subject=Feedback&body=", shadowOf(app).nextStartedActivity.dataString)
        Host.tap(b.ivStar5)
        assertEquals(R.mipmap.ic_report_star, Host.shown(b.ivStar5))
        assertEquals("https://play.google.com/store/apps/details?id=" + app.packageName, shadowOf(app).nextStartedActivity.dataString)
        Host.tap(b.ivSpeed)
        Host.next(app, SpeedActivity::class.java)
        assertTrue(result.isFinishing)
    }

    @Test
    fun reconnectAfterADisconnectConnectsAgain() {
        serveVpn(11940)
        val main = main()
        connect(main)
        main.binding.ivConnectBtn.performClick()
        val disconnected = Host.next(app, DisConnectActivity::class.java)
        Host.tap(disconnected.binding.tvReconnect)
        assertTrue(disconnected.isFinishing)
        // The service request is read only after half a second of the looper has run.
        Host.idle(500)
        Host.startRequestedService(app)
        Host.await("CONNECTED again") { MainVM.connectStatus == 2 }
    }
}

package com.renlevik.secureproxyvpn

import com.renlevik.secureproxyvpn.activities.ConnectFailActivity
import com.renlevik.secureproxyvpn.activities.DisConnectActivity
import com.renlevik.secureproxyvpn.activities.ServerListActivity
import com.renlevik.secureproxyvpn.activities.ServerListRightActivity
import com.renlevik.secureproxyvpn.activities.SpeedActivity
import com.renlevik.secureproxyvpn.mv.MainVM
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowVpnService

class ResultScreensTest : AppTest() {

    @Test
    fun starsOpenMailOrTheStoreAndTheSpeedIconOpensTheTest() {
        serveVpn(11940)
        val result = connect(main())
        val b = result.binding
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
        Host.idle(500)
        Host.startRequestedService(app)
        Host.await("CONNECTED again") { MainVM.connectStatus == 2 }
    }

    @Test
    fun theFailScreenOpensTheListOfTheServersType() {
        val main = main()
        ShadowVpnService.setPrepareResult(null)
        main.binding.ivConnectBtn.performClick()
        repeat(3) {
            Host.startRequestedService(app)
            Host.idle(10000)
        }
        val fail = Host.next(app, ConnectFailActivity::class.java)
        Host.tap(fail.binding.tvServerList)
        val list = Host.next(app, if (MainVM.serverBean.s_type == 1) ServerListActivity::class.java else ServerListRightActivity::class.java)
        assertEquals(MainVM.serverBean.s_type, list.intent.getIntExtra("type", 0))
        assertTrue(fail.isFinishing)
    }
}

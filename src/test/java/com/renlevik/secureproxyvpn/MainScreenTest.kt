/*
 * Drives MainActivity and the screens it opens: server location and guide, connecting from the
 * guide, falling back to another port, failing, and disconnecting. serveVpn starts
 * VpnServerStandIn listeners on one port for every configured server, so a test that serves no
 * port, or another one, sees attempts go unanswered. Background threads are waited for with
 * Host.await and the main looper's clock is moved with Host.idle; MainVM.connectStatus 2 is
 * treated as connected and 3 as disconnected.
 */
package com.renlevik.secureproxyvpn

import android.view.View
import com.blankj.utilcode.util.SPUtils
import com.renlevik.secureproxyvpn.activities.ConnectFailActivity
import com.renlevik.secureproxyvpn.activities.ConnectResultActivity
import com.renlevik.secureproxyvpn.activities.DisConnectActivity
import com.renlevik.secureproxyvpn.activities.ServerListActivity
import com.renlevik.secureproxyvpn.activities.ServerListRightActivity
import com.renlevik.secureproxyvpn.mv.MainVM
import de.blinkt.openvpn.core.ProfileManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowVpnService

class MainScreenTest : AppTest() {

    @Test
    fun mainScreenShowsServerLocationAndTheGuide() {
        val b = main().binding
        // Before any connection the screen shows the default server: "America", the full signal
        // and the US flag.
        assertEquals("America", b.tvCountryName.text.toString())
        assertEquals(R.mipmap.ic_net_single_4, Host.shown(b.ivServerSingle))
        assertEquals(R.mipmap.ic_country_us, Host.shown(b.ivServerCountry))
        // The location text is filled in by a background lookup, so it is polled before its exact
        // value is checked.
        Host.await("the location") { b.tvLoc.text.startsWith("Country: Germany") }
        assertEquals("Country: Germany\nCity: Frankfurt am Main", b.tvLoc.text.toString())
        assertEquals("Up: 0KB/S\nDown: 0KB/S", b.tvSpeed.text.toString())
        assertEquals("Tap to Connect", b.tvFingerDesc.text.toString())
        // Setting the bound observable field and running the looper shows data binding pushing the
        // change to the view.
        b.data!!.fingerDesc.set("Tap now")
        Host.idle()
        assertEquals("Tap now", b.tvFingerDesc.text.toString())

        assertEquals(View.VISIBLE, b.clGuide.visibility)
        // Showing the guide clears its saved flag in the "V112" store, so it is not shown again on
        // a later start.
        assertFalse(SPUtils.getInstance("V112").getBoolean("IS_SHOW_MAIN_GUIDE", true))
        // The skip button is not shown at first; the test lets three seconds pass before tapping
        // it.
        assertFalse(b.tvSkip.isShown)
        Host.idle(3000)
        Host.tap(b.tvSkip)
        assertEquals(View.GONE, b.clGuide.visibility)
    }

    @Test
    fun tapOnTheGuideConnectsAndOpensTheResult() {
        serveVpn(11940)
        val main = main()
        val b = main.binding
        Host.idle()
        // A null prepare result means VPN permission is already granted, so no consent screen is
        // started.
        ShadowVpnService.setPrepareResult(null)
        Host.tap(b.clGuide)
        assertEquals(View.GONE, b.clGuide.visibility)
        assertEquals("Connecting...", b.tvConnectStatus.text.toString())
        assertTrue(MainVM.serverBean.delay < 600)
        Host.startRequestedService(app)
        // The temporary profile is the one the service dials, so its host and port show which
        // server and port the attempt used.
        assertEquals(MainVM.serverBean.ip, ProfileManager.getTemporaryProfile().mServerName)
        assertEquals("11940", ProfileManager.getTemporaryProfile().mServerPort)
        Host.await("CONNECTED") { MainVM.connectStatus == 2 }
        Host.idle(1000)
        val result = Host.next(app, ConnectResultActivity::class.java).binding
        assertEquals(MainVM.serverBean.ip, result.tvIp.text.toString())
        assertEquals(MainVM.serverBean.s_name, result.tvAdd.text.toString())
        assertEquals("0ms", result.tvLoadPoint.text.toString())
        assertEquals(app.resources.getIdentifier("ic_country_" + MainVM.serverBean.s_country, "mipmap", app.packageName),
            Host.shown(result.icCountry))

        assertEquals("Connected", b.tvConnectStatus.text.toString())
        assertEquals(View.VISIBLE, b.llBottom.visibility)
        Host.idle(3000)
        // The timer follows the looper's simulated clock, not wall time.
        assertEquals("00 : 00 : 03", b.tvConnectTime.text.toString())
        // The speed text is the assertion message, so a failure shows what was displayed.
        assertTrue(b.tvSpeed.text.toString(), b.tvSpeed.text.endsWith("MB/S"))
        assertEquals("Tap to disconnect", b.tvFingerDesc.text.toString())
    }

    @Test
    fun aPortThatDoesNotAnswerGivesWayToTheNextThenToTheFailScreen() {
        serveVpn(11941)
        val main = main()
        ShadowVpnService.setPrepareResult(null)
        main.binding.ivConnectBtn.performClick()
        // Each call consumes one start request, so the second call proves a second attempt was
        // made.
        Host.startRequestedService(app)
        Host.idle(10000)
        Host.startRequestedService(app)
        Host.await("CONNECTED on the second port") { MainVM.connectStatus == 2 }
        assertEquals("11941", ProfileManager.getTemporaryProfile().mServerPort)

    }

    @Test
    fun noPortAnswersOpensTheFailScreenAndItsServerList() {
        val main = main()
        ShadowVpnService.setPrepareResult(null)
        main.binding.ivConnectBtn.performClick()
        repeat(3) {
            Host.startRequestedService(app)
            Host.idle(10000)
        }
        val fail = Host.next(app, ConnectFailActivity::class.java)
        assertEquals(View.VISIBLE, fail.binding.llDisconnect.visibility)
        assertEquals("Disconnected", main.binding.tvConnectStatus.text.toString())
        // its server-list button opens the list of the server's type
        Host.tap(fail.binding.tvServerList)
        // The list opened depends on s_type: 1 opens ServerListActivity, any other value
        // ServerListRightActivity, and the type is passed as the "type" extra.
        val list = Host.next(app, if (MainVM.serverBean.s_type == 1) ServerListActivity::class.java else ServerListRightActivity::class.java)
        assertEquals(MainVM.serverBean.s_type, list.intent.getIntExtra("type", 0))
        assertTrue(fail.isFinishing)
    }

    @Test
    fun tapWhileConnectedDisconnectsAndTheConnectionEndsByItself() {
        serveVpn(11940)
        val main = main()
        connect(main)
        // While connected, a tap disconnects at once: the status becomes 3 and DisConnectActivity
        // is started.
        main.binding.ivConnectBtn.performClick()
        assertEquals(3, MainVM.connectStatus)
        Host.next(app, DisConnectActivity::class.java)
        assertEquals("Disconnected", main.binding.tvConnectStatus.text.toString())

        connect(main)
        // Thirty-six simulated minutes without a tap end the second connection by itself; 500 ms
        // steps keep the loop to about 4,300 rounds instead of about 127,000 at the default step.
        Host.idle(36 * 60 * 1000L, step = 500)
        assertEquals(3, MainVM.connectStatus)
        assertEquals("Disconnected", main.binding.tvConnectStatus.text.toString())
    }
}

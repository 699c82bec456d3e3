/*
 * Exercises the two server lists opened from the main screen while connected: a pick switches
 * MainVM.serverBean and a new connection is made to it, and the list behind "Secret Servers" also
 * shows an ad on a pick and again when it is left. Ad shows are counted from log messages, so
 * counts are compared against a base read earlier in the same test.
 */
package com.renlevik.secureproxyvpn

import com.renlevik.secureproxyvpn.activities.ServerListActivity
import com.renlevik.secureproxyvpn.activities.ServerListRightActivity
import com.renlevik.secureproxyvpn.databinding.AdapterServerItemBinding
import com.renlevik.secureproxyvpn.mv.MainVM
import de.blinkt.openvpn.core.ProfileManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

class ServerListTest : AppTest() {

    /**
     * Counts the captured log lines whose message is exactly the name, under any tag.
     */
    private fun events(name: String) = ShadowLog.getLogs().count { it.msg == name }

    @Test
    fun videoListShowsItsServersAndATapReconnectsToTheChoice() {
        serveVpn(11940)
        val main = main()
        connect(main)
        // the choice is dialled on its own ports, not on those of the server before
        CustomApp.serverList[1].port = "11942"
        serveVpn(11942)
        Host.tap(main, "Video Servers")
        val list = Host.next(app, ServerListActivity::class.java)
        val rows = list.binding.recyclerServer
        assertEquals(3, rows.adapter!!.itemCount)
        val row = rows.findViewHolderForAdapterPosition(1)!!.itemView
        val item = AdapterServerItemBinding.bind(row)
        assertEquals("Japan", item.tvCountryName.text.toString())
        assertEquals(R.mipmap.ic_country_jp, Host.shown(item.ivServerCountry))
        assertEquals(R.mipmap.ic_net_single_4, Host.shown(item.ivServerSingle))
        Host.tap(row)
        assertTrue(list.isFinishing)
        Host.idle(500)
        // The half second lets the switch to the chosen server happen before its address is read.
        assertEquals("127.0.0.3", MainVM.serverBean.ip)
        Host.startRequestedService(app)
        // 11942 rather than 11940 shows that the port came from the chosen server's entry.
        assertEquals("11942", ProfileManager.getTemporaryProfile().mServerPort)
        Host.await("CONNECTED to the choice") { MainVM.connectStatus == 2 }
        Host.idle(1000)
        assertEquals("Japan", main.binding.tvCountryName.text.toString())
    }

    @Test
    fun secretListSwitchesAfterAnInterstitialAndLeavingItShowsOne() {
        serveVpn(11940)
        val main = main()
        connect(main)
        Host.tap(main, "Secret Servers")
        val list = Host.next(app, ServerListRightActivity::class.java)
        assertEquals(2, list.binding.recyclerServer.adapter!!.itemCount)
        // The count so far is taken as a base, so only shows from here on are compared.
        val shown = events("New_SHOW_IAD")
        Host.tap(list.binding.recyclerServer.findViewHolderForAdapterPosition(0)!!.itemView)
        assertEquals(shown + 1, events("New_SHOW_IAD"))
        Host.idle(600)
        assertEquals("127.0.0.5", MainVM.serverBean.ip)
        Host.startRequestedService(app)
        Host.await("CONNECTED to the secret server") { MainVM.connectStatus == 2 }

        Host.tap(main, "Secret Servers")
        // Leaving the list by pausing, stopping and destroying it logs one show named after the
        // activity and raises the total by one more.
        Host.launch(ServerListRightActivity::class.java, shadowOf(app).nextStartedActivity).pause().stop().destroy()
        assertEquals(1, events("New_SHOW_IAD_ServerListRightActivity"))
        assertEquals(shown + 2, events("New_SHOW_IAD"))
    }
}

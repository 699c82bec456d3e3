/*
 * Checks app start-up: notification channels, the bundled server list and its ping results, and
 * how a remote server list replaces the list, is stored, and wins on the next cold start. The
 * remote value is a DOLPHIN_CONFIG_SERVERS line written to the file named by the
 * firebase.remoteconfig.file system property. That file is deleted after each test so values do
 * not leak between tests. CustomApp.serverList and CustomApp.fbConfigBean are shared static state
 * that each step reads right after Host.idle() lets the asynchronous answers run.
 */
package com.renlevik.secureproxyvpn

import android.app.NotificationManager
import android.content.Context
import android.content.ContextWrapper
import androidx.lifecycle.ProcessLifecycleOwner
import com.blankj.utilcode.util.SPUtils
import com.renlevik.secureproxyvpn.bean.ServerBean
import com.renlevik.secureproxyvpn.utils.ProjectUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File

class StartUpTest : AppTest() {
    /**
     * The test run must set this property. Without it, File(null) throws NullPointerException and
     * each test fails when the class is constructed.
     */
    private val remoteFile = File(System.getProperty("firebase.remoteconfig.file"))

    @After
    fun removeRemoteValues() {
        remoteFile.delete()
    }

    private fun remote(servers: String) {
        remoteFile.parentFile.mkdirs()
        // Backslashes are doubled because a properties line treats a backslash as an escape, so
        // the value reads back exactly as given.
        remoteFile.writeText("DOLPHIN_CONFIG_SERVERS=" + servers.replace("\\", "\\\\") + "\n")
    }

    /**
     * The first server goes to ips_f and the rest go to ips_s. For example, config(a, b, c) gives
     * ips_f [a] and ips_s [b, c]. At least one server is needed, or servers[0] throws.
     */
    private fun config(vararg servers: String) =
        """{"connecttime":30,"disconnecttime":"30","ads":{"openscreen":"o","insertscreen":"i","nativeview":"n"},""" +
            """"ips_f":[${servers[0]}],"ips_s":[${servers.drop(1).joinToString(",")}]}"""

    /**
     * The delay of 999 lets a later delay of 0 show that the server was pinged again.
     */
    private fun server(ip: String, name: String) = """{"ip":"$ip","s_name":"$name","s_country":"jp","port":"11940","delay":999}"""

    @Test
    fun startUpCreatesChannelsAndPingsTheBundledServers() {
        val nm = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertEquals(setOf("openvpn_bg", "openvpn_newstat", "openvpn_userreq"), nm.notificationChannels.map { it.id }.toSet())
        assertEquals(listOf("127.0.0.2", "127.0.0.3", "127.0.0.4", "127.0.0.5", "127.0.0.6"), CustomApp.serverList.map { it.ip })
        // The list is ips_f followed by ips_s, in that order.
        assertEquals(CustomApp.fbConfigBean.ips_f + CustomApp.fbConfigBean.ips_s, CustomApp.serverList)
        // the avg of "rtt min/avg/max/mdev" on loopback is under 1 ms
        assertTrue(CustomApp.serverList.all { it.pingResult && it.delay == 0 })
    }

    @Test
    fun remoteServerListIsStoredAndWinsOnTheNextColdStart() {
        remote(config(server("127.0.0.7", "Remote")))
        app.getServerFromFB()
        Host.idle()
        assertEquals(listOf("Remote"), CustomApp.serverList.map { it.s_name })
        // The raw remote JSON is kept in the default preferences under "ServerConfig" for the next
        // start.
        assertTrue(SPUtils.getInstance(0).getString("ServerConfig").contains("127.0.0.7"))

        // a live update of the key replaces the list again
        remote(config(server("127.0.0.8", "Live"), server("127.0.0.9", "Secret")))
        app.getServerFromFB()
        Host.idle()
        assertEquals(listOf("Live", "Secret"), CustomApp.serverList.map { it.s_name })

        // a value that is not JSON is neither applied nor stored
        remote("not json")
        app.getServerFromFB()
        Host.idle()
        assertEquals(listOf("Live", "Secret"), CustomApp.serverList.map { it.s_name })

        // next cold start: the stored value is parsed before the fetch answers
        remote(config(server("127.0.0.10", "Next")))
        // A second CustomApp gets the test app's base context through the protected
        // attachBaseContext, called by reflection.
        val coldStart = CustomApp()
        ContextWrapper::class.java.getDeclaredMethod("attachBaseContext", Context::class.java)
            .apply { isAccessible = true }.invoke(coldStart, app.baseContext)
        coldStart.onCreate()
        // onCreate registered the new instance with the process lifecycle. Removing it keeps the
        // instance from reacting to later foreground and background changes.
        ProcessLifecycleOwner.get().lifecycle.removeObserver(coldStart)
        assertEquals(listOf("127.0.0.8", "127.0.0.9"), CustomApp.serverList.map { it.ip })
        Host.idle()
        assertEquals(listOf("Next"), CustomApp.serverList.map { it.s_name })
    }

    @Test
    fun parseConfigDataMergesAndFallsBack() {
        app.parseConfigData(config(server("127.0.0.2", "A"), server("127.0.0.3", "B"), server("127.0.0.2", "A")))
        // Duplicate entries are kept in the order given: A, B, A.
        assertEquals(listOf("A", "B", "A"), CustomApp.serverList.map { it.s_name })
        assertTrue(CustomApp.serverList.all { it.pingResult })

        app.parseConfigData("")
        // An empty string is not applied, so the three servers from the call above remain.
        assertEquals(3, CustomApp.serverList.size)

        // no server in either list: the eight built-in servers, at the address the setting gives
        app.parseConfigData("""{"connecttime":30,"ips_f":[],"ips_s":[]}""")
        assertEquals(ServerBean.getDefaultBeans().map { it.s_name }, CustomApp.serverList.map { it.s_name })
        assertTrue(CustomApp.serverList.all { it.ip == "127.0.0.1" && it.pingResult })
    }

    @Test
    fun pingKeepsTheDelayAndFailsWhenNoAnswer() {
        // An empty IP gets no ping answer: pingResult turns false, while the earlier delay of 321
        // is left unchanged.
        val bean = ServerBean().apply { ip = ""; delay = 321; pingResult = true }
        ProjectUtil.ping(bean)
        assertFalse(bean.pingResult)
        assertEquals(321, bean.delay)
    }
}

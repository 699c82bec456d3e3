/*
 * Checks, inside the app process, the rules that map a delay to a signal icon, a country code to a
 * flag, and the server list to the random server choice.
 */
package com.renlevik.secureproxyvpn

import android.widget.ImageView
import com.renlevik.secureproxyvpn.bean.ServerBean
import com.renlevik.secureproxyvpn.utils.ProjectUtil
import com.renlevik.secureproxyvpn.utils.VPNUtil
import org.junit.Assert.assertEquals
import org.junit.Test

class RulesTest : AppTest() {

    @Test
    fun signalAndFlagFollowDelayAndCountryCode() {
        val view = ImageView(app)
        // The pairs sit on both sides of each bound: up to 400 gives four bars, 401 to 600 three,
        // 601 to 1000 two, and above 1000 one.
        for ((delay, level) in listOf(400 to R.mipmap.ic_net_single_4, 401 to R.mipmap.ic_net_single_3,
                600 to R.mipmap.ic_net_single_3, 601 to R.mipmap.ic_net_single_2, 1000 to R.mipmap.ic_net_single_2,
                1001 to R.mipmap.ic_net_single_1)) {
            ProjectUtil.setSingleImg(view, delay)
            assertEquals("delay $delay", level, Host.shown(view))
        }
        ProjectUtil.setCountryImg(view, "DE")
        assertEquals(R.mipmap.ic_country_de, Host.shown(view))
        // An unknown code falls back to the US flag.
        ProjectUtil.setCountryImg(view, "xx")
        assertEquals(R.mipmap.ic_country_us, Host.shown(view))
    }

    @Test
    fun randomServerIsOneUnder600ElseTheDefault() {
        fun server(delay: Int) = ServerBean().apply { this.delay = delay; ip = "127.0.0.$delay" }
        // Only 300 is under 600 here, so all five draws must return it; once no server is under
        // 600, the default server comes back.
        CustomApp.serverList = arrayListOf(server(700), server(300), server(650))
        repeat(5) { assertEquals(300, VPNUtil.getRandomServer().delay) }
        CustomApp.serverList = arrayListOf(server(700), server(650))
        assertEquals(ServerBean.getDefaultBean().ip, VPNUtil.getRandomServer().ip)
    }
}

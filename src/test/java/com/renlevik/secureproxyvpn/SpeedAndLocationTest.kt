/*
 * Covers the speed test and its report, and the location screen filled by HttpUtils.getIPAdd. The
 * lookup address is read from a system property, so a test can point it at a failing address and
 * must restore the old value afterwards. Speed bands on the report are checked against the peak
 * carried in the intent.
 */
package com.renlevik.secureproxyvpn

import com.renlevik.secureproxyvpn.activities.LocActivity
import com.renlevik.secureproxyvpn.activities.NetSpeedReportActivity
import com.renlevik.secureproxyvpn.activities.SpeedActivity
import com.renlevik.secureproxyvpn.mv.MainVM
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class SpeedAndLocationTest : AppTest() {

    @Test
    fun speedTestAnimatesThenReportsThePeak() {
        serveVpn(11940)
        val main = main()
        connect(main)
        Host.tap(main, "Speed test")
        val speed = Host.next(app, SpeedActivity::class.java)
        // After 2.5 s the animation already shows a speed; three more seconds end the test and
        // open the report.
        Host.idle(2500)
        assertTrue(speed.binding.tvSpeed.text.isNotEmpty())
        Host.idle(3000)
        val report = Host.next(app, NetSpeedReportActivity::class.java)
        assertTrue(speed.isFinishing)
        // The "maxvalue" extra is a thousandth of the KB/S figure shown: 0.25 becomes 250, and the
        // label reads "250 KB/S".
        val peak = report.intent.getFloatExtra("maxvalue", 0f) * 1000
        assertEquals(speed.binding.tvDownSpeed.text.toString(), String.format("%.0f", peak))
        assertEquals(peak.toInt().toString() + " KB/S", report.binding.tvNetSpeed.text.toString())
        val b = report.binding
        // Each band label has the highlight background exactly when the peak is above its
        // threshold, so a peak of 500 lights Poor, General and Good but not the last.
        for ((label, threshold) in listOf(b.tvPoor to 0, b.tvGeneral to 150, b.tvGood to 400, b.tvGerat to 800)) {
            assertEquals(peak > threshold, label.background != null && shadowOf(label.background).createdFromResId == R.mipmap.ic_speed_bg)
        }
    }

    @Test
    fun locationShowsTheLookupAndLoadsTheMap() {
        val main = main()
        main.binding.tvLoc.performClick()
        val loc = Host.next(app, LocActivity::class.java).binding
        // The lookup answers on a background thread, so the IP text is polled.
        Host.await("the lookup") { loc.tvIp.text.toString() == "IP: 127.0.0.1" }
        assertEquals(listOf("Country: Germany", "City: Frankfurt am Main", "Longitude: 8.6821", "Latitude: 50.1109"),
            listOf(loc.tvCounty, loc.tvCity, loc.tvLon, loc.tvLat).map { it.text.toString() })
        assertEquals("https://www.google.com/maps/@50.1109,8.6821,10z?entry=ttu", shadowOf(loc.webview).lastLoadedUrl)
    }

    @Test
    fun aFailedLookupShowsUnknowAndTheServerWhileConnected() {
        serveVpn(11940)
        connect(main())
        // setProperty returns the previous value, which is restored in finally; this address makes
        // getIPAdd report a failure.
        val url = System.setProperty("secureproxyvpn.ipinfo.url", "http://127.0.0.1:9/json")
        try {
            val loc = Host.launch(LocActivity::class.java).get().binding
            Host.await("the failure") { loc.tvCounty.text.toString() == "Country: Unknow" }
            assertEquals("Latitude: Unknow", loc.tvLat.text.toString())
            // While connected, the IP line shows the connected server's address when the lookup
            // fails.
            assertEquals("IP: " + MainVM.serverBean.ip, loc.tvIp.text.toString())
        } finally {
            System.setProperty("secureproxyvpn.ipinfo.url", url)
        }
    }
}

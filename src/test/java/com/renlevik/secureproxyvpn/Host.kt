package com.renlevik.secureproxyvpn

import android.app.Activity
import android.app.Application
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.os.Looper.getMainLooper
import androidx.lifecycle.ProcessLifecycleOwner
import com.renlevik.secureproxyvpn.ad.IADManager
import com.renlevik.secureproxyvpn.ad.NADManager
import com.renlevik.secureproxyvpn.ad.OADManager
import com.renlevik.secureproxyvpn.bean.ServerBean
import com.renlevik.secureproxyvpn.mv.MainVM
import com.renlevik.secureproxyvpn.utils.ProjectUtil
import de.blinkt.openvpn.core.OpenVPNService
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import standin.IpInfoServer
import java.io.File
import java.time.Duration

/**
 * The host's part that Robolectric leaves out, done as Android would: a fresh process, the manifest's
 * content providers, the activities and the service that the app asks for, the main looper's clock.
 */
object Host {
    const val IP_INFO_PORT = 18089

    /**
     * One JVM runs every test, so the state a new process would start with is set again here, and
     * the providers are created before the first activity, as on a device.
     */
    fun startProcess(app: Application) {
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
        val owner = ProcessLifecycleOwner.get()
        for ((name, value) in listOf("mStartedCounter" to 0, "mResumedCounter" to 0, "mPauseSent" to true, "mStopSent" to true)) {
            ProcessLifecycleOwner::class.java.getDeclaredField(name).apply { isAccessible = true }.set(owner, value)
        }
        CustomApp.isRquestRomoteConfig = true
        MainVM.serverBean = ServerBean.getDefaultBean()
        MainVM.serverPorts.clear()
        MainVM.portIndex = 0
        MainVM.connectStatus = 0
        MainVM.isPause = false
        MainVM.hasConnected = false
        OADManager.adBean = null
        OADManager.isShowAd = false
        IADManager.mAdBean = null
        IADManager.isAdShow = false
        IADManager.adLoadingMap.clear()
        NADManager.mAdBean = null
        NADManager.act = null
        NADManager.frameLayout = null
        NADManager.adLoadingMap.clear()
        ProjectUtil.lastClickTime = 0
        val info = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS or PackageManager.GET_META_DATA)
        for (provider in info.providers ?: emptyArray()) {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(provider.name) as Class<ContentProvider>).create(provider)
        }
        IpInfoServer.start(IP_INFO_PORT, File("stubs/ipinfo-ranges.csv"))
        idle(1000)
    }

    /** Runs what is due on the main looper after moving its clock on by ms. */
    fun idle(ms: Long = 0) = shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Starts the activity that the app asked for, as the system would. */
    fun <T : Activity> next(app: Application, cls: Class<T>): T {
        val intent = shadowOf(app).nextStartedActivity ?: throw AssertionError("no activity was started")
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Starts the VPN service that the app asked for. */
    fun startRequestedService(app: Application): OpenVPNService {
        val intent = shadowOf(app).nextStartedService ?: throw AssertionError("no service was started")
        return Robolectric.buildService(OpenVPNService::class.java, intent).create().startCommand(0, 1).get()
    }

    /** Lets background threads answer, running the main looper until the condition holds. */
    fun await(what: String, condition: () -> Boolean) {
        repeat(400) {
            shadowOf(getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(25)
        }
        fail("timed out waiting for $what")
    }
}

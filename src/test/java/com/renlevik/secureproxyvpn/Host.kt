package com.renlevik.secureproxyvpn

import android.app.Activity
import android.app.Application
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import com.blankj.utilcode.util.SPUtils
import com.renlevik.secureproxyvpn.activities.ConnectResultActivity
import com.renlevik.secureproxyvpn.activities.MainActivity
import com.renlevik.secureproxyvpn.ad.IADManager
import com.renlevik.secureproxyvpn.ad.NADManager
import com.renlevik.secureproxyvpn.ad.OADManager
import com.renlevik.secureproxyvpn.bean.ServerBean
import com.renlevik.secureproxyvpn.mv.MainVM
import com.renlevik.secureproxyvpn.utils.ProjectUtil
import com.makeramen.roundedimageview.RoundedDrawable
import de.blinkt.openvpn.core.OpenVPNService
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowVpnService
import standin.IpInfoServer
import standin.VpnServerStandIn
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
        ShadowChoreographer.setPaused(true)
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
        CustomApp.isRequestRemoteConfig = true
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

    /** A user's tap, after a pause longer than ProjectUtil.Click's 500 ms. */
    fun tap(view: View) {
        ProjectUtil.lastClickTime = 0
        view.performClick()
    }

    /** A user's tap on the control that shows this label, as its text or content description. */
    fun tap(activity: Activity, label: String) {
        val found = ArrayList<View>()
        activity.window.decorView.findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT or View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        tap(found.flatMap { generateSequence(it) { v -> v.parent as? View }.toList() }.first { it.hasOnClickListeners() })
    }

    /** The resource an image view shows (RoundedImageView keeps the bitmap). */
    fun shown(view: ImageView) = (view.drawable as? RoundedDrawable)?.let { shadowOf(it.sourceBitmap).createdFromResId }
        ?: shadowOf(view.drawable).createdFromResId

    /**
     * Moves the main looper's clock on by ms and one frame, a step at a time, running what is due:
     * the Choreographer is paused, so views lay out and draw only when the clock passes a frame.
     */
    fun idle(ms: Long = 0, step: Long = 17) = repeat((ms / step + 1).toInt()) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(step))
    }

    /**
     * Starts an activity and lets the first frame attach its views to the window. As on Android, an
     * activity that finishes in onCreate is destroyed without being started or resumed.
     */
    fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): ActivityController<T> =
        Robolectric.buildActivity(cls, intent).create().let {
            if (it.get().isFinishing) it.destroy() else it.start().postCreate(null).resume().visible()
        }.also { idle() }

    /** Starts the activity that the app asked for, as the system would. */
    fun <T : Activity> next(app: Application, cls: Class<T>): T {
        val intent = shadowOf(app).nextStartedActivity ?: throw AssertionError("no activity was started")
        assertEquals(cls.name, intent.component!!.className)
        return launch(cls, intent).get()
    }

    /** Starts the VPN service that the app asked for. */
    fun startRequestedService(app: Application): OpenVPNService {
        val intent = shadowOf(app).nextStartedService ?: throw AssertionError("no service was started")
        return Robolectric.buildService(OpenVPNService::class.java, intent).create().startCommand(0, 1).get()
    }

    /** Lets background threads answer, running the main looper until the condition holds. */
    fun await(what: String, condition: () -> Boolean) {
        repeat(400) {
            idle()
            if (condition()) return
            Thread.sleep(25)
        }
        fail("timed out waiting for $what")
    }
}

/** A test of the app as one process: CustomApp from the manifest, the host's part from Host. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    val app get() = RuntimeEnvironment.getApplication() as CustomApp
    private val vpnServers = ArrayList<VpnServerStandIn>()

    @Before
    fun startProcess() = Host.startProcess(app)

    @After
    fun endProcess() {
        Host.idle()
        OpenVPNService.stopVPN()
        vpnServers.forEach { it.stop() }
        // the process ends: ProcessLifecycleOwner and SPUtils keep their state in static fields
        val owner = ProcessLifecycleOwner.get()
        owner.lifecycle.removeObserver(app)
        (owner.lifecycle as LifecycleRegistry).currentState = Lifecycle.State.CREATED
        for ((name, value) in listOf("mStartedCounter" to 0, "mResumedCounter" to 0, "mPauseSent" to true, "mStopSent" to true)) {
            ProcessLifecycleOwner::class.java.getDeclaredField(name).apply { isAccessible = true }.set(owner, value)
        }
        (SPUtils::class.java.getDeclaredField("SP_UTILS_MAP").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    /** VPN server stand-ins on the given port of every configured server. */
    fun serveVpn(port: Int) = CustomApp.serverList.forEach { vpnServers.add(VpnServerStandIn.start(it.ip, port)) }

    fun main(): MainActivity = Host.launch(MainActivity::class.java).get()

    /** Taps connect with VPN permission granted, starts the service asked for, and waits for the result screen. */
    fun connect(main: MainActivity): ConnectResultActivity {
        ShadowVpnService.setPrepareResult(null)
        main.binding.ivConnectBtn.performClick()
        Host.startRequestedService(app)
        Host.await("CONNECTED") { MainVM.connectStatus == 2 }
        Host.idle(1000)
        return Host.next(app, ConnectResultActivity::class.java)
    }
}

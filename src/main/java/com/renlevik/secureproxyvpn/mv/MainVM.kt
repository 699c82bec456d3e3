/*
 * Drives the main VPN screen: it starts and stops the tunnel, reflects its state in the layout and
 * opens the follow-up screens. A tap on the connect button calls connectBtnClick, then startVpn,
 * which tries the server's ports one at a time. A timeout runnable moves to the next port, and a
 * broadcast receiver hears the tunnel's CONNECTED and DISCONNECTED reports. setConnected,
 * setConnecting and setDisConnect redraw the views, and a self-reposting runnable counts connected
 * seconds until a configured limit. The server, its port list, the port index, the status code and
 * the pause flag live in the companion object, so every instance shares them.
 */
package com.renlevik.secureproxyvpn.mv

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.VpnService
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.SPUtils
import com.renlevik.secureproxyvpn.CustomApp
import com.renlevik.secureproxyvpn.R
import com.renlevik.secureproxyvpn.activities.ConnectFailActivity
import com.renlevik.secureproxyvpn.activities.ConnectResultActivity
import com.renlevik.secureproxyvpn.activities.DisConnectActivity
import com.renlevik.secureproxyvpn.activities.LocActivity
import com.renlevik.secureproxyvpn.activities.MainActivity
import com.renlevik.secureproxyvpn.activities.ServerListActivity
import com.renlevik.secureproxyvpn.activities.ServerListRightActivity
import com.renlevik.secureproxyvpn.activities.SetActivity
import com.renlevik.secureproxyvpn.activities.SpeedActivity
import com.renlevik.secureproxyvpn.ad.IADManager
import com.renlevik.secureproxyvpn.ad.NADManager
import com.renlevik.secureproxyvpn.bean.EventBean
import com.renlevik.secureproxyvpn.bean.IPAddBean
import com.renlevik.secureproxyvpn.bean.ServerBean
import com.renlevik.secureproxyvpn.callback.OnShowItlAdCompleteListener
import com.renlevik.secureproxyvpn.databinding.ActivityMainBinding
import com.renlevik.secureproxyvpn.utils.FBAnalyticsEvent
import com.renlevik.secureproxyvpn.utils.HttpUtils
import com.renlevik.secureproxyvpn.utils.ProjectUtil
import com.renlevik.secureproxyvpn.utils.VPNUtil
import java.util.Random

/**
 * The activity must already have inflated its binding before construction, because init reads
 * act.binding at once and touches its views.
 */
class MainVM(act: MainActivity) : ViewModel() {
    /**
     * Counter runnable; it reposts itself through showCountDown on tvConnectTime's queue, so it
     * must be removed before any restart to avoid two tickers.
     */
    lateinit var showDownRunnable: Runnable
    var binding: ActivityMainBinding
    var act: MainActivity
    /**
     * Observable label bound to the connect button's hint, switched to "Tap to disconnect" in
     * setConnected and back on disconnect.
     */
    var fingerDesc = ObservableField<String>("Tap to Connect")
    /**
     * Spins ivConnectingLoading a full 360 degrees each second while status is 1; started by
     * setConnecting and cancelled by setConnected and setDisConnect.
     */
    lateinit var connectingAnim: ObjectAnimator

    /**
     * Endless 4-second animator of int values up to 9 that lights the eight location dots
     * progressively while connecting.
     */
    lateinit var anim: ValueAnimator

    lateinit var runnable: Runnable

    /**
     * Limit in seconds for the connected counter; the initial 36000 (10 h) is replaced by
     * showCountDown before the first tick.
     */
    var conntTime = 0

    init {
        this.act = act
        binding = act.binding
        anim = ValueAnimator.ofInt(9)
        anim.repeatCount = ValueAnimator.INFINITE
        anim.interpolator = LinearInterpolator()
        anim.duration = 4000
        // For each animated value v, dots 1..v show the lit image and the rest the default one;
        // for example, v = 5 lights ivLoc1 to ivLoc5 and dims ivLoc6 to ivLoc8.
        anim.addUpdateListener { animation ->
            var v = animation.getAnimatedValue() as Int
            if (v >= 1) {
                binding.ivLoc1.setImageResource(R.mipmap.ic_location_light)
            } else {
                binding.ivLoc1.setImageResource(R.mipmap.ic_location_def)
            }
            if (v >= 2) {
                binding.ivLoc2.setImageResource(R.mipmap.ic_location_light)
            } else {
                binding.ivLoc2.setImageResource(R.mipmap.ic_location_def)
            }
            if (v >= 3) {
                binding.ivLoc3.setImageResource(R.mipmap.ic_location_light)
            } else {
                binding.ivLoc3.setImageResource(R.mipmap.ic_location_def)
            }
            if (v >= 4) {
                binding.ivLoc4.setImageResource(R.mipmap.ic_location_light)
            } else {
                binding.ivLoc4.setImageResource(R.mipmap.ic_location_def)
            }
            if (v >= 5) {
                binding.ivLoc5.setImageResource(R.mipmap.ic_location_light)
            } else {
                binding.ivLoc5.setImageResource(R.mipmap.ic_location_def)
            }
            if (v >= 6) {
                binding.ivLoc6.setImageResource(R.mipmap.ic_location_light)
            } else {
                binding.ivLoc6.setImageResource(R.mipmap.ic_location_def)
            }
            if (v >= 7) {
                binding.ivLoc7.setImageResource(R.mipmap.ic_location_light)
            } else {
                binding.ivLoc7.setImageResource(R.mipmap.ic_location_def)
            }
            if (v >= 8) {
                binding.ivLoc8.setImageResource(R.mipmap.ic_location_light)
            } else {
                binding.ivLoc8.setImageResource(R.mipmap.ic_location_def)
            }
        }
        connectingAnim = ObjectAnimator.ofFloat(binding.ivConnectingLoading, "rotation", 0f, 360f);
        connectingAnim.setRepeatCount(ObjectAnimator.INFINITE)
        connectingAnim.interpolator = LinearInterpolator()
        connectingAnim.duration = 1000


        // The receiver is registered not exported, so only broadcasts from inside the app reach
        // it; it reads the tunnel's "detailstatus" extra.
        act.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent) {
                try {
                    val status: String? = intent.getStringExtra("detailstatus")
                    if (TextUtils.equals("DISCONNECTED", status)) {
                        // While connecting (status 1) a DISCONNECTED report is ignored, so a
                        // failed port attempt is left to the timeout runnable, which retries the
                        // next port.
                        if (connectStatus == 1) {
                            return
                        }

                        setDisConnect()
                        // A drop after a real connection becomes status 3; any other drop goes
                        // back to idle 0.
                        if (connectStatus == 2 || connectStatus == 3) {
                            connectStatus = 3
                        } else {
                            connectStatus = 0
                        }
                    }
                    if (TextUtils.equals("CONNECTED", status)) {
                        // Repeated CONNECTED reports are handled only once per connection, because
                        // status is set to 2 right away.
                        if (connectStatus != 2) {
                            connectStatus = 2
                            if (act.application is CustomApp) {
                                // The remote server list is fetched only on the first connection
                                // after the flag is raised, and the flag is cleared first.
                                if (CustomApp.isRequestRemoteConfig) {
                                    CustomApp.isRequestRemoteConfig = false
                                    (act.application as CustomApp).getServerFromFB()
                                }
                            }
                            // After a one-second delay, the connected screen opens at once if an
                            // interstitial is loaded. Otherwise ads are initialised and a native
                            // ad is shown, and setConnected runs later, when onEventMsg receives
                            // Event_IAD_Ext.
                            binding.ivConnectBtn.postDelayed(Runnable {
                                if (IADManager.mAdBean != null) {
                                    receiveConnected()
                                } else {
                                    IADManager.appStartInit(act,true)
                                    if (NADManager.mAdBean == null) {
                                        NADManager.showAD(act, binding.flNav,0)
                                    }
                                }

                            }, 1000)

                        }


                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        }, IntentFilter("de.blinkt.openvpn.VPN_STATUS"), Context.RECEIVER_NOT_EXPORTED)

        setServer()
        setLoc()
        binding.tvSpeed.setText("Up: 0KB/S\n" + "Down: 0KB/S")
        // The first-launch guide shows only while the "IS_SHOW_MAIN_GUIDE" flag in the "V112"
        // preferences is true, and the flag is cleared as soon as the guide appears.
        if (SPUtils.getInstance("V112").getBoolean("IS_SHOW_MAIN_GUIDE", true)) {
            // Posted so the layout has been measured; getLocationOnScreen then returns the real
            // position of the connect button.
            binding.clGuide.post {
                binding.clGuide.visibility = View.VISIBLE
                val params = binding.ivGuideConnectBtn.layoutParams as ConstraintLayout.LayoutParams

                val location = IntArray(2)
                binding.ivConnectBtn.getLocationOnScreen(location)
                // The guide's copy of the button is aligned with the real button's screen Y
                // coordinate.
                params.topMargin = location[1]
                binding.ivGuideConnectBtn.setLayoutParams(params)

                SPUtils.getInstance("V112").put("IS_SHOW_MAIN_GUIDE", false)
                ProjectUtil.Click(binding.clGuide, {
                    binding.clGuide.visibility = View.GONE
                    // Tapping the guide overlay closes it and forwards the tap to the real connect
                    // button, which starts a connection.
                    binding.ivConnectBtn.performClick()
                })
                ProjectUtil.Click(binding.tvSkip, {
                    binding.clGuide.visibility = View.GONE
                })

            }
            // The skip link appears only after 3 seconds.
            binding.tvSkip.postDelayed({
                binding.tvSkip.visibility = View.VISIBLE
            }, 3000)
        }
        // Connect timeout: retry with the next port, or give up when none is left
        runnable = Runnable() {
            // Only an unfinished attempt is acted on; once CONNECTED has set status 2, a late
            // timeout does nothing.
            if (connectStatus != 2) {
                showLog("runnable  connectStatus = $connectStatus")
                // With ports "443,1194", the first timeout moves to index 1 and reconnects on
                // 1194; the next timeout reaches index 2, which is past the list, so the attempt
                // fails.
                portIndex = portIndex + 1
                if (portIndex < serverPorts.size) {
                    stopVpn()
                    startVpn()
                } else {
                    if (connectStatus == 2) {
                        return@Runnable
                    }
                    // The failure status depends on hasConnected: 3 if a connection was made
                    // before, otherwise idle 0.
                    if (hasConnected) {
                        connectStatus = 3
                    } else {
                        connectStatus = 0
                    }
                    setDisConnect()
                    startActivity(Intent(act, ConnectFailActivity::class.java))
                }
            }
        }

        conntTime = 10 * 60 * 60
        // Ticks once a second while connected; disconnects when conntTime is exceeded
        showDownRunnable = object : Runnable {
            override fun run() {
                countDownTimerPosition++
                if (countDownTimerPosition > conntTime) {
                    act.runOnUiThread {
                        connectStatus = 3
                        setDisConnect()
                        stopVpn()
                    }
                } else {
                    // The elapsed seconds are split into fields; 3725 seconds shows as "01 : 02 :
                    // 05", and hours wrap at 24.
                    val second: String = convertTwoDigit(countDownTimerPosition % 60)
                    val minute: String = convertTwoDigit((countDownTimerPosition / 60) % 60)
                    val hour: String = convertTwoDigit((countDownTimerPosition / 3600) % 24)
                    act.runOnUiThread {
                        binding.tvConnectTime.text = hour + " : " + minute + " : " + second
                    }
                    // Only while connected does the tick reschedule itself; otherwise the display
                    // is zeroed and counting stops.
                    if (connectStatus == 2) {
                        showCountDown()
                    } else {
                        act.runOnUiThread {
                            binding.tvConnectTime.text = "00 : 00 : 00"
                        }
                    }
                }
            }
        }
    }

    /**
     * Seconds elapsed since the connection; reset to 0 by setConnected and setDisConnect.
     */
    var countDownTimerPosition = 0

    /**
     * Redraws the connected state, then opens the result screen unless the app is paused.
     */
    fun receiveConnected() {
        setConnected()
        startActivity(Intent(act, ConnectResultActivity::class.java))


    }

    fun settingClick() {
        act.startActivity(Intent(act, SetActivity::class.java))
    }

    fun connectServerClick() {
        // The s_type value picks the list: 1 opens ServerListActivity, any other value opens
        // ServerListRightActivity; a null s_type throws.
        if (serverBean.s_type!! == 1) {
            act.startActivity(
                Intent(
                    act,
                    ServerListActivity::class.java
                ).putExtra("type", serverBean.s_type)
            )
        } else {
            act.startActivity(
                Intent(
                    act,
                    ServerListRightActivity::class.java
                ).putExtra("type", serverBean.s_type)
            )
        }

    }

    fun videoServerClick() {
        act.startActivity(Intent(act, ServerListActivity::class.java).putExtra("type", 1))
    }

    fun gameServerClick() {
        act.startActivity(Intent(act, ServerListRightActivity::class.java).putExtra("type", 2))
    }

    fun speedClick() {
        act.startActivity(Intent(act, SpeedActivity::class.java))
    }

    fun locClick() {
        act.startActivity(Intent(act, LocActivity::class.java))
    }

    override fun onCleared() {
        super.onCleared()
        // Tears down only an active or pending connection; an idle or disconnected state is left
        // as it is.
        if (connectStatus == 2 || connectStatus == 1) {
            if (anim.isRunning) anim.cancel()
            stopVpn()
            if (connectStatus == 2) {
                connectStatus = 3
            } else {
                connectStatus = 0
            }
            setDisConnect()
            fingerDesc.set("Tap to Connect")
        }
    }

    fun connectBtnClick() {
        // Any pending port timeout is cancelled first, so it cannot fire against the new state.
        binding.root.removeCallbacks(runnable)
        // A random server replaces the current one on every tap, including a tap that disconnects.
        serverBean = VPNUtil.getRandomServer()
        if (connectStatus == 1 || connectStatus == 2) {
            if (anim.isRunning) anim.cancel()
            stopVpn()
            if (connectStatus == 2) {
                connectStatus = 3
                // The disconnect screen opens only when a live connection is ended, not when a
                // pending attempt is cancelled.
                startActivity(Intent(act, DisConnectActivity::class.java))
            } else {
                connectStatus = 0
            }
            setDisConnect()
            fingerDesc.set("Tap to Connect")
        } else {
            // A non-null intent means the user has not yet granted VPN permission; the system
            // consent screen is launched with request code 1, and no connection starts on this
            // tap.
            val intent = VpnService.prepare(act)
            if (intent != null) {
                act.startActivityForResult(intent, 1)
                setDisConnect()
                connectStatus = 0
            } else {
                // A fresh connect starts from the first port, which also makes startVpn re-parse
                // the port list.
                portIndex = 0
                startVpn()
            }
        }
    }

    fun startVpn() {
        // Ports are parsed from serverBean.port on each fresh start, at port index 0; retries keep
        // the list.
        if (portIndex == 0) {
            splitPort()
        }
        // Calling startVpn while connected does nothing, so an extra call cannot restart a live
        // tunnel.
        if (connectStatus == 2) {
            return
        }
        showLog("startVpn  connectStatus = $connectStatus");
        connectStatus = 1
        anim.start()
        setConnecting()
        VPNUtil.startVpn(act, serverBean.s_country, serverBean.ip, serverPorts[portIndex])
        // The timeout is a third of the configured connect time in milliseconds; a connecttime of
        // 30 gives 10 000 ms for each port before the next is tried.
        binding.root.postDelayed(runnable, CustomApp.fbConfigBean.connecttime / 3 * 1000L)
    }

    fun stopVpn() {
        VPNUtil.stopVpn()
    }

    fun setConnectStatusIcon(icRes: Int) {
        val drawable = act.resources.getDrawable(icRes)
        // setCompoundDrawables uses the drawable's current bounds, so they are set to the minimum
        // size first or the icon would not be drawn.
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        binding.tvConnectStatus.setCompoundDrawables(drawable, null, null, null)
    }

    /**
     * Puts every view back to the disconnected look and stops both animators and the counter; it
     * does not change connectStatus, which callers set themselves.
     */
    private fun setDisConnect() {
        if (anim.isRunning()) {
            anim.cancel()
        }

        if (connectingAnim.isRunning) {
            connectingAnim.cancel()
        }
        binding.ivConnectingLoading.visibility = View.GONE
        binding.llBottom.visibility = View.GONE
        binding.ivLoc1.setImageResource(R.mipmap.ic_location_def)
        binding.ivLoc2.setImageResource(R.mipmap.ic_location_def)
        binding.ivLoc3.setImageResource(R.mipmap.ic_location_def)
        binding.ivLoc4.setImageResource(R.mipmap.ic_location_def)
        binding.ivLoc5.setImageResource(R.mipmap.ic_location_def)
        binding.ivLoc6.setImageResource(R.mipmap.ic_location_def)
        binding.ivLoc7.setImageResource(R.mipmap.ic_location_def)
        binding.ivLoc8.setImageResource(R.mipmap.ic_location_def)
        binding.ivConnectBtn.setImageResource(R.mipmap.ic_disconnect)
        setConnectStatusIcon(R.mipmap.ic_disconnect_status)
        binding.tvConnectStatus.setText(act.getString(R.string.disconnectstatus))
        binding.tvConnectStatus.setTextColor(act.resources.getColor(R.color.color_FF1B1B))
        // Removing the counter runnable here stops a running session timer from ticking after a
        // disconnect.
        binding.tvConnectTime.removeCallbacks(showDownRunnable)
        countDownTimerPosition = 0
        binding.tvConnectTime.setText("00:00:00")
        binding.tvSpeed.setText("Up: 0KB/S\n" + "Down: 0KB/S")
    }

    /**
     * Switches the button and status to the connecting look and starts the spinner; the dot
     * animator is started separately by startVpn.
     */
    private fun setConnecting() {
        binding.ivConnectBtn.setImageResource(R.mipmap.ic_connecting_1)
        setConnectStatusIcon(R.mipmap.ic_connecting_status_1)
        binding.tvConnectStatus.setText(act.getString(R.string.connectingstatus))
        binding.tvConnectStatus.setTextColor(act.resources.getColor(R.color.color_FF9D00))
        connectingAnim.start()
        binding.ivConnectingLoading.visibility = View.VISIBLE
    }

    /**
     * Finishes a connection: it cancels the port timeout and sets status 2. It then shows all dots
     * lit, refreshes location and server info, shows speed figures after 2 seconds and restarts
     * the counter from 0.
     */
    private fun setConnected() {
        if (anim.isRunning()) {
            anim.cancel()
        }

        if (connectingAnim.isRunning) {
            connectingAnim.cancel()
        }
        binding.root.removeCallbacks(runnable)
        connectStatus = 2
        showLog("setConnected  connectStatus = $connectStatus");
        setLoc()
        binding.ivConnectingLoading.visibility = View.GONE
        binding.llBottom.visibility = View.VISIBLE
        binding.ivLoc1.setImageResource(R.mipmap.ic_location_light)
        binding.ivLoc2.setImageResource(R.mipmap.ic_location_light)
        binding.ivLoc3.setImageResource(R.mipmap.ic_location_light)
        binding.ivLoc4.setImageResource(R.mipmap.ic_location_light)
        binding.ivLoc5.setImageResource(R.mipmap.ic_location_light)
        binding.ivLoc6.setImageResource(R.mipmap.ic_location_light)
        binding.ivLoc7.setImageResource(R.mipmap.ic_location_light)
        binding.ivLoc8.setImageResource(R.mipmap.ic_location_light)
        binding.ivConnectBtn.setImageResource(R.mipmap.ic_connected)
        setConnectStatusIcon(R.mipmap.ic_connected_status)
        binding.tvConnectStatus.setText(act.getString(R.string.connectedstatus))
        binding.tvConnectStatus.setTextColor(act.resources.getColor(R.color.color_00FF93))


        fingerDesc.set("Tap to disconnect")
        setServer()
        binding.tvSpeed.postDelayed({ speed() }, 2 * 1000L)
        countDownTimerPosition = 0
        // The old counter is removed before a new one is scheduled, so a second CONNECTED cannot
        // double the ticking rate.
        binding.tvConnectTime.removeCallbacks(showDownRunnable)
        showCountDown()
    }

    fun setLoc() {
        // The IP lookup is asynchronous; each result is posted to tvLoc so the text changes on the
        // UI thread, and a failure shows "Unknow" for both fields.
        HttpUtils.getIPAdd(object : HttpUtils.RequestCallBack {
            override fun onSuccess(obj: Any) {
                val ipAddBean: IPAddBean? = obj as IPAddBean?
                if (ipAddBean != null) {
                    binding.tvLoc.post {
                        binding.tvLoc.setText("Country: " + ipAddBean.country + "\nCity: " + ipAddBean.city)
                    }
                }
            }

            override fun onFailure(params: Any?) {
                binding.tvLoc.post {
                    binding.tvLoc.setText("Country: Unknow\nCity: Unknow")
                }
            }
        })
    }

    fun setServer() {
        // The !! on delay and s_country throws if the selected server lacks either field.
        binding.tvCountryName.setText(serverBean.s_name)
        ProjectUtil.setSingleImg(binding.ivServerSingle, serverBean.delay!!)
        ProjectUtil.setCountryImg(binding.ivServerCountry, serverBean.s_country!!)
    }

    fun changeServer(bean: ServerBean) {
        // A game server (type 2) first shows an interstitial; the switch runs when the ad
        // completes, whether or not it was shown.
        if (bean.s_type == 2) { // 1,video  2,game
            FBAnalyticsEvent.fbEvent(act, "SHOW_IAD_MainVM")
            IADManager.showAD(act, 0, object : OnShowItlAdCompleteListener {
                override fun onShowAdComplete(from: Int, isShow: Boolean) {
                    stopVpn()
                    setDisConnect()
                    connectStatus = 3
                    // After a 500 ms pause the new server is stored and started from port 0, and
                    // any old timeout is cancelled first so it cannot retry against the new
                    // server.
                    binding.root.postDelayed(Runnable {
                        serverBean = bean
                        setServer()
                        portIndex = 0
                        binding.root.removeCallbacks(runnable)
                        startVpn()
                    }, 500)
                }
            })
        } else {
            stopVpn()
            setDisConnect()
            connectStatus = 3
            binding.root.postDelayed(Runnable {
                serverBean = bean
                setServer()
                portIndex = 0
                binding.root.removeCallbacks(runnable)
                startVpn()
            }, 500)
        }
    }


    /**
     * Builds the displayed rates from random numbers instead of measuring them. Download starts at
     * 60 to 299 and takes 8 steps of -60 to +299; upload starts at 30 to 149 and takes 8 steps of
     * -30 to +99. Each total is divided by 1024 and printed with one decimal, so 1536 shows as
     * "1.5".
     */
    fun speed() {
        var speed = 60 + Random().nextInt(240)
        // This first value is always overwritten by the loop below.
        var totalSp = speed * 100 / 3 / 1024.0f
        for (i in 2 until 10) {
            speed += Random().nextInt(360) - 60
            totalSp = speed / 1024.0f
        }
        var upSpeed = 30 + Random().nextInt(120)
        var totalUpSp = 0.0f
        for (i in 2 until 10) {
            upSpeed += Random().nextInt(130) - 30
            totalUpSp = upSpeed / 1024.0f
        }
        binding.tvSpeed.setText(
            "Up: " + String.format(
                "%.1f",
                totalUpSp
            ) + "MB/S\nDown: " + String.format(
                "%.1f",
                totalSp
            ) + "MB/S"
        )
    }

    companion object {
        /**
         * Shared across all instances and screens; the server list screens and changeServer
         * replace it, and splitPort reads its comma-separated port field.
         */
        var serverBean: ServerBean = ServerBean.getDefaultBean()
        var serverPorts: ArrayList<String> = arrayListOf();
        /**
         * Index into serverPorts of the port being tried; reset to 0 for each fresh connect and
         * advanced by the timeout runnable.
         */
        var portIndex = 0;
        /**
         * Status codes: 0 idle or never connected, 1 connecting, 2 connected, 3 disconnected after
         * a connection.
         */
        var connectStatus = 0
        var isPause = false

        /**
         * Rebuilds the list from the comma-separated field, keeping order and duplicates;
         * "443,1194" gives ["443", "1194"].
         */
        fun splitPort() {
            serverPorts.clear()
            serverBean.port.split(",").forEach {
                serverPorts.add(it);
            }
        }

        /**
         * Read by the timeout runnable to choose between status 3 and 0 when every port has
         * failed.
         */
        var hasConnected = false;
    }

    fun startActivity(intent: Intent) {
        // While isPause is true, screens from connection events are dropped, not queued.
        if (isPause) return
        act.startActivity(intent)
    }

    /**
     * Schedules the next tick in one second and re-randomises the limit: (disconnecttime + 0 or 1)
     * minutes, plus 0 to 4 more minutes. With "30" and draws of 1 and 2, the limit is 1860 + 120 =
     * 1980 seconds. Because each tick calls this, the limit changes every second.
     */
    fun showCountDown() {
        var timeNum = kotlin.random.Random.nextInt(2)
        // parseInt throws NumberFormatException if the configured disconnecttime is not an integer
        // string.
        conntTime = ((Integer.parseInt(CustomApp.fbConfigBean.disconnecttime) + timeNum) * 60)
        binding.tvConnectTime.postDelayed(showDownRunnable, 1000L)
        conntTime = conntTime + kotlin.random.Random.nextInt(5) * 60
    }

    fun convertTwoDigit(number: Int): String {
        // Pads single digits: 7 gives "07", while 42 stays "42".
        return if (number < 10) "0$number" else number.toString() + ""
    }

    fun showLog(string: String) {
        Log.i("ConnectVPN", string)
    }

    /**
     * Called from outside with bus events; all other event types are ignored.
     */
    fun onEventMsg(msg: EventBean) {
        // Event_IAD_Ext shows the connected state and the result screen.
        if (msg.eventType == EventBean.Event_IAD_Ext) {
            receiveConnected()
        }
    }
}

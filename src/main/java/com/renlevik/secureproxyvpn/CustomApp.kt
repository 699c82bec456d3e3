/*
 * At startup the app loads the server config JSON saved under "ServerConfig", or the bundled asset
 * server.json when none is saved, and parses it into the shared companion fields. It then asks
 * Firebase Remote Config for DOLPHIN_CONFIG_SERVERS, parsing and saving it again after each
 * successful fetch or live update. Every parse pings each server in the list. The app also keeps
 * the last created or started activity, and when the process returns to the foreground it opens
 * SplashActivity unless that activity is the splash or privacy screen.
 */
package com.renlevik.secureproxyvpn

import android.app.Activity
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.blankj.utilcode.util.SPUtils
import com.renlevik.secureproxyvpn.activities.PrivacyActivity
import com.renlevik.secureproxyvpn.activities.SplashActivity
import com.renlevik.secureproxyvpn.ad.OADManager
import com.renlevik.secureproxyvpn.bean.ConfigDataBean
import com.renlevik.secureproxyvpn.bean.ServerBean
import com.renlevik.secureproxyvpn.utils.ProjectUtil
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.google.gson.Gson
import com.google.gson.JsonParseException

class CustomApp : Application(), Application.ActivityLifecycleCallbacks, LifecycleEventObserver {

    /**
     * Process-wide state that other classes read; parseConfigData replaces fbConfigBean and
     * serverList together.
     */
    companion object {
        var fbConfigBean = ConfigDataBean.defBean

        /**
         * Starts as the default bean's list, so it is usable before any config has been parsed.
         */
        var serverList = fbConfigBean.ips

        var isShowIAD = true

        var isShowNavAD = true

        /**
         * Cleared only after a Remote Config fetch succeeds, and never set back to true here.
         */
        var isRequestRemoteConfig = true
    }

    override fun onCreate() {
        super.onCreate()

        // 注册ActivityLifecycleCallbacks观察者
        registerActivityLifecycleCallbacks(this)
        //前后台监听
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannels()
        }

        // TextUtils.isEmpty treats both null and "" as missing, so a first run reads the bundled
        // asset.
        var strJson = SPUtils.getInstance(Context.MODE_PRIVATE).getString("ServerConfig")
        val stringBuilder: StringBuilder = StringBuilder()
        if (TextUtils.isEmpty(strJson)) {
            val inputStream = assets.open("server.json")
            // Lines are joined with no separator, which JSON ignores, and forEachLine closes the
            // reader when it ends.
            inputStream.bufferedReader().forEachLine {
                stringBuilder.append(it)
            }
            strJson = stringBuilder.toString()
        }

        // Runs before the fetch, so serverList holds local data while the network request is
        // pending.
        parseConfigData(strJson)

        getServerFromFB()
        OADManager.appStartInit(this)
    }

    fun getServerFromFB() {
        try {
            val remoteConfig = Firebase.remoteConfig
            val configSettings = remoteConfigSettings {
                // A fetch within 60 seconds of the last successful one is served from the Remote
                // Config cache.
                minimumFetchIntervalInSeconds = 60
            }
            remoteConfig.setConfigSettingsAsync(configSettings)
            remoteConfig.fetchAndActivate()
                .addOnCompleteListener {task ->
                    if (task.isSuccessful) {
                        isRequestRemoteConfig = false
                        val updated: String = remoteConfig.getString("DOLPHIN_CONFIG_SERVERS")
                        // The value is persisted so the next cold start parses it before any
                        // network call, and only once it has parsed.
                        try {
                            parseConfigData(updated)
                            SPUtils.getInstance(Context.MODE_PRIVATE).put("ServerConfig", updated)
                        } catch (e: JsonParseException) {
                        }
                    }
                }
                .addOnFailureListener {

                }
                .addOnCanceledListener {

                }

            // The real-time listener activates new values only when the server key is among the
            // changed keys, so updates to other keys are ignored.
            remoteConfig.addOnConfigUpdateListener(object :
                    ConfigUpdateListener {
                override fun onUpdate(configUpdate : ConfigUpdate) {
                    if (configUpdate.getUpdatedKeys().contains("DOLPHIN_CONFIG_SERVERS")) {
                        remoteConfig.activate().addOnCompleteListener {
                            if (it.isSuccessful) {
                                val updated : String = remoteConfig.getString("DOLPHIN_CONFIG_SERVERS")
                                try {
                                    parseConfigData(updated)
                                    SPUtils.getInstance(Context.MODE_PRIVATE).put("ServerConfig", updated)
                                } catch (e: JsonParseException) {
                                }
                            }
                        }
                    }
                }

                override fun onError(error : FirebaseRemoteConfigException ) {
                }
            })
        } catch (e: Exception) {
        }
    }

    /**
     * An empty string keeps the current config but still pings the current list. Otherwise ips is
     * rebuilt from ips_f followed by ips_s. For example, 2 and 3 entries give 5, with the ips_f
     * entries first. If that merged list is empty, the default bean is used.
     */
    fun parseConfigData(json : String) {
        if (json.length > 0) {
            val gson = Gson()
            fbConfigBean = gson.fromJson(json, ConfigDataBean::class.java)
            if (fbConfigBean != null) {
                // A fresh list is built on each parse, so repeated updates never add duplicate
                // entries.
                fbConfigBean.ips = ArrayList()
                if (fbConfigBean.ips_f != null && fbConfigBean.ips_f.size > 0)
                    fbConfigBean.ips.addAll(fbConfigBean.ips_f)
                if (fbConfigBean.ips_s != null && fbConfigBean.ips_s.size > 0)
                    fbConfigBean.ips.addAll(fbConfigBean.ips_s)
            }

            if (fbConfigBean == null || fbConfigBean.ips == null || fbConfigBean.ips.size <= 0) {
                fbConfigBean = ConfigDataBean.defBean
            }
            serverList = fbConfigBean.ips

        }
        // Every server in the list is passed to ProjectUtil.ping, whether or not anything was
        // parsed.
        for (serverBean in serverList) {
            ProjectUtil.ping(serverBean)
        }
    }

    /**
     * Sets up three channels with the ids openvpn_bg, openvpn_newstat and openvpn_userreq, at
     * minimum, low and high importance. Creating a channel that already exists does not fail, so
     * this is safe to run on every launch.
     */
    private fun createNotificationChannels() {
        val nm = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // Background
        var name: CharSequence = getString(de.blinkt.openvpn.R.string.channel_name_background)
        val mChannel = NotificationChannel(
            "openvpn_bg",
            name,
            NotificationManager.IMPORTANCE_MIN
        )
        mChannel.description = getString(de.blinkt.openvpn.R.string.channel_description_background)
        mChannel.enableLights(false)
        mChannel.lightColor = Color.DKGRAY
        nm.createNotificationChannel(mChannel)

        // Status
        name = getString(de.blinkt.openvpn.R.string.channel_name_status)
        val mChannel2 = NotificationChannel(
            "openvpn_newstat",
            name, NotificationManager.IMPORTANCE_LOW
        )
        mChannel2.description = getString(de.blinkt.openvpn.R.string.channel_description_status)
        mChannel2.enableLights(true)
        mChannel2.lightColor = Color.BLUE
        nm.createNotificationChannel(mChannel2)

        // User requests
        name = getString(de.blinkt.openvpn.R.string.channel_name_userreq)
        val mChannel3 = NotificationChannel(
            "openvpn_userreq",
            name,
            NotificationManager.IMPORTANCE_HIGH)
        mChannel3.description = getString(de.blinkt.openvpn.R.string.channel_description_userreq)
        mChannel3.enableVibration(true)
        mChannel3.lightColor = Color.CYAN
        nm.createNotificationChannel(mChannel3)
    }

    //region Activity生命强弱监听
    var currentActivity : Activity?= null

    override fun onActivityCreated(
        activity: Activity,
        savedInstanceState: Bundle?
    ) {
        currentActivity = activity
    }

    override fun onActivityStarted(activity : Activity) {
        currentActivity = activity
    }

    override fun onActivityDestroyed(activity : Activity) {

    }


    override fun onActivityPaused(activity : Activity) {

    }


    override fun onActivityResumed(activity : Activity) {


    }


    override fun onActivitySaveInstanceState(
        activity : Activity,
        outState : Bundle
    ) {
    }


    override fun onActivityStopped(activity : Activity) {
    }

    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event
    ) {
        when(event) {
            Lifecycle.Event.ON_CREATE -> {

            }
            // The process gets ON_START when its first activity starts after all were stopped, on
            // a cold start as well as on a return from the background.
            Lifecycle.Event.ON_START -> {
                //APP由后台切换到前台
                if ((currentActivity !is SplashActivity) && (currentActivity !is PrivacyActivity)) {
                    //跳转到splash页面
                    val intent = Intent(this, SplashActivity::class.java)
                    // The intent is started from the Application context, not from an Activity,
                    // and that requires FLAG_ACTIVITY_NEW_TASK.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                }
            }
            Lifecycle.Event.ON_RESUME -> {

            }
            Lifecycle.Event.ON_PAUSE -> {

            }
            Lifecycle.Event.ON_STOP -> {

            }
            Lifecycle.Event.ON_DESTROY -> {

            }

            else -> {}
        }
    }
}

/*
 * Displays the outcome screen after a connection attempt, showing the disconnected layout only
 * when MainVM.connectStatus is 0 or 3 and closing otherwise. onCreate wires the buttons, logs an
 * analytics event, requests an ad through IADManager, stamps the current time and starts two
 * endlessly pulsing animations. onResume places an NADManager ad into flNav on every resume, and
 * onDestroy cancels both animator sets.
 */
package com.renlevik.secureproxyvpn.activities

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import com.renlevik.secureproxyvpn.BaseActivity
import com.renlevik.secureproxyvpn.R
import com.renlevik.secureproxyvpn.ad.IADManager
import com.renlevik.secureproxyvpn.ad.NADManager
import com.renlevik.secureproxyvpn.bean.EventBean
import com.renlevik.secureproxyvpn.databinding.ActivityConnectResultBinding
import com.renlevik.secureproxyvpn.mv.MainVM
import com.renlevik.secureproxyvpn.utils.FBAnalyticsEvent
import com.renlevik.secureproxyvpn.utils.ProjectUtil
import java.text.SimpleDateFormat
import org.greenrobot.eventbus.EventBus

class ConnectFailActivity : BaseActivity<ActivityConnectResultBinding>() {
    /**
     * These four animators are created in onCreate and grouped in pairs into animatorRecon and
     * animatorServer, so that X and Y scale together on one image.
     */
    var objectReConXAnim: ObjectAnimator? = null
    var objectReConYAnim: ObjectAnimator? = null
    var objectServerXAnim: ObjectAnimator? = null
    var objectServerYAnim: ObjectAnimator? = null
    var animatorRecon: AnimatorSet = AnimatorSet()
    var animatorServer: AnimatorSet = AnimatorSet()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ProjectUtil.Click(binding.title.ivPageBack) {
            finish()
        }
        binding.title.tvPageTitle.text = getString(R.string.connect_result_title)
        setUI()
        ProjectUtil.Click(binding.tvServerList) {
            jumpServerList()
            finish()
        }
        ProjectUtil.Click(binding.tvReconnect) {
            // Reconnecting is only announced on the default EventBus; whatever subscribes to
            // Event_ReConnect performs it after this screen closes.
            EventBus.getDefault().post(EventBean(EventBean.Event_ReConnect, null))
            finish()
        }
        ProjectUtil.Click(binding.clServerlist) {
        }

        FBAnalyticsEvent.fbEvent(this, "SHOW_IAD_ConnectFailActivity")
        IADManager.showAD(this, 0, null)


        val timestamp = System.currentTimeMillis()
        // 创建SimpleDateFormat对象，并指定日期格式
        val dateFormat = SimpleDateFormat("MM/dd/yy\n HH:mm")
        val hoursFormat = SimpleDateFormat("HH:mm")
        val strHours = hoursFormat.format(timestamp)
        // The hour is taken from the 24-hour clock, so 14:05 gives "14", which is at least 12 and
        // selects "PM"; 09:30 gives "AM".
        val hour = strHours.substring(0, 2)
        val amOrPm: String = if (hour.toInt() >= 12) {
            "PM"
        } else {
            "AM"
        }
        // 使用SimpleDateFormat格式化时间戳
        val strDate = dateFormat.format(timestamp)
        // The suffix is appended to a 24-hour time rather than a 12-hour one, so 14:05 shows as
        // "14:05PM" after the date and line break.
        binding.tvConnectTime.text = "$strDate$amOrPm"


        //reconnect动画
        objectReConXAnim = ObjectAnimator.ofFloat(binding.ivReTxt, "scaleX", 0.8f, 1.2f, 0.8f)
        objectReConXAnim!!.repeatCount = ValueAnimator.INFINITE
        objectReConYAnim = ObjectAnimator.ofFloat(binding.ivReTxt, "scaleY", 0.8f, 1.2f, 0.8f)
        objectReConYAnim!!.repeatCount = ValueAnimator.INFINITE

        // The set's duration is passed to both child animators, so each 0.8 → 1.2 → 0.8 pulse
        // takes 1000 ms and repeats forever because each child's repeatCount is INFINITE.
        animatorRecon.setDuration(1000)
        animatorRecon.setInterpolator(LinearInterpolator())
        //启动该动画以便播放自定义动画了
        animatorRecon.playTogether(objectReConXAnim, objectReConYAnim)
        animatorRecon.start()

        //server list动画
        objectServerXAnim = ObjectAnimator.ofFloat(binding.ivServerTxt, "scaleX", 0.8f, 1.2f, 0.8f)
        objectServerXAnim!!.repeatCount = ValueAnimator.INFINITE
        objectServerYAnim = ObjectAnimator.ofFloat(binding.ivServerTxt, "scaleY", 0.8f, 1.2f, 0.8f)
        objectServerYAnim!!.repeatCount = ValueAnimator.INFINITE

        animatorServer.setDuration(1000)
        animatorServer.setInterpolator(LinearInterpolator())
        //启动该动画以便播放自定义动画了
        animatorServer.playTogether(objectServerXAnim, objectServerYAnim)
        animatorServer.start()

    }

    override fun createLayoutRes(): Int {
        return R.layout.activity_connect_result
    }

    /**
     * finish() here does not stop onCreate, so the clicks, ad request and animations are still set
     * up before the activity closes.
     */
    fun setUI() {
        if (MainVM.connectStatus == 0 || MainVM.connectStatus == 3) {
            binding.ivStatus.setImageResource(R.mipmap.ic_result_disconnect)
            binding.llConnected.visibility = View.GONE
            binding.llDisconnect.visibility = View.VISIBLE
        } else {
            finish()
        }
    }


    /**
     * An s_type of 1 opens ServerListActivity and any other value opens ServerListRightActivity;
     * both receive the same value under the "type" extra.
     */
    fun jumpServerList() {
        if (MainVM.serverBean.s_type == 1) {
            val intent = Intent(this, ServerListActivity::class.java)
            intent.putExtra("type", MainVM.serverBean.s_type)
            startActivity(intent)
        } else {
            val intent = Intent(this, ServerListRightActivity::class.java)
            intent.putExtra("type", MainVM.serverBean.s_type)
            startActivity(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        // Running this in onResume rather than onCreate requests the ad again each time the screen
        // returns to the foreground.
        NADManager.showAD(this, binding.flNav, 0)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both sets repeat without end, so they keep running on their views unless cancelled here.
        animatorRecon.cancel()
        animatorServer.cancel()
    }
}

/*
 * Shows the screen that follows a connection ending, with a reconnect button and a server-list
 * shortcut. onCreate wires the buttons and runs setUI, which closes the screen unless
 * MainVM.connectStatus is 0 or 3. It then shows an interstitial through IADManager, stamps the
 * current time and starts two endless pulse animations, which onDestroy cancels. Reconnect posts
 * an EventBus event and finishes; server list opens one of two list screens, chosen by
 * MainVM.serverBean.s_type. A native ad is requested into flNav on every resume.
 */
package com.renlevik.secureproxyvpn.activities

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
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
import com.renlevik.secureproxyvpn.utils.ProjectUtil.Click

import java.text.SimpleDateFormat

import org.greenrobot.eventbus.EventBus

class DisConnectActivity  : BaseActivity<ActivityConnectResultBinding>() {
    override fun createLayoutRes() : Int {
        return R.layout.activity_connect_result
    }
    /**
     * Kept as fields so the scale animators outlive onCreate; the AnimatorSet fields below are
     * what onDestroy cancels.
     */
    var objectReConXAnim : ObjectAnimator?= null
    var objectReConYAnim : ObjectAnimator?= null
    var objectServerXAnim : ObjectAnimator?= null
    var objectServerYAnim : ObjectAnimator?= null
    var animatorRecon = AnimatorSet()
    var animatorServer = AnimatorSet()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.title.ivPageBack.Click{
            finish()
        }
        binding.title.tvPageTitle.setText(getString(R.string.connect_result_title))
        setUI()
        binding.tvServerList.Click{
            jumpServerList()
            // Finishing after starting the list removes this screen from the back stack, so
            // leaving the list does not return here.
            finish()
        }
        binding.tvReconnect.Click{
            // Event_ReConnect makes MainActivity click its connect button 500 ms later; finishing
            // here brings that screen back to the front.
            EventBus.getDefault().post(EventBean(EventBean.Event_ReConnect, null))
            finish()
        }
        binding.clServerlist.Click{

        }
        FBAnalyticsEvent.fbEvent(this,"SHOW_IAD_ConnectFailActivity")
        IADManager.showAD(this, 0, null)

        // Date and 24-hour time are split by a line break, and the suffix comes from the hour of
        // that 24-hour text, so 14:05 shows as 14:05PM and 09:30 as 09:30AM.
        val currentTimeMillis = System.currentTimeMillis()
        val sdf = SimpleDateFormat("MM/dd/yy\n HH:mm")
        val time = sdf.format(currentTimeMillis)
        val sdf2 = SimpleDateFormat("HH:mm")
        val time2 = sdf2.format(currentTimeMillis)
        val hour = time2.substring(0,2)
        var pmString = "AM"
        if (hour.toInt() >= 12){
            pmString = "PM"
        }
        binding.tvConnectTime.setText(time + pmString)


        // Each pulse animates scaleX and scaleY together from 0.8 to 1.2 and back to 0.8; the
        // set's 1000 ms duration is applied to both child animators, and their infinite repeat
        // keeps the pulse going until it is cancelled.
        objectReConXAnim = ObjectAnimator.ofFloat(binding.ivReTxt, "scaleX", 0.8f, 1.2f,0.8f)
        objectReConXAnim!!.setRepeatCount(ObjectAnimator.INFINITE);
        objectReConYAnim = ObjectAnimator.ofFloat(binding.ivReTxt, "scaleY", 0.8f, 1.2f,0.8f)
        objectReConYAnim!!.setRepeatCount(ObjectAnimator.INFINITE);

        animatorRecon.duration = 1000
        animatorRecon.interpolator = LinearInterpolator()
        animatorRecon.playTogether(objectReConXAnim, objectReConYAnim)
        animatorRecon.start()

        objectServerXAnim = ObjectAnimator.ofFloat(binding.ivServerTxt, "scaleX", 0.8f, 1.2f,0.8f)
        objectServerXAnim!!.setRepeatCount(ObjectAnimator.INFINITE);
        objectServerYAnim = ObjectAnimator.ofFloat(binding.ivServerTxt, "scaleY", 0.8f, 1.2f,0.8f)
        objectServerYAnim!!.setRepeatCount(ObjectAnimator.INFINITE);

        animatorServer.duration = 1000
        animatorServer.interpolator = LinearInterpolator()
        animatorServer.playTogether(objectServerXAnim, objectServerYAnim)
        animatorServer.start()
    }
    fun jumpServerList(){
        // s_type 1 opens ServerListActivity and any other value opens ServerListRightActivity;
        // both receive the type as the "type" extra.
        if (MainVM.serverBean.s_type ==1){
            val intent = Intent(this,ServerListActivity::class.java)
            intent.putExtra("type",MainVM.serverBean.s_type)
            startActivity(intent)
        }else{
            val intent = Intent(this,ServerListRightActivity::class.java)
            intent.putExtra("type",MainVM.serverBean.s_type)
            startActivity(intent)
        }

    }
    fun setUI(){
        // finish only schedules the close, so when connectStatus is anything but 0 or 3 the rest
        // of onCreate still runs, including the ad and the animations.
        if (MainVM.connectStatus == 0 || MainVM.connectStatus == 3){
            binding.ivStatus.setImageResource(R.mipmap.ic_result_connected)
            binding.llConnected.setVisibility(View.GONE)
            binding.llDisconnect.setVisibility(View.VISIBLE)
        }else{
            finish()
        }
    }
    override fun onResume() {
        super.onResume()
        NADManager.showAD(this,binding.flNav,0)
    }
    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops the infinite repeats, so the animators no longer update the views once
        // the screen is gone.
        animatorRecon.cancel()
        animatorServer.cancel()
    }
}

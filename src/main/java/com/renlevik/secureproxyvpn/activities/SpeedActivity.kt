/*
 * Runs a simulated network speed test. Once the gauge is laid out and a connection is present, two
 * integer animators replay random download and upload sample series over five seconds each. They
 * move the seek bar and needle and record the highest values seen in maxDownload and maxUpload.
 * Both animators start in the same startAnim call and run at the same time. When the upload
 * animator ends while the screen is in front, the two maxima go to NetSpeedReportActivity and this
 * screen closes; isPause, set by onPause and cleared by onResume, decides that hand-off.
 */
package com.renlevik.secureproxyvpn.activities

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.LinearInterpolator
import com.blankj.utilcode.util.ToastUtils
import com.renlevik.secureproxyvpn.BaseActivity
import com.renlevik.secureproxyvpn.R
import com.renlevik.secureproxyvpn.ad.NADManager
import com.renlevik.secureproxyvpn.databinding.ActivitySpeedBinding
import com.renlevik.secureproxyvpn.utils.ProjectUtil
import java.util.Random

class SpeedActivity:BaseActivity<ActivitySpeedBinding>() {
    /**
     * Highest download reading so far, stored as sample * 0.03 (a sample of 5 gives 0.15); it is
     * shown multiplied by 1000 and sent as the maxvalue extra.
     */
    var maxDownload = 0f
    /**
     * Upload counterpart of maxDownload, sent as the minvalue extra.
     */
    var maxUpload = 0f
    var anim: ValueAnimator? = null
    /**
     * Upload animator; onResume checks whether it has started to decide whether to rerun the test.
     */
    var anim1: ValueAnimator?=null
    var isPause:Boolean=false
    override fun createLayoutRes(): Int {
        return R.layout.activity_speed
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ProjectUtil.Click(binding.tvStart){
        }
        binding.title.tvPageTitle.text="Network speed"
        ProjectUtil.Click(binding.title.ivPageBack){
            finish()
        }

        // Posted to the seek bar's message queue, so it runs after onCreate returns and the first
        // test starts with both result texts at zero and both lines hidden.
        binding.speedseekbar.post {
            maxDownload=0f
            maxUpload = 0f
            binding.ivDownLine.visibility = View.INVISIBLE
            binding.ivUpLine.visibility = View.INVISIBLE
            binding.tvDownSpeed.text="0"
            binding.tvUpSpeed.text="0"
            if (ProjectUtil.checkNet(this))
                startAnim()
            else
                ToastUtils.showShort("Check the network")
        }
    }

    override fun onResume() {
        super.onResume()
        isPause = false
        // While anim1 is still null the safe call yields null, not false, so the first run comes
        // only from the posted block in onCreate; after that, a finished animator reports
        // isStarted false and the test starts again.
        if (anim1?.isStarted == false) startAnim()
        NADManager.showAD(this,binding.flNav,0)
    }

    override fun onPause() {
        super.onPause()
        isPause = true
    }

    fun startAnim() {
        // Simulated download speed samples for the needle animation
        var datas = intArrayOf(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0)
        var downSpeed = (Random().nextInt(240) + 60)
        // downSpeed is 60..299 and the integer math truncates, e.g. 150*100/3 = 5000, /1024 = 4,
        // so datas[1] is 1..9.
        datas[1] = downSpeed * 100 / 3 / 1024
        Log.i("SpeedActivity", "随机结果${downSpeed}__${datas[1]}")
        // Each step adds -60..299 to downSpeed. datas[0] and datas[10] stay 0, so the needle starts
        // and ends at zero.
        for (i in 2 until 10) {
            downSpeed = downSpeed + Random().nextInt(360) - 60;
            datas[i] = downSpeed * 100 / 3 / 1024
            Log.i("SpeedActivity", "随机结果${downSpeed}__${datas[i]}")
        }
        if (anim != null) {
            if (anim?.isRunning == true)
                anim?.cancel()
        }
        // Eleven values give ten linear segments of 500 ms each over the 5000 ms duration.
        anim = ValueAnimator.ofInt(datas[0], datas[1], datas[2], datas[3], datas[4], datas[5], datas[6], datas[7], datas[8], datas[9], datas[10])
        anim?.interpolator=LinearInterpolator()
        anim?.repeatCount=0
        anim?.duration = 5000
        anim?.addUpdateListener {
            var speed:Int = it.animatedValue as Int
            binding.speedseekbar.progress=speed
            // Maps a sample onto the needle angle: 0 gives -120 degrees, 50 gives 0 and 100 gives
            // 120.
            binding.ivSpeedPoint.rotation = -120 + speed * 2.4f
            val value = speed * 0.03f
            if (value > maxDownload) {
                maxDownload = value
                binding.tvDownSpeed.text = String.format("%.0f", maxDownload * 1000)
            }
            // The live reading is the sample times 30, so a sample of 5 shows 150, while
            // tvDownSpeed changes only when a new maximum appears.
            binding.tvSpeed.text = String.format("%.0f", value * 1000)
        }
        anim?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }
            override fun onAnimationEnd(animation: Animator) {
                binding .ivDownLine.visibility = View.VISIBLE
            }
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        anim?.start()

        // Simulated upload speed samples
        var datas1 = intArrayOf(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0)
        var upSpeed = (Random().nextInt(240))
        // Only this draw is used: upSpeed is 30..149, so datas1[1] is 0..4, and each later step
        // adds -30..99.
        upSpeed = (Random().nextInt(120) + 30);
        datas1[1] = upSpeed * 100 / 3 / 1024
        for (i in 2 until 10) {
            upSpeed = upSpeed + (Random().nextInt(100 + 30)) - 30;
            datas1[i] = upSpeed * 100 / 3 / 1024
        }
        // Started right after anim, so both animators update the same seek bar and needle during
        // the same five seconds.
        anim1 = ValueAnimator.ofInt(datas1[0], datas1[1], datas1[2], datas1[3], datas1[4], datas1[5], datas1[6], datas1[7], datas1[8], datas1[9], datas1[10])
        anim1?.interpolator=LinearInterpolator()
        anim1?.repeatCount=0
        anim1?.duration = 5000
        anim1?.addUpdateListener {
            var speed:Int = it.animatedValue as Int
            binding.speedseekbar.progress=speed
            binding.ivSpeedPoint.rotation = -120 + speed * 2.4f
            val value = speed * 0.03f
            if (value > maxUpload) {
                maxUpload = value
                binding.tvUpSpeed.text = String.format("%.0f", maxUpload * 1000)
            }
        }
        anim1?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }
            override fun onAnimationEnd(animation: Animator) {
                binding.ivUpLine.visibility = View.VISIBLE
                // If the screen is paused when the upload animation ends, nothing navigates, and
                // onResume runs the test again.
                if (!isPause){
                    var intent=Intent(this@SpeedActivity,NetSpeedReportActivity::class.java)
                    intent.putExtra("maxvalue",maxDownload)
                    // Both extras carry the stored 0.03-scaled maxima, not the displayed numbers.
                    intent.putExtra("minvalue",maxUpload)
                    startActivity(intent)
                    finish()
                }
            }
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        anim1?.start()
    }
}

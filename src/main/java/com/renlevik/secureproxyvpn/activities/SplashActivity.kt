/*
 * Acts as the entry screen: it either sends a first-time user to PrivacyActivity or plays a
 * looping pulse animation while it tries once to show an opening ad, then opens MainActivity.
 * Several paths lead to startMainActivity: a skipped ad in the showAD callback, the animator set's
 * end listener and a ten-second fallback, each held back while OADManager.isShowAd is true.
 * adHasShown and isPause gate showAD, which onResume and EventBean events call repeatedly.
 * startMainActivity unregisters from EventBus and finishes after a short delay, opening
 * MainActivity only if it is not already in the stack.
 */
package com.renlevik.secureproxyvpn.activities

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.view.animation.LinearInterpolator
import androidx.activity.addCallback
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
import com.renlevik.secureproxyvpn.BaseActivity
import com.renlevik.secureproxyvpn.R
import com.renlevik.secureproxyvpn.ad.OADManager
import com.renlevik.secureproxyvpn.bean.EventBean
import com.renlevik.secureproxyvpn.callback.OnShowAdCompleteListener
import com.renlevik.secureproxyvpn.databinding.ActivitySplashBinding
import org.greenrobot.eventbus.EventBus

class SplashActivity : BaseActivity<ActivitySplashBinding>() {
    var isPause:Boolean=false
    override fun createLayoutRes(): Int {
        return R.layout.activity_splash
    }

    /**
     * Becomes true once an ad has shown or navigation has begun from the animation end; nothing
     * resets it.
     */
    var adHasShown=false;
    var animatorSet: AnimatorSet? = null

    fun startAnim() {
        // Each of the four images scales through the same five keyframes from a different phase,
        // so the pulses are staggered; every animator repeats forever, so the set has no natural
        // end.
        val animator1 = ObjectAnimator.ofFloat(binding.iv1, "scaleX", 1f, 1.5f, 1f, 0f, 1f)
        val animator2 = ObjectAnimator.ofFloat(binding.iv1, "scaleY", 1f, 1.5f, 1f, 0f, 1f)
        animator1.repeatCount = ObjectAnimator.INFINITE
        animator2.repeatCount = ObjectAnimator.INFINITE
        val animator3 = ObjectAnimator.ofFloat(binding.iv2, "scaleX", 0f, 1f, 1.5f, 1f, 0f)
        val animator4 = ObjectAnimator.ofFloat(binding.iv2, "scaleY", 0f, 1f, 1.5f, 1f, 0f)
        animator3.repeatCount = ObjectAnimator.INFINITE
        animator4.repeatCount = ObjectAnimator.INFINITE
        val animator5 = ObjectAnimator.ofFloat(binding.iv3, "scaleX", 1f, 0f, 1f, 1.5f, 1f)
        val animator6 = ObjectAnimator.ofFloat(binding.iv3, "scaleY", 1f, 0f, 1f, 1.5f, 1f)
        animator5.repeatCount = ObjectAnimator.INFINITE
        animator6.repeatCount = ObjectAnimator.INFINITE
        val animator7 = ObjectAnimator.ofFloat(binding.iv4, "scaleX", 1.5f, 1f, 0f, 1f, 1.5f)
        val animator8 = ObjectAnimator.ofFloat(binding.iv4, "scaleY", 1.5f, 1f, 0f, 1f, 1.5f)
        animator7.repeatCount = ObjectAnimator.INFINITE
        animator8.repeatCount = ObjectAnimator.INFINITE
        val arr = ArrayList<Animator>()
        arr.add(animator1)
        arr.add(animator2)
        arr.add(animator3)
        arr.add(animator4)
        arr.add(animator5)
        arr.add(animator6)
        arr.add(animator7)
        arr.add(animator8)
        val animatorSet = AnimatorSet()
        this.animatorSet = animatorSet
        animatorSet.playTogether(arr)
        animatorSet.interpolator=LinearInterpolator()
        // Applies 1000 ms to each child animator, so one pulse cycle of an image lasts one second.
        animatorSet.duration = 1000
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // Navigates only when no ad is on screen. Setting adHasShown stops later resumes
                // and events from calling showAD.
                if (!OADManager.isShowAd) {
                    if (!adHasShown)
                        adHasShown = true
                    startMainActivity()
                }
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
        animatorSet.start()
    }

    override fun onResume() {
        super.onResume()
        isPause=false
        showAD()
    }
    override fun onPause() {
        super.onPause()
        // Marks the screen as covered, so showAD does nothing until the next onResume.
        isPause=true
    }
    override fun onDestroy() {
        // The endless pulses are stopped without their end listener, which would navigate again.
        animatorSet?.removeAllListeners()
        animatorSet?.cancel()
        super.onDestroy()
    }
    /**
     * Shows the ad at most once: skipped after adHasShown is set and while paused, since onResume
     * and events call it repeatedly.
     */
    fun showAD(){
        OADManager.showLog("--------------------------------------")
        OADManager.showLog("ShowAD adHasShown=" + adHasShown)
        if (adHasShown) {
            return
        }
        if (isPause){
            return
        }
        OADManager.showAD(this, object : OnShowAdCompleteListener {
            override fun onShowAdComplete(isShow: Boolean) {
                OADManager.showLog("ShowADCallBack isShow=$isShow")
                // A shown ad only sets adHasShown; when no ad is shown the main screen opens
                // straight away.
                if (isShow) {
                    // Navigation is not started here, so after a shown ad it waits for one of the
                    // other startMainActivity calls.
                    adHasShown = isShow
                } else {
                    startMainActivity()
                }
            }
        })
    }
    override fun onEventMsg(event: EventBean) {
        super.onEventMsg(event)
        // Event_OpenAd and Event_OpenAd_False both retry showAD, and its guards stop repeats.
        if (event.eventType == EventBean.Event_OpenAd){
            showAD()
        }
        if (event.eventType == EventBean.Event_OpenAd_False){
            showAD()
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The flag defaults to true, so a fresh install reads true and is sent to PrivacyActivity
        // once; writing false first means later launches go straight to the animation.
        var isShowPrivacyPage=SPUtils.getInstance("V112V").getBoolean("isShowPrivaryPage",true)
        if (isShowPrivacyPage){
            SPUtils.getInstance("V112V").put("isShowPrivaryPage",false)
            startActivity(Intent(this,PrivacyActivity::class.java))
            finish()
            // Returning skips the animation, the back callback and the fallback timer for this
            // instance.
            return
        }
        startAnim()
        // Swallow back presses while the splash screen is shown
        onBackPressedDispatcher.addCallback {}

        // Fallback after 10 s. startMainActivity still does nothing while OADManager.isShowAd is
        // true.
        binding.llLoading.postDelayed(
            {
                startMainActivity()
            }, 10000)
    }

    fun startMainActivity() {
        // While an ad is on screen nothing happens and no retry is scheduled here, so a later call
        // has to come from another path.
        if (OADManager.isShowAd) {
            return
        }
        // Stops ad events from reaching onEventMsg once navigation is under way.
        EventBus.getDefault().unregister(this)
        binding.root.postDelayed({
            // Avoids a second MainActivity when one is already in the back stack; this screen
            // finishes either way.
            if (!ActivityUtils.isActivityExistsInStack(MainActivity::class.java)) {
                this.startActivity(Intent(this, MainActivity::class.java))
            }
            finish()
        }, 500)
    }
}

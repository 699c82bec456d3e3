/*
 * Shows the connection result screen and the rating and navigation actions on it. onCreate sets up
 * the back and server-list buttons, calls setUI, shows an ad and stamps the connection time. setUI
 * reads the shared connection state and server details from MainVM. It fills in the connected
 * view, starts a pulsing scale animation and wires five rating stars. Stars one to four open a
 * feedback email, and star five opens the app's store page. onResume shows a native ad each time
 * the screen returns, and onDestroy stops the animations.
 */
package com.renlevik.secureproxyvpn.activities

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import com.blankj.utilcode.util.SPUtils
import com.renlevik.secureproxyvpn.BaseActivity
import com.renlevik.secureproxyvpn.R
import com.renlevik.secureproxyvpn.ad.IADManager
import com.renlevik.secureproxyvpn.ad.NADManager
import com.renlevik.secureproxyvpn.bean.EventBean
import com.renlevik.secureproxyvpn.databinding.ActivityConnectResultBinding
import com.renlevik.secureproxyvpn.mv.MainVM
import com.renlevik.secureproxyvpn.utils.FBAnalyticsEvent
import com.renlevik.secureproxyvpn.utils.ProjectUtil
import com.renlevik.secureproxyvpn.utils.ProjectUtil.Click
import org.greenrobot.eventbus.EventBus
import java.text.SimpleDateFormat

class ConnectResultActivity : BaseActivity<ActivityConnectResultBinding>() {

    /**
     * Nothing in this class assigns objectReConAnim or objectServerAnim, so onDestroy's null
     * checks keep them harmless.
     */
    var objectReConAnim: ObjectAnimator? = null
    var objectServerAnim: ObjectAnimator? = null
    var objectSpeedYAnim: ObjectAnimator? = null
    var objectSpeedXAnim: ObjectAnimator? = null
    /**
     * The set is created up front, so onDestroy can cancel it even when setUI finished early and
     * never started it.
     */
    var animator: AnimatorSet = AnimatorSet()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.title.ivPageBack.Click {
            finish()
        }
        binding.title.tvPageTitle.text = getString(R.string.connect_result_title)
        // If setUI calls finish(), closing is only scheduled, so the click wiring, analytics
        // event, ad and time stamp below still run.
        setUI()
        binding.tvServerList.Click {
            jumpServerList()
        }
        //断开重连
        binding.tvReconnect.Click {
            // Subscribers receive Event_ReConnect before this screen closes.
            EventBus.getDefault().post(
                EventBean(EventBean.Event_ReConnect, null)
            )
            finish()
        }
        //断开服务器列表
        binding.clServerlist.Click {
        }
        //点击测速
        binding.ivSpeed.Click {
            // The speed screen replaces this one, because finish() follows startActivity.
            val intent = Intent(this, SpeedActivity::class.java)
            startActivity(intent)
            finish()
        }
        FBAnalyticsEvent.fbEvent(
            this,
            "SHOW_IAD_ConnectResultActivity"
        )
        // The analytics event is logged right before the interstitial ad request, once per
        // onCreate.
        IADManager.showAD(this, 0, null)

        //设置连接时间
        val currentTime = System.currentTimeMillis()
        // The time is read once here, so the label shows when this screen opened, not a live
        // clock.
        val formatter = SimpleDateFormat("MM/dd/yy\n HH:mm")
        val sdf = SimpleDateFormat("HH:mm")
        val dateString = sdf.format(currentTime)
        var hour = dateString.substring(0, 2);
        // The suffix comes from the 24-hour hour field. At 14:05, hour "14" gives "PM", and the
        // label ends with " 14:05PM" after the date line.
        val amOrPm = if (hour.toInt() >= 12) {
            "PM"
        } else {
            "AM"
        }
        binding.tvConnectTime.text = formatter.format(currentTime) + amOrPm
    }

    /**
     * Description：进入服务器列表
     */
    fun jumpServerList() {
        // An s_type of 1 opens ServerListActivity, and any other value opens
        // ServerListRightActivity. Both get the same "type" extra.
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

    override fun createLayoutRes(): Int {
        return R.layout.activity_connect_result
    }

    /**
     * Description：设置连接界面
     */
    fun setUI() {
        // Only a connectStatus of 2 fills in the connected layout. Any other value closes the
        // screen without showing it.
        if (MainVM.connectStatus == 2) {
            binding.llConnected.visibility = View.VISIBLE
            binding.llDisconnect.visibility = View.GONE
            binding.ivConnectedStatus.visibility = View.VISIBLE
            binding.tvIp.text = MainVM.serverBean.ip
            binding.tvAdd.text = MainVM.serverBean.s_name
            // delay is shown as is with "ms" appended, so a delay of 45 reads "45ms".
            binding.tvLoadPoint.text = "${MainVM.serverBean.delay}ms"
            ProjectUtil.setCountryImg(binding.icCountry, MainVM.serverBean.s_country)
            binding.tvNetAdd.text = MainVM.serverBean.s_name
            binding.tvNetType.text = MainVM.serverBean.s_country
            // INFINITE repeats forever. Each cycle scales from 0.8 up to 1.2 and back,
            // and the set's 1000 ms duration applies to both children, so one pulse lasts one
            // second until onDestroy cancels it.
            objectSpeedXAnim = ObjectAnimator.ofFloat(binding.ivTxt, "scaleX", 0.8F, 1.2F, 0.8F).apply {
                repeatCount = ValueAnimator.INFINITE
            }
            objectSpeedYAnim = ObjectAnimator.ofFloat(binding.ivTxt, "scaleY", 0.8F, 1.2F, 0.8F).apply {
                repeatCount = ValueAnimator.INFINITE
            }
            animator.duration = 1000
            animator.interpolator = LinearInterpolator()
            animator.playTogether(objectSpeedXAnim, objectSpeedYAnim)
            animator.start()
            // Tapping star N fills stars 1 to N and resets the rest to the background image. This
            // redraw is the only state the rating keeps.
            binding.ivStar1.Click {
                binding.ivStar1.setImageResource(R.mipmap.ic_report_star)
                binding.ivStar2.setImageResource(R.mipmap.ic_report_star_bg)
                binding.ivStar3.setImageResource(R.mipmap.ic_report_star_bg)
                binding.ivStar4.setImageResource(R.mipmap.ic_report_star_bg)
                binding.ivStar5.setImageResource(R.mipmap.ic_report_star_bg)
                startEmail()
            }
            binding.ivStar2.Click {
                binding.ivStar1.setImageResource(R.mipmap.ic_report_star)
                binding.ivStar2.setImageResource(R.mipmap.ic_report_star)
                binding.ivStar3.setImageResource(R.mipmap.ic_report_star_bg)
                binding.ivStar4.setImageResource(R.mipmap.ic_report_star_bg)
                binding.ivStar5.setImageResource(R.mipmap.ic_report_star_bg)
                startEmail()
            }
            binding.ivStar3.Click {
                binding.ivStar1.setImageResource(R.mipmap.ic_report_star)
                binding.ivStar2.setImageResource(R.mipmap.ic_report_star)
                binding.ivStar3.setImageResource(R.mipmap.ic_report_star)
                binding.ivStar4.setImageResource(R.mipmap.ic_report_star_bg)
                binding.ivStar5.setImageResource(R.mipmap.ic_report_star_bg)
                startEmail()
            }

            binding.ivStar4.Click {
                binding.ivStar1.setImageResource(R.mipmap.ic_report_star)
                binding.ivStar2.setImageResource(R.mipmap.ic_report_star)
                binding.ivStar3.setImageResource(R.mipmap.ic_report_star)
                binding.ivStar4.setImageResource(R.mipmap.ic_report_star)
                binding.ivStar5.setImageResource(R.mipmap.ic_report_star_bg)
                startEmail()
            }

            binding.ivStar5.Click {
                binding.ivStar1.setImageResource(R.mipmap.ic_report_star)
                binding.ivStar2.setImageResource(R.mipmap.ic_report_star)
                binding.ivStar3.setImageResource(R.mipmap.ic_report_star)
                binding.ivStar4.setImageResource(R.mipmap.ic_report_star)
                binding.ivStar5.setImageResource(R.mipmap.ic_report_star)
                // Only the full five-star rating sends the user to the store. Lower ratings go to
                // feedback email.
                startAppStore()
            }

        } else {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including after returning from the email or store app, so the
        // native ad in flNav is requested again each time.
        NADManager.showAD(this, binding.flNav, 0)
    }

    fun startEmail() {
        // The flag is written before the email app opens, so it is stored even when no mail app
        // can handle the intent.
        SPUtils.getInstance()
            .put("ShowScoreDialog", false)
        val intent = Intent(Intent.ACTION_VIEW)
        // The recipient comes from the email string resource, with subject "Feedback" and an empty
        // body.
        val data =
            Uri.parse("mailto:${getString(R.string.email)}?subject=Feedback" + "&body=")
        intent.data = data
        // With no app for mailto links, ActivityNotFoundException is caught and the screen stays
        // as it is.
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {

        }
    }

    fun startAppStore() {
        // packageName makes the store link point at this app's own listing.
        val url = "https://play.google.com/store/apps/details?id=$packageName"
        val uri = Uri.parse(url)
        val intent =
            Intent(Intent.ACTION_VIEW, uri)
        // NEW_TASK with CLEAR_TASK starts the store page in its own cleared task rather than on
        // top of this screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        // The referrer tells the store app which package sent the user.
        intent.putExtra(
            Intent.EXTRA_REFERRER,
            Uri.parse("android-app://$packageName")
        )
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The animator set must be cancelled here, because its children repeat infinitely and
        // would keep running after the views are gone.
        animator.cancel()
        // These animators are cancelled only when set and running, which avoids calling cancel on
        // a null reference.
        if (objectReConAnim != null && objectReConAnim!!.isRunning) {
            objectReConAnim?.cancel()
        }
        if (objectServerAnim != null && objectServerAnim!!.isRunning) {
            objectServerAnim?.cancel()
        }
    }
}

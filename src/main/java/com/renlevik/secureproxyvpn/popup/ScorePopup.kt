/*
 * Shows a five-star rating popup over an activity and, on confirm, sends the user to either a
 * feedback email or the app's Play Store page. Construction inflates pop_score, configures the
 * PopupWindow and wires every click handler through initPopup. Nothing here calls show on
 * popupWindow, which is exposed as a public val. Star taps repaint the stars and set startEmail,
 * and the confirm handler reads that flag to choose startEmail() or startAppStore().
 */
package com.renlevik.secureproxyvpn.popup

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.SPUtils
import com.renlevik.secureproxyvpn.R
import com.renlevik.secureproxyvpn.databinding.PopScoreBinding
import com.renlevik.secureproxyvpn.utils.ProjectUtil

class ScorePopup(act: Activity) {
    val popupWindow = PopupWindow(act)
    /**
     * Inflated with a null parent, so the width and height come from the popupWindow settings in
     * initPopup.
     */
    val view: View = LayoutInflater.from(act).inflate(R.layout.pop_score, null)
    var act: Activity = act
    /**
     * Selects the confirm action. It defaults to true, so confirming without tapping a star opens
     * email, and only star 5 sets it to false.
     */
    var startEmail = true
    /**
     * Runs after the property initializers above, so popupWindow, view and act are already set
     * when initPopup uses them.
     */
    init {
        initPopup()
    }

    fun initPopup() {
        popupWindow.contentView = view
        popupWindow.width = ViewGroup.LayoutParams.MATCH_PARENT
        popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow.setBackgroundDrawable(act.getDrawable(R.color.color_trans))
        // Dims the host window while the popup is open. The dismiss listener sets alpha back to 1
        // and clears the flag.
        val lp: WindowManager.LayoutParams = act.window.attributes
        lp.alpha = 0.5f
        act.window.attributes = lp
        act.window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

        popupWindow.isFocusable = true
        popupWindow.isOutsideTouchable = false
        // Runs on every dismissal, from close, confirm or startEmail(), and restores the host
        // window's alpha and flag.
        popupWindow.setOnDismissListener {
            val lp: WindowManager.LayoutParams = act.window.attributes
            lp.alpha = 1f
            act.window.attributes = lp
            act.window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }

        // If the binding is null, none of the click handlers below are registered.
        val binding: PopScoreBinding? = DataBindingUtil.bind(view)
        binding?.let {
            // Each star handler sets stars 1 through n to ic_star_normal and the rest to
            // ic_star_bg. For example, tapping star 3 lights stars 1 to 3 and leaves 4 and 5 as
            // background.
            binding.ivStar1?.let {
                ProjectUtil.Click(it) {
                    binding.ivStar1.setImageResource(R.mipmap.ic_star_normal)
                    binding.ivStar2.setImageResource(R.mipmap.ic_star_bg)
                    binding.ivStar3.setImageResource(R.mipmap.ic_star_bg)
                    binding.ivStar4.setImageResource(R.mipmap.ic_star_bg)
                    binding.ivStar5.setImageResource(R.mipmap.ic_star_bg)
                    startEmail = true
                }
            }
            binding.ivStar2?.let {
                ProjectUtil.Click(it) {
                    binding.ivStar1.setImageResource(R.mipmap.ic_star_normal)
                    binding.ivStar2.setImageResource(R.mipmap.ic_star_normal)
                    binding.ivStar3.setImageResource(R.mipmap.ic_star_bg)
                    binding.ivStar4.setImageResource(R.mipmap.ic_star_bg)
                    binding.ivStar5.setImageResource(R.mipmap.ic_star_bg)
                    startEmail = true
                }
            }
            binding.ivStar3?.let {
                ProjectUtil.Click(it) {
                    binding.ivStar1.setImageResource(R.mipmap.ic_star_normal)
                    binding.ivStar2.setImageResource(R.mipmap.ic_star_normal)
                    binding.ivStar3.setImageResource(R.mipmap.ic_star_normal)
                    binding.ivStar4.setImageResource(R.mipmap.ic_star_bg)
                    binding.ivStar5.setImageResource(R.mipmap.ic_star_bg)
                    startEmail = true
                }
            }
            binding.ivStar4?.let {
                ProjectUtil.Click(it) {
                    binding.ivStar1.setImageResource(R.mipmap.ic_star_normal)
                    binding.ivStar2.setImageResource(R.mipmap.ic_star_normal)
                    binding.ivStar3.setImageResource(R.mipmap.ic_star_normal)
                    binding.ivStar4.setImageResource(R.mipmap.ic_star_normal)
                    binding.ivStar5.setImageResource(R.mipmap.ic_star_bg)
                    startEmail = true
                }
            }
            binding.ivStar5?.let {
                ProjectUtil.Click(it) {
                    // ShowScoreDialog is written at tap time, so it stays false even if the popup
                    // is then closed with ivClose.
                    SPUtils.getInstance().put("ShowScoreDialog", false)
                    binding.ivStar1.setImageResource(R.mipmap.ic_star_normal)
                    binding.ivStar2.setImageResource(R.mipmap.ic_star_normal)
                    binding.ivStar3.setImageResource(R.mipmap.ic_star_normal)
                    binding.ivStar4.setImageResource(R.mipmap.ic_star_normal)
                    binding.ivStar5.setImageResource(R.mipmap.ic_star_normal)
                    startEmail = false
                }
            }

            binding.tvConfirm?.let {
                ProjectUtil.Click(it) {
                    // Written on every confirm, whichever branch follows.
                    SPUtils.getInstance().put("isFirst", false)
                    if (startEmail){
                        startEmail()
                    }else{
                        startAppStore()
                    }
                    // On the email path, startEmail() has already dismissed the popup. On the
                    // store path, this is the only dismiss.
                    popupWindow.dismiss()
                }
            }
            binding.ivClose?.let {
                ProjectUtil.Click(it) {
                    popupWindow.dismiss()
                }
            }
        }
    }

    fun startEmail() {
        // Both confirm branches leave ShowScoreDialog false: here directly, and on the store path
        // through the star-5 tap.
        SPUtils.getInstance().put("ShowScoreDialog",false)
        val intent = Intent(Intent.ACTION_VIEW)
        // Builds a mailto URI from R.string.email with subject Feedback and an empty body.
        val uri: Uri = Uri.parse("mailto:" + act.getString(R.string.email) + "?subject=Feedback&body=")
        intent.data = uri
        try {
            act.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
        }
        popupWindow.dismiss()
    }
    fun startAppStore(){
        val appId = act.packageName
        // Play Store web URL keyed by this app's package name, so either a store app or a browser
        // can handle ACTION_VIEW.
        val marketUrl = "https://play.google.com/store/apps/details?id=$appId"
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(marketUrl))
        // NEW_TASK together with CLEAR_TASK launches the target in a fresh task, clearing any
        // existing one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        // Passes this package as the referrer through the android-app URI scheme.
        intent.putExtra(Intent.EXTRA_REFERRER, Uri.parse("android-app://$appId"))
        try {
            act.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
        }
    }
}

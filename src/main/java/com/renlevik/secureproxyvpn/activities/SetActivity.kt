/*
 * Settings screen where each row starts a system intent: a view intent for the privacy URL, a mail
 * draft, a share chooser for the store link. The fourth row opens a ScorePopup.
 */
package com.renlevik.secureproxyvpn.activities

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import com.renlevik.secureproxyvpn.BaseActivity
import com.renlevik.secureproxyvpn.R
import com.renlevik.secureproxyvpn.databinding.ActivitySetBinding
import com.renlevik.secureproxyvpn.popup.ScorePopup
import com.renlevik.secureproxyvpn.utils.ProjectUtil

class SetActivity : BaseActivity<ActivitySetBinding>() {
    override fun createLayoutRes(): Int {
        return R.layout.activity_set
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ProjectUtil.Click(binding.title.ivPageBack) { finish() }

        binding.title.tvPageTitle.text = "Setting"

        // The version label is fixed text and is not read from the package info.
        binding.tvVersion.text = "V1.1.4"

        ProjectUtil.Click(binding.llPrivary) {
            val i = Intent()
            i.action = Intent.ACTION_VIEW
            val u = Uri.parse(getString(R.string.privacy_url))
            i.data = u
            startActivity(i)
        }

        ProjectUtil.Click(binding.llFs) {
            val intent = Intent(Intent.ACTION_SENDTO)
            // The mailto URI carries the subject "Feedback" and an empty body, and ACTION_SENDTO
            // with mailto offers only apps that handle that scheme.
            val uri = Uri.parse(
                "mailto:" + getString(R.string.email) + "?subject=" +
                        "Feedback" + "&body=" + ""
            )
            intent.data = uri
            try {
                startActivity(intent)
            } catch (_: ActivityNotFoundException) {
                // no mail app installed
            }
        }


        ProjectUtil.Click(binding.llShare) {
            val shareBody =
                "https://play.google.com/store/apps/details?id=" + this.packageName
            val sharingIntent = Intent(Intent.ACTION_SEND)
            sharingIntent.type = "text/plain"
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Check out this website!")
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
            // The chooser makes the user pick a target on each share.
            startActivity(Intent.createChooser(sharingIntent, "Share URL Using"))
        }


        ProjectUtil.Click(binding.llScore) {
            // A new ScorePopup is made on every tap and shown centred over the root view with no
            // offset.
            ScorePopup(this).popupWindow.showAtLocation(
                binding.root,
                Gravity.CENTER,
                0,
                0
            )
        }
    }
}

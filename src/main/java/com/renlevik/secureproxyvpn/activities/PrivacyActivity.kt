/*
 * Privacy consent screen: it fills the welcome text with the app name, builds four styled
 * paragraphs, and opens SplashActivity when confirm is tapped. One SpannableStringBuilder is
 * reused for every paragraph, and each span range is a fixed character count that must match the
 * phrase just appended. The last paragraph carries a clickable span that opens the privacy URL
 * from string resources with an ACTION_VIEW intent.
 */
package com.renlevik.secureproxyvpn.activities

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.renlevik.secureproxyvpn.BaseActivity
import com.renlevik.secureproxyvpn.R
import com.renlevik.secureproxyvpn.databinding.ActivityPrivacyBinding
import com.renlevik.secureproxyvpn.utils.ProjectUtil

class PrivacyActivity : BaseActivity<ActivityPrivacyBinding>() {
    override fun createLayoutRes(): Int= R.layout.activity_privacy

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Finishing after starting the splash screen keeps this screen off the back stack, so back
        // does not return here.
        ProjectUtil.Click(binding.tvConfirm){
            startActivity(Intent(this,SplashActivity::class.java))
            finish()
        }
        binding.tv1.text="Welcome to use "+getString(R.string.app_name)
        binding.tv2.text="To be consistent with data protection laws, we are asking you to take a moment to review some key points of "+getString(R.string.app_name)+"'s Privacy Policy. "

        val ssb = SpannableStringBuilder()
        ssb.append("We do not log").append(" how you utilize VPN connection, which means we do not see the applications, service or websites you use personally while connected to our Service nor do we store them.")
        // The range 0 to 13 covers exactly "We do not log", so only that lead phrase turns white;
        // editing the phrase means editing the end index too.
        ssb.setSpan(ForegroundColorSpan(Color.parseColor("#ffffff")), 0, 13,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tv3.text=ssb
        // Clearing removes both the text and its spans before the next paragraph is built in the
        // same builder.
        ssb.clear()
        ssb.append("We do not store").append(" your original IP address or the server IP address that you connect to which means we cannot share it to anyone no matter what happened.")
        // 15 is the length of "We do not store".
        ssb.setSpan(ForegroundColorSpan(Color.parseColor("#ffffff")), 0, 15,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tv4.text=ssb
        ssb.clear()
        ssb.append("We will not sell, use, or disclose").append(" any personal data to third parties not mentioned in this Privacy for any purpose.")
        // 34 is the length of "We will not sell, use, or disclose".
        ssb.setSpan(ForegroundColorSpan(Color.parseColor("#ffffff")), 0, 34,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tv5.text=ssb
        ssb.clear()
        ssb.append("By clicking \"Agree & Continue\" you agree to our ").append("Privacy Policy").append(" that describes how we collect and process your data.")
        // The link range is 48 to 62: the prefix up to and including "our " is 48 characters, and
        // "Privacy Policy" adds 14.
        ssb.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                val content_url = Uri.parse(getString(R.string.privacy_url))
                intent.data = content_url
                startActivity(intent)
            }

            // Drops the default link underline and draws the link in a fixed green.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.color = Color.parseColor("#0ACC82")
            }
        },48, 62, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Without LinkMovementMethod the TextView does not route taps to the ClickableSpan, so the
        // link would not open.
        binding.tv6.movementMethod = LinkMovementMethod.getInstance()
        binding.tv6.text=ssb

    }
}

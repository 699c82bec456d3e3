/*
 * Shows a speed-test result: it reads two float extras, scales each by 1000, prints the download
 * figure as a whole number labelled KB/S, and highlights rating tiers for both values. The tiers
 * are cumulative, so a value lights every tier below its own as well. Opening the screen also logs
 * an analytics event and asks the interstitial manager to show an ad.
 */
package com.renlevik.secureproxyvpn.activities

import android.os.Bundle
import com.renlevik.secureproxyvpn.BaseActivity
import com.renlevik.secureproxyvpn.R
import com.renlevik.secureproxyvpn.ad.IADManager
import com.renlevik.secureproxyvpn.databinding.ActivityNetSpeedReportBinding
import com.renlevik.secureproxyvpn.utils.FBAnalyticsEvent
import com.renlevik.secureproxyvpn.utils.ProjectUtil

class NetSpeedReportActivity : BaseActivity<ActivityNetSpeedReportBinding>() {

    override fun createLayoutRes(): Int =R.layout.activity_net_speed_report

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.title.tvPageTitle.text = getString(R.string.speed_report_page_title)
        ProjectUtil.Click(binding.title.ivPageBack){
            finish()
        }
        val maxDownload: Float = intent.getFloatExtra("maxvalue", 0f)
        // Upload is read from the "minvalue" extra; both extras default to 0 when missing, which
        // leaves every tier unlit.
        val maxUpload: Float = intent.getFloatExtra("minvalue", 0f)

        // An extra of 0.5 becomes 500 here, and the text shows 500 after truncation to Int.
        val downloadKb:Float=maxDownload.times(1000)
        val uploadKb:Float=maxUpload.times(1000)

        FBAnalyticsEvent.fbEvent(this,"SHOW_IAD_NetSpeedReportActivity")
        IADManager.showAD(this,0,null)

        binding.tvNetSpeed.text=downloadKb.toInt().toString()+" KB/S"
        // The checks are independent, not else-if: 500 passes 0, 150 and 400, lighting three
        // download tiers but not the fourth.
        if(downloadKb>0){
            binding.tvPoor.setBackgroundResource(R.mipmap.ic_speed_bg)
        }
        if(downloadKb>150){
            binding.tvGeneral.setBackgroundResource(R.mipmap.ic_speed_bg)
        }
        if(downloadKb>400){
            binding.tvGood.setBackgroundResource(R.mipmap.ic_speed_bg)
        }
        if(downloadKb>800){
            binding.tvGerat.setBackgroundResource(R.mipmap.ic_speed_bg)
        }

        // Upload uses its own three thresholds, 0, 150 and 550.
        if(uploadKb>0){
            binding.tvGPoor.setBackgroundResource(R.mipmap.ic_speed_bg)
        }
        if(uploadKb>150){
            binding.tvGGood.setBackgroundResource(R.mipmap.ic_speed_bg)
        }
        if(uploadKb>550){
            binding.tvGGerat.setBackgroundResource(R.mipmap.ic_speed_bg)
        }
    }
}

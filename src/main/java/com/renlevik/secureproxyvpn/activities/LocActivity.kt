/*
 * Shows the device's apparent location. It requests IP details through HttpUtils.getIPAdd, fills
 * the text fields with country, city, coordinates and IP, and points the WebView at a map centred
 * on those coordinates. Both callbacks switch to the UI thread before touching views, because the
 * request may answer on another thread. On failure the fields read Unknow, and the IP falls back
 * to the selected server's ip when MainVM.connectStatus is 2.
 */
package com.renlevik.secureproxyvpn.activities

import android.os.Bundle
import android.webkit.WebViewClient

import com.renlevik.secureproxyvpn.BaseActivity
import com.renlevik.secureproxyvpn.R
import com.renlevik.secureproxyvpn.ad.NADManager
import com.renlevik.secureproxyvpn.bean.IPAddBean
import com.renlevik.secureproxyvpn.databinding.ActivityLocBinding
import com.renlevik.secureproxyvpn.mv.MainVM
import com.renlevik.secureproxyvpn.utils.HttpUtils
import com.renlevik.secureproxyvpn.utils.ProjectUtil.Click

class LocActivity  : BaseActivity<ActivityLocBinding>() {
    override fun createLayoutRes() : Int {
        return R.layout.activity_loc
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.title.ivPageBack.Click{
            finish()
        }
        binding.title.tvPageTitle.setText("Location")
        // A plain WebViewClient keeps page navigation inside this WebView instead of handing URLs
        // to an outside app.
        binding.webview.setWebViewClient(WebViewClient())
        val webSettings = binding.webview.getSettings()
        webSettings.setJavaScriptEnabled(true)


        HttpUtils.getIPAdd(object : HttpUtils.RequestCallBack {
            override fun onSuccess(obj: Any) {
                // A null result leaves every field at its layout default, and an object of any
                // other type makes this cast throw.
                val ipAddBean = obj as IPAddBean?
                if (ipAddBean != null) {
                    this@LocActivity.runOnUiThread(Runnable {
                        binding.tvCounty.setText("Country: " + ipAddBean.country)
                        binding.tvCity.setText("City: " + ipAddBean.city)
                        binding.tvLon.setText("Longitude: " + ipAddBean.lon)
                        binding.tvLat.setText("Latitude: " + ipAddBean.lat)
                        binding.tvIp.setText("IP: " + ipAddBean.query)

                        // The map path puts latitude first, then longitude, then zoom level 10.
                        val url =  "https://www.google.com/maps/@${ipAddBean.lat},${ipAddBean.lon},10z?entry=ttu";
                        binding.webview.loadUrl(url)
                    })
                }
            }

            override fun onFailure(params: Any?) {
                this@LocActivity.runOnUiThread(Runnable {
                    binding.tvCounty.setText("Country: Unknow")
                    binding.tvCity.setText("City: Unknow")
                    binding.tvLon.setText("Longitude: Unknow")
                    binding.tvLat.setText("Latitude: Unknow")
                    if (MainVM.connectStatus == 2){
                        binding.tvIp.setText("IP: " + MainVM.serverBean.ip)
                    }else{
                        binding.tvIp.setText("IP: Unknow")
                    }


                })
            }
        })
    }
    override fun onResume() {
        super.onResume()
        NADManager.showAD(this,binding.flNav,0)
    }
}

/*
 * Hosts the main screen. It builds a MainVM, binds it to the layout and forwards EventBus events,
 * delivered through BaseActivity, to it. MainVM.isPause mirrors whether this activity is paused,
 * and destroying the activity ends the whole process.
 */
package com.renlevik.secureproxyvpn.activities

import android.os.Bundle

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.renlevik.secureproxyvpn.BaseActivity
import com.renlevik.secureproxyvpn.R
import com.renlevik.secureproxyvpn.ad.NADManager
import com.renlevik.secureproxyvpn.bean.EventBean
import com.renlevik.secureproxyvpn.bean.ServerBean
import com.renlevik.secureproxyvpn.databinding.ActivityMainBinding
import com.renlevik.secureproxyvpn.mv.MainVM

import kotlin.system.exitProcess

class MainActivity : BaseActivity<ActivityMainBinding>()  {
    override fun createLayoutRes() : Int {
        return R.layout.activity_main
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The factory runs only when the activity's ViewModelStore has no MainVM yet, and it
        // passes this activity into the constructor.
        var vm = ViewModelProvider(this,object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return MainVM(this@MainActivity) as T
            }
        })[MainVM::class.java]
        binding.data = vm
    }

    override fun onEventMsg(event: EventBean) {
        super.onEventMsg(event)
        if (event.eventType == EventBean.Event_ChangeServer){
            // Event_ChangeServer events must carry a non-null ServerBean, or the cast throws.
            binding.data?.changeServer(event.params as ServerBean)
        }
        if (event.eventType == EventBean.Event_ReConnect){
            // The click is delayed 500 ms and then goes through the button's own listener, so a
            // reconnect follows the same path as a tap.
            binding.ivConnectBtn.postDelayed({
                binding.ivConnectBtn.performClick()
            },500)
        }
        if (event.eventType == EventBean.Event_IAD_Ext) {
            binding.data?.onEventMsg(event)
        }
    }
    override fun onResume() {
        super.onResume()
        MainVM.isPause = false
        NADManager.showAD(this,binding.flNav,0)

    }
    override fun onPause() {
        super.onPause()
        MainVM.isPause = true
    }
    override fun onDestroy() {
        super.onDestroy()
        // exitProcess ends the process this activity runs in, so any destroy of this activity,
        // including one caused by a configuration change, also stops every other component in that
        // process.
        exitProcess(0)
    }
}

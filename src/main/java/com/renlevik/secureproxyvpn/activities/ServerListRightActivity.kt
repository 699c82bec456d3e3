/*
 * Shows a picker of servers taken from CustomApp.fbConfigBean.ips_s, with a header row for the
 * current MainVM.serverBean. Tapping a row sets isChangeServer, posts the chosen bean on the
 * EventBus and closes the screen. The isChangeServer flag is then read in onDestroy: when the
 * screen is left without a choice, an analytics event is logged and IADManager.showAD is called.
 * NADManager.showAD is called again on every onResume.
 */
package com.renlevik.secureproxyvpn.activities

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renlevik.secureproxyvpn.BaseActivity
import com.renlevik.secureproxyvpn.CustomApp
import com.renlevik.secureproxyvpn.R
import com.renlevik.secureproxyvpn.ad.IADManager
import com.renlevik.secureproxyvpn.ad.NADManager
import com.renlevik.secureproxyvpn.adapter.AdapterViewHolder
import com.renlevik.secureproxyvpn.bean.EventBean
import com.renlevik.secureproxyvpn.databinding.ActivityServerListBinding
import com.renlevik.secureproxyvpn.databinding.AdapterServerItemBinding
import com.renlevik.secureproxyvpn.mv.MainVM
import com.renlevik.secureproxyvpn.utils.FBAnalyticsEvent
import com.renlevik.secureproxyvpn.utils.ProjectUtil
import org.greenrobot.eventbus.EventBus

class ServerListRightActivity : BaseActivity<ActivityServerListBinding>() {
    override fun createLayoutRes(): Int {
        return R.layout.activity_server_list
    }

    /**
     * Set only by a row click, before finish(), so that onDestroy can tell a server choice apart
     * from leaving with back.
     */
    var isChangeServer: Boolean = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val list =CustomApp.fbConfigBean.ips_s
        binding.title.tvPageTitle.text = "Secret Server"

        binding.tvServerTitle.text = "Secret Server"

        // The connected-server header stays visible only when s_type and connectStatus both equal
        // 2; any other value of either hides it.
        if (MainVM.serverBean.s_type!=2 ||MainVM.connectStatus!=2)binding.llConnectedServer.visibility = View.GONE

        binding.tvVideoServerDesc.visibility = View.GONE

        // finish() does not return from onCreate, so the setup below still runs, and the adapter
        // reports zero items.
        if (list.size <= 0) finish()

        binding.tvServerDesc.visibility = View.VISIBLE

        ProjectUtil.setSingleImg(binding.ivServerSingle, MainVM.serverBean.delay)
        ProjectUtil.setCountryImg(
            binding.ivServerCountry,
            MainVM.serverBean.s_country
        )
        binding.tvCountryName.text = MainVM.serverBean.s_name

        ProjectUtil.Click(binding.title.ivPageBack) { finish() }

        binding.recyclerServer.layoutManager = LinearLayoutManager(this)
        binding.recyclerServer.adapter = object : RecyclerView.Adapter<AdapterViewHolder>() {
            override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): AdapterViewHolder {
                return AdapterViewHolder(
                    layoutInflater.inflate(
                        R.layout.adapter_server_item,
                        parent,
                        false
                    )
                )
            }

            override fun getItemCount(): Int {
                // The list is read once in onCreate, so a config change made while this screen is
                // open is not shown.
                return list.size
            }

            override fun onBindViewHolder(holder: AdapterViewHolder, position: Int) {
                // The row binding is rebuilt from the recycled itemView on each bind, so every
                // view set here must be set on every call.
                val binding = AdapterServerItemBinding.bind(holder.itemView)
                val bean = list[position]

                binding.tvVideoServerDesc.visibility = View.VISIBLE

                binding.tvCountryName.text = bean.s_name
                ProjectUtil.setSingleImg(
                    binding.ivServerSingle,
                    bean.delay
                )
                ProjectUtil.setCountryImg(
                    binding.ivServerCountry,
                    bean.s_country
                )

                ProjectUtil.Click(binding.root) {

                    // This must come before finish(), because onDestroy runs later and reads the
                    // flag.
                    isChangeServer = true

                    // The chosen server is posted as Event_ChangeServer before finish(), so
                    // subscribers receive it while this screen is closing.
                    EventBus.getDefault().post(EventBean(EventBean.Event_ChangeServer, bean))

                    finish()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Called on each resume, so the ad in flNav is requested again every time the screen
        // returns to the foreground.
        NADManager.showAD(
            this,
            binding.flNav,       //广告展示的容器
            0
        )
    }

    override fun onDestroy() {
        // The flag is false after back, the toolbar back arrow or the empty-list finish(), so all
        // three show the ad.
        if (!isChangeServer){
            FBAnalyticsEvent.fbEvent(this, "SHOW_IAD_ServerListRightActivity")
            IADManager.showAD(this, 0, null)
        }

        super.onDestroy()
    }
}

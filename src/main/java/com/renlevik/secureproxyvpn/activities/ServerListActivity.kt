/*
 * Lists the servers from the remote config's ips_f list and lets the user pick one. A header shows
 * the current server's signal, flag and name, and the connected-server row stays visible only when
 * that server's s_type is 1 and connectStatus is 2. Tapping a row posts an Event_ChangeServer
 * EventBus event carrying that server and closes the screen, so a subscriber elsewhere applies the
 * change. An interstitial ad is requested in onCreate and a native ad into flNav on each onResume.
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

class ServerListActivity : BaseActivity<ActivityServerListBinding>() {
    override fun createLayoutRes(): Int =R.layout.activity_server_list



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Captured once; the adapter's item count and binding both read this same reference.
        val serverlist =CustomApp.fbConfigBean.ips_f

        binding.title.tvPageTitle.text="Video Servers"
        binding.tvServerTitle.text="Video Servers"
        // The empty branch leaves the row's layout visibility as is only for s_type 1 with
        // connectStatus 2; every other combination hides it.
        if (MainVM.serverBean.s_type==1&&MainVM.connectStatus==2){
        }else{
            binding.llConnectedServer.visibility=View.GONE
        }
        // An empty list requests finish, but onCreate still runs the rest of its setup afterwards.
        if (serverlist.size<=0){
            finish()
        }
        FBAnalyticsEvent.fbEvent(this,"SHOW_IAD_ServerListActivity")
        IADManager.showAD(this,0,null)
        // The header reflects MainVM.serverBean, the current selection, not an entry from the
        // list.
        ProjectUtil.setSingleImg(binding.ivServerSingle,MainVM.serverBean.delay)
        ProjectUtil.setCountryImg(binding.ivServerCountry,MainVM.serverBean.s_country)
        binding.tvCountryName.text=MainVM.serverBean.s_name
        ProjectUtil.Click(binding.title.ivPageBack){
            finish()
        }
        binding.recyclerServer.layoutManager = LinearLayoutManager(this)
        binding.recyclerServer.adapter=object :RecyclerView.Adapter<AdapterViewHolder>(){
            override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): AdapterViewHolder {
                return AdapterViewHolder(layoutInflater.inflate(R.layout.adapter_server_item,parent,false))
            }

            override fun getItemCount(): Int =serverlist.size

            override fun onBindViewHolder(holder: AdapterViewHolder, position: Int) {
                // Each bind creates the view binding from the recycled item view instead of
                // caching it in the holder.
                val itemviews = AdapterServerItemBinding.bind(holder.itemView)
                val serverbean=serverlist[position]
                // The description line is hidden on every row.
                itemviews.tvVideoServerDesc.visibility=View.GONE
                itemviews.tvCountryName.text=serverbean.s_name
                ProjectUtil.setSingleImg(itemviews.ivServerSingle,serverbean.delay)
                ProjectUtil.setCountryImg(itemviews.ivServerCountry,serverbean.s_country)
                // The click closes over this position's server. It posts Event_ChangeServer and
                // then closes the list, so the receiver handles the selection after this screen is
                // gone.
                ProjectUtil.Click(itemviews.root){
                    EventBus.getDefault().post(EventBean(EventBean.Event_ChangeServer,serverbean))
                    finish()
                }
            }

        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back to this screen requests a native ad into flNav
        // again.
        NADManager.showAD(this,binding.flNav,0)
    }
}

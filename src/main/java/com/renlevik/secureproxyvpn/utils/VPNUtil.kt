/*
 * Builds an OpenVPN profile from the bundled vpnclient.ovpn asset, with the chosen server's
 * address inserted, and starts the VPN service with it. It also stops the service and picks a
 * server from the app's server list. startVpn reads MainVM.serverBean through getOvpnFile, so that
 * bean must hold the target server before the call.
 */
package com.renlevik.secureproxyvpn.utils

import android.app.Activity
import android.content.res.AssetManager

import com.renlevik.secureproxyvpn.CustomApp
import com.renlevik.secureproxyvpn.bean.ServerBean
import com.renlevik.secureproxyvpn.mv.MainVM

import de.blinkt.openvpn.core.ConfigParser
import de.blinkt.openvpn.core.OpenVPNService
import de.blinkt.openvpn.core.ProfileManager

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.io.StringReader

import kotlin.random.Random

object VPNUtil {


    @Throws(IOException::class)
    fun getOvpnFile(assets: AssetManager):String{
        val sbOvpn = StringBuffer()
        val ovpn = assets.open("vpnclient.ovpn")
        val isr = InputStreamReader(ovpn)
        val reader = BufferedReader(isr)
        var line = ""
        // The loop body is empty because the readLine callback itself appends each line plus a
        // newline.
        while (reader.readLine()?.also { line+=it+"\n" } != null){
        }
        reader.close()
        sbOvpn.append(line)
        // Placed at index 0 so the remote line comes before the asset's directives.
        sbOvpn.insert(0,"remote ${MainVM.serverBean.ip}\n")
        return sbOvpn.toString()
    }

    fun startVpn(act: Activity, name:String, serverName:String, serverPort:String){
        val cp = ConfigParser()
        val assets = act.assets
        val ovpnConfig = getOvpnFile(assets)
        cp.parseConfig(StringReader(ovpnConfig))
        val pp = cp.convertProfile()
        pp.mName = name
        pp.mServerName = serverName
        pp.mServerPort = serverPort
        ProfileManager.setTemporaryProfile(act,pp)
        val startVPN = pp.getStartServiceIntent(act,"",true)
        // From Android 8.0 (API 26) the service is started as a foreground service, and older
        // versions use startService.
        if (android.os.Build.VERSION.SDK_INT >=android.os.Build.VERSION_CODES.O){
            act.startForegroundService(startVPN)
        }else{
            act.startService(startVPN)
        }
    }

    fun stopVpn(){
        OpenVPNService.stopVPN()
    }


    var list = arrayListOf<ServerBean>()
    fun getRandomServer(): ServerBean {
        var server = ServerBean.getDefaultBean()
        // The shared list is rebuilt on every call.
        list.clear()
        for (s in CustomApp.serverList){
            // Servers under 600 ms form the random pool. For example, delays 300 and 800 always
            // yield the 300 server. Delays 700 and 900 yield the lowest delay, or the default bean
            // if its delay is not beaten.
            if (s.delay<600) list.add(s)
            if (s.delay<server.delay) server = s
        }
        return if (list.size>0){
            val index = Random.nextInt(list.size)
            list[index]
        }else{
            server
        }
    }



}

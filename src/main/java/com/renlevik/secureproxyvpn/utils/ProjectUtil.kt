/*
 * Shared UI and network helpers. There is a click debounce whose timestamp is shared by every
 * view, and there are mappers from a delay or a country code to an icon. A ping probe fills a
 * server bean's delay and reachability, and a connectivity check reads the active network.
 */
package com.renlevik.secureproxyvpn.utils

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.widget.ImageView

import com.renlevik.secureproxyvpn.R
import com.renlevik.secureproxyvpn.bean.ServerBean

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

object ProjectUtil {


    /**
     * One timestamp for every view using Click, so a tap on one view within 500 ms of a tap on
     * another is dropped.
     */
    var lastClickTime = 0L
    var minClickTime = 500L

    /**
     * Example: taps at 1000 and 1400 ms give a gap of 400, which is not over 500, so the second is
     * ignored. A tap at 1600 ms runs and becomes the new baseline.
     */
    fun View.Click(listener: (v: View) -> Unit) {
        setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastClickTime > minClickTime) {
                lastClickTime = currentTimeMillis
                listener.invoke(it)
            }
        }
    }

    @JvmName("clickView")
    fun Click(view: View, listener: (v: View) -> Unit) = view.Click(listener)

    /**
     * The checks run in order and each later one overrides the earlier ones. For example, 700
     * passes both >400 and >600, so the icon ends as ic_net_single_2. Values of 400 or less keep
     * ic_net_single_4.
     */
    fun setSingleImg(view: ImageView, delayTime: Int): Unit = with(view) {
        setImageResource(R.mipmap.ic_net_single_4)
        if (delayTime>400) setImageResource(R.mipmap.ic_net_single_3)
        if (delayTime>600) setImageResource(R.mipmap.ic_net_single_2)
        if (delayTime>1000) setImageResource(R.mipmap.ic_net_single_1)
    }


    /**
     * Matching ignores case, and any code not listed keeps the US icon set first.
     */
    fun setCountryImg(view: ImageView, countryCode: String): Unit = with(view) {
        setImageResource(R.mipmap.ic_country_us)
        when(countryCode.lowercase()){
            "us" -> setImageResource(R.mipmap.ic_country_us)
            "uk" -> setImageResource(R.mipmap.ic_country_uk)
            "ca" -> setImageResource(R.mipmap.ic_country_ca)
            "sg" -> setImageResource(R.mipmap.ic_country_sg)
            "jp" -> setImageResource(R.mipmap.ic_country_jp)
            "kr" -> setImageResource(R.mipmap.ic_country_kr)
            "au" -> setImageResource(R.mipmap.ic_country_au)
            "sw" -> setImageResource(R.mipmap.ic_country_sw)
            "fr" -> setImageResource(R.mipmap.ic_country_fr)
            "de" -> setImageResource(R.mipmap.ic_country_de)
            "cz" -> setImageResource(R.mipmap.ic_country_cz)
        }
    }


    fun ping(data:ServerBean){
        // This is reset first, so any failure or non-zero exit leaves the server marked
        // unreachable.
        data.pingResult = false
        val ip = data.ip
        try {
            val cmd = "ping -c 1 -w 3 $ip"
            val process = Runtime.getRuntime().exec(cmd) //杠 c 发几个包 杠w 超时时间
            // This blocks until the ping process exits, and the output is read only after that.
            val res = process.waitFor()
            val reader = BufferedReader(InputStreamReader(process.inputStream))
            val stringBuffer = StringBuffer()
            var line: String?
            while (reader.readLine().also { line = it } != null){
                stringBuffer.append(line)
                //rtt min/avg/max/mdev = 13.763/13.763/13.763/0.000 ms   取 avg 整数部分
                if (line!!.contains("avg")){
                    // Searching from index 20 skips the slashes in the min/avg/max/mdev label. In
                    // the sample line this finds the slash at 29 and the dot at 32, and
                    // substring(30, 32) gives 13.
                    val startIndex = line!!.indexOf("/",20)
                    val endIndex = line!!.indexOf(".",startIndex)
                    val delayTime = line!!.substring(startIndex+1,endIndex)
                    data.delay = delayTime.toInt()
                }
            }
            process.destroy()
            // Exit status 0 means a reply was received.
            if (res==0) {
                data.pingResult = true
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
    }


    //检测网络
    fun checkNet(ctx: Context):Boolean{
        // Returns true only when there is an active network and it is connected or connecting.
        val connectivityManager = ctx.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val info = connectivityManager.activeNetworkInfo
        return info!=null && info.isConnectedOrConnecting
    }

}

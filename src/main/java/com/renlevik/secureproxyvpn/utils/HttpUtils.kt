package com.renlevik.secureproxyvpn.utils

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.renlevik.secureproxyvpn.bean.IPAddBean

import java.net.HttpURLConnection
import java.net.URL

object HttpUtils {

    interface RequestCallBack {
        fun onSuccess(obj: Any)
        fun onFailure(params: Any?)
    }

    /**
     * Looks up this device's public address and place. The request runs on its own thread, so
     * both callbacks arrive off the main thread.
     */
    fun getIPAdd(callBack: RequestCallBack) {
        Thread {
            var bean: IPAddBean? = null
            var error: Any? = null
            var conn: HttpURLConnection? = null
            try {
                val url = System.getProperty("secureproxyvpn.ipinfo.url", "http://ip-api.com/json")
                conn = URL(url).openConnection() as HttpURLConnection
                conn.requestMethod = "GET"
                conn.connectTimeout = 10000
                conn.readTimeout = 10000
                if (conn.responseCode == HttpURLConnection.HTTP_OK) {
                    val body = conn.inputStream.bufferedReader().use { it.readText() }
                    val json = JsonParser.parseString(body).asJsonObject
                    // An answer missing any of these fields (a failed lookup) is a failure.
                    if (listOf("country", "city", "lon", "lat", "query").all { json.has(it) && !json.get(it).isJsonNull }) {
                        bean = Gson().fromJson(json, IPAddBean::class.java)
                    } else {
                        error = body
                    }
                } else {
                    error = conn.responseCode
                }
            } catch (e: Exception) {
                error = e
            } finally {
                conn?.disconnect()
            }
            if (bean != null) callBack.onSuccess(bean) else callBack.onFailure(error)
        }.start()
    }
}

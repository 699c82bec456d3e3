/*
 * Holds app configuration: timing and status strings, ad unit IDs and three server lists, with a
 * built-in default.
 */
package com.renlevik.secureproxyvpn.bean

/**
 * Every field is a var, so code sharing one instance sees each other's changes.
 */
data class ConfigDataBean(
    var code: String,
    var loadtime: String,
    var loadad: String,
    var connecttime: Int,
    var connectstatus: String,
    var ads: AdIDBean,
    var ips: ArrayList<ServerBean>,
    var ips_f: ArrayList<ServerBean>,
    var ips_s: ArrayList<ServerBean>,
    var title: String,
    var message: String,
    var disconnecttime: String,
) {
    companion object {
        /**
         * This is a getter, so each read builds a new bean, and changing the result never alters
         * later defaults.
         */
        val defBean: ConfigDataBean
            get() {
                // This one list fills ips, ips_f and ips_s, so adding or removing a server in one
                // changes all three.
                val list = ArrayList<ServerBean>()
                // ServerBean.getDefaultBeans() builds new items on each call, so nothing is shared.
                list.addAll(ServerBean.getDefaultBeans())
                // The ad unit IDs go on a new AdIDBean that is made on each call.
                val bean = AdIDBean()
                bean.openscreen = "<ADMOB_OPENSCREEN_ID>"
                bean.openscreen_ext = "<ADMOB_OPENSCREEN_EXT_ID>"
                bean.insertscreen = "<ADMOB_INSERTSCREEN_ID>"
                bean.insertscreen_ext = "<ADMOB_INSERTSCREEN_EXT_ID>"
                bean.nativeview = "<ADMOB_NATIVEVIEW_ID>"
                bean.nativeview_ext = "<ADMOB_NATIVEVIEW_EXT_ID>"
                // the three server lists share the same default list
                return ConfigDataBean(
                    "15",
                    "2",
                    "22", 24,
                    "24",
                    bean,
                    list,
                    list,
                    list,

                    "24", "24", "2"

                )
            }
    }
}

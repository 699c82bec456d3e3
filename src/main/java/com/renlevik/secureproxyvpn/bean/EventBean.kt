/*
 * Pairs one of five event codes with an optional, untyped payload.
 */
package com.renlevik.secureproxyvpn.bean

/**
 * Receivers must cast params themselves, based on eventType.
 */
data class EventBean(var eventType: Int, var params: Any?) {
    companion object {
        const val Event_ChangeServer = 0
        const val Event_ReConnect = 1 //再次连接
        const val Event_OpenAd = 2 //前台广告插全屏
        const val Event_OpenAd_False = 3 //前台广告插全屏失败
        const val Event_IAD_Ext = 4 //后台广告
    }
}

package com.renlevik.secureproxyvpn.callback

interface OnShowItlAdCompleteListener {
    /**
     * Like OnShowAdCompleteListener, but also passes the Int from value of the showAD call.
     */
    fun onShowAdComplete(from: Int,isShow: Boolean)
}

package com.renlevik.secureproxyvpn.callback

interface OnShowItlAdCompleteListener {
    /**
     * Like OnShowAdCompleteListener, but also passes an Int form value.
     */
    fun onShowAdComplete(form: Int,isShow: Boolean)
}

/*
 * Declares a single callback reporting whether an ad was shown.
 */
package com.renlevik.secureproxyvpn.callback

interface OnShowAdCompleteListener {
    fun onShowAdComplete(isShow: Boolean)
}

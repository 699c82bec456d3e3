/*
 * Subclasses supply a layout resource, and onCreate inflates it through data binding into binding.
 * The window is then drawn edge to edge under a transparent status bar with dark status bar icons.
 * Each activity is registered on the default EventBus from onCreate until onDestroy, and
 * subclasses get EventBean posts on the main thread by overriding onEventMsg.
 */
package com.renlevik.secureproxyvpn

import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.renlevik.secureproxyvpn.bean.EventBean
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseActivity<T : ViewDataBinding> : AppCompatActivity() {

    /**
     * Set only in onCreate, so reading it before super.onCreate has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: T

    /**
     * layoutRes
     */
    public abstract fun createLayoutRes(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, createLayoutRes())

        val controller = WindowCompat.getInsetsController(window, window.decorView)

        // 深色背景，状态栏文字用白色 false
        val isLightStatusBar = true
        WindowCompat.setDecorFitsSystemWindows(window, false)
        controller?.isAppearanceLightStatusBars = isLightStatusBar
        // 状态栏透明
        window.statusBarColor = Color.TRANSPARENT

        //eventbus
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        //eventbus
        EventBus.getDefault().unregister(this)
    }

    /**
     * 声明式订阅主线程事件
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onEventMsg(event: EventBean) {

    }

}

/*
 * Runs the app end to end for a person to look at, asserting nothing: it starts the process
 * through Host, follows each activity the app starts over 30 simulated seconds, then prints the
 * servers, the ad and analytics log lines and the visible texts, and saves a screenshot. The
 * native graphics mode makes drawing the decor view produce real pixels, and the xhdpi qualifier
 * fixes the density.
 */
package com.renlevik.secureproxyvpn

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.renlevik.secureproxyvpn.activities.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog
import java.io.File
import java.io.FileOutputStream

/**
 * Starts the app in its host, Robolectric: CustomApp from the manifest, then SplashActivity, each
 * activity the app asks for, and 30 s of the main looper; prints the screen and saves it as a PNG.
 * Not a test: run it with `mvn -q test -Dtest=AppLauncher`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "+xhdpi")
class AppLauncher {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication() as CustomApp
        Host.startProcess(app)
        var activity: Activity = Host.launch(SplashActivity::class.java).get()
        // Each round advances the looper one second, then launches the activity started during it;
        // only the last one launched is kept for the screen dump.
        repeat(30) {
            Host.idle(1000)
            val intent = shadowOf(app).nextStartedActivity
            // An intent with no component, such as a link to open, is skipped.
            if (intent?.component != null) {
                @Suppress("UNCHECKED_CAST")
                val cls = Class.forName(intent.component!!.className) as Class<Activity>
                activity = Host.launch(cls, intent).get()
            }
        }
        println("Servers:")
        CustomApp.serverList.forEach { println("  ${it.s_name} ${it.ip} ping=${it.pingResult} delay=${it.delay}ms") }
        println("Ads and analytics:")
        ShadowLog.getLogs().filter { it.tag in setOf("OpenAdLog", "IADLOG", "NADLOG", "FirebaseAnalytics") }
            .forEach { println("  ${it.tag}: ${it.msg}") }
        println("On screen: ${activity.javaClass.simpleName}")
        printTexts(activity.window.decorView)
        val root = activity.window.decorView
        val screen = activity.resources.displayMetrics
        // Measuring and laying out at exactly the display size sets width and height before the
        // bitmap is sized from them.
        root.measure(View.MeasureSpec.makeMeasureSpec(screen.widthPixels, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(screen.heightPixels, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, root.measuredWidth, root.measuredHeight)
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The file is named after the activity class, so a new run overwrites the shot of the same
        // screen; the path is relative to the working directory.
        val png = File("target/screenshots/${activity.javaClass.simpleName}.png")
        png.parentFile!!.mkdirs()
        FileOutputStream(png).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen saved to $png")
    }

    private fun printTexts(view: View) {
        // isShown is false if this view or any ancestor is not visible, so hidden subtrees are
        // skipped whole; newlines become " / " to keep one line per view.
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) println("  " + view.text.toString().replace("\n", " / "))
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}

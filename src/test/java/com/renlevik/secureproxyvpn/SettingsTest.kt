/*
 * Checks the settings screen opened from the main screen's settings icon: the version label, the
 * privacy, feedback mail and share links, and the rating popup. Each outgoing action is read back
 * from the shadow application as the next started intent, so each tap is followed by reading that
 * intent.
 */
package com.renlevik.secureproxyvpn

import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import com.renlevik.secureproxyvpn.activities.SetActivity
import com.renlevik.secureproxyvpn.databinding.PopScoreBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class SettingsTest : AppTest() {

    private fun settings(): SetActivity {
        main().binding.ivSetting.performClick()
        return Host.next(app, SetActivity::class.java)
    }

    @Test
    fun settingsShowTheVersionAndOpenPrivacyMailAndShare() {
        val set = settings()
        assertEquals("V1.1.4", set.binding.tvVersion.text.toString())
        Host.tap(set.binding.llPrivary)
        assertEquals(app.getString(R.string.privacy_url), shadowOf(app).nextStartedActivity.dataString)
        Host.tap(set.binding.llFs)
        val mail = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:" + app.getString(R.string.email) + "?subject=Feedback&body=", mail.dataString)
        Host.tap(set.binding.llShare)
        // Sharing goes through a chooser, so the link sits in the intent carried as the chooser's
        // EXTRA_INTENT.
        val share = shadowOf(app).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("https://play.google.com/store/apps/details?id=" + app.packageName, share.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun ratingPopupConfirmsToMailOrStoreAndCloses() {
        val set = settings()
        // Each call opens a new popup and binds the latest popup window's content view to reach
        // its stars and buttons.
        fun popup(): PopScoreBinding {
            Host.tap(set.binding.llScore)
            val window = shadowOf(app).latestPopupWindow
            assertTrue(window.isShowing)
            return DataBindingUtil.bind<PopScoreBinding>(window.contentView)!!
        }
        var pop = popup()
        Host.tap(pop.ivStar2)
        // Two stars fill the second and leave the third empty; this low rating confirms into a
        // mail, while five stars confirm into the store page.
        assertEquals(listOf(R.mipmap.ic_star_normal, R.mipmap.ic_star_bg), listOf(Host.shown(pop.ivStar2), Host.shown(pop.ivStar3)))
        Host.tap(pop.tvConfirm)
        assertTrue(shadowOf(app).nextStartedActivity.dataString!!.startsWith("mailto:"))
        assertFalse(shadowOf(app).latestPopupWindow.isShowing)

        pop = popup()
        Host.tap(pop.ivStar5)
        Host.tap(pop.tvConfirm)
        assertEquals("https://play.google.com/store/apps/details?id=" + app.packageName, shadowOf(app).nextStartedActivity.dataString)

        pop = popup()
        // Closing dismisses the popup and leaves the settings screen in place.
        Host.tap(pop.ivClose)
        assertFalse(shadowOf(app).latestPopupWindow.isShowing)
        assertEquals(View.VISIBLE, set.binding.root.visibility)
    }
}

package com.fennovo.taxi.client.profile

import android.view.View
import android.widget.TextView
import com.fennovo.taxi.client.AppRun
import com.fennovo.taxi.client.R
import com.fennovo.taxi.client.ui.user.news.NewsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The main screen's profile button opens the profile menu with the bonus balance and, for a customer who is not
 * a debug customer, no debug item; a menu item opens its section.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileMenuTest {
    private val run = AppRun()

    @After
    fun stop() = run.stop()

    @Test
    fun profileMenuShowsBalanceAndOpensSections() {
        val profile = run.profile()
        // the welcome bonus of the backend's seed
        run.idleUntil("the bonus balance") { profile.findViewById<TextView>(R.id.tvBonusBalance).text.startsWith("20") }
        assertEquals(View.GONE, profile.findViewById<View>(R.id.ltDebug).visibility)
        profile.findViewById<View>(R.id.ltNews).performClick()
        assertEquals(NewsActivity::class.java.name, run.nextStarted(profile).component?.className)
    }
}

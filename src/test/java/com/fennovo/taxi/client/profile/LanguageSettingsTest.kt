package com.fennovo.taxi.client.profile

import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import com.fennovo.taxi.client.AppRun
import com.fennovo.taxi.client.R
import com.fennovo.taxi.client.ui.main.profile.UserProfileFragment
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 16: the language screen shows the language in use and switches the app's strings to the one chosen. Nothing in
 * the app opens it, so the test opens it through the profile screen's navigator (AppNavigator.openLanguageSettings).
 */
@RunWith(RobolectricTestRunner::class)
class LanguageSettingsTest {
    private val run = AppRun()

    @After
    fun stop() = run.stop()

    @Test
    fun chosenLanguageIsUsed() {
        val profile = run.profile()
        (profile.supportFragmentManager.findFragmentByTag("UserProfileFragment") as UserProfileFragment).presenter.getAppNavigator().openLanguageSettings()
        run.idleUntil("the language in use") { profile.findViewById<RadioButton>(R.id.rbEn)?.isChecked == true }
        profile.findViewById<View>(R.id.itemLanguageRu).performClick()
        run.idleUntil("the title in Russian") { profile.findViewById<TextView>(R.id.tvTitle).text.toString() == "Язык" }
    }
}

package com.fennovo.taxi.client.profile

import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import com.fennovo.taxi.client.AppRun
import com.fennovo.taxi.client.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The profile menu's language row opens the language screen; it shows the language in use and switches the
 * app's strings to the one chosen.
 */
@RunWith(RobolectricTestRunner::class)
class LanguageSettingsTest {
    private val run = AppRun()

    @After
    fun stop() = run.stop()

    @Test
    fun chosenLanguageIsUsed() {
        val profile = run.profile()
        profile.findViewById<View>(R.id.ltLanguage).performClick()
        run.idleUntil("the language in use") { profile.findViewById<RadioButton>(R.id.rbEn)?.isChecked == true }
        assertEquals("Language", profile.findViewById<TextView>(R.id.tvTitle).text.toString())
        profile.findViewById<View>(R.id.itemLanguageRu).performClick()
        run.idleUntil("the title in Russian") { profile.findViewById<TextView>(R.id.tvTitle).text.toString() == "Язык" }
    }
}

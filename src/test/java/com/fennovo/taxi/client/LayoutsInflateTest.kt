/*
 * Lists the XML files in src/main/res/layout relative to the working directory and resolves each
 * name to a layout id. It inflates each layout without attaching it and gathers every error into
 * one assertion, so a single run names all failing layouts.
 */
package com.fennovo.taxi.client

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** Every layout of the app inflates under the app theme: a layout naming a missing class, attribute or resource fails. */
@RunWith(RobolectricTestRunner::class)
class LayoutsInflateTest {

    @Test
    fun everyLayoutInflatesUnderTheAppTheme() {
        val app = RuntimeEnvironment.getApplication()
        val themed = ContextThemeWrapper(app, R.style.AppTheme)
        val inflater = LayoutInflater.from(themed)
        // list() gives null when the folder is missing from the working directory, and the !! then
        // fails the test; sorting keeps the report order fixed.
        val layouts = File("src/main/res/layout").list()!!.map { it.removeSuffix(".xml") }.sorted()
        // The FrameLayout parent lets the root's layout attributes resolve; a name with no
        // resource gets id 0, and its inflate error is recorded like any other.
        val failures = layouts.mapNotNull { name ->
            runCatching { inflater.inflate(app.resources.getIdentifier(name, "layout", app.packageName), FrameLayout(themed), false) }
                .exceptionOrNull()?.let { "$name: $it ${it.cause ?: ""}" }
        }
        assertEquals("", failures.joinToString("\n"))
    }
}

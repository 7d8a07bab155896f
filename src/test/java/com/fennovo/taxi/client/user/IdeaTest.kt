/*
 * Drives the idea screen through the AppRun harness in two ways. The first test reaches it by a
 * click on the profile screen and checks the send button's state, the result code and what the
 * backend recorded. The second opens it straight from an intent and checks what each answer of the
 * back dialog does.
 */
package com.fennovo.taxi.client.user

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import com.fennovo.taxi.client.AppRun
import com.fennovo.taxi.client.R
import com.fennovo.taxi.client.profile.loggedIn
import com.fennovo.taxi.client.profile.me
import com.fennovo.taxi.client.profile.profile
import com.fennovo.taxi.client.ui.user.help.IdeaActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** An idea written on the idea screen, opened from the profile menu, reaches the backend and the screen closes; with nothing written it can't be sent. */
@RunWith(RobolectricTestRunner::class)
class IdeaTest {
    private val run = AppRun()

    @After
    fun stop() = run.stop()

    @Test
    fun anIdeaIsSent() {
        val profile = run.profile()
        profile.findViewById<View>(R.id.ltIdea).performClick()
        // The click on the idea row starts an activity; nextStarted reads that intent from the
        // profile screen and open brings the idea screen up from it.
        val idea = run.open<IdeaActivity>(run.nextStarted(profile))
        assertFalse(idea.findViewById<View>(R.id.btnSend).isEnabled)
        idea.findViewById<EditText>(R.id.etIdea).setText("A child seat, please")
        assertTrue(idea.findViewById<View>(R.id.btnSend).isEnabled)
        idea.findViewById<View>(R.id.btnSend).performClick()
        // Sending has not finished when the click returns, so the harness idles until the screen
        // is finishing.
        run.idleUntil("the idea sent") { idea.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(idea).resultCode)
        // The list is read under the backend's lock and copied with toList, so the comparison sees
        // one snapshot; each entry pairs the logged-in user's id with the text.
        assertEquals(listOf(run.me.id to "A child seat, please"), synchronized(run.backend) { run.backend.ideas.toList() })
    }

    /** Back leaves an empty idea at once; with text written it asks first, and only the answer to leave closes the screen. */
    @Test
    fun backAsksBeforeAWrittenIdeaIsLost() {
        // No profile screen is needed here, so each idea screen is opened from an intent built on
        // the application.
        run.loggedIn()
        val empty = run.open<IdeaActivity>(Intent(run.app, IdeaActivity::class.java))
        empty.findViewById<View>(R.id.ivBack).performClick()
        assertTrue(empty.isFinishing)
        val idea = run.open<IdeaActivity>(Intent(run.app, IdeaActivity::class.java))
        idea.findViewById<EditText>(R.id.etIdea).setText("A child seat, please")
        idea.findViewById<View>(R.id.ivBack).performClick()
        // Deny keeps the screen open with its text; the second back opens the dialog again, and
        // only accept finishes it.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnInfoDialogDeny).performClick()
        assertFalse(idea.isFinishing)
        idea.findViewById<View>(R.id.ivBack).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnInfoDialogAccept).performClick()
        assertTrue(idea.isFinishing)
        // Neither back path sends anything, so no idea reaches the backend.
        assertTrue(run.backend.ideas.isEmpty())
    }
}

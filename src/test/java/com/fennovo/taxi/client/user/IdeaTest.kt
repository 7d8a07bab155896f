package com.fennovo.taxi.client.user

import android.app.Activity
import android.view.View
import android.widget.EditText
import com.fennovo.taxi.client.AppRun
import com.fennovo.taxi.client.R
import com.fennovo.taxi.client.profile.me
import com.fennovo.taxi.client.profile.profile
import com.fennovo.taxi.client.ui.user.help.IdeaActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 25: an idea written on the idea screen, opened from the profile menu, reaches the backend and the screen closes. */
@RunWith(RobolectricTestRunner::class)
class IdeaTest {
    private val run = AppRun()

    @After
    fun stop() = run.stop()

    @Test
    fun anIdeaIsSent() {
        val profile = run.profile()
        profile.findViewById<View>(R.id.ltIdea).performClick()
        val idea = run.open<IdeaActivity>(run.nextStarted(profile))
        idea.findViewById<EditText>(R.id.etIdea).setText("A child seat, please")
        idea.findViewById<View>(R.id.btnSend).performClick()
        run.idleUntil("the idea sent") { idea.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(idea).resultCode)
        assertEquals(listOf(run.me.id to "A child seat, please"), synchronized(run.backend) { run.backend.ideas.toList() })
    }
}

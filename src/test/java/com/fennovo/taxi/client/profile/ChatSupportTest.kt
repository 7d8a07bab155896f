/*
 * Drives the support chat from the profile menu, with the backend's support messages put in
 * through AppRun. Each test opens the chat by the help row and polls the message list with texts.
 * It then checks the customer's support entries at the backend in order. One test follows a text,
 * an answer and a gallery photo. One scrolls a full page of 20 messages back to the oldest. One
 * sends while the backend is offline and checks that the unsent text reaches it ahead of the next
 * one.
 */
package com.fennovo.taxi.client.profile

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fennovo.taxi.client.AppRun
import com.fennovo.taxi.client.R
import com.fennovo.taxi.client.ui.user.support.ChatSupportActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The support chat shows its history; a text written reaches the backend and support's answer shows; a photo from the gallery is uploaded and sent. */
@RunWith(RobolectricTestRunner::class)
class ChatSupportTest {
    private val run = AppRun()

    @After
    fun stop() = run.stop()

    /**
     * Maps every adapter position to its message text. Rows that are not bound come out as null,
     * so comparing with a list of strings only passes once every row is laid out.
     */
    private fun RecyclerView.texts() = (0 until (adapter?.itemCount ?: 0)).map {
        findViewHolderForAdapterPosition(it)?.itemView?.findViewById<TextView>(R.id.tvMessageText)?.text?.toString()
    }

    @Test
    fun textAndPhotoReachSupport() {
        // The block given to profile puts support's greeting at the backend, so the chat opens
        // with a history of one message.
        val profile = run.profile { run.backend.supportSays(run.me.id, "Hello! How can we help?") }
        profile.findViewById<View>(R.id.ltHelp).performClick()
        val chat = run.open<ChatSupportActivity>(run.nextStarted(profile))
        val list = chat.findViewById<RecyclerView>(R.id.messages_list)
        // Comparing the whole list fails on extra rows as well as on missing ones.
        run.idleUntil("the history") { list.texts() == listOf("Hello! How can we help?") }
        assertFalse("Send with nothing typed", chat.findViewById<View>(R.id.btChatSend).isEnabled)
        chat.findViewById<EditText>(R.id.etChatSupport).setText("I left my umbrella in the car")
        chat.findViewById<View>(R.id.btChatSend).performClick()
        // Two entries: the greeting at index 0 and the customer's text at index 1, which keeps its
        // text under "it_text".
        run.idleUntil("the message on the backend") { run.me.support.size == 2 }
        assertEquals("I left my umbrella in the car", run.me.support[1].get("it_text").asString)
        run.backend.supportSays(run.me.id, "We will call the driver")
        // The answer has to show in the open chat after the sent text, without the chat being
        // reopened.
        run.idleUntil("the answer") { list.texts() == listOf("Hello! How can we help?", "I left my umbrella in the car", "We will call the driver") }

        // a photo from the gallery
        shadowOf(run.app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        chat.findViewById<View>(R.id.btChatAttach).performClick()
        (ShadowDialog.getLatestDialog() as Dialog).findViewById<View>(R.id.gallery_container).performClick()
        // Answers the activity that the gallery choice started for a result, with a photo of 100
        // bytes (0 to 99) from galleryPhoto.
        shadowOf(chat).receiveResult(shadowOf(chat).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(run.galleryPhoto("umbrella.jpg", ByteArray(100) { it.toByte() })))
        // Greeting, text and answer take indices 0 to 2, so the photo is the single new entry at
        // index 3.
        run.idleUntil("the photo on the backend") { run.me.support.size == 4 }
        assertEquals(true, run.me.support[3].get("has_media_content").asBoolean)
        run.idleUntil("the photo in the chat") { list.findViewHolderForAdapterPosition(3)?.itemView?.findViewById<View>(R.id.ivClientPhoto) != null }
    }

    @Test
    fun aFullPageShowsItsOldestMessage() {
        val profile = run.profile { (1..20).forEach { run.backend.supportSays(run.me.id, "Message $it") } }
        profile.findViewById<View>(R.id.ltHelp).performClick()
        val chat = run.open<ChatSupportActivity>(run.nextStarted(profile))
        val list = chat.findViewById<RecyclerView>(R.id.messages_list)
        // Texts counts only rows that are bound, so at first only the newest end of the list is
        // visible.
        run.idleUntil("the newest message") { "Message 20" in list.texts() }
        list.scrollToPosition(0)
        run.idleUntil("the oldest message") { "Message 1" in list.texts() }
    }

    @Test
    fun textSentOfflineIsResentWithTheNext() {
        val profile = run.profile()
        profile.findViewById<View>(R.id.ltHelp).performClick()
        val chat = run.open<ChatSupportActivity>(run.nextStarted(profile))
        val list = chat.findViewById<RecyclerView>(R.id.messages_list)
        fun send(text: String) {
            chat.findViewById<EditText>(R.id.etChatSupport).setText(text)
            chat.findViewById<View>(R.id.btChatSend).performClick()
        }
        // While offline, the first text is only shown in the chat.
        run.backend.offline = true
        send("Is anyone there?")
        run.idleUntil("the unsent message in the chat") { list.texts() == listOf("Is anyone there?") }
        run.backend.offline = false
        send("Hello")
        run.idleUntil("both messages on the backend") { run.me.support.size == 2 }
        // Once online, the unsent text goes to the backend before "Hello", in the order they were
        // written.
        assertEquals(listOf("Is anyone there?", "Hello"), run.me.support.map { it.get("it_text").asString })
    }
}

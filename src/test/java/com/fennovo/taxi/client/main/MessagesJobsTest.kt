package com.fennovo.taxi.client.main

import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.fennovo.taxi.client.AppRun
import com.fennovo.taxi.client.R
import com.fennovo.taxi.client.messaging.PushFirebaseMessagingService
import com.fennovo.taxi.client.ui.debug.DebugActivity
import com.fennovo.taxi.client.ui.main.MainActivity
import com.fennovo.taxi.client.ui.main.profile.ProfileActivity
import com.fennovo.taxi.client.ui.main.searchplace.SearchPlaceActivity
import com.fennovo.taxi.client.ui.user.bonus.BonusActivity
import com.fennovo.taxi.client.ui.user.promocodes.PromoActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowWindowManagerImpl
import org.robolectric.shadow.api.Shadow
import java.time.Duration

/** The debug switches, push notifications and the token, alerts in the screen, the address-sent overlay. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class MessagesJobsTest {
    private val run = AppRun()
    private val phone = "+380501234567"

    @After
    fun stop() = run.stop()

    /** Logs in, opens the main screen and waits until the event socket is subscribed; returns the main screen and the customer. */
    private fun mainScreen(phone: String = this.phone): Pair<MainActivity, String> {
        val main = run.open<MainActivity>(run.login(run.open(run.nextStarted(run.launch())), phone.removePrefix("+380")))
        val id = run.backend.customerId(phone)!!
        run.idleUntil("the event socket") { synchronized(run.backend) { run.backend.customers.getValue(id).sockets.isNotEmpty() } }
        return main to id
    }

    /** Hands a push to the app as FCM would: the messaging service started with the message's data. */
    private fun deliver(intent: Intent) {
        Robolectric.buildService(PushFirebaseMessagingService::class.java, intent).create().startCommand(0, 1)
        ShadowLooper.idleMainLooper()
    }

    private fun deliver(payload: String) = deliver(Intent(run.app, PushFirebaseMessagingService::class.java).putExtra("payload", payload))

    /** The titles of the app's alerts (dialog_alert, the dialog's custom view) shown so far. */
    private fun alerts() = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>()
        .mapNotNull { it.findViewById<ViewGroup>(androidx.appcompat.R.id.custom)?.findViewById<TextView>(R.id.alertTitle)?.text?.toString() }

    /**
     * A debug customer (the backend's debug phone) opens the debug screen from the profile menu; with push and
     * socket delivery switched off there no alert comes through; switched on, both do.
     */
    @Test
    fun theDebugScreenSwitchesPushAndSocketDelivery() {
        val (main, id) = mainScreen("+380000000000")
        main.findViewById<View>(R.id.fabProfile).performClick()
        val profile = run.open<ProfileActivity>(run.nextStarted(main))
        run.idleUntil("the debug item") { profile.findViewById<View>(R.id.ltDebug).visibility == View.VISIBLE }
        profile.findViewById<View>(R.id.ltDebug).performClick()
        val debug = run.open<DebugActivity>(run.nextStarted(profile))
        val push = debug.findViewById<Button>(R.id.button_push)
        val socket = debug.findViewById<Button>(R.id.button_socket)
        run.idleUntil("the switches") { push.text == "PUSH ON" && socket.text == "SOCKET ON" }
        push.performClick()
        socket.performClick()
        run.idleUntil("the switches off") { push.text == "PUSH OFF" && socket.text == "SOCKET OFF" }
        deliver(run.backend.sendPush(id, "broadcast", "pushed while off"))
        run.backend.sendEvent(id, "push_type" to "broadcast", "alert" to "sent while off")
        ShadowLooper.idleMainLooper()
        Thread.sleep(1500)
        push.performClick()
        socket.performClick()
        run.idleUntil("the switches on") { push.text == "PUSH ON" && socket.text == "SOCKET ON" }
        deliver(run.backend.sendPush(id, "broadcast", "pushed while on"))
        run.backend.sendEvent(id, "push_type" to "broadcast", "alert" to "sent while on")
        // the main screen and the profile menu beneath the debug screen each show the alerts
        run.idleUntil("the alerts") { alerts().containsAll(listOf("pushed while on", "sent while on")) }
        assertEquals(setOf("pushed while on", "sent while on"), alerts().toSet())
    }

    /**
     * A new FCM token goes to the backend as the device token; a push that comes once the user has left the main
     * screen with Home becomes a notification under the app's name, also after Promo codes was opened and closed; the
     * upload channel is named for its purpose.
     */
    @Test
    fun aPushBecomesANotificationAndANewTokenReachesTheBackend() {
        val (main, id) = mainScreen()
        val me = run.backend.customers.getValue(id)
        main.findViewById<View>(R.id.fabProfile).performClick()
        val profile = run.open<ProfileActivity>(run.nextStarted(main))
        profile.findViewById<View>(R.id.ltPromoMenuItem).performClick()
        run.back(run.open<PromoActivity>(run.nextStarted(profile)))
        run.back(profile)
        deliver(Intent(run.app, PushFirebaseMessagingService::class.java).setAction("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "token-2"))
        run.idleUntil("the new token at the backend") { synchronized(run.backend) { "token-2" in me.devices } }
        run.background()
        deliver(run.backend.sendPush(me.id, "broadcast", "Rides 20% off today"))
        val notification = shadowOf(run.app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        val shown = notification.contentView.apply(run.app, FrameLayout(run.app))
        assertEquals("Rides 20% off today", shown.findViewById<TextView>(R.id.notification_text).text.toString())
        assertEquals("Fennovo Taxi", shown.findViewById<TextView>(R.id.notification_title).text.toString())
        assertEquals("File uploads", run.app.getSystemService(NotificationManager::class.java)
            .getNotificationChannel(run.app.getString(R.string.upload_notification_channel_id)).name)
    }

    /** A socket event and a push that comes while a screen is open show as alerts there; the bonus alert's button opens the bonuses. */
    @Test
    fun eventsAndPushesShowAsAlertsInTheOpenScreen() {
        val (main, id) = mainScreen()
        run.backend.sendEvent(id, "push_type" to "broadcast", "alert" to "Rides 20% off today")
        run.idleUntil("the socket's alert") { "Rides 20% off today" in alerts() }
        deliver(run.backend.sendPush(id, "cus_person_promo_bonus", "50 bonus for you"))
        run.idleUntil("the push's alert") { "50 bonus for you" in alerts() }
        (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<Button>(R.id.btDialogWithImage)!!.performClick()
        assertEquals(BonusActivity::class.java.name, run.nextStarted(main).component?.className)
    }

    /** The address-sent broadcast shows the overlay over the search screen for three seconds. */
    @Test
    fun aSentAddressShowsTheOverlayForThreeSeconds() {
        run.nextStarted(run.launch())
        val search = run.open<SearchPlaceActivity>(Intent(run.app, SearchPlaceActivity::class.java))
        val windows = Shadow.extract<ShadowWindowManagerImpl>(search.windowManager)
        val before = windows.views.size
        run.app.sendBroadcast(Intent("ADDRESS_SENT_SUCCESSFULLY"))
        ShadowLooper.idleMainLooper()
        assertEquals(before + 1, windows.views.size)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertTrue(windows.views.size == before)
    }
}

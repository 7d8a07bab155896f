package com.fennovo.taxi.client.main

import android.content.Intent
import com.fennovo.taxi.client.AppRun
import com.fennovo.taxi.client.R
import com.fennovo.taxi.client.ui.custom.LocaleButton
import com.fennovo.taxi.client.ui.main.MainActivity
import com.fennovo.taxi.client.ui.main.auth.AuthActivity
import com.fennovo.taxi.client.ui.splash.selectcordinates.SelectCoordinatesFragment
import com.fennovo.taxi.client.ui.custom.PinCodeView
import com.fennovo.taxi.data.utils.StringUtils
import com.fennovo.taxi.client.utils.StringUtils as ClientStrings
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** An optional update, the start outside the zones, the login by the SMS that is read, and the main map after login. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartJobsTest {
    private val run = AppRun()

    @After
    fun stop() = run.stop()

    /** With a newer build at the backend the splash offers the update; Continue goes on with the start to the map. */
    @Test
    fun continuingPastAnOptionalUpdateOpensTheMapOnceLoggedIn() {
        run.login(run.open(run.nextStarted(run.launch())))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        run.close()
        run.backend.currentBuild += 1
        val splash = run.launch()
        run.idleUntil("the update sheet") { ShadowDialog.getLatestDialog()?.run { isShowing && findViewById<View>(R.id.btDialogTwoButtonBottom) != null } == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btDialogTwoButtonBottom).performClick()
        assertEquals(MainActivity::class.java.name, run.nextStarted(splash).component?.className)
    }

    /** Where no zone is, the user drags the map to a city; only a served city can be confirmed, and the start goes on from it. */
    @Test
    fun outsideTheZonesTheUserPicksTheCityOnTheMap() {
        run.locate(52.2297, 21.0122)
        val splash = run.launch()
        var picker: SelectCoordinatesFragment? = null
        run.idleUntil("the map to pick the city on") {
            picker = splash.supportFragmentManager.findFragmentById(R.id.gop_map) as? SelectCoordinatesFragment
            picker?.view?.findViewById<MapView>(R.id.map_view) != null
        }
        val map = picker!!.requireView().findViewById<MapView>(R.id.map_view)
        val confirm = picker!!.requireView().findViewById<LocaleButton>(R.id.bConfirmPlace)
        // at zoom 3 and 2 px a dp, 39.3 px down moves the camera from its start (47.56, 24.10) north to Lviv
        run.drag(map, 0f, 39.3f)
        run.idleUntil("Lviv accepted") { confirm.isEnabled }
        assertEquals(StringUtils.getLocalized(run.app.getString(R.string.v5_confirm)), confirm.text.toString())
        run.drag(map, 0f, -119.3f)
        run.idleUntil("the Black Sea coast refused") { !confirm.isEnabled }
        assertEquals(StringUtils.getLocalized(run.app.getString(R.string.v5_city_not_supported)), confirm.text.toString())
        run.drag(map, 0f, 119.3f)
        run.idleUntil("Lviv accepted again") { confirm.isEnabled }
        confirm.performClick()
        assertEquals(AuthActivity::class.java.name, run.nextStarted(splash).component?.className)
    }

    /** The code in the SMS that the retriever hands over fills the code field and logs in. */
    @Test
    fun theCodeIsReadFromTheSms() {
        val main = run.login(run.open(run.nextStarted(run.launch()))) { code ->
            run.app.sendBroadcast(Intent(SmsRetriever.SMS_RETRIEVED_ACTION).setPackage(run.app.packageName)
                .putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
                .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "<#> Taxi: your code is $code\nFA+9qCX9VSu"))
        }
        assertEquals(MainActivity::class.java.name, main.component?.className)
    }

    /** Next waits for a whole number; a wrong code is refused with the code error and nothing opens; the right code then logs in. */
    @Test
    fun aWrongCodeIsRefusedAndTheRightOneLogsIn() {
        val auth = run.open<AuthActivity>(run.nextStarted(run.launch()))
        run.idleUntil("the country code") { auth.findViewById<EditText>(R.id.phoneEt).text.startsWith("+380") }
        assertFalse(auth.findViewById<View>(R.id.btnNext).isEnabled)
        val main = run.login(auth) { code ->
            val pin = auth.findViewById<PinCodeView>(R.id.pinCodeView)
            pin.code = if (code == "1000") "1001" else "1000"
            val refused = ClientStrings.getLocalizedString(run.app.getString(R.string.v5_hmm_an_error_occured))
            run.idleUntil("the code refused") { auth.findViewById<TextView>(R.id.tvTitle).text.startsWith(refused) }
            assertNull(shadowOf(auth).peekNextStartedActivity())
            pin.code = code
        }
        assertEquals(MainActivity::class.java.name, main.component?.className)
    }

    /**
     * Started again once logged in, the app opens the map at the user's place with its address and the order panel;
     * the location reaches the backend, and the push token again whenever the user comes back to the app.
     */
    @Test
    fun theMainMapShowsTheUserAndKeepsTheBackendInformed() {
        run.login(run.open(run.nextStarted(run.launch())))
        // a moment on the screens before the app closes: their delayed work (the phone field's keyboard) runs
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        run.close()
        val main = run.open<MainActivity>(run.nextStarted(run.launch()))
        run.idleUntil("the order panel") { main.supportFragmentManager.findFragmentByTag("OrderFragment") != null }
        var camera: LatLng? = null
        main.findViewById<MapView>(R.id.map_view).getMapAsync { camera = it.cameraPosition.target }
        run.idleUntil("the camera") { camera != null }
        assertEquals(50.4501, camera!!.latitude, 1e-4)
        assertEquals(30.5234, camera!!.longitude, 1e-4)
        assertTrue(main.findViewById<TextView>(R.id.addressText).text.contains("Maidan Nezalezhnosti"))
        val me = run.backend.customers.getValue(run.backend.customerId("+380501234567")!!)
        run.idleUntil("the location and the push token at the backend", 30) { synchronized(run.backend) { me.location != null && me.devices.isNotEmpty() } }
        // back in the app, the main screen hands the push token to the backend again
        synchronized(run.backend) { me.devices.clear() }
        run.background()
        run.foreground()
        run.idleUntil("the push token at the backend") { synchronized(run.backend) { me.devices.isNotEmpty() } }
    }

    /** Once the backend no longer knows the session, the next location update sends the user back to the login. */
    @Test
    fun aRejectedSessionLeadsBackToTheLogin() {
        val main = run.open<MainActivity>(run.login(run.open(run.nextStarted(run.launch()))))
        synchronized(run.backend) { run.backend.sessions.clear() }
        assertEquals(AuthActivity::class.java.name, run.nextStarted(main, 30).component?.className)
    }
}

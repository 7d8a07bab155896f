package com.fennovo.taxi.client

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.widget.EditText
import com.fennovo.taxi.client.ui.custom.PinCodeView
import com.fennovo.taxi.client.ui.main.auth.AuthActivity
import com.fennovo.taxi.client.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.backend.BackendStub
import java.io.File
import java.io.FileOutputStream

/**
 * The app as it runs for a test: TaxiApplication with the real DaggerAppComponent, pointed at a fresh backend
 * stand-in, location permission granted and the device in Kyiv. Call [stop] when done.
 */
class AppRun {
    val backend = BackendStub().start()
    val app: TaxiApplication = RuntimeEnvironment.getApplication() as TaxiApplication

    init {
        org.robolectric.shadows.ShadowLog.stream = System.out
        System.setProperty("taxi.backend.url", backend.root)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val lm = app.getSystemService(LocationManager::class.java)
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(lm).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 50.4501; longitude = 30.5234 })
    }

    /** Runs the main looper, with real time passing for the background work, until [done] holds. */
    fun idleUntil(what: String, done: () -> Boolean) {
        for (i in 0 until 400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(25)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /** Waits until [from] starts another activity and returns that intent. */
    fun nextStarted(from: Activity): Intent {
        var next: Intent? = null
        idleUntil("an activity started from ${from.javaClass.simpleName}") {
            next = shadowOf(from).nextStartedActivity
            next != null
        }
        return next!!
    }

    /** Creates, starts and shows the activity the intent names. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> open(intent: Intent): T {
        val type = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(type, intent).also { opened += it }.setup().visible().get().also { shadowOf(Looper.getMainLooper()).idle() }
    }

    /** Starts the app from the manifest's launcher and returns the splash. */
    fun launch(): SplashActivity {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, launch.component?.className)
        return open(launch)
    }

    /** Logs in by phone and SMS code through the auth screens; returns the intent that opens the main screen. */
    fun login(auth: AuthActivity, phone: String = "501234567"): Intent {
        val phoneEt = auth.findViewById<EditText>(R.id.phoneEt)
        phone.forEach { phoneEt.append(it.toString()); shadowOf(Looper.getMainLooper()).idle() }
        idleUntil("the next button") { auth.findViewById<android.view.View>(R.id.btnNext).isEnabled }
        auth.findViewById<android.view.View>(R.id.btnNext).performClick()
        var code: String? = null
        idleUntil("the SMS code") { code = backend.smsCode("+380$phone"); code != null && auth.findViewById<PinCodeView>(R.id.pinCodeView) != null }
        auth.findViewById<PinCodeView>(R.id.pinCodeView).code = code
        return nextStarted(auth)
    }

    /** Draws the activity's window to target/<name>.png. */
    fun screenshot(activity: Activity, name: String) {
        val decor = activity.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        File("target").mkdirs()
        FileOutputStream(File("target/$name.png")).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private val opened = mutableListOf<ActivityController<*>>()

    /** Destroys the activities the run opened (the app's static flags, such as MainActivity's started, go back to a fresh start) and stops the backend. */
    fun stop() {
        opened.asReversed().forEach { it.close() }
        backend.stop()
    }
}

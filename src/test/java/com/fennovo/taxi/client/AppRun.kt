package com.fennovo.taxi.client

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.fennovo.taxi.client.ui.custom.PinCodeView
import com.fennovo.taxi.client.ui.main.auth.AuthActivity
import com.fennovo.taxi.client.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendStub
import java.io.File
import java.io.FileOutputStream

/**
 * The app as it runs for a test: TaxiApplication with the real DaggerAppComponent, pointed at a fresh backend
 * stand-in, location and notification permissions granted and the device in Kyiv. Call [stop] when done.
 */
class AppRun {
    val backend = BackendStub().start()
    val app: TaxiApplication = RuntimeEnvironment.getApplication() as TaxiApplication
    private val controllers = ArrayList<ActivityController<out Activity>>()

    init {
        org.robolectric.shadows.ShadowLog.stream = System.out
        System.setProperty("taxi.backend.url", backend.root)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.POST_NOTIFICATIONS)
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        locate(50.4501, 30.5234)
    }

    /** Puts the device at this point. */
    fun locate(latitude: Double, longitude: Double) = shadowOf(app.getSystemService(LocationManager::class.java))
        .simulateLocation(Location(LocationManager.GPS_PROVIDER).also { it.latitude = latitude; it.longitude = longitude })

    /** Runs the main looper, with real time passing for the background work, until [done] holds. */
    fun idleUntil(what: String, seconds: Int = 10, done: () -> Boolean) {
        for (i in 0 until seconds * 40) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(25)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /** Waits until [from] starts another activity and returns that intent. */
    fun nextStarted(from: Activity, seconds: Int = 10): Intent {
        var next: Intent? = null
        idleUntil("an activity started from ${from.javaClass.simpleName}", seconds) {
            next = shadowOf(from).nextStartedActivity
            next != null
        }
        return next!!
    }

    /** Creates, starts and shows the activity the intent names. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> open(intent: Intent): T {
        val type = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(type, intent).also { controllers += it }.setup().visible().get().also { shadowOf(Looper.getMainLooper()).idle() }
    }

    private val ActivityController<out Activity>.state get() = (get() as LifecycleOwner).lifecycle.currentState

    /** The user presses Back in [activity]; when that finishes it, it is paused, stopped and destroyed. */
    @Suppress("DEPRECATION")
    fun back(activity: Activity) {
        activity.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        if (activity.isFinishing) controllers.single { it.get() === activity }.pause().stop().destroy()
    }

    /** The user leaves the app: every open activity is paused and stopped. */
    fun background() = controllers.filter { it.state == Lifecycle.State.RESUMED }.forEach { it.pause().stop() }

    /** The user comes back: the screen on top (the last opened of the stopped ones) restarts. */
    fun foreground() = controllers.lastOrNull { it.state == Lifecycle.State.CREATED }?.restart()?.resume()

    /** Drags a finger over the view by dx, dy pixels. */
    fun drag(view: View, dx: Float, dy: Float) {
        val t = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to 0.5f, MotionEvent.ACTION_UP to 1f).forEach { (action, f) ->
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 100 + dx * f, 100 + dy * f, 0))
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Starts the app from the manifest's launcher and returns the splash. */
    fun launch(): SplashActivity {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, launch.component?.className)
        return open(launch)
    }

    /** Logs in by phone and SMS code through the auth screens (entering the code as [enter] does); returns the intent that opens the main screen. */
    fun login(auth: AuthActivity, phone: String = "501234567",
              enter: (String) -> Unit = { auth.findViewById<PinCodeView>(R.id.pinCodeView).code = it }): Intent {
        val phoneEt = auth.findViewById<EditText>(R.id.phoneEt)
        phone.forEach { phoneEt.append(it.toString()); shadowOf(Looper.getMainLooper()).idle() }
        idleUntil("the next button") { auth.findViewById<android.view.View>(R.id.btnNext).isEnabled }
        auth.findViewById<android.view.View>(R.id.btnNext).performClick()
        var code: String? = null
        idleUntil("the SMS code") { code = backend.smsCode("+380$phone"); code != null && auth.findViewById<PinCodeView>(R.id.pinCodeView) != null }
        enter(code!!)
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

    /** The user closes the app: every activity that the run opened is stopped and destroyed. */
    fun close() {
        background()
        controllers.filter { it.state == Lifecycle.State.CREATED }.forEach { it.destroy() }
    }

    /** Ends the run: the app closes (no screen stays started for the next run) and the backend stops. */
    fun stop() {
        close()
        backend.stop()
    }
}

package com.fennovo.taxi.client

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.fennovo.taxi.client.ui.main.auth.AuthActivity
import com.fennovo.taxi.client.ui.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.backend.BackendStub
import java.io.File
import java.io.FileOutputStream

/**
 * The README's start command: starts the backend stand-in, points the app at it (taxi.backend.url), runs the app under
 * Robolectric from the manifest's launcher through TaxiApplication, and saves the screen it reaches to
 * target/start-screen.png. Not logged in, the splash hands on to the phone login.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartAppTest {
    private val backend = BackendStub().start()

    @Before
    fun pointAtBackend() {
        System.setProperty("taxi.backend.url", backend.root)
    }

    @After
    fun stop() {
        backend.stop()
    }

    @Test
    fun launcherGoesFromSplashToAuth() {
        val app = RuntimeEnvironment.getApplication() as TaxiApplication
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val lm = app.getSystemService(LocationManager::class.java)
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(lm).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 50.4501; longitude = 30.5234 })

        // the manifest's launcher activity, started as the launcher starts it
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, launch.component?.className)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        var next: Intent? = null
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            next = shadowOf(splash).nextStartedActivity
            if (next != null) break
            Thread.sleep(50)
        }
        assertEquals(AuthActivity::class.java.name, next?.component?.className)

        val auth = Robolectric.buildActivity(AuthActivity::class.java, next).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        val decor = auth.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        File("target").mkdirs()
        FileOutputStream(File("target/start-screen.png")).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}

package com.fennovo.taxi.client

import com.fennovo.taxi.client.ui.main.MainActivity
import com.fennovo.taxi.client.ui.main.auth.AuthActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command: starts the backend stand-in, points the app at it (taxi.backend.url), runs the app under
 * Robolectric from the manifest's launcher through TaxiApplication, and saves the screen it reaches to
 * target/start-screen.png. Not logged in, the splash hands on to the phone login.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartAppTest {
    private val run = AppRun()

    @After
    fun stop() = run.stop()

    @Test
    fun launcherGoesFromSplashToAuth() {
        val next = run.nextStarted(run.launch())
        assertEquals(AuthActivity::class.java.name, next.component?.className)
        run.screenshot(run.open<AuthActivity>(next), "start-screen")
    }

    @Test
    fun phoneAndSmsCodeLogIn() {
        val main = run.login(run.open(run.nextStarted(run.launch())))
        assertEquals(MainActivity::class.java.name, main.component?.className)
    }
}

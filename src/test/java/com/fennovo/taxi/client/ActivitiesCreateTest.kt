/*
 * Logs in once through the launcher, splash and auth screens. It then checks that the splash
 * forwards to the main screen and opens 20 more activities one by one on the same AppRun. A screen
 * counts as opened once a resumed fragment from the app's own package appears. Any exception or
 * timeout becomes a line naming the screen, and all the lines are compared at the end, so one run
 * reports every broken screen.
 */
package com.fennovo.taxi.client

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.fennovo.taxi.client.ui.debug.DebugActivity
import com.fennovo.taxi.client.ui.main.MainActivity
import com.fennovo.taxi.client.ui.main.addresssuggestion.AddressSuggestionActivity
import com.fennovo.taxi.client.ui.main.auth.AuthActivity
import com.fennovo.taxi.client.ui.main.order.chatwithdriver.ChatWithDriverActivity
import com.fennovo.taxi.client.ui.main.order.delivery.DeliverySettingsActivity
import com.fennovo.taxi.client.ui.main.porch.PorchActivity
import com.fennovo.taxi.client.ui.main.profile.ProfileActivity
import com.fennovo.taxi.client.ui.main.searchplace.SearchPlaceActivity
import com.fennovo.taxi.client.ui.main.searchwhere.SearchWhereActivity
import com.fennovo.taxi.client.ui.splash.SplashActivity
import com.fennovo.taxi.client.ui.user.bonus.BonusActivity
import com.fennovo.taxi.client.ui.user.favourites.FavouritePlacesActivity
import com.fennovo.taxi.client.ui.user.favourites.select.SelectPlaceActivity
import com.fennovo.taxi.client.ui.user.help.IdeaActivity
import com.fennovo.taxi.client.ui.user.history.OrderHistoryActivity
import com.fennovo.taxi.client.ui.user.news.NewsActivity
import com.fennovo.taxi.client.ui.user.payment_cards.PaymentCardsActivity
import com.fennovo.taxi.client.ui.user.promocodes.PromoActivity
import com.fennovo.taxi.client.ui.user.support.ChatSupportActivity
import com.fennovo.taxi.client.ui.user.tariffs.TariffsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Each of the 21 activities opens through the real component, with the extras its openers give, and shows its own fragment (the splash: hands on). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ActivitiesCreateTest {
    /**
     * A new AppRun per test instance starts its own backend and points taxi.backend.url at it in
     * its init.
     */
    private val run = AppRun()

    @After
    fun stop() = run.stop()

    @Test
    fun everyActivityOpensWithItsFragments() {
        // launch returns the splash, nextStarted waits for the auth intent the splash fires, open
        // builds AuthActivity and login signs in, which leaves the session the later screens start
        // with.
        run.login(run.open(run.nextStarted(run.launch())))
        fun <T : Activity> intent(type: Class<T>, vararg extras: Pair<String, Any?>) = Intent(run.app, type).putExtras(bundleOf(*extras))
        // Nests the extras as one Bundle under "_args"; PaymentCardsActivity's screenType goes at
        // the intent's top level instead.
        fun args(vararg extras: Pair<String, Any?>) = "_args" to bundleOf(*extras)
        // logged in, the splash shows no fragment of its own but hands on to the main screen
        assertEquals(MainActivity::class.java.name, run.nextStarted(run.open(intent(SplashActivity::class.java))).component?.className)
        val screens = listOf(
            intent(AuthActivity::class.java), intent(MainActivity::class.java),
            intent(AddressSuggestionActivity::class.java, args("NOT_FOUND_ADDRESS_NAME" to "Khreshchatyk 99")),
            intent(ChatWithDriverActivity::class.java, args("TIME_TO_UNLOCK_CALL_BUTTON" to 30L)),
            intent(DeliverySettingsActivity::class.java, args("LAST_PRICE" to 120, "CURRENCY_SYMBOL" to "₴")),
            intent(PorchActivity::class.java), intent(ProfileActivity::class.java), intent(SearchPlaceActivity::class.java),
            intent(SearchWhereActivity::class.java, args("SOURCE_OF_NAVIGATION_TO_THE_SEARCH_PLACES" to "order")),
            intent(BonusActivity::class.java), intent(FavouritePlacesActivity::class.java), intent(SelectPlaceActivity::class.java),
            intent(IdeaActivity::class.java), intent(OrderHistoryActivity::class.java), intent(NewsActivity::class.java),
            intent(PaymentCardsActivity::class.java, "screenType" to "cardsList"), intent(PromoActivity::class.java),
            intent(ChatSupportActivity::class.java), intent(TariffsActivity::class.java), intent(DebugActivity::class.java))
        val failures = screens.mapNotNull { intent ->
            val name = intent.component!!.shortClassName
            // Catches exceptions thrown while the activity is created as well as the
            // AssertionError that idleUntil throws on timeout.
            runCatching {
                val screen = run.open<AppCompatActivity>(intent)
                // Polls for the default 10 seconds, which is 400 rounds of idling the main looper
                // and sleeping 25 ms; fragments from other packages do not count.
                run.idleUntil("$name's fragments") { screen.supportFragmentManager.fragments.any { it.isResumed && it.javaClass.name.startsWith("com.fennovo") } }
            }.exceptionOrNull()?.let { "$name: $it" }
        }
        // Comparing the joined lines, rather than asserting per screen, puts every broken screen
        // into one failure message.
        assertEquals("", failures.joinToString("\n"))
    }
}

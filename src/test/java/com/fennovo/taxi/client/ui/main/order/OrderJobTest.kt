package com.fennovo.taxi.client.ui.main.order

import android.view.View
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.fennovo.taxi.client.AppRun
import com.fennovo.taxi.client.R
import com.fennovo.taxi.client.ui.main.MainActivity
import com.fennovo.taxi.client.ui.main.auth.AuthActivity
import com.fennovo.taxi.client.ui.main.order.popups.TariffInfoPopup
import com.fennovo.taxi.domain.model.LocationModel
import com.fennovo.taxi.domain.model.Place
import com.fennovo.taxi.domain.model.enums.OrderStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import java.time.Duration
import java.util.concurrent.TimeUnit

/** Order a taxi from A to B in the order panel and follow it, with the app and the backend stand-in running. */
@RunWith(RobolectricTestRunner::class)
class OrderJobTest {
    private val run = AppRun()
    private val stub = run.backend
    private val phone = "+380501234567"
    private var main: ActivityController<MainActivity>? = null
    private lateinit var panel: OrderFragment
    private var describe: () -> String = { "" }

    @After
    fun stop() {
        main?.pause()?.stop()?.destroy()
        run.stop()
    }

    /** Runs the main looper, the clock moving on, until the condition holds while the app's other threads do their work. */
    private fun waitFor(what: String, condition: () -> Boolean) {
        var rounds = 0
        while (!condition()) {
            assertTrue("timed out waiting for $what (${describe()})", rounds++ < 400)
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            Thread.sleep(50)
        }
    }

    private val view get() = panel.requireView()
    private fun text(id: Int) = view.findViewById<TextView>(id).text.toString()
    private fun shown(id: Int) = view.findViewById<View>(id).visibility == View.VISIBLE
    private fun order() = panel.presenter.order!!

    /** The panel's buttons take no second click within a second (SafeClickListener): the clock moves a second on first. */
    private fun click(id: Int) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertTrue(view.findViewById<View>(id).performClick())
    }

    /** The customer logs in and the main screen opens; its order panel comes up with a draft from A, and is given B. */
    private fun draftFromAToB() {
        val mainIntent = run.login(run.open<AuthActivity>(run.nextStarted(run.launch())))
        // Frames come only as the clock moves on, so the search's endless progress animation lets idling end.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        val activity = Robolectric.buildActivity(MainActivity::class.java, mainIntent).setup().visible().also { main = it }.get()
        waitFor("the order panel with a draft") {
            (activity.supportFragmentManager.findFragmentById(R.id.content) as? OrderFragment)?.also { panel = it }?.presenter?.order != null
        }
        describe = { "order ${order().status} ${order().id} to ${order().destinations.size} places, status '${text(R.id.tvStatus)}', " +
            "price '${text(R.id.tvPrice)}', button '${text(R.id.btnOrder)}', alert '${text(R.id.tvAlertTitle)}'" }
        val b = Place("Peremohy Ave", null, LocationModel(50.4494, 30.4563), null, "37", null, "Kyiv", "geoservice", "")
        panel.presenter.editDestinations(listOf(b))
        waitFor("the prices of the route") { order().destinations.isNotEmpty() && panel.presenter.prices.isNotEmpty() && text(R.id.tvPrice).isNotBlank() }
    }

    @Test
    fun orderGoesFromAToBThroughItsStatusesToDone() {
        draftFromAToB()
        // Every car class is priced; the draft shows its own class's price
        assertEquals(panel.presenter.carClasses.size, panel.presenter.prices.size)

        // The car class: the customer opens the classes, pages on to Comfort and closes them; the panel shows Comfort at its price
        val economyPrice = text(R.id.tvPrice)
        click(R.id.tvCarClass)
        lateinit var popup: TariffInfoPopup
        waitFor("the car classes") { (panel.childFragmentManager.findFragmentByTag("TariffInfoPopup") as? TariffInfoPopup)?.also { popup = it }?.view != null }
        popup.requireView().findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(panel.presenter.tariffs.indexOfFirst { it.title == "Comfort" }, false)
        popup.requireDialog().onBackPressed()
        waitFor("Comfort at its price") { text(R.id.tvCarClass) == "Comfort" && view.findViewById<View>(R.id.btnOrder).isEnabled &&
            text(R.id.tvPrice) == panel.presenter.priceText(panel.presenter.prices.first { it.carTypeId == order().carClassId }.price) }
        assertTrue(text(R.id.tvPrice) != economyPrice)

        click(R.id.btnOrder)
        waitFor("the order sent") { order().status == OrderStatus.OPEN }
        assertTrue(shown(R.id.pbSearch))
        val id = stub.lastOrderId(phone)!!
        assertEquals(listOf(id, "comfort", text(R.id.tvPrice)),
            listOf(order().id, stub.orders.getValue(id).dto["car_class_id"].asString, panel.presenter.priceText(stub.orders.getValue(id).dto["approximate_price"].asDouble)))

        // The customer adds 15 to the price of the sent order in the price editor: the backend and the panel hold the new price
        val sentPrice = stub.orders.getValue(id).dto["approximate_price"].asDouble
        click(R.id.tvPrice)
        waitFor("the price editor") { shown(R.id.llPriceEditor) && !view.findViewById<View>(R.id.btnSavePrice).isEnabled }
        view.findViewById<EditText>(R.id.etAddPrice).setText("15")
        assertTrue(view.findViewById<View>(R.id.btnSavePrice).isEnabled)
        click(R.id.btnSavePrice)
        waitFor("the new price in the panel") { !shown(R.id.llPriceEditor) && text(R.id.tvPrice) == panel.presenter.priceText(sentPrice + 15) }
        assertEquals(sentPrice + 15, stub.orders.getValue(id).dto["approximate_price"].asDouble, 0.001)

        // The system closes it for want of drivers: the panel asks to send it again, and does
        stub.moveOrder(id, "outdated")
        waitFor("the no-drivers alert") { shown(R.id.llAlert) && shown(R.id.btnAlertCancel) }
        click(R.id.btnAlertOk)
        waitFor("the order renewed") { order().status == OrderStatus.OPEN && !shown(R.id.llAlert) }
        assertEquals(listOf(id, "open"), listOf(order().id, stub.orders.getValue(id).status))
        val renewedPrice = panel.presenter.priceText(stub.orders.getValue(id).dto["approximate_price"].asDouble)
        waitFor("the renewed order's price in the panel") { text(R.id.tvPrice) == renewedPrice }

        stub.assignDriver(id)
        waitFor("the driver") { order().status == OrderStatus.ACCEPTED && shown(R.id.tvDriver) }
        assertTrue(text(R.id.tvDriver).startsWith(order().driver!!.name))

        stub.moveOrder(id, "car_arrived")
        waitFor("the car at the door") { order().status == OrderStatus.CAR_ARRIVED && shown(R.id.btnComingOut) }
        assertEquals("I am coming out", text(R.id.btnComingOut))
        click(R.id.btnComingOut)
        waitFor("\"I am coming out\" sent") { !view.findViewById<View>(R.id.btnComingOut).isEnabled }
        assertTrue(stub.orders.getValue(id).comingOut)

        stub.moveOrder(id, "in_progress")
        waitFor("the trip") { order().status == OrderStatus.SEAT_CONFIRMED }
        stub.moveOrder(id, "closed")
        waitFor("the rating") { order().status == OrderStatus.CLOSED && shown(R.id.llRate) }

        view.findViewById<RatingBar>(R.id.ratingBar).rating = 5f
        click(R.id.btnRate)
        waitFor("a new draft") { order().status == OrderStatus.NEW && order().id.isEmpty() && !shown(R.id.llRate) }
        assertEquals(5, stub.orders.getValue(id).rate?.get("rate")?.asInt)

        // The next order is cancelled: the panel asks first, then the order goes back to a draft
        panel.presenter.editDestinations(listOf(Place("Sahaidachnoho St", null, LocationModel(50.4630, 30.5215), null, "25", null, "Kyiv", "geoservice", "")))
        waitFor("the new route") { order().destinations.firstOrNull()?.address == "Sahaidachnoho St" && view.findViewById<View>(R.id.btnOrder).isEnabled }
        click(R.id.btnOrder)
        waitFor("the second order sent") { order().status == OrderStatus.OPEN }
        val second = order().id
        click(R.id.btnOrder)
        waitFor("the cancel question") { shown(R.id.llAlert) }
        click(R.id.btnAlertOk)
        waitFor("the draft again") { order().status == OrderStatus.NEW && order().id.isEmpty() }
        assertEquals("canceled_by_customer", stub.orders.getValue(second).status)
    }
}

package com.fennovo.taxi.client.route

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.textfield.TextInputLayout
import com.fennovo.taxi.client.AppRun
import com.fennovo.taxi.client.R
import com.fennovo.taxi.client.ui.base.BaseActivity
import com.fennovo.taxi.client.ui.main.MainActivity
import com.fennovo.taxi.client.ui.main.addresssuggestion.AddressSuggestionActivity
import com.fennovo.taxi.client.ui.main.order.OrderFragment
import com.fennovo.taxi.client.ui.main.order.chatwithdriver.ChatWithDriverActivity
import com.fennovo.taxi.client.ui.main.order.delivery.DeliverySettingsActivity
import com.fennovo.taxi.client.ui.main.order.popups.TariffInfoPopup
import com.fennovo.taxi.client.ui.main.porch.PorchActivity
import com.fennovo.taxi.client.ui.main.searchplace.SearchPlaceActivity
import com.fennovo.taxi.client.ui.main.searchwhere.SearchWhereActivity
import com.fennovo.taxi.client.ui.user.favourites.select.SelectPlaceActivity
import com.fennovo.taxi.client.utils.RxUtils
import com.fennovo.taxi.data.db.SharkClientDatabase
import com.fennovo.taxi.domain.model.FavouritePlace
import com.fennovo.taxi.domain.model.LocationModel
import com.fennovo.taxi.domain.model.Place
import com.fennovo.taxi.domain.model.enums.OrderStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowWindowManagerImpl
import stubs.backend.Customer
import stubs.backend.obj
import java.time.Duration
import java.util.concurrent.TimeUnit
import kotlin.math.ceil

@RunWith(RobolectricTestRunner::class)
class RouteJobsTest {
    private val run = AppRun()
    private val phone = "+380501234567"
    private lateinit var main: MainActivity
    /** The order panel the main screen shows now. */
    private val panel get() = main.supportFragmentManager.findFragmentById(R.id.content) as OrderFragment
    private val order get() = panel.presenter.order!!

    /** The app's database outlives the run in this JVM (a static instance): its orders are cleared for the next test. */
    @After
    fun stop() {
        run.stop()
        SharkClientDatabase.getInstance()?.clearAllTables()
    }

    /** The logged-in customer's main screen, its order panel holding the draft from where he stands. */
    private fun draft() {
        val intent = run.login(run.open(run.nextStarted(run.launch())))
        // From here frames come only as the clock moves on, so an endless progress animation lets idling end.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        main = run.open(intent)
        until("the order panel with a draft") {
            (main.supportFragmentManager.findFragmentById(R.id.content) as? OrderFragment)?.presenter?.order != null
        }
    }

    /** Waits with the clock moving on, as the app's delayed work and frames need. */
    private fun until(what: String, done: () -> Boolean) = run.idleUntil(what) { ShadowLooper.idleMainLooper(25, TimeUnit.MILLISECONDS); done() }

    private fun click(root: View, id: Int) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertTrue(root.findViewById<View>(id).performClick())
    }

    private fun type(field: EditText, text: String) = text.forEach { field.append(it.toString()) }

    /** The texts that the rows of a list show in the view [id]. */
    private fun texts(list: RecyclerView, id: Int = R.id.searchWherePlaceTitleTextView): List<String> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(list.left, list.top, list.left + 1000, list.top + 4000)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(id)?.text.toString() }
    }

    private fun pick(list: RecyclerView, title: String) {
        until("'$title' among the places") { title in texts(list) }
        list.getChildAt(texts(list).indexOf(title)).findViewById<View>(R.id.provideTransportForPaidStatusLayout).performClick()
    }

    /** Opens the two-point search from the panel. */
    private fun searchWhere(): SearchWhereActivity {
        click(panel.requireView(), R.id.btnOrder)
        return run.open(run.nextStarted(main))
    }

    /** The draft gets its destination through the search and is priced. */
    private fun routeTo(query: String, title: String, search: SearchWhereActivity = searchWhere()) {
        val end = search.findViewById<EditText>(R.id.etWhereEndPoint)
        end.requestFocus()
        type(end, query)
        pick(search.findViewById(R.id.rv_places), title)
        until("the search closed") { search.isFinishing }
        until("the priced route") { order.destinations.isNotEmpty() && panel.presenter.prices.isNotEmpty() }
    }

    private fun sendOrder(): String {
        click(panel.requireView(), R.id.btnOrder)
        until("the order sent") { order.status == OrderStatus.OPEN && order.id.isNotEmpty() }
        return order.id
    }

    /** The destination found in the two-point search goes to the draft, which the panel prices and lists. */
    @Test
    fun searchWhereSetsTheDestinationOfTheDraft() {
        draft()
        routeTo("Khreshchatyk", "Khreshchatyk St")
        assertEquals(listOf("Khreshchatyk St" to "1"), order.destinations.map { it.address to it.building })
        val route = panel.requireView().findViewById<RecyclerView>(R.id.rvChosenCoordinates)
        until("the destination in the panel") { texts(route, R.id.tvAddress).any { it.startsWith("Khreshchatyk St") } }
    }

    /** Opens the edit screen from the panel, adds a stop to the sent order [id] and confirms it there; returns the order's places on the backend once the screen closed. */
    private fun addStopToSentOrder(id: String): List<String> {
        click(panel.requireView(), R.id.tvEditPoints)
        val search = run.open<SearchWhereActivity>(run.nextStarted(main))
        var list: RecyclerView? = null
        until("the stops of the order") {
            list = search.findViewById(R.id.rvDestinations)
            list?.let { texts(it, R.id.tvAddress).take(2) } == listOf("Maidan Nezalezhnosti", "Peremohy Ave")
        }
        list!!.getChildAt(2).findViewById<View>(R.id.tvAddress).performClick()
        val request = run.nextStarted(search)
        assertEquals(SearchPlaceActivity::class.java.name, request.component?.className)
        val stop = Place("Lesi Ukrainky Blvd", null, LocationModel(50.4267, 30.5376), null, "26", null, "Kyiv", "geoservice", "")
        shadowOf(search).receiveResult(request, Activity.RESULT_OK, Intent().putExtra("search_place", stop))
        click(search.findViewById(R.id.nav_host_fragment), R.id.btnSaveDestinations)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btDialogTwoButtonTop).performClick()
        until("the edit screen closed") { search.isFinishing }
        return run.backend.orders.getValue(id).dto.getAsJsonArray("places").map { it.asJsonObject["address"].asString }
    }

    /** A stop added to the sent (cash) order in the edit screen is priced and reaches the backend; the screen closes. */
    @Test
    fun editActiveOrderAddsAStopToTheSentOrder() {
        draft()
        routeTo("Peremohy", "Peremohy Ave")
        val id = sendOrder()
        assertEquals(listOf("Maidan Nezalezhnosti", "Peremohy Ave", "Lesi Ukrainky Blvd"), addStopToSentOrder(id))
        val price = panel.presenter.priceText(run.backend.orders.getValue(id).dto["approximate_price"].asDouble)
        until("the new route's price in the panel") { panel.requireView().findViewById<TextView>(R.id.tvPrice).text.toString() == price }
    }

    /** With the order paid by card, the new route's price is held on its card before the route goes to the backend. */
    @Test
    fun editActiveCardOrderHoldsTheNewPriceOnTheCard() {
        // A returning customer with a card
        run.backend.customers["cus1"] = Customer("cus1", phone, "ws1").also { it.cards += obj("id" to "card1", "type" to "visa", "title" to "**** 4242", "icon_url" to "") }
        draft()
        click(panel.requireView(), R.id.tvPaymentMethod)
        val methods = panel.requireView().findViewById<RecyclerView>(R.id.rvPaymentMethods)
        until("the card among the payment methods") { "**** 4242" in texts(methods, R.id.tvPaymentMethodTitle) }
        methods.getChildAt(texts(methods, R.id.tvPaymentMethodTitle).indexOf("**** 4242")).findViewById<View>(R.id.clPaymentMethod).performClick()
        until("the card on the draft") { order.paymentMethod.id == "card1" }
        routeTo("Peremohy", "Peremohy Ave")
        val id = sendOrder()
        assertEquals(listOf("Maidan Nezalezhnosti", "Peremohy Ave", "Lesi Ukrainky Blvd"), addStopToSentOrder(id))
        val newPrice = run.backend.orders.getValue(id).dto["calc_cost_log_id"].asString
        assertTrue(run.backend.payments.values.any { it["calc_cost_log_id"].asString == newPrice && it["status"].asString == "in_hold" })
    }

    /** The one-address search hands the place chosen among the backend's answers back to its caller. */
    @Test
    fun searchPlaceReturnsTheChosenAddress() {
        draft()
        val search = run.open<SearchPlaceActivity>(Intent(main, SearchPlaceActivity::class.java).putExtra("SECONDARY_PLACE", order.sourceDestination))
        type(search.findViewById(R.id.etWhereEndPoint), "Volodymyrska")
        // The layout it shares with the favourites search shows each map row once
        until("one row of each") { listOf("Select on map", "Search on map").map { text -> ArrayList<View>().also { search.window.decorView.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.count { it.isShown } } == listOf(1, 1) }
        pick(search.findViewById(R.id.rvPlaces), "Volodymyrska St")
        until("the search closed") { search.isFinishing }
        val place = shadowOf(search).resultIntent.getSerializableExtra("search_place") as Place
        assertEquals(listOf(Activity.RESULT_OK, "Volodymyrska St", "57"), listOf(shadowOf(search).resultCode, place.address, place.building))
    }

    /** Drags the map's pin by a finger from where the camera stands to the point, as far as the map's projection at [zoom] says. */
    private fun dragMap(map: View, from: LocationModel, to: LocationModel, zoom: Double = 17.1) {
        val world = 256.0 * map.resources.displayMetrics.density * Math.pow(2.0, zoom)
        fun y(lat: Double) = Math.log(Math.tan(Math.PI / 4 + Math.toRadians(lat) / 2))
        run.drag(map, ((from.longitude - to.longitude) * world / 360).toFloat(), ((y(to.latitude) - y(from.latitude)) * world / (2 * Math.PI)).toFloat())
    }

    /** The map opened from the two-point search shows the address under its pin, and the place the pin is moved to becomes the priced destination. */
    @Test
    fun selectPlaceReturnsTheAddressUnderThePin() {
        draft()
        val search = searchWhere()
        click(search.window.decorView, R.id.ll_where)
        val request = run.nextStarted(search)
        val select = run.open<SelectPlaceActivity>(request)
        val address = select.findViewById<TextView>(R.id.tv_address)
        until("the address under the pin") { address.text.toString() == "Maidan Nezalezhnosti" && select.findViewById<View>(R.id.button_select).isEnabled }
        dragMap(select.findViewById(R.id.map_view), LocationModel(50.4501, 30.5234), LocationModel(50.4040, 30.6270))
        until("the new address under the pin") { address.text.toString() == "Mykoly Bazhana Ave" }
        click(select.window.decorView, R.id.button_select)
        until("the map closed") { select.isFinishing }
        assertEquals("Mykoly Bazhana Ave", (shadowOf(select).resultIntent.getSerializableExtra("search_place") as FavouritePlace).address)
        shadowOf(search).receiveResult(request, shadowOf(select).resultCode, shadowOf(select).resultIntent)
        until("the search closed") { search.isFinishing }
        until("the priced route") { order.destinations.isNotEmpty() && panel.presenter.prices.isNotEmpty() }
        assertEquals(listOf("Mykoly Bazhana Ave" to "8"), order.destinations.map { it.address to it.building })
    }

    /** An address the search can't find is suggested with its point on the map; the search thanks the user. */
    @Test
    fun addressSuggestionReachesTheBackend() {
        draft()
        val search = searchWhere()
        val end = search.findViewById<EditText>(R.id.etWhereEndPoint)
        end.requestFocus()
        end.setText("Nowhere lane")
        until("the map button") { search.findViewById<View>(R.id.mapBtn).visibility == View.VISIBLE }
        click(search.window.decorView, R.id.mapBtn)
        val suggestion = run.open<AddressSuggestionActivity>(run.nextStarted(search))
        assertEquals("Nowhere lane", suggestion.findViewById<EditText>(R.id.etNewAddressName).text.toString())
        click(suggestion.window.decorView, R.id.layoutSelectLocation)
        val request = run.nextStarted(suggestion)
        shadowOf(suggestion).receiveResult(request, Activity.RESULT_OK, Intent().putExtra("search_location", LocationModel(50.46, 30.5)))
        type(suggestion.findViewById(R.id.etNewAddressLocation), "Nowhere lane 5")
        click(suggestion.window.decorView, R.id.tvSendAddress)
        until("the suggestion sent") { suggestion.isFinishing }
        val sent = run.backend.suggestions.single()
        assertEquals(listOf("Nowhere lane", "Nowhere lane 5", "[30.5,50.46]"), listOf(sent["place"].asString, sent["street"].asString, sent["location"].toString()))
        until("the thank-you overlay") {
            Shadow.extract<ShadowWindowManagerImpl>(search.windowManager).views.any { ((it as? ViewGroup)?.getChildAt(0) as? TextView)?.text == "Address sent" }
        }
    }

    /** The entrance and the comment entered for the pickup go out with the order. */
    @Test
    fun porchAndCommentGoWithTheOrder() {
        draft()
        val search = searchWhere()
        assertEquals("Entrance", search.findViewById<TextView>(R.id.text_address_select_on_map).text.toString())
        click(search.window.decorView, R.id.text_address_select_on_map)
        val porch = run.open<PorchActivity>(run.nextStarted(search))
        until("the porch screen filled from the draft") { porch.findViewById<EditText>(R.id.etPorch).hint != null }
        type(porch.findViewById(R.id.etPorch), "3")
        type(porch.findViewById(R.id.etComment), "Blue door")
        click(porch.window.decorView, R.id.btnSavePorch)
        until("the porch saved") { porch.isFinishing }
        routeTo("Peremohy", "Peremohy Ave", search)
        val pickup = run.backend.orders.getValue(sendOrder()).dto.getAsJsonArray("places")[0].asJsonObject
        assertEquals(listOf("3", "Blue door"), listOf(pickup["porch_number"].asString, pickup["comments"].asString))
    }

    /** The user picks the delivery class in the panel; its settings screen prices every change and sends the order with the class and the settings; the panel follows the order. */
    @Test
    fun deliverySettingsSendTheOrder() {
        draft()
        routeTo("Peremohy", "Peremohy Ave")
        click(panel.requireView(), R.id.tvCarClass)
        var popup: TariffInfoPopup? = null
        until("the car classes") { popup = panel.childFragmentManager.findFragmentByTag("TariffInfoPopup") as? TariffInfoPopup; popup?.view != null }
        val pager = popup!!.requireView().findViewById<ViewPager2>(R.id.viewPager)
        until("the classes in the popup") { pager.isAttachedToWindow && pager.adapter?.itemCount == 4 }
        // The user swipes to the last class, the delivery one, until the popup stays on it
        until("the delivery class in the popup") { (pager.currentItem == 3).also { if (!it) pager.currentItem = 3 } }
        click(popup!!.requireView(), R.id.btn_action)
        until("the delivery screen opening") { shadowOf(main).peekNextStartedActivity() != null }
        val delivery = run.open<DeliverySettingsActivity>(run.nextStarted(main))
        until("the screen filled from the draft") { !RxUtils.hasSubscriptions("GET_ORDER_SUBSCRIPTION in DeliverySettingsPresenter") }
        val price = delivery.findViewById<TextView>(R.id.tvPrice)
        // it opens with the delivery class's price on this route, and the door's fields only come with "To the door"
        val courier = synchronized(run.backend) { run.backend.calcs.values.filter { it.carType == "courier" }.maxBy { it.id.drop(3).toInt() } }
        assertEquals(ceil(courier.price).toInt().toString(), price.text.toString())
        assertFalse(delivery.findViewById<View>(R.id.tilPorch).isShown)
        delivery.findViewById<View>(R.id.switchToDoor).performClick()
        until("the price with the door delivery") { price.text.toString().toIntOrNull()?.let { it > 0 } == true }
        val length = delivery.findViewById<TextInputLayout>(R.id.tilLength).editText!!
        length.requestFocus()
        type(length, "40")
        assertEquals("4.0 m", length.text.toString())
        listOf(R.id.tilPorch to "2", R.id.tilFloor to "5", R.id.tilFlat to "17").forEach { (id, text) -> type(delivery.findViewById<TextInputLayout>(id).editText!!, text) }
        val weight = delivery.findViewById<EditText>(R.id.etWeight)
        weight.requestFocus()
        // deleting a letter of the unit keeps the number with its decimal point
        weight.setText("2.5 kg")
        weight.text.delete(weight.length() - 1, weight.length())
        assertEquals("2.5 kg", weight.text.toString())
        weight.setText("3 kg")
        type(delivery.findViewById(R.id.etComment), "A box of books")
        click(delivery.window.decorView, R.id.btnOrder)
        until("the panel following the order") { order.id.isNotEmpty() && order.status == OrderStatus.OPEN }
        val sent = run.backend.orders.getValue(order.id).dto
        val settings = sent.getAsJsonObject("order_delivery_flow")
        assertEquals(listOf("courier", "2", "5", "17", "3.0", "A box of books", "true"), listOf(sent["car_class_id"].asString) +
            listOf("entrance", "floor", "apartment", "weight", "comment", "delivery_door_to_door_delivery_on").map { settings[it].asString })
    }

    /** The driver's message shows in the order's chat, the customer's answer reaches the backend, and the unlocked call button dials the driver. */
    @Test
    fun chatWithTheDriver() {
        draft()
        routeTo("Peremohy", "Peremohy Ave")
        val id = sendOrder()
        run.backend.assignDriver(id)
        until("the driver in the panel") { order.status == OrderStatus.ACCEPTED && panel.requireView().findViewById<View>(R.id.btnChat).isShown }
        click(panel.requireView(), R.id.btnChat)
        val chat = run.open<ChatWithDriverActivity>(run.nextStarted(main))
        val input = chat.findViewById<EditText>(R.id.etChatWithDriver)
        until("the empty chat, the answer begun with the driver's name") { input.text.toString() == "${order.driver!!.name}, " }
        run.backend.driverSays(id, "I am at the door")
        val list = chat.findViewById<RecyclerView>(R.id.rvMessages)
        until("the driver's message") { "I am at the door" in texts(list, R.id.tvMessageText) }
        type(input, "Coming out")
        click(chat.window.decorView, R.id.btnChatSend)
        until("the reply in the chat") { "${order.driver!!.name}, Coming out" in texts(list, R.id.tvMessageText) }
        assertEquals(listOf("I am at the door", "${order.driver!!.name}, Coming out"), run.backend.orders.getValue(id).chat.map { it["it_text"].asString })
        shadowOf(chat.mainLooper).idleFor(Duration.ofSeconds(chat.intent.getBundleExtra("_args")!!.getLong("TIME_TO_UNLOCK_CALL_BUTTON") + 1))
        assertTrue(chat.findViewById<View>(R.id.btnCallDriver).isEnabled)
        click(chat.window.decorView, R.id.btnCallDriver)
        val dial = shadowOf(chat).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL to "tel:${order.driver!!.phoneNumbers[0]}", dial.action to dial.dataString)
    }
}

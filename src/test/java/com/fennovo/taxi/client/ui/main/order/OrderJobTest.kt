package com.fennovo.taxi.client.ui.main.order

import android.view.View
import android.widget.RatingBar
import android.widget.TextView
import com.fennovo.taxi.client.R
import com.fennovo.taxi.client.di.module.DomainModule
import com.fennovo.taxi.client.di.module.NetworkModule
import com.fennovo.taxi.client.ui.main.MainActivity
import com.fennovo.taxi.data.datastore.environment.LocalEnvironmentDataStore
import com.fennovo.taxi.data.datastore.environment.RemoteEnvironmentDataStore
import com.fennovo.taxi.data.datastore.countries.LocalCountriesDataStore
import com.fennovo.taxi.data.datastore.countries.RemoteCountriesDataStore
import com.fennovo.taxi.data.datastore.environment.referenceinfo.LocalReferenceInfoDataStore
import com.fennovo.taxi.data.datastore.environment.referenceinfo.RemoteReferenceInfoDataStore
import com.fennovo.taxi.data.datastore.environment.zone.LocalZoneDataStore
import com.fennovo.taxi.data.datastore.environment.zone.RemoteZoneDataStore
import com.fennovo.taxi.data.datastore.favourite.LocalFavouriteDataStore
import com.fennovo.taxi.data.datastore.login.LocalLoginDataStore
import com.fennovo.taxi.data.datastore.paymentcards.LocalPaymentCardsDataStore
import com.fennovo.taxi.data.datastore.push.PushDataStore
import com.fennovo.taxi.data.datastore.shortcut.LocalShortcutDataStore
import com.fennovo.taxi.data.datastore.user.LocalUserDataStore
import com.fennovo.taxi.data.datastore.user.RemoteUserDataStore
import com.fennovo.taxi.data.db.SharkClientDatabase
import com.fennovo.taxi.data.network.Backend
import com.fennovo.taxi.data.network.socket.SocketService
import com.fennovo.taxi.data.repository.environment.EnvironmentRepositoryImpl
import com.fennovo.taxi.data.repository.profile.UserRepositoryImpl
import com.fennovo.taxi.domain.model.LocationModel
import com.fennovo.taxi.domain.model.Place
import com.fennovo.taxi.domain.model.enums.OrderStatus
import com.google.gson.GsonBuilder
import io.reactivex.Single
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import stubs.backend.BackendStub
import java.lang.reflect.Proxy
import java.time.Duration
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class OrderJobTest {
    private val stub = BackendStub().start()
    private val phone = "+380501234567"

    private var main: ActivityController<MainActivity>? = null

    @After
    fun stop() {
        main?.pause()?.stop()?.destroy()
        System.clearProperty(Backend.PROPERTY)
        stub.stop()
    }

    private var describe: () -> String = { "" }

    /** Runs the main looper until the condition holds, while the app's other threads do their work. */
    private fun waitFor(what: String, condition: () -> Boolean) {
        var rounds = 0
        while (!condition()) {
            assertTrue("timed out waiting for $what (${describe()})", rounds++ < 400)
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            Thread.sleep(50)
        }
    }

    /** Logs the customer in through the app's own stores, as the code screen leaves them. */
    private fun logIn() {
        val context = RuntimeEnvironment.getApplication()
        val domain = DomainModule()
        val network = NetworkModule()
        val prefs = domain.provideSecurePreferences(context)
        val db = SharkClientDatabase.getDatabase(context)
        val header = network.provideHeaderInterceptor(prefs, domain.provideLocalUserDataStore(prefs, context, db.customerDao()))
        val v5 = network.provideV5RetrofitService(network.provideV5EndpointRetrofit(
            network.provideRetrofitBuilder(network.provideGson(), domain.provideLocalLoginDataStore(), context), network.provideNoReplyOkHttpClient(header)))
        val localZone = LocalZoneDataStore(db.zoneDao(), db.zoneSettingsDao())
        val environment = LocalEnvironmentDataStore(prefs, db.carClassesDao(), context)
        val push = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PushDataStore::class.java)) { _, method, _ ->
            if (method.name == "fetchPendingMessages") Single.just("push-token") else null
        } as PushDataStore
        val users = UserRepositoryImpl(RemoteUserDataStore(v5), LocalUserDataStore(prefs, context, db.customerDao()), environment,
            LocalLoginDataStore(), LocalShortcutDataStore(context), LocalFavouriteDataStore(db.favoritePlaceDao()),
            LocalPaymentCardsDataStore(db.operationIdDao()), localZone, SocketService(GsonBuilder().create(), v5), push, v5)
        EnvironmentRepositoryImpl(RemoteEnvironmentDataStore(v5), environment, RemoteCountriesDataStore(v5),
            LocalCountriesDataStore(prefs, db.countriesDao()), RemoteZoneDataStore(v5), localZone,
            LocalReferenceInfoDataStore(prefs), RemoteReferenceInfoDataStore(v5)).getZone(LocationModel(50.4501, 30.5234)).blockingGet()
        users.updateUserPhone(phone).blockingAwait()
        users.updateUserEmail(stub.smsCode(phone)!!).blockingAwait()
        prefs.edit().putString("lastSavedLocationLatitude", "50.4501").putString("lastSavedLocationLongitude", "30.5234").commit()
    }

    private lateinit var panel: OrderFragment
    private val view get() = panel.requireView()
    private fun text(id: Int) = view.findViewById<TextView>(id).text.toString()
    private fun shown(id: Int) = view.findViewById<View>(id).visibility == View.VISIBLE
    private fun order() = panel.presenter.order!!

    /** The panel's buttons take no second click within a second (SafeClickListener): the clock moves a second on first. */
    private fun click(id: Int) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertTrue(view.findViewById<View>(id).performClick())
    }

    /** The logged-in customer opens the map; the panel comes up with a draft from A, and is given B. */
    private fun draftFromAToB() {
        System.setProperty(Backend.PROPERTY, stub.root)
        Executors.newSingleThreadExecutor().submit(::logIn).get()
        // Frames come only as the clock moves on, so the search's endless progress animation lets idling end.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { main = it }.get()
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

        click(R.id.btnOrder)
        waitFor("the order sent") { order().status == OrderStatus.OPEN }
        assertTrue(shown(R.id.pbSearch))
        val id = stub.lastOrderId(phone)!!
        assertEquals(id, order().id)

        stub.assignDriver(id)
        waitFor("the driver") { order().status == OrderStatus.ACCEPTED && shown(R.id.tvDriver) }
        assertTrue(text(R.id.tvDriver).startsWith(order().driver!!.name))

        stub.moveOrder(id, "car_arrived")
        waitFor("the car at the door") { order().status == OrderStatus.CAR_ARRIVED && shown(R.id.btnComingOut) }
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
    }

    @Test
    fun orderTheSystemClosedForWantOfDriversIsRenewedThenCancelled() {
        draftFromAToB()
        click(R.id.btnOrder)
        waitFor("the order sent") { order().status == OrderStatus.OPEN }
        val id = order().id

        // The system closes the order: the panel asks to send it again, and does
        stub.moveOrder(id, "outdated")
        waitFor("the no-drivers alert") { shown(R.id.llAlert) && shown(R.id.btnAlertCancel) }
        click(R.id.btnAlertOk)
        waitFor("the order renewed") { order().status == OrderStatus.OPEN && !shown(R.id.llAlert) }
        assertEquals(listOf(id, "open"), listOf(order().id, stub.orders.getValue(id).status))

        // Cancelling asks first; confirmed, the order is cancelled and the route stays for a new draft
        click(R.id.btnOrder)
        waitFor("the cancel question") { shown(R.id.llAlert) }
        click(R.id.btnAlertOk)
        waitFor("the draft again") { order().status == OrderStatus.NEW && order().id.isEmpty() }
        assertEquals(listOf("canceled_by_customer", 1), listOf(stub.orders.getValue(id).status, order().destinations.size))
    }
}

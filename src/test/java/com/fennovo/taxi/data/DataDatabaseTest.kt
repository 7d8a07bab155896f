/*
 * Checks the Room database in memory under Robolectric, with a plain Application, so only the
 * database and its stores run. Each test writes through a DAO or a data store, blocks on the
 * returned Rx types and reads the rows back. One test covers the customer row, one an order saved
 * through LocalOrderDataStore and then changed field by field, and one the favourite, zone,
 * country, car class, locale, promo and dynamic link tables.
 */
package com.fennovo.taxi.data

import android.app.Application
import androidx.room.EmptyResultSetException
import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import com.fennovo.taxi.data.datastore.environment.EnvironmentDataStore
import com.fennovo.taxi.data.datastore.order.LocalOrderDataStore
import com.fennovo.taxi.data.db.SharkClientDatabase
import com.fennovo.taxi.data.db.SharkClientDatabase_Impl
import com.fennovo.taxi.data.model.room.CarClassRoom
import com.fennovo.taxi.data.model.room.CountryRoom
import com.fennovo.taxi.data.model.room.CurrencyRoom
import com.fennovo.taxi.data.model.room.CustomerRoom
import com.fennovo.taxi.data.model.room.FavouritePlaceRoom
import com.fennovo.taxi.data.model.room.LocaleDataRoom
import com.fennovo.taxi.data.model.room.LocaleTranslationRoom
import com.fennovo.taxi.data.model.room.LocationModelRoom
import com.fennovo.taxi.data.model.room.PopupTitlesSettingsRoom
import com.fennovo.taxi.data.model.room.PromoDataRoom
import com.fennovo.taxi.data.model.room.PromoRoom
import com.fennovo.taxi.data.model.room.ZoneRoom
import com.fennovo.taxi.data.model.room.ZoneSettingsRoom
import com.fennovo.taxi.domain.model.LocationModel
import com.fennovo.taxi.domain.model.PaymentMethod
import com.fennovo.taxi.domain.model.Place
import com.fennovo.taxi.domain.model.enums.OrderStatus
import com.fennovo.taxi.domain.model.order.DeliverySettings
import com.fennovo.taxi.domain.model.order.Order
import com.fennovo.taxi.domain.model.order.Route
import com.fennovo.taxi.domain.model.price.Price
import com.fennovo.taxi.domain.model.profile.Customer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy
import java.util.Date

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataDatabaseTest {

    /**
     * JUnit makes a new instance for each test, so each test gets an empty database; main-thread
     * queries are allowed because every blocking call runs on the test thread.
     */
    private val db: SharkClientDatabase = Room.inMemoryDatabaseBuilder(
        RuntimeEnvironment.getApplication(), SharkClientDatabase::class.java
    ).allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    @Test
    fun databaseOpensThroughImplAndCustomerRoundTrips() {
        // Confirms the builder returns the generated implementation of the abstract database
        // class.
        assertTrue(db is SharkClientDatabase_Impl)
        val dao = db.customerDao()
        // blockingAwait makes the insert complete before the read that follows.
        dao.insertCustomer(CustomerRoom.createEmpty().copy(id = "c1", phone = "+380501234567", socketToken = "ws")).blockingAwait()
        assertEquals("+380501234567", dao.findCustomer("c1").blockingGet().phone)
        // andThen subscribes to setBonusSystemEnabled only after updateBalance completes; neither
        // call takes a customer id.
        dao.updateBalance(12.5).andThen(dao.setBonusSystemEnabled(true)).blockingAwait()
        val stored = dao.observeCustomer().blockingFirst()
        // The balance of 12.5 is read back through the bonusBalanceRoom field of the stored row.
        assertEquals(12.5, stored.bonusBalanceRoom?.balanceAvailable)
        assertTrue(stored.isBonusSystemEnabled)
        dao.deleteCustomer().blockingAwait()
        // Once the row is gone, getCustomer emits EmptyResultSetException instead of a value.
        dao.getCustomer().test().assertError(EmptyResultSetException::class.java)
    }

    @Test
    fun orderIsSavedUpdatedAndCleared() {
        // A dynamic proxy implements EnvironmentDataStore by answering every method with an empty
        // list, whatever its return type.
        val environment = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(EnvironmentDataStore::class.java)) { _, _, _ ->
            emptyList<Any>()
        } as EnvironmentDataStore
        val store = LocalOrderDataStore(db.orderDao(), environment,
            RuntimeEnvironment.getApplication().getSharedPreferences("t", 0))
        val start = Place("Main st 1", "", LocationModel(50.45, 30.52), "2", "1", "", "Kyiv", "geoservice", "")
        // Id "o1", one destination, status NEW, car class "econom" and flow "ride"; the updates
        // below change the price, route and class fields.
        val order = Order("o1", start, listOf(Place("Park 5", "", LocationModel(50.4, 30.6), "", "", "", "Kyiv", "geoservice", "")),
            Date(), Date(), Date(), Date(), Price(), Customer(), null, ArrayList(), OrderStatus.NEW, Date(), null,
            PaymentMethod(title = "Cash", isByDefault = true), "econom", "ride", false, Route(), false, "", -1,
            Date(), null, null, null, "", null, "", 0, false, null, false, false, false, 0L,
            DeliverySettings(), 0, null, null, null, null)
        store.saveDomainOrder(order, false).blockingAwait()

        val dao = db.orderDao()
        // Of these values the assertions read 120.0 as price, 20.0 as cusChangeCost and "calc-1"
        // as calculateId; the three values of 100.0 are not checked.
        dao.updateOrderPrice("o1", 120.0, 100.0, 100.0, 20.0, "calc-1").blockingAwait()
        dao.updateOrderRoute("o1", "encoded", 5.3, 11.0).blockingAwait()
        // "comfort" replaces "econom" as carClassId and "cargo" replaces "ride" as
        // orderFlowCategory.
        dao.updateCarClass("o1", "comfort", "cargo").blockingAwait()
        dao.updatePortersCount("o1", 2).blockingAwait()
        // loadOrders yields a single order here, with the start place and destinations saved by
        // the store.
        val saved = dao.loadOrders().blockingGet()
        assertEquals(listOf("Main st 1", "Park 5"), listOf(saved.sourceDestination?.address, saved.destinations[0].address))
        assertEquals(listOf(120.0, 20.0, 5.3, 11.0), listOf(saved.price, saved.cusChangeCost, saved.distance, saved.duration))
        assertEquals(listOf("calc-1", "encoded", "comfort", "cargo"), listOf(saved.calculateId, saved.routeString, saved.carClassId, saved.orderFlowCategory))
        assertEquals(2, saved.portersCount)
        // The status is derived from the saved row and is still NEW after the field updates.
        assertEquals(OrderStatus.NEW, store.resolveOrderStatus(saved))
        assertEquals(1, dao.getCount())
        // clearOrders takes the count from 1 to 0.
        store.clearOrders().blockingAwait()
        assertEquals(0, dao.getCount())
    }

    @Test
    fun favouritesZoneCountriesAndCataloguesRoundTrip() {
        val favourites = db.favoritePlaceDao()
        // The last argument is the type that deleteFavoritePlace works by.
        fun favourite(id: String, type: Int) = FavouritePlaceRoom(id, "Addr $id", LocationModelRoom(50.0, 30.0), "", "", "", "", "home", "", "", type)
        favourites.insertFavoritePlaces(listOf(favourite("f1", 1), favourite("f2", 3), favourite("f3", 3))).blockingAwait()
        // This removes f1, the only row of type 1, and leaves both rows of type 3; f2 then goes by
        // id, so only f3 is left.
        favourites.deleteFavoritePlace(1)
        favourites.deleteFavoritePlaceById("f2").blockingAwait()
        assertEquals(listOf("f3"), favourites.observeFavoritePlaces().blockingFirst().map { it.id })

        db.zoneDao().insertZone(ZoneRoom("z1", "+380", LocaleTranslationRoom("Київ", "Киев", "Kyiv"), false, "ua")).blockingAwait()
        // The translation is stored with the zone and read back through its English title, "Kyiv".
        assertEquals("Kyiv", db.zoneDao().getZones().blockingGet().zoneTranslations?.enTitle)
        val settings = ZoneSettingsRoom(true, true, false, true, false, 50.0, "uk", 10.0, 40.0, 80.0, arrayListOf("GOOGLE"),
            "google", "visicom", "google", "visicom", "google", "visicom", 500.0, 3, 4, 5, PopupTitlesSettingsRoom(true))
        db.zoneSettingsDao().insertZoneSettings(settings).blockingAwait()
        // Equality covers every field, including the list of geo tips and the nested popup
        // settings.
        assertEquals(settings, db.zoneSettingsDao().loadZoneSettings())

        db.countriesDao().insertCountries(listOf(CountryRoom("ua", "Ukraine", "", "+380", "ua", "uah",
            CurrencyRoom("uah", "", "₴", "UAH", "Hryvnia", "₴", 0), 1)))
        // The currency is stored with the country and looked up through the country id "ua".
        assertEquals("UAH", db.countriesDao().findCountry("ua").blockingGet().currencyObject?.currencyKey)

        db.carClassesDao().insertCarClasses(listOf(CarClassRoom("econom", "Econom", true, false, 1, "standard", "", "", "ride",
            false, 0, false, 0L, 1))).blockingAwait()
        assertEquals("Econom", db.carClassesDao().getCarClasses()[0].title)
        db.localeDataDao().insertLocaleData(listOf(LocaleDataRoom("v5_ok_en", "OK", "en"))).blockingAwait()
        // The text is fetched by its full key, "v5_ok_en", and is returned directly.
        assertEquals("OK", db.localeDataDao().getLocaleData("v5_ok_en"))
        db.promoDao().insertPromo(PromoRoom("p1", "Promo", 1, null, "ENABLED", "DISCOUNT", "", PromoDataRoom("CODE", Date(0), Date(1000),
            "ORDER", "ONCE", 10.0, null, ""))).blockingAwait()
        assertEquals("CODE", db.promoDao().getPromos().blockingGet().promoData.code)
        db.dynamicLinkDao().insertDynamicLink(com.fennovo.taxi.data.model.room.DynamicLinkRoom(true)).blockingAwait()
        assertTrue(db.dynamicLinkDao().getDynamicLink().blockingGet())
    }
}

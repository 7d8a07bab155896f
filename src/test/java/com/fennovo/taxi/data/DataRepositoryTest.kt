/*
 * Wires the real repositories and data stores to a MockWebServer and to an in-memory Room
 * database. The server answers from a map keyed by method and path and records each request in
 * arrival order. Retrofit is pointed at /api/v5/cus/ and uses Gson with the project's date
 * deserializer and RxErrorCallAdapterFactory, whose auth listener counts unauthorised replies. One
 * test follows the zone lookup, SMS code request, login, profile, push token and card page URL
 * through the stores. The other test turns the body's error code into an ApiException.
 */
package com.fennovo.taxi.data

import android.app.Application
import androidx.room.Room
import com.fennovo.taxi.data.datastore.countries.LocalCountriesDataStore
import com.fennovo.taxi.data.datastore.countries.RemoteCountriesDataStore
import com.fennovo.taxi.data.datastore.environment.LocalEnvironmentDataStore
import com.fennovo.taxi.data.datastore.environment.RemoteEnvironmentDataStore
import com.fennovo.taxi.data.datastore.environment.referenceinfo.LocalReferenceInfoDataStore
import com.fennovo.taxi.data.datastore.environment.referenceinfo.RemoteReferenceInfoDataStore
import com.fennovo.taxi.data.datastore.environment.version.RemoteAppVersionDataStore
import com.fennovo.taxi.data.datastore.environment.zone.LocalZoneDataStore
import com.fennovo.taxi.data.datastore.environment.zone.RemoteZoneDataStore
import com.fennovo.taxi.data.datastore.favourite.LocalFavouriteDataStore
import com.fennovo.taxi.data.datastore.login.LocalLoginDataStore
import com.fennovo.taxi.data.datastore.paymentcard.RemotePaymentCardDataStore
import com.fennovo.taxi.data.datastore.paymentcards.LocalPaymentCardsDataStore
import com.fennovo.taxi.data.datastore.push.PushDataStore
import com.fennovo.taxi.data.datastore.shortcut.LocalShortcutDataStore
import com.fennovo.taxi.data.datastore.user.LocalUserDataStore
import com.fennovo.taxi.data.datastore.user.RemoteUserDataStore
import com.fennovo.taxi.data.db.SharkClientDatabase
import com.fennovo.taxi.data.network.Backend
import com.fennovo.taxi.data.network.helpers.DateDeserializer
import com.fennovo.taxi.data.network.service.V5RetrofitService
import com.fennovo.taxi.data.network.socket.SocketService
import com.fennovo.taxi.data.repository.environment.AppVersionRepositoryImpl
import com.fennovo.taxi.data.repository.environment.EnvironmentRepositoryImpl
import com.fennovo.taxi.data.repository.profile.PaymentCardsRepositoryImpl
import com.fennovo.taxi.data.repository.profile.UserRepositoryImpl
import com.fennovo.taxi.data.utils.RxErrorCallAdapterFactory
import com.fennovo.taxi.domain.model.ApiException
import com.fennovo.taxi.domain.model.Version
import com.google.gson.GsonBuilder
import io.reactivex.Single
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.lang.reflect.Proxy
import java.util.Date

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataRepositoryTest {

    /** Answers by "METHOD path" from [replies]; every request is kept in [requests]. */
    private val replies = mutableMapOf<String, String>()
    /**
     * The order is relied on, since the login test reads bodies[1] and bodies[2] by index.
     */
    private val requests = mutableListOf<RecordedRequest>()
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                requests += request
                // request.path keeps any query string, so a key must match it exactly; a request
                // with no matching key gets a 404.
                val body = replies["${request.method} ${request.path}"] ?: return MockResponse().setResponseCode(404)
                return MockResponse().setBody(body)
            }
        }
        // The server is started here, before the v5 service below and the tests read its URL.
        start()
    }
    /**
     * Raised by the auth listener that the call adapter factory is given below.
     */
    private var authFailures = 0
    /**
     * The base URL ends in a slash, which Retrofit needs to resolve the service's relative paths
     * under /api/v5/cus/.
     */
    private val v5 = Retrofit.Builder().baseUrl(server.url("/api/v5/cus/"))
        .addConverterFactory(GsonConverterFactory.create(GsonBuilder().registerTypeAdapter(Date::class.java, DateDeserializer()).create()))
        .addCallAdapterFactory(RxErrorCallAdapterFactory.createDefault().apply { setAuthListener { authFailures++ } })
        .build().create(V5RetrofitService::class.java)
    private val context = RuntimeEnvironment.getApplication()
    private val prefs = context.getSharedPreferences("data-test", 0)
    private val db = Room.inMemoryDatabaseBuilder(context, SharkClientDatabase::class.java).allowMainThreadQueries().build()

    @After
    fun stop() {
        // The first test sets this system property, so it is cleared to keep it from reaching
        // later tests in the same JVM.
        System.clearProperty(Backend.PROPERTY)
        server.shutdown()
        db.close()
    }

    /**
     * Zone z1 in a success 0 reply; it is the answer to the zone search and is saved for the
     * profile request.
     */
    private val zone = """{"success":0,"result":{"id":"z1","country_id":"ua","z_phone_prefix":"+380","z_is_region_with_geo_problem":false,
        "zone_storage":{"zs_card_payment_en":true,"zs_cus_bon_sys_avail_create_o":true,"promocodes_settings":true,
        "switch_mnt_settings":{"cus_show_find_car_on_order_created":false},"zs_editing_points_active_order_en":true,
        "cus_allow_edit_cacheless_order":false,"zs_max_cus_increase_ord_cost":100.0,"zs_locale_for_client":"uk",
        "geo_calc_time_addit_percent":10.0,"zs_approximate_speed":40.0,"zs_approximate_speed_bt_city":80.0,"zs_geo_tips_arr":["google"],
        "zs_geo_map_main_sys":"google","zs_geo_map_fallback_sys":"visicom","zs_geo_building_routes_on_clients_main_sys":"google",
        "zs_geo_building_routes_on_clients_fallback_sys":"visicom","zs_geo_calc_time_on_way_clients_main_sys":"google",
        "zs_geo_calc_time_on_way_clients_fallback_sys":"visicom","maxSumPayment":500.0,"visicomRequestLimit":3,
        "googleRequestLimit":3,"yandexRequestLimit":3,"zs_cus_bon_sys_en":true}}}"""

    @Test
    fun loginKeepsZoneTokensAndProfileThenSendsPushTokenAndBuildsCardUrl() {
        // The backend setting points at the server root, which is where the card URL built at the
        // end is expected to be.
        System.setProperty(Backend.PROPERTY, server.url("/").toString())
        replies["GET /api/v5/cus/zones/search"] = zone
        replies["POST /api/v5/cus/login"] = """{"success":0,"result":{"id":"c1","ws_token":"ws1","auth_token":"a1"}}"""
        // The path carries c1 from the login reply and z1 from the zone search, so it matches only
        // if both were stored.
        replies["GET /api/v5/cus/profiles/c1/zones/z1"] = """{"success":0,"result":{"id":"c1","fname":"Olena","phone":"+380501234567",
            "email_signed_arr":[],"user_avatar":"","u_avatars":{},"cca":{},"is_show_debug_screen":false}}"""
        replies["PUT /api/v5/cus/customers/set_device_token"] = """{"success":0}"""

        val localZone = LocalZoneDataStore(db.zoneDao(), db.zoneSettingsDao())
        val environment = LocalEnvironmentDataStore(prefs, db.carClassesDao(), context)
        val localUser = LocalUserDataStore(prefs, context, db.customerDao())
        // getDeviceToken answers "push-token"; every other method of the proxy returns null.
        val push = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PushDataStore::class.java)) { _, method, _ ->
            if (method.name == "getDeviceToken") Single.just("push-token") else null
        } as PushDataStore
        val users = UserRepositoryImpl(RemoteUserDataStore(v5), localUser, environment, LocalLoginDataStore(),
            LocalShortcutDataStore(context), LocalFavouriteDataStore(db.favoritePlaceDao()),
            LocalPaymentCardsDataStore(db.operationIdDao()), localZone, SocketService(GsonBuilder().create(), v5), push, v5)
        val environments = EnvironmentRepositoryImpl(RemoteEnvironmentDataStore(v5), environment, RemoteCountriesDataStore(v5),
            LocalCountriesDataStore(prefs, db.countriesDao()), RemoteZoneDataStore(v5), localZone,
            LocalReferenceInfoDataStore(prefs), RemoteReferenceInfoDataStore(v5))

        // The zone found for the phone screen is kept, so the code screen can fetch the profile in it.
        environments.getNearestZone(null).blockingGet()
        assertEquals("z1", localZone.getSavedZone().blockingGet().id)
        // The formatted number is sent as auth_id "+380501234567", without a code, as the check on
        // bodies[1] expects.
        users.requestSmsCode("+38 (050) 123-45-67").blockingAwait()
        // The code goes out in the third request, the one after the zone search and the SMS
        // request, as sms_code "1234".
        users.login("1234").blockingAwait()

        // The login reply's auth_token, ws_token and id, namely a1, ws1 and c1, are each kept by
        // the local user store.
        assertEquals(listOf("a1", "ws1", "c1"), listOf(localUser.getAuthToken().blockingGet(), localUser.getSocketToken().blockingGet(), localUser.getUserId()))
        assertEquals("Olena", users.getUserProfile().blockingGet().firstName)
        // Paths are cut at '?' and each body is read once as UTF-8, so every request turns into
        // one comparable string.
        val bodies = requests.map { "${it.method} ${it.path?.substringBefore('?')} ${it.body.readUtf8()}" }
        assertEquals(true, bodies[1].contains("\"auth_id\":\"+380501234567\"") && !bodies[1].contains("sms_code"))
        assertEquals(true, bodies[2].contains("\"sms_code\":\"1234\""))
        // The push token is searched for in any request rather than at a fixed index.
        assertEquals(true, bodies.any { it.startsWith("PUT /api/v5/cus/customers/set_device_token") && it.contains("push-token") })

        // The card page is reached under the one backend setting, with the stored auth token.
        val cards = PaymentCardsRepositoryImpl(LocalPaymentCardsDataStore(db.operationIdDao()), LocalPaymentCardsDataStore(db.operationIdDao()),
            RemotePaymentCardDataStore(v5), localUser)
        // The request id r7 is placed in the path; the headers come back with the URL.
        val (url, headers) = cards.getWebViewUrl("r7").blockingGet()
        // The URL uses /api/v4 under the server root from the backend setting, not the v5 base of
        // Retrofit.
        assertEquals(server.url("/api/v4/cus/payment_card_requests/r7/process").toString(), url)
        // The auth token a1 stored at login is sent in the Auth-Token header.
        assertEquals("a1", headers["Auth-Token"])
    }

    @Test
    fun serverErrorCodesBecomeApiExceptionsAndUnauthorisedIsReported() {
        val versions = AppVersionRepositoryImpl(RemoteAppVersionDataStore(v5))
        // The reply is an HTTP success but carries code 401 in its body, which the call adapter
        // turns into an error.
        replies["GET /api/v5/cus/others/version_status"] = """{"success":401,"message":"Token expired"}"""
        // await waits for the error; the ApiException keeps code 401, and the auth listener has
        // run once.
        val error = versions.getAppVersion().test().await().errors()[0] as ApiException
        assertEquals(listOf(401, 1), listOf(error.code, authFailures))
        replies["GET /api/v5/cus/others/version_status"] = """{"success":0,"result":{"avc_st":"avc_legacy","avc_msg":"Update"}}"""
        // With code 0 the reply is parsed, and avc_legacy maps to LEGACY.
        assertEquals(Version.VersionStatus.LEGACY, versions.getAppVersion().blockingGet().status)
        // A successful reply does not call the auth listener, so the count stays at 1.
        assertEquals(1, authFailures)
    }
}

/*
 * Builds the v5, v4 and geocoding Retrofit services by hand from DomainModule, NetworkModule and
 * RoomModule, with Backend.PROPERTY pointed at a MockWebServer. One call through each service must
 * reach the server at its versioned path. The recorded headers show which interceptors each client
 * carries.
 */
package com.fennovo.taxi.client.di.module

import android.app.Application
import com.fennovo.taxi.data.network.Backend
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetworkModuleTest {

    private val server = MockWebServer()

    @Before
    fun setUp() {
        server.start()
        // Set before any module method runs, so the Retrofit base URL built in the test names this
        // server.
        System.setProperty(Backend.PROPERTY, server.url("/").toString())
    }

    @After
    fun tearDown() {
        // Cleared first so that no later test inherits this server's URL.
        System.clearProperty(Backend.PROPERTY)
        server.shutdown()
    }

    @Test
    fun retrofitServicesReachTheBackendTheSettingNames() {
        // The services are built from the module methods in the order DaggerAppComponent chains them.
        val context = RuntimeEnvironment.getApplication()
        val domain = DomainModule()
        val network = NetworkModule()
        val preferences = domain.provideSecurePreferences(context)
        val userStore = domain.provideLocalUserDataStore(preferences, context, RoomModule().provideCustomerDao(context))
        val builder = network.provideRetrofitBuilder(network.provideGson(), domain.provideLocalLoginDataStore(), context)
        val header = network.provideHeaderInterceptor(preferences, userStore)
        val v5 = network.provideV5RetrofitService(
                network.provideV5EndpointRetrofit(builder, network.provideNoReplyOkHttpClient(header)))
        val v4 = network.provideV4RetrofitService(
                network.provideV4EndpointRetrofit(builder, network.provideOkHttpClient(header)))
        val geocoding = network.provideGeocodingRetrofitService(network.provideGeocodingEndpointRetrofit(builder,
                network.provideGeocodingOkHttpClient(network.provideGeocodingHeaderInterceptor(preferences),
                        network.provideGeocodingResponseInterceptor(preferences))))
        // One canned reply per call, served in queue order; the small JSON body is enough for each
        // blockingGet to return.
        repeat(3) { server.enqueue(MockResponse().setBody("""{"success":0}""")) }

        // blockingGet waits for each call in turn, so the server records the requests in this
        // order and each takeRequest below pairs with one call.
        v5.getCountries().blockingGet()
        v4.checkUserEmail().blockingGet()
        geocoding.getGeotokenStatus().blockingGet()

        val v5Request = server.takeRequest()
        assertEquals("/api/v5/cus/countries", v5Request.path)
        assertEquals("android", v5Request.getHeader("appos"))
        assertEquals("/api/v4/cus/email/popup/check", server.takeRequest().path)
        val geocodingRequest = server.takeRequest()
        assertEquals("/geo/tokens/status", geocodingRequest.path)
        // getHeader gives null for a header that is absent, so this asserts that the geocoding
        // header interceptor sends Geo-Token, empty in this fresh setup.
        assertEquals("", geocodingRequest.getHeader("Geo-Token"))
    }
}

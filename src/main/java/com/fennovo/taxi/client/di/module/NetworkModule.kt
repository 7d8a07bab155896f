/*
 * Builds the networking graph from the bottom up. One Gson with date and location adapters feeds
 * one shared Retrofit.Builder, whose call adapter turns an auth failure into a logout. The OkHttp
 * clients add header and error interceptors, and each endpoint Retrofit combines the builder, a
 * base URL of root plus its path, and its own client. Services and stores are then created from
 * those Retrofit objects. Every binding here is a singleton, so each component gets one of each,
 * and the root is read when an endpoint is first built.
 */
package com.fennovo.taxi.client.di.module

import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.fennovo.taxi.client.di.qualifier.EndpointQualifierGeocoding
import com.fennovo.taxi.client.di.qualifier.EndpointQualifierV4
import com.fennovo.taxi.client.di.qualifier.EndpointQualifierV5
import com.fennovo.taxi.client.pushmessages.PushClient
import com.fennovo.taxi.data.datastore.environment.EnvironmentDataStore
import com.fennovo.taxi.data.datastore.environment.RemoteEnvironmentDataStore
import com.fennovo.taxi.data.datastore.geotoken.GeoTokenDataStore
import com.fennovo.taxi.data.datastore.login.LoginDataStore
import com.fennovo.taxi.data.datastore.messages.ChatMessagesDataStore
import com.fennovo.taxi.data.datastore.push.PushDataStore
import com.fennovo.taxi.data.datastore.user.UserDataStore
import com.fennovo.taxi.data.mobileservices.messaging.PushMessagesHelper
import com.fennovo.taxi.data.network.Backend
import com.fennovo.taxi.data.network.helpers.DateDeserializer
import com.fennovo.taxi.data.network.helpers.DateSerializer
import com.fennovo.taxi.data.network.helpers.LocationDeserializer
import com.fennovo.taxi.data.network.helpers.LocationSerializer
import com.fennovo.taxi.data.network.interceptor.GeocodingHeaderInterceptor
import com.fennovo.taxi.data.network.interceptor.GeocodingResponseInterceptor
import com.fennovo.taxi.data.network.interceptor.HeaderInterceptor
import com.fennovo.taxi.data.network.interceptor.RemoteErrorInterceptor
import com.fennovo.taxi.data.network.service.GeocodingRetrofitService
import com.fennovo.taxi.data.network.service.V4RetrofitService
import com.fennovo.taxi.data.network.service.V5RetrofitService
import com.fennovo.taxi.data.network.socket.SocketService
import com.fennovo.taxi.data.utils.RxErrorCallAdapterFactory
import com.fennovo.taxi.domain.model.LocationModel

import dagger.Module
import dagger.Provides

import java.util.Date

import javax.inject.Singleton

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Network dependency injection module: Gson, the OkHttp clients, the Retrofit endpoints and
 * services, the socket and the push store. Every endpoint lies under the one backend root of
 * [Backend] (the system property taxi.backend.url, a URL ending in "/"); without it the app talks
 * to [DEFAULT_ROOT].
 */
@Module
class NetworkModule {

    /**
     * Date and LocationModel each get a serializer and a deserializer registered separately, so
     * both directions are customised for those types.
     */
    @Provides @Singleton
    fun provideGson(): Gson = GsonBuilder()
            .registerTypeAdapter(Date::class.java, DateSerializer())
            .registerTypeAdapter(Date::class.java, DateDeserializer())
            .registerTypeAdapter(LocationModel::class.java, LocationSerializer())
            .registerTypeAdapter(LocationModel::class.java, LocationDeserializer())
            .create()

    /**
     * A 401 answer from any endpoint built on this builder marks the user as logged out.
     */
    @Provides @Singleton
    fun provideRetrofitBuilder(gson: Gson, loginDataStore: LoginDataStore, context: Context): Retrofit.Builder {
        // The auth listener captures the LoginDataStore singleton and only flips its logged-in
        // flag.
        val callAdapterFactory = RxErrorCallAdapterFactory.createDefault()
        callAdapterFactory.setContext(context)
        callAdapterFactory.setAuthListener { loginDataStore.setLoggedIn(false) }
        // This builder is one mutable singleton shared by all three endpoints. Each endpoint sets
        // both baseUrl and client before build, and any converter or call adapter factory added to
        // it would reach every endpoint built afterwards.
        return Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(callAdapterFactory)
    }

    @Provides @Singleton
    fun provideHeaderInterceptor(sharedPreferences: SharedPreferences, localUserDataStore: UserDataStore): HeaderInterceptor =
            HeaderInterceptor(sharedPreferences, localUserDataStore)

    /**
     * OkHttp runs application interceptors in the order they are added, so HeaderInterceptor sees
     * the outgoing request before RemoteErrorInterceptor and sees the response after it. This
     * unqualified client serves V4.
     */
    @Provides @Singleton
    fun provideOkHttpClient(headerInterceptor: HeaderInterceptor): OkHttpClient = OkHttpClient.Builder()
            .addInterceptor(headerInterceptor)
            .addInterceptor(RemoteErrorInterceptor())
            .build()

    /**
     * The V5 client does not retry a request after a failed connection, so no call reaches the
     * server twice.
     */
    @Provides @Singleton @EndpointQualifierV5
    fun provideNoReplyOkHttpClient(headerInterceptor: HeaderInterceptor): OkHttpClient = OkHttpClient.Builder()
            .addInterceptor(headerInterceptor)
            .addInterceptor(RemoteErrorInterceptor())
            .retryOnConnectionFailure(false)
            .build()

    /**
     * Retrofit requires a base URL ending in "/", which holds because both the root and each path
     * end in one; a root R gives R followed by api/v5/cus/.
     */
    @Provides @Singleton @EndpointQualifierV5
    fun provideV5EndpointRetrofit(builder: Retrofit.Builder, @EndpointQualifierV5 client: OkHttpClient): Retrofit =
            builder.baseUrl(root + V5_PATH).client(client).build()

    /**
     * V4 takes the unqualified client, which keeps OkHttp's default retry on connection failure,
     * unlike V5.
     */
    @Provides @Singleton @EndpointQualifierV4
    fun provideV4EndpointRetrofit(builder: Retrofit.Builder, client: OkHttpClient): Retrofit =
            builder.baseUrl(root + V4_PATH).client(client).build()

    @Provides @Singleton
    fun provideV5RetrofitService(@EndpointQualifierV5 retrofit: Retrofit): V5RetrofitService =
            retrofit.create(V5RetrofitService::class.java)

    @Provides @Singleton
    fun provideV4RetrofitService(@EndpointQualifierV4 retrofit: Retrofit): V4RetrofitService =
            retrofit.create(V4RetrofitService::class.java)

    @Provides @Singleton
    fun provideGeocodingHeaderInterceptor(sharedPreferences: SharedPreferences): GeocodingHeaderInterceptor =
            GeocodingHeaderInterceptor(sharedPreferences)

    @Provides @Singleton
    fun provideGeocodingResponseInterceptor(sharedPreferences: SharedPreferences): GeocodingResponseInterceptor =
            GeocodingResponseInterceptor(sharedPreferences)

    /**
     * The geocoding client has neither HeaderInterceptor nor RemoteErrorInterceptor. It relies on
     * its own header and response interceptors, both built from the same SharedPreferences.
     */
    @Provides @Singleton @EndpointQualifierGeocoding
    fun provideGeocodingOkHttpClient(headerInterceptor: GeocodingHeaderInterceptor,
                                     responseInterceptor: GeocodingResponseInterceptor): OkHttpClient =
            OkHttpClient.Builder()
                    .addInterceptor(headerInterceptor)
                    .addInterceptor(responseInterceptor)
                    .build()

    /**
     * This endpoint is built on the same shared builder, so the auth listener set up above also
     * applies to geocoding calls.
     */
    @Provides @Singleton @EndpointQualifierGeocoding
    fun provideGeocodingEndpointRetrofit(builder: Retrofit.Builder, @EndpointQualifierGeocoding client: OkHttpClient): Retrofit =
            builder.baseUrl(root + GEOCODING_PATH).client(client).build()

    @Provides @Singleton
    fun provideGeocodingRetrofitService(@EndpointQualifierGeocoding retrofit: Retrofit): GeocodingRetrofitService =
            retrofit.create(GeocodingRetrofitService::class.java)

    /**
     * The socket receives the V5 service, whose Retrofit runs on the no-retry client.
     */
    @Provides @Singleton
    fun provideSocketService(gson: Gson, v5RetrofitService: V5RetrofitService): SocketService =
            SocketService(gson, v5RetrofitService)

    @Provides @Singleton
    fun provideRemoteEnvironmentDataStore(v5RetrofitService: V5RetrofitService): EnvironmentDataStore =
            RemoteEnvironmentDataStore(v5RetrofitService)

    /**
     * Bound under DataModule.PushDataReceivedLocal, so only injection points with that qualifier
     * get this PushClient.
     */
    @Provides @Singleton @DataModule.PushDataReceivedLocal
    fun providePushDataStore(context: Context, chatMessagesDataStore: ChatMessagesDataStore,
                             geoTokenDataStore: GeoTokenDataStore, pushMessagesHelper: PushMessagesHelper): PushDataStore =
            PushClient(context, chatMessagesDataStore, geoTokenDataStore, pushMessagesHelper)

    companion object {
        const val DEFAULT_ROOT = "https://rides.example/"
        private const val V5_PATH = "api/v5/cus/"
        private const val V4_PATH = "api/v4/cus/"
        private const val GEOCODING_PATH = "geo/"

        // This is a getter, not a stored value, so Backend.root is read on each access. A value
        // set before the first endpoint is built takes effect, while endpoints already built as
        // singletons keep their URL.
        private val root: String
            get() = Backend.root ?: DEFAULT_ROOT
    }
}

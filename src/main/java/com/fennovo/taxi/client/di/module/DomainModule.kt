/*
 * Builds the app's Dagger object graph for data stores, repositories and platform helpers. Each
 * provider method constructs one implementation from its injected dependencies and binds it to an
 * interface or concrete type. Qualifier annotations from DataModule tell apart bindings that share
 * a type, such as a local and a remote ZoneDataStore, and consumers must request the same
 * qualifier to get a given implementation. Data stores sit on Room-style DAOs, SharedPreferences,
 * the Android Context or a Retrofit service, and repositories combine those stores. Dagger
 * resolves the providers in dependency order, so no provider calls another directly.
 */
package com.fennovo.taxi.client.di.module

import android.content.Context
import android.content.SharedPreferences
import android.content.res.AssetManager
import android.net.ConnectivityManager

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.securepreferences.SecurePreferences
import com.fennovo.taxi.client.TaxiApplication
import com.fennovo.taxi.client.analytics.AnalyticsApp
import com.fennovo.taxi.client.auth.LocalSmsReceiver
import com.fennovo.taxi.client.crashreporting.CrashlyticsApp
import com.fennovo.taxi.client.deeplinking.AppDeepLinkingHelper
import com.fennovo.taxi.client.location.AppLocationHelper
import com.fennovo.taxi.client.maps.AppMapContainer
import com.fennovo.taxi.client.maps.AppMapHelper
import com.fennovo.taxi.client.messaging.AppPushMessagesHelper
import com.fennovo.taxi.client.ui.custom.MapContainer
import com.fennovo.taxi.client.utils.ReleaseLogTree
import com.fennovo.taxi.data.datastore.android.AndroidSystemSettingsDataStore
import com.fennovo.taxi.data.datastore.android.SystemSettingsDataStore
import com.fennovo.taxi.data.datastore.chat.ChatDataStore
import com.fennovo.taxi.data.datastore.chat.RemoteChatDataStore
import com.fennovo.taxi.data.datastore.countries.CountriesDataStore
import com.fennovo.taxi.data.datastore.countries.LocalCountriesDataStore
import com.fennovo.taxi.data.datastore.countries.RemoteCountriesDataStore
import com.fennovo.taxi.data.datastore.destinations.EditDestinationsDataStore
import com.fennovo.taxi.data.datastore.destinations.LocalDestinationsDataStore
import com.fennovo.taxi.data.datastore.devicetoken.DeviceTokenDataStore
import com.fennovo.taxi.data.datastore.devicetoken.RemoteDeviceTokenDataStore
import com.fennovo.taxi.data.datastore.driver.DriverDataStore
import com.fennovo.taxi.data.datastore.driver.LocalDriverDataStore
import com.fennovo.taxi.data.datastore.driver.RemoteDriverDataStore
import com.fennovo.taxi.data.datastore.dynamiclink.DynamicLinkDataStore
import com.fennovo.taxi.data.datastore.dynamiclink.LocalDynamicLinkDataStore
import com.fennovo.taxi.data.datastore.environment.EnvironmentDataStore
import com.fennovo.taxi.data.datastore.environment.LocalEnvironmentDataStore
import com.fennovo.taxi.data.datastore.environment.language.LanguageDataStore
import com.fennovo.taxi.data.datastore.environment.language.LocalLanguageDataStore
import com.fennovo.taxi.data.datastore.environment.localization.LocalLocalizationDataStore
import com.fennovo.taxi.data.datastore.environment.localization.LocalizationDataStore
import com.fennovo.taxi.data.datastore.environment.localization.RemoteLocalizationDataStore
import com.fennovo.taxi.data.datastore.environment.referenceinfo.LocalReferenceInfoDataStore
import com.fennovo.taxi.data.datastore.environment.referenceinfo.ReferenceInfoDataStore
import com.fennovo.taxi.data.datastore.environment.referenceinfo.RemoteReferenceInfoDataStore
import com.fennovo.taxi.data.datastore.environment.supportphone.LocalSupportPhoneDataStore
import com.fennovo.taxi.data.datastore.environment.supportphone.SupportPhoneDataStore
import com.fennovo.taxi.data.datastore.environment.zone.LocalZoneDataStore
import com.fennovo.taxi.data.datastore.environment.zone.RemoteZoneDataStore
import com.fennovo.taxi.data.datastore.environment.zone.ZoneDataStore
import com.fennovo.taxi.data.datastore.favourite.FavouriteDataStore
import com.fennovo.taxi.data.datastore.favourite.LocalFavouriteDataStore
import com.fennovo.taxi.data.datastore.favourite.RemoteFavouriteDataStore
import com.fennovo.taxi.data.datastore.geotoken.GeoTokenDataStore
import com.fennovo.taxi.data.datastore.geotoken.LocalGeoTokenDataStore
import com.fennovo.taxi.data.datastore.geotoken.RemoteGeoTokenDataStore
import com.fennovo.taxi.data.datastore.location.LocalLocationDataStore
import com.fennovo.taxi.data.datastore.location.LocationDataStore
import com.fennovo.taxi.data.datastore.location.ReactiveLocationDataStore
import com.fennovo.taxi.data.datastore.location.RemoteLocationDataStore
import com.fennovo.taxi.data.datastore.login.LocalLoginDataStore
import com.fennovo.taxi.data.datastore.login.LoginDataStore
import com.fennovo.taxi.data.datastore.media.LocalMediaDataStore
import com.fennovo.taxi.data.datastore.media.MediaDataStore
import com.fennovo.taxi.data.datastore.messages.CacheChatMessagesDataStore
import com.fennovo.taxi.data.datastore.messages.ChatMessagesDataStore
import com.fennovo.taxi.data.datastore.order.LocalOrderDataStore
import com.fennovo.taxi.data.datastore.order.RemoteOrderDataStore
import com.fennovo.taxi.data.datastore.orderhistory.RemoteOrderHistoryDataStore
import com.fennovo.taxi.data.datastore.paymentcard.PaymentCardDataStore
import com.fennovo.taxi.data.datastore.paymentcard.RemotePaymentCardDataStore
import com.fennovo.taxi.data.datastore.paymentcards.LocalPaymentCardsDataStore
import com.fennovo.taxi.data.datastore.paymentcards.PaymentCardsDataStore
import com.fennovo.taxi.data.datastore.paymentcards.RemotePaymentCardsDataStore
import com.fennovo.taxi.data.datastore.placesProviders.MapPlacesProviderDataStore
import com.fennovo.taxi.data.datastore.placesProviders.PlacesProviderDataStore
import com.fennovo.taxi.data.datastore.placesProviders.TipsPlacesProviderDataStore
import com.fennovo.taxi.data.datastore.promocodes.LocalPromoCodesDataStore
import com.fennovo.taxi.data.datastore.promocodes.PromoCodesDataStore
import com.fennovo.taxi.data.datastore.promocodes.RemotePromoCodesDataStore
import com.fennovo.taxi.data.datastore.push.PushDataStore
import com.fennovo.taxi.data.datastore.routetime.LocalRouteTimeDataStore
import com.fennovo.taxi.data.datastore.routetime.RouteTimeDataStore
import com.fennovo.taxi.data.datastore.shortcut.LocalShortcutDataStore
import com.fennovo.taxi.data.datastore.shortcut.ShortcutDataStore
import com.fennovo.taxi.data.datastore.supportChat.LocalSupportChatDataStore
import com.fennovo.taxi.data.datastore.supportChat.RemoteSupportBufferDataStore
import com.fennovo.taxi.data.datastore.supportChat.RemoteSupportChatDataStore
import com.fennovo.taxi.data.datastore.user.LocalUserDataStore
import com.fennovo.taxi.data.datastore.user.RemoteUserDataStore
import com.fennovo.taxi.data.datastore.user.UserDataStore
import com.fennovo.taxi.data.db.dao.CarClassesDao
import com.fennovo.taxi.data.db.dao.CountriesDao
import com.fennovo.taxi.data.db.dao.CustomerDao
import com.fennovo.taxi.data.db.dao.DynamicLinkDao
import com.fennovo.taxi.data.db.dao.FavoritePlaceDao
import com.fennovo.taxi.data.db.dao.LocaleDataDao
import com.fennovo.taxi.data.db.dao.OperationIdDao
import com.fennovo.taxi.data.db.dao.OrderDao
import com.fennovo.taxi.data.db.dao.PhoneDao
import com.fennovo.taxi.data.db.dao.PromoDao
import com.fennovo.taxi.data.db.dao.ZoneDao
import com.fennovo.taxi.data.db.dao.ZoneSettingsDao
import com.fennovo.taxi.data.mobileservices.analytics.AnalyticsEvents
import com.fennovo.taxi.data.mobileservices.auth.SmsReceiver
import com.fennovo.taxi.data.mobileservices.crashreporting.CrashReporting
import com.fennovo.taxi.data.mobileservices.deeplinking.DeepLinkingHelper
import com.fennovo.taxi.data.mobileservices.location.LocationHelper
import com.fennovo.taxi.data.mobileservices.messaging.PushMessagesHelper
import com.fennovo.taxi.data.network.service.GeocodingRetrofitService
import com.fennovo.taxi.data.network.service.V4RetrofitService
import com.fennovo.taxi.data.network.service.V5RetrofitService
import com.fennovo.taxi.data.network.socket.SocketService
import com.fennovo.taxi.data.repository.common.DebugRepositoryImpl
import com.fennovo.taxi.data.repository.common.DeviceTokenRepositoryImpl
import com.fennovo.taxi.data.repository.common.GeoTokenRepositoryImpl
import com.fennovo.taxi.data.repository.common.MessagesRepositoryImpl
import com.fennovo.taxi.data.repository.common.SystemSettingsRepositoryImpl
import com.fennovo.taxi.data.repository.environment.DynamicLinkRepositoryImpl
import com.fennovo.taxi.data.repository.profile.SupportChatRepositoryImp
import com.fennovo.taxi.domain.model.util.MapHelper
import com.fennovo.taxi.domain.repository.common.DebugRepository
import com.fennovo.taxi.domain.repository.common.DeviceTokenRepository
import com.fennovo.taxi.domain.repository.common.GeoTokenRepository
import com.fennovo.taxi.domain.repository.common.MessagesRepository
import com.fennovo.taxi.domain.repository.common.SystemSettingsRepository
import com.fennovo.taxi.domain.repository.environment.DynamicLinkRepository
import com.fennovo.taxi.domain.repository.profile.SupportChatRepository

import okhttp3.OkHttpClient

import dagger.Module
import dagger.Provides
import dagger.Reusable
import javax.inject.Provider
import javax.inject.Singleton

/**
 * Common domain dependency injection module
 */
@Module
@Suppress("TooManyFunctions")
class DomainModule {

    @Provides @Reusable @DataModule.ZoneDataLocal
    fun provideLocalZoneDataStore(zoneDao: ZoneDao, zoneSettingsDao: ZoneSettingsDao): ZoneDataStore =
            LocalZoneDataStore(zoneDao, zoneSettingsDao)

    /**
     * The EnvironmentDataStore parameter has no qualifier, so Dagger resolves it by type alone, as
     * a different key from the EnvironmentDataLocal binding. The provider returns the concrete
     * LocalOrderDataStore type, and consumers such as the messages repository request it by that
     * type plus the OrderDataLocal qualifier.
     */
    @Provides @Reusable @DataModule.OrderDataLocal
    fun provideLocalOrderDataStore(orderDao: OrderDao,
                                   localEnvironmentDataStore: EnvironmentDataStore,
                                   sharedPreferences: SharedPreferences): LocalOrderDataStore =
            LocalOrderDataStore(orderDao, localEnvironmentDataStore, sharedPreferences)

    /**
     * Returns the concrete RemoteOrderDataStore rather than an interface, so injection points must
     * ask for that exact type with OrderDataRemote.
     */
    @Provides @Reusable @DataModule.OrderDataRemote
    fun provideRemoteOrderDataStore(v5RetrofitService: V5RetrofitService): RemoteOrderDataStore =
            RemoteOrderDataStore(v5RetrofitService)

    /**
     * Order history is only bound in a remote variant here, backed by the V5 Retrofit service like
     * most remote stores in this module.
     */
    @Provides @Reusable @DataModule.OrderHistoryDataRemote
    fun provideRemoteOrderHistoryDataStore(v5RetrofitService: V5RetrofitService): RemoteOrderHistoryDataStore =
            RemoteOrderHistoryDataStore(v5RetrofitService)

    /**
     * The remote driver store is the only remote store in this module that receives both the V4
     * and the V5 Retrofit services.
     */
    @Provides @Reusable @DataModule.DriverDataRemote
    fun provideRemoteDriverDataStore(v4RetrofitService: V4RetrofitService, v5RetrofitService: V5RetrofitService): DriverDataStore =
            RemoteDriverDataStore(v4RetrofitService, v5RetrofitService)

    /**
     * Takes no dependencies, so every instance Dagger creates is built the same way from nothing.
     */
    @Provides @Reusable @DataModule.DriverDataLocal
    fun provideLocalDriverDataStore(): DriverDataStore = LocalDriverDataStore()

    /**
     * Local location data lives in SharedPreferences. It is distinct from the
     * ReactiveLocationDataStore binding further down, which also produces a LocationDataStore.
     */
    @Provides @Reusable @DataModule.LocationDataLocal
    fun provideLocalLocationDataStore(sharedPreferences: SharedPreferences): LocationDataStore =
            LocalLocationDataStore(sharedPreferences)

    @Provides @Reusable @DataModule.LocationDataRemote
    fun provideRemoteLocationDataStore(v5RetrofitService: V5RetrofitService): LocationDataStore =
            RemoteLocationDataStore(v5RetrofitService)

    @Provides @Reusable @DataModule.LoginDataLocal
    fun provideLocalLoginDataStore(): LoginDataStore =
            LocalLoginDataStore()

    /**
     * The local user store reads from three sources: preferences, the Context and the customer
     * DAO.
     */
    @Provides @Reusable @DataModule.UserDataLocal
    fun provideLocalUserDataStore(sharedPreferences: SharedPreferences, context: Context,
                             customerDao: CustomerDao): UserDataStore =
            LocalUserDataStore(sharedPreferences, context, customerDao)

    @Provides @Reusable @DataModule.UserDataRemote
    fun provideRemoteUserDataStore(v5RetrofitService: V5RetrofitService): UserDataStore =
            RemoteUserDataStore(v5RetrofitService)

    @Provides @Reusable @DataModule.DeviceTokenDataRemote
    fun provideRemoteDeviceTokenDataStore(v5RetrofitService: V5RetrofitService): DeviceTokenDataStore =
            RemoteDeviceTokenDataStore(v5RetrofitService)

    /**
     * Route time data is bound only locally and needs no injected dependencies.
     */
    @Provides @Reusable @DataModule.RouteTimeDataLocal
    fun provideLocalRouteTimeDataStore(): RouteTimeDataStore =
            LocalRouteTimeDataStore()

    /**
     * The local environment store combines preferences, the car-classes DAO and the Context. The
     * release log tree and the debug repository below request it through EnvironmentDataLocal.
     */
    @Provides @Reusable @DataModule.EnvironmentDataLocal
    fun provideLocalEnvironmentDataStore(sharedPreferences: SharedPreferences,
                                         carClassesDao: CarClassesDao, context: Context): EnvironmentDataStore =
            LocalEnvironmentDataStore(sharedPreferences, carClassesDao, context)

    /**
     * The local and remote country stores share the CountriesDataStore type, so only their
     * qualifiers separate them.
     */
    @Provides @Reusable @DataModule.CountryDataLocal
    fun provideLocalCountriesDataStore(sharedPreferences: SharedPreferences, countriesDao: CountriesDao): CountriesDataStore =
            LocalCountriesDataStore(sharedPreferences, countriesDao)

    @Provides @Reusable @DataModule.CountryDataRemote
    fun provideRemoteCountriesDataStore(v5RetrofitService: V5RetrofitService): CountriesDataStore =
            RemoteCountriesDataStore(v5RetrofitService)

    /**
     * Reference info follows the same local/remote pairing: preferences on the local side and the
     * V5 service on the remote side.
     */
    @Provides @Reusable @DataModule.ReferenceInfoDataLocal
    fun provideLocalReferenceInfoDataStore(sharedPreferences: SharedPreferences): ReferenceInfoDataStore =
            LocalReferenceInfoDataStore(sharedPreferences)

    @Provides @Reusable @DataModule.ReferenceInfoDataRemote
    fun provideRemoteReferenceInfoDataStore(v5RetrofitService: V5RetrofitService): ReferenceInfoDataStore =
            RemoteReferenceInfoDataStore(v5RetrofitService)

    /**
     * Local favourites are backed by the favourite-place DAO.
     */
    @Provides @Reusable @DataModule.FavouriteDataLocal
    fun provideLocalFavouriteDataStore(favoritePlaceDao: FavoritePlaceDao): FavouriteDataStore =
            LocalFavouriteDataStore(favoritePlaceDao)

    @Provides @Reusable @DataModule.FavouriteDataRemote
    fun provideRemoteFavouriteDataStore(v5RetrofitService: V5RetrofitService): FavouriteDataStore =
            RemoteFavouriteDataStore(v5RetrofitService)

    /**
     * Language selection is bound only as a local, preferences-backed store.
     */
    @Provides @Reusable @DataModule.LanguageDataLocal
    fun provideLocalLanguageDataStore(sharedPreferences: SharedPreferences): LanguageDataStore =
            LocalLanguageDataStore(sharedPreferences)

    @Provides @Reusable @DataModule.ChatDataRemote
    fun provideRemoteChatDataStore(v5RetrofitService: V5RetrofitService): ChatDataStore =
            RemoteChatDataStore(v5RetrofitService)

    @Provides @Reusable @DataModule.PromoCodesDataLocal
    fun provideLocalPromoCodesDataStore(promoDao: PromoDao): PromoCodesDataStore =
            LocalPromoCodesDataStore(promoDao)

    @Provides @Reusable @DataModule.PromoCodesDataRemote
    fun provideRemotePromoCodesDataStore(v5RetrofitService: V5RetrofitService): PromoCodesDataStore =
            RemotePromoCodesDataStore(v5RetrofitService)

    /**
     * Chat messages are cached in SharedPreferences under the CacheChatMessagesDataLocal
     * qualifier, which the messages repository requests by name.
     */
    @Provides @Reusable @DataModule.CacheChatMessagesDataLocal
    fun provideCacheChatMessagesDataStore(sharedPreferences: SharedPreferences): ChatMessagesDataStore =
            CacheChatMessagesDataStore(sharedPreferences)

    /**
     * The local localization store reads from three sources: the locale DAO, the app's
     * AssetManager and preferences. The AssetManager parameter carries no qualifier.
     */
    @Provides @Reusable @DataModule.LocalizationDataLocal
    fun provideLocalLocalizationDataStore(localeDataDao: LocaleDataDao,
                                          assetManager: AssetManager, sharedPreferences: SharedPreferences): LocalizationDataStore =
            LocalLocalizationDataStore(localeDataDao, assetManager, sharedPreferences)

    @Provides @Reusable @DataModule.LocalizationDataRemote
    fun provideRemoteLocaleationDataStore(v5RetrofitService: V5RetrofitService): LocalizationDataStore =
            RemoteLocalizationDataStore(v5RetrofitService)

    /**
     * Exposes the Context's asset manager as a binding qualified with DataModule.AssetManager.
     * Only injection points with that qualifier receive it through this method.
     */
    @Provides @Reusable @DataModule.AssetManager
    fun provideAssetManager(context: Context): AssetManager = context.assets

    /**
     * Shortcut data needs only the Context.
     */
    @Provides @Reusable @DataModule.ShortcutDataLocal
    fun provideLocalShortcutDataStore(context: Context): ShortcutDataStore =
            LocalShortcutDataStore(context)

    /**
     * Binds the concrete LocalSupportChatDataStore type, which both the messages repository and
     * the support chat repository request with SupportChatDataLocal.
     */
    @Provides @Reusable @DataModule.SupportChatDataLocal
    fun provideLocalChatDataStore(appContext: Context): LocalSupportChatDataStore =
            LocalSupportChatDataStore(appContext)

    /**
     * The parameter is declared as V5RetrofitService, so Dagger supplies the V5 service whatever
     * the parameter is called.
     */
    @Provides @Reusable @DataModule.SupportChatDataRemote
    fun provideRemoteSupportChatDataStore(v4RetrofitService: V5RetrofitService): RemoteSupportChatDataStore =
            RemoteSupportChatDataStore(v4RetrofitService)

    /**
     * Destination data is read through the same OrderDao type that the local order store uses.
     */
    @Provides @Reusable @DataModule.DestinationsDataLocal
    fun provideLocalDestinationsDataStore(orderDao: OrderDao): LocalDestinationsDataStore =
            LocalDestinationsDataStore(orderDao)

    @Provides @Reusable @DataModule.SupportPhoneDataLocal
    fun provideLocalSupportPhoneDataStore(phoneDao: PhoneDao): SupportPhoneDataStore =
            LocalSupportPhoneDataStore(phoneDao)

    /**
     * Asks for the concrete LocalZoneDataStore type without a qualifier, which is a different
     * Dagger key from the ZoneDataLocal-qualified ZoneDataStore provided at the top of the module.
     */
    @Provides @Reusable @DataModule.PlacesProviderTipsDataLocal
    fun provideTipsPlacesProviderDataStore(localZoneDataStore: LocalZoneDataStore): PlacesProviderDataStore =
            TipsPlacesProviderDataStore(localZoneDataStore)

    /**
     * Shares the same LocalZoneDataStore dependency as the tips provider. Only the
     * PlacesProviderMapDataLocal qualifier separates the two PlacesProviderDataStore bindings.
     */
    @Provides @Reusable @DataModule.PlacesProviderMapDataLocal
    fun provideMapPlacesProviderDataStore(localZoneDataStore: LocalZoneDataStore): PlacesProviderDataStore =
            MapPlacesProviderDataStore(localZoneDataStore)

    /**
     * The remote counterpart to the local zone store. Both are injected together into the messages
     * repository.
     */
    @Provides @Reusable @DataModule.ZoneDataRemote
    fun provideRemoteZoneDataStore(v5RetrofitService: V5RetrofitService): ZoneDataStore =
            RemoteZoneDataStore(v5RetrofitService)

    @Provides @Reusable @DataModule.DynamicLinkDataLocal
    fun provideLocalDynamicLinkDataStore(dynamicLinkDao: DynamicLinkDao): DynamicLinkDataStore =
            LocalDynamicLinkDataStore(dynamicLinkDao)

    /**
     * The dynamic-link repository receives the local dynamic-link store explicitly by qualifier.
     * Injecting it without DynamicLinkDataLocal would not match the binding above.
     */
    @Provides @Reusable
    fun provideDynamicLinkRepository(@DataModule.DynamicLinkDataLocal dynamicLinkDataStore: DynamicLinkDataStore):
            DynamicLinkRepository  = DynamicLinkRepositoryImpl(dynamicLinkDataStore)

    @Provides @Reusable @DataModule.GeoTokenDataLocal
    fun provideLocalGeoTokenDataStore(sharedPreferences: SharedPreferences): GeoTokenDataStore =
            LocalGeoTokenDataStore(sharedPreferences)

    /**
     * The remote geo-token store talks to two backends: the main V5 API and the separate geocoding
     * Retrofit service.
     */
    @Provides @Reusable @DataModule.GeoTokenDataRemote
    fun provideRemoteGeoTokenDataStore(v5RetrofitService: V5RetrofitService, geocodingRetrofitService: GeocodingRetrofitService):
            GeoTokenDataStore = RemoteGeoTokenDataStore(v5RetrofitService, geocodingRetrofitService)

    /**
     * The local payment-cards store is built on OperationIdDao, passed in under the parameter name
     * used here.
     */
    @Provides @Reusable @DataModule.PaymentCardsLocal
    fun provideLocalPaymentCardsDataStore(orderIdDao: OperationIdDao): PaymentCardsDataStore =
            LocalPaymentCardsDataStore(orderIdDao)

    @Provides @Reusable @DataModule.PaymentCardsRemote
    fun provideRemotePaymentCardsDataStore(v5RetrofitService: V5RetrofitService): PaymentCardsDataStore =
            RemotePaymentCardsDataStore(v5RetrofitService)

    /**
     * PaymentCardDataStore (singular) and PaymentCardsDataStore (plural) are separate types with
     * separate qualifiers, so each needs its own binding.
     */
    @Provides @Reusable @DataModule.PaymentCardRemote
    fun provideRemotePaymentCardDataStore(v5RetrofitService: V5RetrofitService): PaymentCardDataStore =
            RemotePaymentCardDataStore(v5RetrofitService)

    /**
     * Binds the concrete LocalMediaDataStore under MediaDataLocal, a separate key from the
     * unqualified MediaDataStore binding below. The two keys produce independent instances.
     */
    @Provides @Reusable @DataModule.MediaDataLocal
    fun provideLocalMediaDataStore(appContext: Context): LocalMediaDataStore =
        LocalMediaDataStore(appContext)

    /**
     * Binds the unqualified MediaDataStore interface to a fresh LocalMediaDataStore, for consumers
     * that inject by interface alone.
     */
    @Provides @Reusable
    fun provideMediaDataStore(context: Context): MediaDataStore = LocalMediaDataStore(context)

    /**
     * Looks up the connectivity service from the Context and casts it to ConnectivityManager. If
     * the lookup returns null, the non-null cast throws when this binding is first resolved. The
     * Context is also passed through to the settings store.
     */
    @Provides @Reusable
    fun provideSystemSettingsDataStore(appContext: Context): SystemSettingsDataStore =
        AndroidSystemSettingsDataStore(appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager,
                appContext)

    /**
     * App service providers
     */

    @Provides
    fun provideCrashReporting(): CrashReporting = CrashlyticsApp()

    /**
     * Unscoped, like the other app service providers here, so every injection point gets a new
     * AnalyticsApp. Its UserDataStore and ZoneDataStore parameters carry no qualifiers and are
     * resolved by type alone.
     */
    @Provides
    fun provideAnalyticsEvents(context: Context, localUserDataStore: UserDataStore,
                               localZoneDataStore: ZoneDataStore): AnalyticsEvents =
            AnalyticsApp(context, localUserDataStore, localZoneDataStore)

    /**
     * Each injection gets a new AppLocationHelper built from the Context.
     * ReactiveLocationDataStore is also built from a LocationHelper.
     */
    @Provides
    fun provideAppLocationHelper(context: Context): LocationHelper = AppLocationHelper(context)

    /**
     * Push-message handling is bound to the app implementation, and a new instance is created per
     * injection.
     */
    @Provides
    fun provideAppPushMessagesHelper(context: Context): PushMessagesHelper = AppPushMessagesHelper(context)

    @Provides
    fun provideDeepLinkingHelper(): DeepLinkingHelper = AppDeepLinkingHelper()

    /**
     * The MapHelper bound here is shared by type with the messages repository and the reactive
     * location store, but each of them gets its own new instance because the binding is unscoped.
     */
    @Provides
    fun provideAppMapHelper(): MapHelper = AppMapHelper()

    /**
     * Depends on the concrete AnalyticsApp type rather than the AnalyticsEvents interface bound
     * above, so it resolves through a different key.
     */
    @Provides
    fun provideAppMapContainer(context: Context, analyticsApp: AnalyticsApp): MapContainer = AppMapContainer(context, analyticsApp)

    /**
     * The SMS receiver is bound to a local implementation built from the Context, with a new
     * instance per injection.
     */
    @Provides
    fun provideSmsReceiver(context: Context): SmsReceiver = LocalSmsReceiver(context)

    /**
     * General data providers
     */

    @Provides @Reusable
    fun provideDeviceTokenRepository(deviceTokenDataStore: DeviceTokenDataStore, pushDataStore: PushDataStore): DeviceTokenRepository =
            DeviceTokenRepositoryImpl(deviceTokenDataStore, pushDataStore)

    /**
     * Wraps the connectivity-backed system settings store in its repository.
     */
    @Provides @Reusable
    fun provideSystemSettingsRepository(systemSettingsDataStore: SystemSettingsDataStore): SystemSettingsRepository =
        SystemSettingsRepositoryImpl(systemSettingsDataStore)

    /**
     * The geo-token repository receives both variants and chooses between local and remote data
     * inside GeoTokenRepositoryImpl.
     */
    @Provides @Reusable
    fun provideGeoTokenRepository(@DataModule.GeoTokenDataLocal localGeoTokenDataStore: GeoTokenDataStore,
                                  @DataModule.GeoTokenDataRemote remoteGeoTokenDataStore: GeoTokenDataStore):
            GeoTokenRepository = GeoTokenRepositoryImpl(localGeoTokenDataStore, remoteGeoTokenDataStore)

    /**
     * Gathers nearly every qualified store plus the socket and geocoding services into one
     * repository. Constructor arguments are positional, so their order must match
     * MessagesRepositoryImpl's parameter list. Reordering this call compiles whenever the swapped
     * arguments share a type, such as the local and remote zone or geo-token stores.
     */
    @Provides @Reusable
    fun provideMessagesRepository(mapHelper: MapHelper,
                                  @DataModule.UserDataLocal localUserDataStore: UserDataStore,
                                  @DataModule.UserDataRemote remoteUserDataStore: UserDataStore,
                                  @DataModule.LoginDataLocal localLoginDataStore: LoginDataStore,
                                  @DataModule.ChatDataRemote chatDataStore: ChatDataStore,
                                  @DataModule.CacheChatMessagesDataLocal cacheChatMessagesDataStore: ChatMessagesDataStore,
                                  @DataModule.OrderDataRemote remoteOrderDataStore: RemoteOrderDataStore,
                                  @DataModule.OrderDataLocal localOrderDataStore: LocalOrderDataStore,
                                  socketService: SocketService,
                                  @DataModule.PushDataReceivedLocal pushDataStore: PushDataStore,
                                  @DataModule.RouteTimeDataLocal routeTimeDataStore: RouteTimeDataStore,
                                  @DataModule.SupportChatDataRemote remoteSupportChatDataStore: RemoteSupportChatDataStore,
                                  @DataModule.SupportChatDataLocal localSupportChatDataStore: LocalSupportChatDataStore,
                                  geocodingRetrofitService: GeocodingRetrofitService,
                                  @DataModule.ZoneDataLocal localZoneDataStore: ZoneDataStore,
                                  @DataModule.ZoneDataRemote remoteZoneDataStore: ZoneDataStore,
                                  @DataModule.GeoTokenDataLocal localGeoTokenDataStore: GeoTokenDataStore,
                                  @DataModule.GeoTokenDataRemote remoteGeoTokenDataStore: GeoTokenDataStore):
            MessagesRepository = MessagesRepositoryImpl(mapHelper, localUserDataStore, remoteUserDataStore, localLoginDataStore,
            chatDataStore, cacheChatMessagesDataStore, remoteOrderDataStore, localOrderDataStore, socketService,
            pushDataStore, routeTimeDataStore, remoteSupportChatDataStore, localSupportChatDataStore, remoteSupportChatDataStore,
            geocodingRetrofitService, localZoneDataStore, remoteZoneDataStore, localGeoTokenDataStore, remoteGeoTokenDataStore)

    /**
     * Provides an encrypted SharedPreferences under the CachedSharedPreferences qualifier. Only
     * injection points annotated with the same qualifier receive this instance; the providers
     * above request plain SharedPreferences.
     */
    @Provides @Reusable
    @CachedSharedPreferences
    fun provideSecurePreferences(context: Context): SharedPreferences = SecurePreferences(context)

    /**
     * Builds a LocationDataStore that combines the Context, the map helper and the location
     * helper, alongside the LocationDataLocal and LocationDataRemote bindings of the same type.
     */
    @Provides @Reusable
    @CachedSharedPreferences
    fun provideLocationDataStore(context: Context, mapHelper: MapHelper, locationHelper: LocationHelper):
            LocationDataStore = ReactiveLocationDataStore(context, mapHelper, locationHelper)

    /**
     * The support chat repository takes the local and remote support chat stores by qualifier and
     * the upload buffer store by type.
     */
    @Provides @Reusable
    fun provideSupportChatRepository(@DataModule.SupportChatDataLocal localChatDataStore: LocalSupportChatDataStore,
                                     @DataModule.SupportChatDataRemote remoteChatDataStore: RemoteSupportChatDataStore,
                                     remoteSupportBufferDataStore: RemoteSupportBufferDataStore):
            SupportChatRepository =
        SupportChatRepositoryImp(localChatDataStore, remoteChatDataStore, remoteSupportBufferDataStore)

    /**
     * Unscoped, so each injection builds a new ReleaseLogTree over the local environment store.
     */
    @Provides
    fun provideReleaseLogTree(@DataModule.EnvironmentDataLocal localEnvironmentDataStore: EnvironmentDataStore):
            ReleaseLogTree = ReleaseLogTree(localEnvironmentDataStore)

    /**
     * The debug repository shares the socket service and the received-push store with the messages
     * repository through the same binding keys.
     */
    @Provides @Reusable
    fun provideRemoteDebugRepositoryImp(@DataModule.EnvironmentDataLocal environmentDataStore: EnvironmentDataStore,
                                        socketService: SocketService,
                                        @DataModule.PushDataReceivedLocal pushDataStore: PushDataStore): DebugRepository =
            DebugRepositoryImpl(environmentDataStore, socketService, pushDataStore)

    @Provides @Reusable
    fun provideEditDestinationsDataStore(): EditDestinationsDataStore = EditDestinationsDataStore()

    /**
     * Needs the application object, the Context and the shared OkHttpClient. This is the buffer
     * store injected into the support chat repository above.
     */
    @Provides @Reusable
    fun provideRemoteSupportBufferDataStore(application: TaxiApplication, appContext: Context, okHttpClient: OkHttpClient): RemoteSupportBufferDataStore =
            RemoteSupportBufferDataStore(application, appContext, okHttpClient)

    @Provides @Singleton
    fun provideViewModelFactory(providers: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>): ViewModelProvider.Factory =
            ViewModelFactory(providers)

}

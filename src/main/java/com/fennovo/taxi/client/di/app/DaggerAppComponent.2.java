package com.fennovo.taxi.client.di.app;

import com.fennovo.taxi.client.TaxiApplication;
import com.fennovo.taxi.client.di.module.DomainModule;
import com.fennovo.taxi.client.di.module.DomainModule_ProvideAndroidSystemSettingsDataStoreFactory;
import com.fennovo.taxi.client.di.module.DomainModule_ProvideAssetsManagerFactory;
import com.fennovo.taxi.client.di.module.DomainModule_ProvideChatMessagesDataStoreFactory;
import com.fennovo.taxi.client.di.module.DomainModule_ProvideDebugRepositoryFactory;
import com.fennovo.taxi.client.di.module.DomainModule_ProvideDeepLinkingHelperFactory;
import com.fennovo.taxi.client.di.module.DomainModule_ProvideDeviceTokenRepositoryFactory;
import com.fennovo.taxi.client.di.module.DomainModule_ProvideDynamicLinkRepositoryFactory;
import com.fennovo.taxi.client.di.module.DomainModule_ProvideEditDestinationsDataStoreFactory;
import com.fennovo.taxi.client.di.module.DomainModule_ProvideGeoTokenRepositoryFactory;
import com.fennovo.taxi.client.di.module.DomainModule_ProvideLocalCountriesDataStoreFactory;
import com.fennovo.taxi.client.di.module.DomainModule_ProvideLocalDestinationsDataStoreFactory;
import com.fennovo.taxi.client.di.module.DomainModule_ProvideLocalDriverDataStoreFactory;
import com.fennovo.taxi.client.di.module.DomainModule_ProvideLocalDynamicLinkDataStoreFactory;
import com.fennovo.taxi.client.di.module.DomainModule_ProvideLocalEnvironmentDataStoreFactory;
import com.fennovo.taxi.client.di.module.DomainModule_ProvideLocalFavouriteDataStoreFactory;
import com.fennovo.taxi.client.di.module.DomainModule_ProvideLocalGeotokenDataStoreFactory;
import com.fennovo.taxi.client.di.module.DomainModule_ProvideLocalLanguageDataStoreFactory;
import com.fennovo.taxi.client.di.module.DomainModule_ProvideLocalLocalLocationDataStoreFactory;
import com.fennovo.taxi.client.di.module.DomainModule_ProvideLocalLocalizationDataStoreFactory;
import com.fennovo.taxi.client.di.module.DomainModule_ProvideLocalLoginDataStoreFactory;
import com.fennovo.taxi.client.di.module.DomainModule_ProvideLocalOrderDataStoreFactory;
import com.fennovo.taxi.client.di.module.DomainModule_ProvideLocalPaymentsDataStoreFactory;
import com.fennovo.taxi.client.di.module.DomainModule_ProvideLocalReferenceInfoDataStoreFactory;
import com.fennovo.taxi.client.di.module.DomainModule_ProvideLocalRouteTimeDataStoreFactory;
import com.fennovo.taxi.client.di.module.DomainModule_ProvideLocalShortcutsDataStoreFactory;
import com.fennovo.taxi.client.di.module.DomainModule_ProvideLocalSupportChatDataStoreFactory;
import com.fennovo.taxi.client.di.module.DomainModule_ProvideLocalUserDataStoreFactory;
import com.fennovo.taxi.client.di.module.DomainModule_ProvideLocalZoneDataStoreFactory;
import com.fennovo.taxi.client.di.module.DomainModule_ProvideLocationHelperFactory;
import com.fennovo.taxi.client.di.module.DomainModule_ProvideMapHelperFactory;
import com.fennovo.taxi.client.di.module.DomainModule_ProvideMessagesRepositoryFactory;
import com.fennovo.taxi.client.di.module.DomainModule_ProvidePushMessagesHelperFactory;
import com.fennovo.taxi.client.di.module.DomainModule_ProvideReactiveLocalLocationDataStoreFactory;
import com.fennovo.taxi.client.di.module.DomainModule_ProvideReleaseLogTreeFactory;
import com.fennovo.taxi.client.di.module.DomainModule_ProvideRemoteChatDataStoreFactory;
import com.fennovo.taxi.client.di.module.DomainModule_ProvideRemoteCountriesDataStoreFactory;
import com.fennovo.taxi.client.di.module.DomainModule_ProvideRemoteDeviceTokenDataStoreFactory;
import com.fennovo.taxi.client.di.module.DomainModule_ProvideRemoteFavouriteDataStoreFactory;
import com.fennovo.taxi.client.di.module.DomainModule_ProvideRemoteGeotokenDataStoreFactory;
import com.fennovo.taxi.client.di.module.DomainModule_ProvideRemoteLocalLocationDataStoreFactory;
import com.fennovo.taxi.client.di.module.DomainModule_ProvideRemoteLocalizationDataStoreFactory;
import com.fennovo.taxi.client.di.module.DomainModule_ProvideRemoteOrderDataStoreFactory;
import com.fennovo.taxi.client.di.module.DomainModule_ProvideRemoteOrderHistoryDataStoreFactory;
import com.fennovo.taxi.client.di.module.DomainModule_ProvideRemotePaymentDataStoreFactory;
import com.fennovo.taxi.client.di.module.DomainModule_ProvideRemotePaymentsDataStoreFactory;
import com.fennovo.taxi.client.di.module.DomainModule_ProvideRemoteReferenceInfoDataStoreFactory;
import com.fennovo.taxi.client.di.module.DomainModule_ProvideRemoteSupportChatDataStoreFactory;
import com.fennovo.taxi.client.di.module.DomainModule_ProvideRemoteUserDataStoreFactory;
import com.fennovo.taxi.client.di.module.DomainModule_ProvideRemoteZoneDataStoreFactory;
import com.fennovo.taxi.client.di.module.DomainModule_ProvideSharedPreferencesFactory;
import com.fennovo.taxi.client.di.module.DomainModule_ProvideSystemSettingsRepositoryFactory;
import com.fennovo.taxi.client.di.module.ExecutionThreadsModule;
import com.fennovo.taxi.client.di.module.ExecutionThreadsModule_ProvideUiExecutionThreadFactory;
import com.fennovo.taxi.client.di.module.ExecutionThreadsModule_ProvideWorkExecutionThreadFactory;
import com.fennovo.taxi.client.di.module.NetworkModule;
import com.fennovo.taxi.client.di.module.NetworkModule_ProvideGeocodingEndpointRetrofitFactory;
import com.fennovo.taxi.client.di.module.NetworkModule_ProvideGeocodingHeaderInterceptorFactory;
import com.fennovo.taxi.client.di.module.NetworkModule_ProvideGeocodingOkHttpClientFactory;
import com.fennovo.taxi.client.di.module.NetworkModule_ProvideGeocodingResponseInterceptorFactory;
import com.fennovo.taxi.client.di.module.NetworkModule_ProvideGeocodingRetrofitServiceFactory;
import com.fennovo.taxi.client.di.module.NetworkModule_ProvideGsonFactory;
import com.fennovo.taxi.client.di.module.NetworkModule_ProvideHeaderInterceptorFactory;
import com.fennovo.taxi.client.di.module.NetworkModule_ProvideNoReplyOkHttpClientFactory;
import com.fennovo.taxi.client.di.module.NetworkModule_ProvidePushDataStoreFactory;
import com.fennovo.taxi.client.di.module.NetworkModule_ProvideRemoteEnvironmentDataStoreFactory;
import com.fennovo.taxi.client.di.module.NetworkModule_ProvideRetrofitBuilderFactory;
import com.fennovo.taxi.client.di.module.NetworkModule_ProvideSocketServiceFactory;
import com.fennovo.taxi.client.di.module.NetworkModule_ProvideV5EndpointRetrofitFactory;
import com.fennovo.taxi.client.di.module.NetworkModule_ProvideV5RetrofitServiceFactory;
import com.fennovo.taxi.client.di.module.RoomModule;
import com.fennovo.taxi.client.di.module.RoomModule_ProvideCarClassesDaoFactory;
import com.fennovo.taxi.client.di.module.RoomModule_ProvideCountriesDaoFactory;
import com.fennovo.taxi.client.di.module.RoomModule_ProvideDynamicLinkDaoFactory;
import com.fennovo.taxi.client.di.module.RoomModule_ProvideFavoritePlaceDaoFactory;
import com.fennovo.taxi.client.di.module.RoomModule_ProvideLocaleDataDaoFactory;
import com.fennovo.taxi.client.di.module.RoomModule_ProvideOperationIdDaoFactory;
import com.fennovo.taxi.client.di.module.RoomModule_ProvideOrderDaoFactory;
import com.fennovo.taxi.client.di.module.RoomModule_ProvideUserDaoFactory;
import com.fennovo.taxi.client.di.module.RoomModule_ProvideZoneDaoFactory;
import com.fennovo.taxi.client.di.module.RoomModule_ProvideZoneSettingsDaoFactory;
import com.fennovo.taxi.client.di.service.FirebaseMessagingServiceComponent;
import com.fennovo.taxi.client.ui.debug.DebugActivityComponent;
import com.fennovo.taxi.client.ui.main.MainActivityComponent;
import com.fennovo.taxi.client.ui.main.addresssuggestion.di.AddressSuggestionActivityComponent;
import com.fennovo.taxi.client.ui.main.auth.di.AuthActivityComponent;
import com.fennovo.taxi.client.ui.main.order.chatwithdriver.di.ChatWithDriverActivityComponent;
import com.fennovo.taxi.client.ui.main.order.delivery.di.DeliverySettingsActivityComponent;
import com.fennovo.taxi.client.ui.main.porch.PorchActivityComponent;
import com.fennovo.taxi.client.ui.main.profile.di.ProfileActivityComponent;
import com.fennovo.taxi.client.ui.main.searchplace.di.SearchPlaceActivityComponent;
import com.fennovo.taxi.client.ui.main.searchwhere.SearchWhereActivityComponent;
import com.fennovo.taxi.client.ui.splash.di.SplashActivityComponent;
import com.fennovo.taxi.client.ui.user.bonus.BonusActivityComponent;
import com.fennovo.taxi.client.ui.user.favourites.FavouritePlacesActivityComponent;
import com.fennovo.taxi.client.ui.user.favourites.select.SelectPlaceActivityComponent;
import com.fennovo.taxi.client.ui.user.help.IdeaActivityComponent;
import com.fennovo.taxi.client.ui.user.history.OrderHistoryActivityComponent;
import com.fennovo.taxi.client.ui.user.news.NewsActivityComponent;
import com.fennovo.taxi.client.ui.user.payment_cards.PaymentCardsActivityComponent;
import com.fennovo.taxi.client.ui.user.promocodes.PromoActivityComponent;
import com.fennovo.taxi.client.ui.user.support.ChatSupportActivityComponent;
import com.fennovo.taxi.client.ui.user.tariffs.TariffActivityComponent;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * This is the root component: it holds one Provider per binding, and initialize assigns each of
 * them once. The fields are raw Provider, so get() returns Object and callers cast to the bound
 * type.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * Every Provider field stays null until initialize assigns it. Calling get() on one before that
   * throws NullPointerException.
   */
  private Provider provideLocalEnvironmentDataStoreProvider;

  private Provider provideCountriesDaoProvider;

  private Provider provideReleaseLogTreeProvider;

  private Provider provideLocalCountriesDataStoreProvider;

  private Provider provideWorkExecutionThreadProvider;

  private Provider provideLocalReferenceInfoDataStoreProvider;

  private Provider provideUiExecutionThreadProvider;

  private Provider provideRemoteReferenceInfoDataStoreProvider;

  private Provider provideMapHelperProvider;

  private Provider provideDynamicLinkDaoProvider;

  private Provider provideUserDaoProvider;

  private Provider provideLocalDynamicLinkDataStoreProvider;

  private Provider provideLocalUserDataStoreProvider;

  private Provider provideDynamicLinkRepositoryProvider;

  private Provider provideGsonProvider;

  private Provider provideDeepLinkingHelperProvider;

  private Provider provideLocalLoginDataStoreProvider;

  private Provider provideRemoteOrderHistoryDataStoreProvider;

  private Provider provideRetrofitBuilderProvider;

  private Provider provideLocalShortcutsDataStoreProvider;

  private Provider provideHeaderInterceptorProvider;

  private Provider provideFavoritePlaceDaoProvider;

  private Provider provideNoReplyOkHttpClientProvider;

  private Provider provideLocalFavouriteDataStoreProvider;

  private Provider provideV5EndpointRetrofitProvider;

  private Provider provideOperationIdDaoProvider;

  private Provider provideV5RetrofitServiceProvider;

  private Provider provideLocalPaymentsDataStoreProvider;

  private Provider provideRemoteUserDataStoreProvider;

  private Provider provideEditDestinationsDataStoreProvider;

  private Provider provideRemoteChatDataStoreProvider;

  private Provider provideLocalDriverDataStoreProvider;

  private Provider provideChatMessagesDataStoreProvider;

  private Provider provideRemotePaymentDataStoreProvider;

  private Provider provideRemoteOrderDataStoreProvider;

  private Provider provideGeoTokenRepositoryProvider;

  private Provider provideOrderDaoProvider;

  private Provider provideRemoteDeviceTokenDataStoreProvider;

  private Provider provideLocalOrderDataStoreProvider;

  private Provider provideDeviceTokenRepositoryProvider;

  private Provider provideSocketServiceProvider;

  private Provider provideLocalDestinationsDataStoreProvider;

  private Provider provideLocalGeotokenDataStoreProvider;

  private Provider provideRemotePaymentsDataStoreProvider;

  private Provider providePushMessagesHelperProvider;

  private Provider provideRemoteFavouriteDataStoreProvider;

  private Provider providePushDataStoreProvider;

  private Provider provideLocalRouteTimeDataStoreProvider;

  private Provider provideRemoteSupportChatDataStoreProvider;

  private Provider provideLocalSupportChatDataStoreProvider;

  private Provider splashActivityComponentBuilderProvider;

  private Provider provideGeocodingHeaderInterceptorProvider;

  private Provider tariffActivityComponentBuilderProvider;

  private Provider provideGeocodingResponseInterceptorProvider;

  private Provider orderHistoryActivityComponentBuilderProvider;

  private Provider provideGeocodingOkHttpClientProvider;

  private Provider ideaActivityComponentBuilderProvider;

  private Provider provideGeocodingEndpointRetrofitProvider;

  private Provider porchActivityComponentBuilderProvider;

  private Provider provideGeocodingRetrofitServiceProvider;

  private Provider bonusActivityComponentBuilderProvider;

  private Provider provideZoneDaoProvider;

  private Provider mainActivityComponentBuilderProvider;

  private Provider provideZoneSettingsDaoProvider;

  private Provider chatWithDriverActivityComponentBuilderProvider;

  private Provider provideLocalZoneDataStoreProvider;

  private Provider deliverySettingsActivityComponentBuilderProvider;

  private Provider provideRemoteZoneDataStoreProvider;

  private Provider favouritePlacesActivityComponentBuilderProvider;

  private Provider provideRemoteGeotokenDataStoreProvider;

  private Provider selectPlaceActivityComponentBuilderProvider;

  private Provider provideMessagesRepositoryProvider;

  private Provider addressSuggestionActivityComponentBuilderProvider;

  private Provider provideDebugRepositoryProvider;

  private Provider newsActivityComponentBuilderProvider;

  private Provider provideAndroidSystemSettingsDataStoreProvider;

  private Provider debugActivityComponentBuilderProvider;

  private Provider provideSystemSettingsRepositoryProvider;

  private Provider paymentCardsActivityComponentBuilderProvider;

  private Provider provideRemoteLocalizationDataStoreProvider;

  private Provider chatSupportActivityComponentBuilderProvider;

  private Provider provideLocaleDataDaoProvider;

  private Provider authActivityComponentBuilderProvider;

  private Provider provideAssetsManagerProvider;

  private Provider profileActivityComponentBuilderProvider;

  private Provider provideLocalLocalizationDataStoreProvider;

  private Provider searchPlaceActivityComponentBuilderProvider;

  private Provider provideLocalLanguageDataStoreProvider;

  private Provider searchWhereActivityComponentBuilderProvider;

  private Provider provideLocalLocalLocationDataStoreProvider;

  private Provider promoActivityComponentBuilderProvider;

  private Provider provideLocationHelperProvider;

  private Provider firebaseMessagingServiceComponentBuilderProvider;

  private Provider provideReactiveLocalLocationDataStoreProvider;

  private Provider provideContextProvider;

  private Provider provideRemoteLocalLocationDataStoreProvider;

  private Provider provideSharedPreferencesProvider;

  private Provider provideRemoteEnvironmentDataStoreProvider;

  private Provider provideCarClassesDaoProvider;

  private Provider provideRemoteCountriesDataStoreProvider;

  private final DomainModule domainModule;

  /** Creates the subcomponent builder providers and the app-wide scoped providers. */
  private void initialize(
      DomainModule domainModuleParam,
      AppModule appModule,
      RoomModule roomModule,
      ExecutionThreadsModule executionThreadsModule,
      NetworkModule networkModule,
      TaxiApplication application) {
    // The builder providers are plain anonymous Providers, not wrapped in DoubleCheck, so every
    // get() returns a new builder and no two callers share one. They read no other field, so their
    // position ahead of the scoped providers carries no ordering rule.
    this.splashActivityComponentBuilderProvider =
        new Provider<SplashActivityComponent.Builder>() {
          @Override
          public SplashActivityComponent.Builder get() {
            return new SplashActivityComponentBuilder();
          }
        };
    this.tariffActivityComponentBuilderProvider =
        new Provider<TariffActivityComponent.Builder>() {
          @Override
          public TariffActivityComponent.Builder get() {
            return new TariffActivityComponentBuilder();
          }
        };
    this.orderHistoryActivityComponentBuilderProvider =
        new Provider<OrderHistoryActivityComponent.Builder>() {
          @Override
          public OrderHistoryActivityComponent.Builder get() {
            return new OrderHistoryActivityComponentBuilder();
          }
        };
    this.ideaActivityComponentBuilderProvider =
        new Provider<IdeaActivityComponent.Builder>() {
          @Override
          public IdeaActivityComponent.Builder get() {
            return new IdeaActivityComponentBuilder();
          }
        };
    this.porchActivityComponentBuilderProvider =
        new Provider<PorchActivityComponent.Builder>() {
          @Override
          public PorchActivityComponent.Builder get() {
            return new PorchActivityComponentBuilder();
          }
        };
    this.bonusActivityComponentBuilderProvider =
        new Provider<BonusActivityComponent.Builder>() {
          @Override
          public BonusActivityComponent.Builder get() {
            return new BonusActivityComponentBuilder();
          }
        };
    this.mainActivityComponentBuilderProvider =
        new Provider<MainActivityComponent.Builder>() {
          @Override
          public MainActivityComponent.Builder get() {
            return new MainActivityComponentBuilder();
          }
        };
    this.chatWithDriverActivityComponentBuilderProvider =
        new Provider<ChatWithDriverActivityComponent.Builder>() {
          @Override
          public ChatWithDriverActivityComponent.Builder get() {
            return new ChatWithDriverActivityComponentBuilder();
          }
        };
    this.deliverySettingsActivityComponentBuilderProvider =
        new Provider<DeliverySettingsActivityComponent.Builder>() {
          @Override
          public DeliverySettingsActivityComponent.Builder get() {
            return new DeliverySettingsActivityComponentBuilder();
          }
        };
    this.favouritePlacesActivityComponentBuilderProvider =
        new Provider<FavouritePlacesActivityComponent.Builder>() {
          @Override
          public FavouritePlacesActivityComponent.Builder get() {
            return new FavouritePlacesActivityComponentBuilder();
          }
        };
    this.selectPlaceActivityComponentBuilderProvider =
        new Provider<SelectPlaceActivityComponent.Builder>() {
          @Override
          public SelectPlaceActivityComponent.Builder get() {
            return new SelectPlaceActivityComponentBuilder();
          }
        };
    this.addressSuggestionActivityComponentBuilderProvider =
        new Provider<AddressSuggestionActivityComponent.Builder>() {
          @Override
          public AddressSuggestionActivityComponent.Builder get() {
            return new AddressSuggestionActivityComponentBuilder();
          }
        };
    this.newsActivityComponentBuilderProvider =
        new Provider<NewsActivityComponent.Builder>() {
          @Override
          public NewsActivityComponent.Builder get() {
            return new NewsActivityComponentBuilder();
          }
        };
    this.debugActivityComponentBuilderProvider =
        new Provider<DebugActivityComponent.Builder>() {
          @Override
          public DebugActivityComponent.Builder get() {
            return new DebugActivityComponentBuilder();
          }
        };
    this.paymentCardsActivityComponentBuilderProvider =
        new Provider<PaymentCardsActivityComponent.Builder>() {
          @Override
          public PaymentCardsActivityComponent.Builder get() {
            return new PaymentCardsActivityComponentBuilder();
          }
        };
    this.chatSupportActivityComponentBuilderProvider =
        new Provider<ChatSupportActivityComponent.Builder>() {
          @Override
          public ChatSupportActivityComponent.Builder get() {
            return new ChatSupportActivityComponentBuilder();
          }
        };
    this.authActivityComponentBuilderProvider =
        new Provider<AuthActivityComponent.Builder>() {
          @Override
          public AuthActivityComponent.Builder get() {
            return new AuthActivityComponentBuilder();
          }
        };
    this.profileActivityComponentBuilderProvider =
        new Provider<ProfileActivityComponent.Builder>() {
          @Override
          public ProfileActivityComponent.Builder get() {
            return new ProfileActivityComponentBuilder();
          }
        };
    this.searchPlaceActivityComponentBuilderProvider =
        new Provider<SearchPlaceActivityComponent.Builder>() {
          @Override
          public SearchPlaceActivityComponent.Builder get() {
            return new SearchPlaceActivityComponentBuilder();
          }
        };
    this.searchWhereActivityComponentBuilderProvider =
        new Provider<SearchWhereActivityComponent.Builder>() {
          @Override
          public SearchWhereActivityComponent.Builder get() {
            return new SearchWhereActivityComponentBuilder();
          }
        };
    this.promoActivityComponentBuilderProvider =
        new Provider<PromoActivityComponent.Builder>() {
          @Override
          public PromoActivityComponent.Builder get() {
            return new PromoActivityComponentBuilder();
          }
        };
    this.firebaseMessagingServiceComponentBuilderProvider =
        new Provider<FirebaseMessagingServiceComponent.Builder>() {
          @Override
          public FirebaseMessagingServiceComponent.Builder get() {
            return new FirebaseMessagingServiceComponentBuilder();
          }
        };
    // The Context provider is assigned first among the scoped providers because nearly every
    // provider below takes it. Any factory created above this assignment would receive null in its
    // place. DoubleCheck makes each wrapped provider compute its value on the first get() and
    // return that same instance afterwards. It locks, so concurrent first calls still end up with
    // one instance.
    this.provideContextProvider =
        DoubleCheck.provider(
            AppModule_ProvideContext$sharkTaxiClient_gmsReleaseFactory.create(appModule));
    // One SharedPreferences instance goes to the environment, user, order, geotoken, localization,
    // language, location, countries, reference-info and chat-message stores and to all three
    // header or response interceptors. All of them therefore read and write the same preferences
    // object.
    this.provideSharedPreferencesProvider =
        DoubleCheck.provider(
            DomainModule_ProvideSharedPreferencesFactory.create(
                domainModuleParam, provideContextProvider));
    // Each Room DAO factory takes only the context provider. This DAO must precede the environment
    // store below, which takes it.
    this.provideCarClassesDaoProvider =
        DoubleCheck.provider(
            RoomModule_ProvideCarClassesDaoFactory.create(roomModule, provideContextProvider));
    // The environment store must be assigned before the release log tree, the local order store
    // and the debug repository, which all take this provider.
    this.provideLocalEnvironmentDataStoreProvider =
        DoubleCheck.provider(
            DomainModule_ProvideLocalEnvironmentDataStoreFactory.create(
                domainModuleParam,
                provideSharedPreferencesProvider,
                provideCarClassesDaoProvider,
                provideContextProvider));
    // The log tree depends on the environment store. The first get() on it therefore also builds
    // that store, the preferences and the car-classes DAO.
    this.provideReleaseLogTreeProvider =
        DoubleCheck.provider(
            DomainModule_ProvideReleaseLogTreeFactory.create(
                domainModuleParam, provideLocalEnvironmentDataStoreProvider));
    this.provideWorkExecutionThreadProvider =
        DoubleCheck.provider(
            ExecutionThreadsModule_ProvideWorkExecutionThreadFactory.create(executionThreadsModule));
    this.provideUiExecutionThreadProvider =
        DoubleCheck.provider(
            ExecutionThreadsModule_ProvideUiExecutionThreadFactory.create(executionThreadsModule));
    // The map helper needs only the module. The messages repository and the reactive location
    // store both take it.
    this.provideMapHelperProvider =
        DoubleCheck.provider(DomainModule_ProvideMapHelperFactory.create(domainModuleParam));
    this.provideUserDaoProvider =
        DoubleCheck.provider(
            RoomModule_ProvideUserDaoFactory.create(roomModule, provideContextProvider));
    // The local user store takes preferences, context and the user DAO, all assigned above. The
    // header interceptor below takes this store, so it must stay above that interceptor.
    this.provideLocalUserDataStoreProvider =
        DoubleCheck.provider(
            DomainModule_ProvideLocalUserDataStoreFactory.create(
                domainModuleParam,
                provideSharedPreferencesProvider,
                provideContextProvider,
                provideUserDaoProvider));
    // One Gson instance serves both the Retrofit builder and the socket service.
    this.provideGsonProvider =
        DoubleCheck.provider(NetworkModule_ProvideGsonFactory.create(networkModule));
    this.provideLocalLoginDataStoreProvider =
        DoubleCheck.provider(
            DomainModule_ProvideLocalLoginDataStoreFactory.create(domainModuleParam));
    // The Retrofit builder is shared by the V5 and geocoding endpoints, and each endpoint pairs it
    // with its own OkHttp client. A change to its inputs (Gson, login store, context) therefore
    // reaches both APIs.
    this.provideRetrofitBuilderProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideRetrofitBuilderFactory.create(
                networkModule,
                provideGsonProvider,
                provideLocalLoginDataStoreProvider,
                provideContextProvider));
    // This header interceptor for the V5 client reads preferences and the local user store. The
    // geocoding client gets separate interceptors further down.
    this.provideHeaderInterceptorProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideHeaderInterceptorFactory.create(
                networkModule,
                provideSharedPreferencesProvider,
                provideLocalUserDataStoreProvider));
    // This client carries the V5 header interceptor and backs only the V5 endpoint.
    this.provideNoReplyOkHttpClientProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideNoReplyOkHttpClientFactory.create(
                networkModule, provideHeaderInterceptorProvider));
    // V5 calls are built as a chain: the Retrofit builder plus the client above give the endpoint
    // Retrofit, which yields the service below. Each link must be assigned before the next one.
    this.provideV5EndpointRetrofitProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideV5EndpointRetrofitFactory.create(
                networkModule,
                provideRetrofitBuilderProvider,
                provideNoReplyOkHttpClientProvider));
    // The V5 service feeds the user, chat, order, support chat, zone, geotoken, localization,
    // location, environment, countries, reference-info, order-history, payment, payments,
    // device-token and favourite stores, plus the socket service. Every one of those is assigned
    // after this line and must stay there.
    this.provideV5RetrofitServiceProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideV5RetrofitServiceFactory.create(
                networkModule, provideV5EndpointRetrofitProvider));
    this.provideRemoteUserDataStoreProvider =
        DoubleCheck.provider(
            DomainModule_ProvideRemoteUserDataStoreFactory.create(
                domainModuleParam, provideV5RetrofitServiceProvider));
    this.provideRemoteChatDataStoreProvider =
        DoubleCheck.provider(
            DomainModule_ProvideRemoteChatDataStoreFactory.create(
                domainModuleParam, provideV5RetrofitServiceProvider));
    this.provideChatMessagesDataStoreProvider =
        DoubleCheck.provider(
            DomainModule_ProvideChatMessagesDataStoreFactory.create(
                domainModuleParam, provideSharedPreferencesProvider));
    this.provideRemoteOrderDataStoreProvider =
        DoubleCheck.provider(
            DomainModule_ProvideRemoteOrderDataStoreFactory.create(
                domainModuleParam, provideV5RetrofitServiceProvider));
    this.provideOrderDaoProvider =
        DoubleCheck.provider(
            RoomModule_ProvideOrderDaoFactory.create(roomModule, provideContextProvider));
    // The local order store combines the order DAO, the environment store and preferences. The
    // local destinations store also takes the order DAO, and DoubleCheck caches it, so both
    // receive the same DAO object.
    this.provideLocalOrderDataStoreProvider =
        DoubleCheck.provider(
            DomainModule_ProvideLocalOrderDataStoreFactory.create(
                domainModuleParam,
                provideOrderDaoProvider,
                provideLocalEnvironmentDataStoreProvider,
                provideSharedPreferencesProvider));
    // The socket service takes Gson and the V5 service. The messages and debug repositories both
    // take it, so they share one instance.
    this.provideSocketServiceProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideSocketServiceFactory.create(
                networkModule, provideGsonProvider, provideV5RetrofitServiceProvider));
    // The local geotoken store is shared by the push data store, the messages repository and the
    // geotoken repository, so all three see the same instance.
    this.provideLocalGeotokenDataStoreProvider =
        DoubleCheck.provider(
            DomainModule_ProvideLocalGeotokenDataStoreFactory.create(
                domainModuleParam, provideSharedPreferencesProvider));
    this.providePushMessagesHelperProvider =
        DoubleCheck.provider(
            DomainModule_ProvidePushMessagesHelperFactory.create(
                domainModuleParam, provideContextProvider));
    // The push data store needs the chat messages store, the local geotoken store and the push
    // messages helper assigned first. The messages, debug and device-token repositories take it in
    // turn.
    this.providePushDataStoreProvider =
        DoubleCheck.provider(
            NetworkModule_ProvidePushDataStoreFactory.create(
                networkModule,
                provideContextProvider,
                provideChatMessagesDataStoreProvider,
                provideLocalGeotokenDataStoreProvider,
                providePushMessagesHelperProvider));
    this.provideLocalRouteTimeDataStoreProvider =
        DoubleCheck.provider(
            DomainModule_ProvideLocalRouteTimeDataStoreFactory.create(domainModuleParam));
    this.provideRemoteSupportChatDataStoreProvider =
        DoubleCheck.provider(
            DomainModule_ProvideRemoteSupportChatDataStoreFactory.create(
                domainModuleParam, provideV5RetrofitServiceProvider));
    this.provideLocalSupportChatDataStoreProvider =
        DoubleCheck.provider(
            DomainModule_ProvideLocalSupportChatDataStoreFactory.create(
                domainModuleParam, provideContextProvider));
    // Geocoding requests get their own header and response interceptors, both reading the same
    // preferences, in a client kept separate from the V5 one.
    this.provideGeocodingHeaderInterceptorProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideGeocodingHeaderInterceptorFactory.create(
                networkModule, provideSharedPreferencesProvider));
    this.provideGeocodingResponseInterceptorProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideGeocodingResponseInterceptorFactory.create(
                networkModule, provideSharedPreferencesProvider));
    this.provideGeocodingOkHttpClientProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideGeocodingOkHttpClientFactory.create(
                networkModule,
                provideGeocodingHeaderInterceptorProvider,
                provideGeocodingResponseInterceptorProvider));
    // The geocoding endpoint reuses the Retrofit builder that also serves V5, combined here with
    // the geocoding client.
    this.provideGeocodingEndpointRetrofitProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideGeocodingEndpointRetrofitFactory.create(
                networkModule,
                provideRetrofitBuilderProvider,
                provideGeocodingOkHttpClientProvider));
    this.provideGeocodingRetrofitServiceProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideGeocodingRetrofitServiceFactory.create(
                networkModule, provideGeocodingEndpointRetrofitProvider));
    this.provideZoneDaoProvider =
        DoubleCheck.provider(
            RoomModule_ProvideZoneDaoFactory.create(roomModule, provideContextProvider));
    this.provideZoneSettingsDaoProvider =
        DoubleCheck.provider(
            RoomModule_ProvideZoneSettingsDaoFactory.create(roomModule, provideContextProvider));
    // The local zone store needs both zone DAOs, which are assigned directly above.
    this.provideLocalZoneDataStoreProvider =
        DoubleCheck.provider(
            DomainModule_ProvideLocalZoneDataStoreFactory.create(
                domainModuleParam, provideZoneDaoProvider, provideZoneSettingsDaoProvider));
    this.provideRemoteZoneDataStoreProvider =
        DoubleCheck.provider(
            DomainModule_ProvideRemoteZoneDataStoreFactory.create(
                domainModuleParam, provideV5RetrofitServiceProvider));
    // The remote geotoken store is the only store here that takes both the V5 and the geocoding
    // services, so it must follow both chains.
    this.provideRemoteGeotokenDataStoreProvider =
        DoubleCheck.provider(
            DomainModule_ProvideRemoteGeotokenDataStoreFactory.create(
                domainModuleParam,
                provideV5RetrofitServiceProvider,
                provideGeocodingRetrofitServiceProvider));
    // The messages repository takes eighteen providers plus the module, and it must stay below
    // every one of them. If any of those assignments moved below this line, that argument would be
    // null. Each argument is a DoubleCheck provider, so the repository gets the same instances as
    // every other consumer of those bindings.
    this.provideMessagesRepositoryProvider =
        DoubleCheck.provider(
            DomainModule_ProvideMessagesRepositoryFactory.create(
                domainModuleParam,
                provideMapHelperProvider,
                provideLocalUserDataStoreProvider,
                provideRemoteUserDataStoreProvider,
                provideLocalLoginDataStoreProvider,
                provideRemoteChatDataStoreProvider,
                provideChatMessagesDataStoreProvider,
                provideRemoteOrderDataStoreProvider,
                provideLocalOrderDataStoreProvider,
                provideSocketServiceProvider,
                providePushDataStoreProvider,
                provideLocalRouteTimeDataStoreProvider,
                provideRemoteSupportChatDataStoreProvider,
                provideLocalSupportChatDataStoreProvider,
                provideGeocodingRetrofitServiceProvider,
                provideLocalZoneDataStoreProvider,
                provideRemoteZoneDataStoreProvider,
                provideLocalGeotokenDataStoreProvider,
                provideRemoteGeotokenDataStoreProvider));
    // The debug repository shares the environment store, socket service and push data store with
    // their other consumers instead of getting its own instances.
    this.provideDebugRepositoryProvider =
        DoubleCheck.provider(
            DomainModule_ProvideDebugRepositoryFactory.create(
                domainModuleParam,
                provideLocalEnvironmentDataStoreProvider,
                provideSocketServiceProvider,
                providePushDataStoreProvider));
    this.provideAndroidSystemSettingsDataStoreProvider =
        DoubleCheck.provider(
            DomainModule_ProvideAndroidSystemSettingsDataStoreFactory.create(
                domainModuleParam, provideContextProvider));
    // The system settings repository takes the Android settings store assigned just above.
    this.provideSystemSettingsRepositoryProvider =
        DoubleCheck.provider(
            DomainModule_ProvideSystemSettingsRepositoryFactory.create(
                domainModuleParam, provideAndroidSystemSettingsDataStoreProvider));
    this.provideRemoteLocalizationDataStoreProvider =
        DoubleCheck.provider(
            DomainModule_ProvideRemoteLocalizationDataStoreFactory.create(
                domainModuleParam, provideV5RetrofitServiceProvider));
    this.provideLocaleDataDaoProvider =
        DoubleCheck.provider(
            RoomModule_ProvideLocaleDataDaoFactory.create(roomModule, provideContextProvider));
    this.provideAssetsManagerProvider =
        DoubleCheck.provider(
            DomainModule_ProvideAssetsManagerFactory.create(
                domainModuleParam, provideContextProvider));
    // The local localization store reads the locale DAO, the assets manager and preferences, all
    // assigned above it.
    this.provideLocalLocalizationDataStoreProvider =
        DoubleCheck.provider(
            DomainModule_ProvideLocalLocalizationDataStoreFactory.create(
                domainModuleParam,
                provideLocaleDataDaoProvider,
                provideAssetsManagerProvider,
                provideSharedPreferencesProvider));
    this.provideLocalLanguageDataStoreProvider =
        DoubleCheck.provider(
            DomainModule_ProvideLocalLanguageDataStoreFactory.create(
                domainModuleParam, provideSharedPreferencesProvider));
    this.provideLocalLocalLocationDataStoreProvider =
        DoubleCheck.provider(
            DomainModule_ProvideLocalLocalLocationDataStoreFactory.create(
                domainModuleParam, provideSharedPreferencesProvider));
    this.provideLocationHelperProvider =
        DoubleCheck.provider(
            DomainModule_ProvideLocationHelperFactory.create(
                domainModuleParam, provideContextProvider));
    // The reactive location store takes context, the map helper and the location helper, so the
    // location helper must stay above it.
    this.provideReactiveLocalLocationDataStoreProvider =
        DoubleCheck.provider(
            DomainModule_ProvideReactiveLocalLocationDataStoreFactory.create(
                domainModuleParam,
                provideContextProvider,
                provideMapHelperProvider,
                provideLocationHelperProvider));
    this.provideRemoteLocalLocationDataStoreProvider =
        DoubleCheck.provider(
            DomainModule_ProvideRemoteLocalLocationDataStoreFactory.create(
                domainModuleParam, provideV5RetrofitServiceProvider));
    // The remote environment store comes from the network module rather than the domain module,
    // but it likewise takes the V5 service.
    this.provideRemoteEnvironmentDataStoreProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideRemoteEnvironmentDataStoreFactory.create(
                networkModule, provideV5RetrofitServiceProvider));
    this.provideRemoteCountriesDataStoreProvider =
        DoubleCheck.provider(
            DomainModule_ProvideRemoteCountriesDataStoreFactory.create(
                domainModuleParam, provideV5RetrofitServiceProvider));
    this.provideCountriesDaoProvider =
        DoubleCheck.provider(
            RoomModule_ProvideCountriesDaoFactory.create(roomModule, provideContextProvider));
    // The local countries store takes preferences and the countries DAO assigned just above.
    this.provideLocalCountriesDataStoreProvider =
        DoubleCheck.provider(
            DomainModule_ProvideLocalCountriesDataStoreFactory.create(
                domainModuleParam, provideSharedPreferencesProvider, provideCountriesDaoProvider));
    this.provideLocalReferenceInfoDataStoreProvider =
        DoubleCheck.provider(
            DomainModule_ProvideLocalReferenceInfoDataStoreFactory.create(
                domainModuleParam, provideSharedPreferencesProvider));
    this.provideRemoteReferenceInfoDataStoreProvider =
        DoubleCheck.provider(
            DomainModule_ProvideRemoteReferenceInfoDataStoreFactory.create(
                domainModuleParam, provideV5RetrofitServiceProvider));
    this.provideDynamicLinkDaoProvider =
        DoubleCheck.provider(
            RoomModule_ProvideDynamicLinkDaoFactory.create(roomModule, provideContextProvider));
    this.provideLocalDynamicLinkDataStoreProvider =
        DoubleCheck.provider(
            DomainModule_ProvideLocalDynamicLinkDataStoreFactory.create(
                domainModuleParam, provideDynamicLinkDaoProvider));
    // The dynamic-link repository depends on the local dynamic-link store, which depends on the
    // dynamic-link DAO. Each must be assigned before the one that takes it.
    this.provideDynamicLinkRepositoryProvider =
        DoubleCheck.provider(
            DomainModule_ProvideDynamicLinkRepositoryFactory.create(
                domainModuleParam, provideLocalDynamicLinkDataStoreProvider));
    this.provideDeepLinkingHelperProvider =
        DoubleCheck.provider(
            DomainModule_ProvideDeepLinkingHelperFactory.create(domainModuleParam));
    this.provideRemoteOrderHistoryDataStoreProvider =
        DoubleCheck.provider(
            DomainModule_ProvideRemoteOrderHistoryDataStoreFactory.create(
                domainModuleParam, provideV5RetrofitServiceProvider));
    this.provideLocalShortcutsDataStoreProvider =
        DoubleCheck.provider(
            DomainModule_ProvideLocalShortcutsDataStoreFactory.create(
                domainModuleParam, provideContextProvider));
    this.provideFavoritePlaceDaoProvider =
        DoubleCheck.provider(
            RoomModule_ProvideFavoritePlaceDaoFactory.create(roomModule, provideContextProvider));
    this.provideLocalFavouriteDataStoreProvider =
        DoubleCheck.provider(
            DomainModule_ProvideLocalFavouriteDataStoreFactory.create(
                domainModuleParam, provideFavoritePlaceDaoProvider));
    this.provideOperationIdDaoProvider =
        DoubleCheck.provider(
            RoomModule_ProvideOperationIdDaoFactory.create(roomModule, provideContextProvider));
    this.provideLocalPaymentsDataStoreProvider =
        DoubleCheck.provider(
            DomainModule_ProvideLocalPaymentsDataStoreFactory.create(
                domainModuleParam, provideOperationIdDaoProvider));
    this.provideEditDestinationsDataStoreProvider =
        DoubleCheck.provider(
            DomainModule_ProvideEditDestinationsDataStoreFactory.create(domainModuleParam));
    this.provideLocalDriverDataStoreProvider =
        DoubleCheck.provider(
            DomainModule_ProvideLocalDriverDataStoreFactory.create(domainModuleParam));
    this.provideRemotePaymentDataStoreProvider =
        DoubleCheck.provider(
            DomainModule_ProvideRemotePaymentDataStoreFactory.create(
                domainModuleParam, provideV5RetrofitServiceProvider));
    // The geotoken repository pairs the local and remote geotoken stores, both assigned above.
    this.provideGeoTokenRepositoryProvider =
        DoubleCheck.provider(
            DomainModule_ProvideGeoTokenRepositoryFactory.create(
                domainModuleParam,
                provideLocalGeotokenDataStoreProvider,
                provideRemoteGeotokenDataStoreProvider));
    this.provideRemoteDeviceTokenDataStoreProvider =
        DoubleCheck.provider(
            DomainModule_ProvideRemoteDeviceTokenDataStoreFactory.create(
                domainModuleParam, provideV5RetrofitServiceProvider));
    // The device token repository takes the push data store, so it shares that store's instance
    // with the messages and debug repositories.
    this.provideDeviceTokenRepositoryProvider =
        DoubleCheck.provider(
            DomainModule_ProvideDeviceTokenRepositoryFactory.create(
                domainModuleParam,
                provideRemoteDeviceTokenDataStoreProvider,
                providePushDataStoreProvider));
    // The destinations store reads the same order DAO as the local order store.
    this.provideLocalDestinationsDataStoreProvider =
        DoubleCheck.provider(
            DomainModule_ProvideLocalDestinationsDataStoreFactory.create(
                domainModuleParam, provideOrderDaoProvider));
    this.provideRemotePaymentsDataStoreProvider =
        DoubleCheck.provider(
            DomainModule_ProvideRemotePaymentsDataStoreFactory.create(
                domainModuleParam, provideV5RetrofitServiceProvider));
    this.provideRemoteFavouriteDataStoreProvider =
        DoubleCheck.provider(
            DomainModule_ProvideRemoteFavouriteDataStoreFactory.create(
                domainModuleParam, provideV5RetrofitServiceProvider));
  }
}

package com.fennovo.taxi.client.di.app;

import android.content.Context;

import com.fennovo.taxi.client.TaxiApplication;
import com.fennovo.taxi.client.analytics.AnalyticsApp;
import com.fennovo.taxi.client.di.module.DomainModule;
import com.fennovo.taxi.client.di.module.DomainModule_ProvideMapContainerFactory;
import com.fennovo.taxi.client.di.module.ExecutionThreadsModule;
import com.fennovo.taxi.client.di.module.NetworkModule;
import com.fennovo.taxi.client.di.module.RoomModule;
import com.fennovo.taxi.client.messaging.PushFirebaseMessagingService;
import com.fennovo.taxi.client.ui.custom.MapContainer;
import com.fennovo.taxi.client.ui.debug.DebugActivity;
import com.fennovo.taxi.client.ui.main.MainActivity;
import com.fennovo.taxi.client.ui.main.addresssuggestion.AddressSuggestionActivity;
import com.fennovo.taxi.client.ui.main.auth.AuthActivity;
import com.fennovo.taxi.client.ui.main.order.chatwithdriver.ChatWithDriverActivity;
import com.fennovo.taxi.client.ui.main.order.delivery.DeliverySettingsActivity;
import com.fennovo.taxi.client.ui.main.porch.PorchActivity;
import com.fennovo.taxi.client.ui.main.profile.ProfileActivity;
import com.fennovo.taxi.client.ui.main.searchplace.SearchPlaceActivity;
import com.fennovo.taxi.client.ui.main.searchwhere.SearchWhereActivity;
import com.fennovo.taxi.client.ui.splash.SplashActivity;
import com.fennovo.taxi.client.ui.user.bonus.BonusActivity;
import com.fennovo.taxi.client.ui.user.favourites.FavouritePlacesActivity;
import com.fennovo.taxi.client.ui.user.favourites.select.SelectPlaceActivity;
import com.fennovo.taxi.client.ui.user.help.IdeaActivity;
import com.fennovo.taxi.client.ui.user.history.OrderHistoryActivity;
import com.fennovo.taxi.client.ui.user.news.NewsActivity;
import com.fennovo.taxi.client.ui.user.payment_cards.PaymentCardsActivity;
import com.fennovo.taxi.client.ui.user.promocodes.PromoActivity;
import com.fennovo.taxi.client.ui.user.support.ChatSupportActivity;
import com.fennovo.taxi.client.ui.user.tariffs.TariffsActivity;
import com.fennovo.taxi.data.datastore.environment.zone.ZoneDataStore;
import com.fennovo.taxi.data.datastore.user.UserDataStore;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  // Provider fields are assigned by initializeProviders and initialize.
  private Provider context;

  private Provider applicationInstance;

  private Provider locationDataStoreGps;

  private Provider localizationDataStore;

  private Provider userDataStore;

  private Provider shortcutDataStoreProvider;

  private Provider noReplyOkHttpClient;

  private Provider environmentDataStoreProvider;

  private Provider countriesDataStore2;

  private Provider cachedLocationDataStore;

  private Provider provider;

  private Provider localLocalizationDataStore;

  private Provider remoteZoneDataStore;

  private Provider okHttpClient;

  private Provider geocodingHeaderInterceptor;

  private Provider geocodingResponseInterceptor;

  private Provider geocodingOkHttpClient;

  private Provider geocodingRetrofitService;

  private Provider localeDataDao;

  private Provider geocodingEndpointRetrofit;

  private Provider mapHelper;

  private Provider orderDao;

  private Provider locationHelper;

  private Provider localLocationDataStore;

  private Provider favoritePlaceDao;

  private Provider payload;

  private Provider pushDataStore;

  private Provider carClassesDao;

  private Provider countriesDataStore;

  private Provider dynamicLinkDao;

  private Provider cachedUserDataStoreProvider;

  private Provider favouriteDataStore;

  private Provider assetsManager;

  private Provider releaseLogTree;

  private Provider langDataStoreProvider;

  private Provider localOrderDataStore;

  private Provider favouriteDataStoreAlt;

  private Provider countriesDao;

  private Provider paymentCardsLocalDataStoreProvider;

  private Provider localDriverDataStore;

  private Provider uiExecutionThreadProvider;

  private Provider referenceInfoDataStoreAlt;

  private Provider environmentDataStore;

  private Provider localSupportChatDataStore;

  private Provider v5RetrofitService;

  private Provider pushDataStoreProvider;

  private Provider paymentCardsDataStoreProvider;

  private Provider paymentCardDataStoreProvider;

  private Provider systemSettingsDataStoreProvider;

  private Provider systemSettingsRepositoryProvider;

  private Provider varDataStoreProvider;

  private Provider localMediaDataStoreProvider;

  private Provider orderPayload;

  private Provider messagesRepositoryProvider;

  private Provider debugRepositoryProvider;

  private Provider localLocationDataStoreProvider;

  private Provider deviceTokenRepository;

  private Provider tokenDataStore;

  private Provider workExecutionThreadProvider;

  private Provider newsDataStore;

  private Provider zoneDataStoreProvider;

  private Provider analyticsAppFactory;

  private Provider analyticsAppProvider;

  private Provider splashActivityProvider;

  private Provider languageDataStore;

  private Provider orderHistoryActivityProvider;

  private Provider ideaActivityProvider;

  private Provider newsDao;

  private Provider userBonusesDataStore;

  private Provider paymentCardsLocalDataStoreV2Provider;

  private Provider geoTokenDataStore;

  private Provider promoCodesDataStore;

  private Provider localPromoCodesDataStore;

  private Provider promoDao;

  private Provider bonusActivityProvider;

  private Provider environmentDataStore2;

  private Provider gson;

  private Provider referenceInfoDataStore;

  private Provider favouritePlacesActivityProvider;

  private Provider messagesDaoProvider;

  private Provider messagesLocalDataStoreJavaProvider;

  private Provider chatDataStoreJavaProvider;

  private Provider localDestinationsDataStore;

  private Provider localDynamicLinkDataStore;

  private Provider editDestinationsDataStore;

  private Provider tariffsDataStore;

  private Provider ideaDataStore;

  private Provider driverDataStore;

  private Provider supportChatDataStore;

  private Provider addressSuggestionActivityProvider;

  private Provider chatWithDriverActivityProvider;

  private Provider orderDataStoreProvider;

  private Provider environmentDataStoreJavaProvider;

  private Provider deliverySettingsActivityProvider;

  private Provider deliveryDataStore;

  private Provider routeTimeDataStore;

  private Provider tariffsActivityProvider;

  private Provider profileDataStore;

  private Provider mapContainerProvider;

  private Provider porchActivityProvider;

  private Provider mainActivityProvider;

  private Provider selectPlaceActivityProvider;

  private Provider authDataStore;

  private Provider newsActivityProvider;

  private Provider debugActivityProvider;

  private Provider paymentCardsActivityProvider;

  private Provider chatSupportActivityProvider;

  private Provider authActivityProvider;

  private Provider profileActivityProvider;

  private Provider searchPlaceActivityProvider;

  private Provider searchWhereActivityProvider;

  private Provider pushFirebaseMessagingServiceProvider;

  private Provider promoActivityProvider;

  /**
   * This is the only module kept after construction, because createMapContainer needs it later.
   * The other modules are used only by the two initializers.
   */
  private final DomainModule domainModule;

  /**
   * Private, so instances come only through the Builder returned by createBuilder.
   */
  private DaggerAppComponent(DomainModule domainModule, AppModule appModule,
      RoomModule roomModule, ExecutionThreadsModule executionThreadsModule,
      NetworkModule networkModule, TaxiApplication taxiApplication) {
    // Stored before either initializer runs, since createMapContainer reads this field on every
    // call.
    this.domainModule = domainModule;
    initializeProviders(domainModule, appModule, roomModule, executionThreadsModule, networkModule, taxiApplication);
    // Runs after initializeProviders, so every provider that method assigns is already set when
    // this one reads the fields.
    initialize(domainModule, appModule, roomModule, executionThreadsModule, networkModule, taxiApplication);
  }

  public static AppComponent.Builder createBuilder() {
    return new Builder();
  }

  private AnalyticsApp createAnalyticsApp() {
    // Builds a new AnalyticsApp on every call rather than reusing one. The three providers are
    // read left to right and must already be assigned, or the call fails with a
    // NullPointerException. The raw Provider fields need these casts, and a provider yielding
    // another type would throw ClassCastException here.
    return new AnalyticsApp((Context) context.get(), (UserDataStore) userDataStore.get(), (ZoneDataStore) zoneDataStoreProvider.get());

  }

  /**
   * Returns a new injector on every call, backed by a freshly built provider map.
   */
  private DispatchingAndroidInjector createActivityInjector() {
    // Only class-keyed factories are supplied; the string-keyed map is always empty. inject on a
    // class missing from createActivityProviderMap has no factory to use and fails.
    return DispatchingAndroidInjector_Factory.newInstance(createActivityProviderMap(), Collections.emptyMap());

  }

  private DispatchingAndroidInjector createFragmentInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(createActivityProviderMap(), Collections.emptyMap());

  }

  /**
   * Each call also creates a fresh AnalyticsApp through createAnalyticsApp, so two map containers
   * never share one.
   */
  private MapContainer createMapContainer() {
    return DomainModule_ProvideMapContainerFactory.provideMapContainer(domainModule, (Context) context.get(), createAnalyticsApp());

  }

  /**
   * Maps each injectable class to the provider field of the same name. Those fields must be
   * assigned before this runs, or the map holds nulls.
   */
  private Map createActivityProviderMap() {
    // The capacity 22 equals the number of put calls below, one per injectable class. Adding or
    // removing an entry should change it too, though it only sizes the map. A repeated class key
    // would replace the earlier provider, not add a second one.
    MapBuilder mapBuilder = MapBuilder.newMapBuilder(22);
    mapBuilder.put(SplashActivity.class, splashActivityProvider);
    mapBuilder.put(TariffsActivity.class, tariffsActivityProvider);
    mapBuilder.put(OrderHistoryActivity.class, orderHistoryActivityProvider);
    mapBuilder.put(IdeaActivity.class, ideaActivityProvider);
    mapBuilder.put(PorchActivity.class, porchActivityProvider);
    mapBuilder.put(BonusActivity.class, bonusActivityProvider);
    mapBuilder.put(MainActivity.class, mainActivityProvider);
    mapBuilder.put(ChatWithDriverActivity.class, chatWithDriverActivityProvider);
    mapBuilder.put(DeliverySettingsActivity.class, deliverySettingsActivityProvider);
    mapBuilder.put(FavouritePlacesActivity.class, favouritePlacesActivityProvider);
    mapBuilder.put(SelectPlaceActivity.class, selectPlaceActivityProvider);
    mapBuilder.put(AddressSuggestionActivity.class, addressSuggestionActivityProvider);
    mapBuilder.put(NewsActivity.class, newsActivityProvider);
    mapBuilder.put(DebugActivity.class, debugActivityProvider);
    mapBuilder.put(PaymentCardsActivity.class, paymentCardsActivityProvider);
    mapBuilder.put(ChatSupportActivity.class, chatSupportActivityProvider);
    mapBuilder.put(AuthActivity.class, authActivityProvider);
    mapBuilder.put(ProfileActivity.class, profileActivityProvider);
    mapBuilder.put(SearchPlaceActivity.class, searchPlaceActivityProvider);
    mapBuilder.put(SearchWhereActivity.class, searchWhereActivityProvider);
    mapBuilder.put(PromoActivity.class, promoActivityProvider);
    // This service class sits in the same map as the activities, so the activity injector also
    // resolves it.
    mapBuilder.put(PushFirebaseMessagingService.class, pushFirebaseMessagingServiceProvider);
    return mapBuilder.build();
  }
}

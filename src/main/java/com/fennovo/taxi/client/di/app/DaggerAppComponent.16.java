package com.fennovo.taxi.client.di.app;

import com.fennovo.taxi.client.di.module.DomainModule;
import com.fennovo.taxi.client.messaging.PushFirebaseMessagingService;
import com.fennovo.taxi.client.ui.base.ActivityNavigator;
import com.fennovo.taxi.client.ui.base.AppNavigator;
import com.fennovo.taxi.client.ui.base.BaseActivity_MembersInjector;
import com.fennovo.taxi.client.ui.base.LinksNavigator;
import com.fennovo.taxi.client.ui.debug.DebugActivity;
import com.fennovo.taxi.client.ui.main.MainActivity;
import com.fennovo.taxi.client.ui.main.MainActivityComponent;
import com.fennovo.taxi.client.ui.main.MainActivity_MembersInjector;
import com.fennovo.taxi.client.ui.main.MainPresenter;
import com.fennovo.taxi.client.ui.main.addresssuggestion.AddressSuggestionActivity;
import com.fennovo.taxi.client.ui.main.auth.AuthActivity;
import com.fennovo.taxi.client.ui.main.order.OrderFragment;
import com.fennovo.taxi.client.ui.main.order.chatwithdriver.ChatWithDriverActivity;
import com.fennovo.taxi.client.ui.main.order.delivery.DeliverySettingsActivity;
import com.fennovo.taxi.client.ui.main.order.di.OrderFragmentComponent;
import com.fennovo.taxi.client.ui.main.porch.PorchActivity;
import com.fennovo.taxi.client.ui.main.porch.di.EditPorchFragmentComponent;
import com.fennovo.taxi.client.ui.main.porch.editporch.EditPorchFragment;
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
import com.fennovo.taxi.data.datastore.android.SystemSettingsDataStore;
import com.fennovo.taxi.data.datastore.countries.CountriesDataStore;
import com.fennovo.taxi.data.datastore.destinations.EditDestinationsDataStore;
import com.fennovo.taxi.data.datastore.destinations.LocalDestinationsDataStore;
import com.fennovo.taxi.data.datastore.environment.EnvironmentDataStore;
import com.fennovo.taxi.data.datastore.environment.language.LanguageDataStore;
import com.fennovo.taxi.data.datastore.environment.referenceinfo.ReferenceInfoDataStore;
import com.fennovo.taxi.data.datastore.environment.zone.ZoneDataStore;
import com.fennovo.taxi.data.datastore.favourite.FavouriteDataStore;
import com.fennovo.taxi.data.datastore.geotoken.GeoTokenDataStore;
import com.fennovo.taxi.data.datastore.location.LocationDataStore;
import com.fennovo.taxi.data.datastore.login.LoginDataStore;
import com.fennovo.taxi.data.datastore.order.LocalOrderDataStore;
import com.fennovo.taxi.data.datastore.paymentcard.PaymentCardDataStore;
import com.fennovo.taxi.data.datastore.paymentcards.PaymentCardsDataStore;
import com.fennovo.taxi.data.datastore.push.PushDataStore;
import com.fennovo.taxi.data.datastore.shortcut.ShortcutDataStore;
import com.fennovo.taxi.data.datastore.user.UserDataStore;
import com.fennovo.taxi.data.network.service.GeocodingRetrofitService;
import com.fennovo.taxi.data.network.service.V5RetrofitService;
import com.fennovo.taxi.data.network.socket.SocketService;
import com.fennovo.taxi.data.repository.common.LocationRepositoryImpl;
import com.fennovo.taxi.data.repository.environment.EnvironmentRepositoryImpl;
import com.fennovo.taxi.data.repository.environment.LanguageRepositoryImpl;
import com.fennovo.taxi.data.repository.order.ChatWithDriverWithDriverRepositoryImpl_Factory;
import com.fennovo.taxi.data.repository.order.DestinationsRepositoryImpl;
import com.fennovo.taxi.data.repository.order.OrderRepositoryImpl_Factory;
import com.fennovo.taxi.data.repository.order.PlaceRepositoryImpl;
import com.fennovo.taxi.data.repository.profile.FavouritesRepositoryImpl;
import com.fennovo.taxi.data.repository.profile.PaymentCardsRepositoryImpl;
import com.fennovo.taxi.data.repository.profile.UserCredentialsRepositoryImpl;
import com.fennovo.taxi.data.repository.profile.UserRepositoryImpl;
import com.fennovo.taxi.domain.repository.common.DeviceTokenRepository;
import com.fennovo.taxi.domain.repository.common.GeoTokenRepository;
import com.fennovo.taxi.domain.repository.common.MessagesRepository;
import com.fennovo.taxi.domain.repository.common.SystemSettingsRepository;
import com.fennovo.taxi.domain.repository.order.OrderRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;
import com.fennovo.taxi.domain.usecases.geo.GetGeoTokenUnauthUseCase;
import com.fennovo.taxi.domain.usecases.geo.SubscribeToSavingGeoTokenUseCase;
import com.fennovo.taxi.domain.usecases.geo.UpdateGeoTokenStatusUseCase;
import com.fennovo.taxi.domain.usecases.internet.UpdateInternetConnectionUseCase;
import com.fennovo.taxi.domain.usecases.location.GetInitialLocationUseCase;
import com.fennovo.taxi.domain.usecases.location.GetPlaceByLocationWithoutIdUseCase;
import com.fennovo.taxi.domain.usecases.location.UpdateUserLocationUseCase;
import com.fennovo.taxi.domain.usecases.order.CancelOrderConfirmationUseCase;
import com.fennovo.taxi.domain.usecases.profile.authorization.GetLoginPhoneNumberUseCase;
import com.fennovo.taxi.domain.usecases.profile.authorization.GetLogoutUseCase;
import com.fennovo.taxi.domain.usecases.profile.authorization.LoginChangesUseCase;
import com.fennovo.taxi.domain.usecases.profile.authorization.LogoutUseCase;
import com.fennovo.taxi.domain.usecases.profile.language.GetLanguageChangesUseCase;
import com.fennovo.taxi.domain.usecases.pushandsocket.GetPushMessagesUseCase;
import com.fennovo.taxi.domain.usecases.pushandsocket.MessagesUseCase;
import com.fennovo.taxi.domain.usecases.pushandsocket.SendNewPushTokenUseCase;
import com.fennovo.taxi.domain.usecases.pushandsocket.SocketMessagesUseCase;
import com.fennovo.taxi.domain.usecases.user.GetUserUseCase;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root component. Every binding is held as an untyped Provider, so each get() result is cast where
 * it is used. A provider wired to the wrong type therefore still compiles and only fails at
 * runtime with ClassCastException on the first get().
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider environmentDataStoreProvider;
  private Provider environmentRepositoryImplProvider;
  private Provider countriesDataStoreProvider;
  private Provider providesUiWorkExecutionThreadProvider;
  private Provider referenceInfoDataStoreRemoteProvider;
  private Provider providesPostUiExecutionThreadProvider;
  private Provider referenceInfoDataStoreCategoryProvider;
  private Provider mapHelperProvider;
  private Provider noReplyOkHttpClientProvider;
  private Provider userDataStoreRemoteProvider;
  private Provider analyticsAppProvider;
  private Provider provideUserCredentialsRepositoryProvider;
  private Provider loginDataStoreProvider;
  private Provider locationRepositoryImplProvider;
  private Provider shortcutDataStoreProvider;
  private Provider favouritesRepositoryImplProvider;
  private Provider paymentCardsRepositoryImplProvider;
  private Provider favouriteDataStoreLocalProvider;
  private Provider userRepositoryImplProvider;
  private Provider v5RetrofitServiceProvider;
  private Provider paymentCardsDataStoreProvider;
  private Provider providesUserDataStoreCachedProvider;
  private Provider editDestinationsDataStoreProvider;
  private Provider chatDataStoreProvider;
  private Provider destinationsRepositoryImplProvider;
  private Provider placeRepositoryImplProvider;
  private Provider paymentCardDataStoreRemoteProvider;
  private Provider orderDaoProvider;
  private Provider geoTokenRepositoryImplProvider;
  private Provider routeTimeDataStoreProvider;
  private Provider localOrderDataStoreProvider;
  private Provider deviceTokenRepositoryImplProvider;
  private Provider providesSocketServiceV5Provider;
  private Provider localDestinationsDataStoreProvider;
  private Provider geoTokenDataStoreRemoteProvider;
  private Provider paymentCardsDataStoreLocalProvider;
  private Provider localSupportChatDataStoreProvider;
  private Provider favouriteDataStoreRemoteProvider;
  private Provider pushDataStoreProvider;
  private Provider chatMessagesDataStoreProvider;
  private Provider carCategoryDaoProvider;
  private Provider geocodingHeaderInterceptorProvider;
  private Provider splashActivityInjectorProvider;
  private Provider geocodingResponseInterceptorProvider;
  private Provider tariffsActivityInjectorProvider;
  private Provider providesGeocodingOkHttpClientProvider;
  private Provider orderHistoryActivityInjectorProvider;
  private Provider providesGeocodingEndpointRetrofitProvider;
  private Provider ideaActivityInjectorProvider;
  private Provider driverDataStoreRemoteProvider;
  private Provider porchActivityInjectorProvider;
  private Provider providesGeocodingRetrofitServiceProvider;
  private Provider bonusActivityInjectorProvider;
  private Provider mainActivityInjectorProvider;
  private Provider analyticsDataStoreProvider;
  private Provider chatWithDriverActivityInjectorProvider;
  private Provider zoneDataStoreProvider;
  private Provider deliverySettingsActivityInjectorProvider;
  private Provider zoneDataStoreRemoteProvider;
  private Provider favouritePlacesActivityInjectorProvider;
  private Provider selectPlaceActivityInjectorProvider;
  private Provider providesMessagesDataStoreProvider;
  private Provider addressSuggestionActivityInjectorProvider;
  private Provider newsActivityInjectorProvider;
  private Provider systemSettingsDataStoreProvider;
  private Provider debugActivityInjectorProvider;
  private Provider systemSettingsRepositoryProvider;
  private Provider paymentCardsActivityInjectorProvider;
  private Provider chatSupportActivityInjectorProvider;
  private Provider authActivityInjectorProvider;
  private Provider profileActivityInjectorProvider;
  private Provider searchPlaceActivityInjectorProvider;
  private Provider languageDataStoreProvider;
  private Provider searchWhereActivityInjectorProvider;
  private Provider locationDataStoreLocalProvider;
  private Provider promoActivityInjectorProvider;
  private Provider pushFirebaseMessagingServiceInjectorProvider;
  private Provider locationDataStoreGpsProvider;
  private Provider contextProvider;
  private Provider locationDataStoreCachedProvider;
  private Provider gsonProvider;
  /**
   * Twins such as environmentDataStoreProvider and environmentDataStoreProvider2, or the two
   * countries providers, yield the same interface and differ only by field name. Which twin fills
   * which constructor slot decides which store a repository reads, and no type check will catch a
   * swap.
   */
  private Provider environmentDataStoreProvider2;
  private Provider releaseLogTreeProvider;
  private Provider countriesDataStoreProvider2;
  private final DomainModule domainModule;

  /**
   * One instance per MainActivity handed to the constructor. Being a non-static inner class, it
   * reaches the root's providers through DaggerAppComponent.this and keeps the root reachable for
   * as long as it lives. Every create* and *Impl() method returns a new object on each call. Only
   * the DoubleCheck providers assigned in initialize hand out one shared instance per component.
   */
  private final class MainActivityComponentImpl implements MainActivityComponent {
    private Provider orderFragmentComponentBuilderProvider;
    private Provider editPorchFragmentComponentBuilderProvider;
    private Provider orderRepositoryImplFactory;
    private Provider orderRepositoryImplProvider;
    private Provider chatWithDriverRepositoryImplFactory;
    private Provider networkChatWithDriverRepositoryImplProvider;
    private final MainActivity mainActivity;

    /**
     * initialize must run inside the constructor. createActivityInjectorMap and the order use
     * cases read fields it assigns, and before it runs those fields are still null.
     */
    private MainActivityComponentImpl(MainActivity mainActivity) {
      this.mainActivity = mainActivity;
      initialize(mainActivity);
    }

    private DestinationsRepositoryImpl destinationsRepositoryImpl() {
      return new DestinationsRepositoryImpl((LocalOrderDataStore) DaggerAppComponent.this.localOrderDataStoreProvider.get(),
          (LocalDestinationsDataStore) DaggerAppComponent.this.localDestinationsDataStoreProvider.get(),
          (EditDestinationsDataStore) DaggerAppComponent.this.editDestinationsDataStoreProvider.get());
    }

    /**
     * Both injectors are built from the same class-keyed map with an empty second map, so they
     * resolve the same set of classes. Each call builds a new map and a new injector.
     */
    private DispatchingAndroidInjector createActivityInjector() {
      return DispatchingAndroidInjector_Factory.b(createActivityInjectorMap(), Collections.emptyMap());
    }

    private DispatchingAndroidInjector createFragmentInjector() {
      return DispatchingAndroidInjector_Factory.b(createActivityInjectorMap(), Collections.emptyMap());
    }

    private EnvironmentRepositoryImpl environmentRepositoryImpl() {
      return new EnvironmentRepositoryImpl((EnvironmentDataStore) DaggerAppComponent.this.environmentDataStoreProvider2.get(),
          (EnvironmentDataStore) DaggerAppComponent.this.environmentDataStoreProvider.get(),
          (CountriesDataStore) DaggerAppComponent.this.countriesDataStoreProvider2.get(),
          (CountriesDataStore) DaggerAppComponent.this.countriesDataStoreProvider.get(),
          (ZoneDataStore) DaggerAppComponent.this.zoneDataStoreRemoteProvider.get(),
          (ZoneDataStore) DaggerAppComponent.this.zoneDataStoreProvider.get(),
          (ReferenceInfoDataStore) DaggerAppComponent.this.referenceInfoDataStoreRemoteProvider.get(),
          (ReferenceInfoDataStore) DaggerAppComponent.this.referenceInfoDataStoreCategoryProvider.get());
    }

    private FavouritesRepositoryImpl favouritesRepositoryImpl() {
      return new FavouritesRepositoryImpl((ShortcutDataStore) DaggerAppComponent.this.shortcutDataStoreProvider.get(),
          (FavouriteDataStore) DaggerAppComponent.this.favouriteDataStoreRemoteProvider.get(),
          (FavouriteDataStore) DaggerAppComponent.this.favouriteDataStoreLocalProvider.get());
    }

    /**
     * The nested SubscribeToSavingGeoTokenUseCase is created fresh for this use case and is not
     * shared with any other caller. Both use cases read geoTokenRepositoryImplProvider separately.
     */
    private GetGeoTokenUnauthUseCase createGetGeoTokenUnauthUseCase() {
      return new GetGeoTokenUnauthUseCase((WorkExecutionThread) DaggerAppComponent.this.providesUiWorkExecutionThreadProvider.get(),
          (UIExecutionThread) DaggerAppComponent.this.providesPostUiExecutionThreadProvider.get(),
          (GeoTokenRepository) DaggerAppComponent.this.geoTokenRepositoryImplProvider.get(),
          (DeviceTokenRepository) DaggerAppComponent.this.deviceTokenRepositoryImplProvider.get(),
          createSubscribeToSavingGeoTokenUseCase());
    }

    /**
     * Every use case here takes the work thread first and the UI thread second. Since the
     * providers are untyped, passing them in the wrong order compiles and only fails when the cast
     * runs.
     */
    private GetInitialLocationUseCase createGetInitialLocationUseCase() {
      return new GetInitialLocationUseCase((WorkExecutionThread) DaggerAppComponent.this.providesUiWorkExecutionThreadProvider.get(),
          (UIExecutionThread) DaggerAppComponent.this.providesPostUiExecutionThreadProvider.get(), createLocationRepository());
    }

    private GetLanguageChangesUseCase createGetLanguageChangesUseCase() {
      return new GetLanguageChangesUseCase((WorkExecutionThread) DaggerAppComponent.this.providesUiWorkExecutionThreadProvider.get(),
          (UIExecutionThread) DaggerAppComponent.this.providesPostUiExecutionThreadProvider.get(), languageRepositoryImpl());
    }

    private GetLoginPhoneNumberUseCase createGetLoginPhoneNumberUseCase() {
      return new GetLoginPhoneNumberUseCase((WorkExecutionThread) DaggerAppComponent.this.providesUiWorkExecutionThreadProvider.get(),
          (UIExecutionThread) DaggerAppComponent.this.providesPostUiExecutionThreadProvider.get(), userRepositoryImpl());
    }

    private GetLogoutUseCase createGetLogoutUseCase() {
      return new GetLogoutUseCase((WorkExecutionThread) DaggerAppComponent.this.providesUiWorkExecutionThreadProvider.get(),
          (UIExecutionThread) DaggerAppComponent.this.providesPostUiExecutionThreadProvider.get(), userCredentialsRepositoryImpl());
    }

    private GetPlaceByLocationWithoutIdUseCase createGetPlaceByLocationWithoutIdUseCase() {
      return new GetPlaceByLocationWithoutIdUseCase((WorkExecutionThread) DaggerAppComponent.this.providesUiWorkExecutionThreadProvider.get(),
          (UIExecutionThread) DaggerAppComponent.this.providesPostUiExecutionThreadProvider.get(), placeRepositoryImpl(),
          checkAndUpdateGeoTokenUseCase());
    }

    private GetPushMessagesUseCase createGetPushMessagesUseCase() {
      return new GetPushMessagesUseCase((WorkExecutionThread) DaggerAppComponent.this.providesUiWorkExecutionThreadProvider.get(),
          (UIExecutionThread) DaggerAppComponent.this.providesPostUiExecutionThreadProvider.get(),
          (MessagesRepository) DaggerAppComponent.this.providesMessagesDataStoreProvider.get());
    }

    private GetUserUseCase createGetUserUseCase() {
      return new GetUserUseCase((WorkExecutionThread) DaggerAppComponent.this.providesUiWorkExecutionThreadProvider.get(),
          (UIExecutionThread) DaggerAppComponent.this.providesPostUiExecutionThreadProvider.get(), userRepositoryImpl());
    }

    private LanguageRepositoryImpl languageRepositoryImpl() {
      return new LanguageRepositoryImpl((LanguageDataStore) DaggerAppComponent.this.languageDataStoreProvider.get());
    }

    /**
     * Builds its own ActivityNavigator. LinksNavigator and AppNavigator therefore wrap the same
     * mainActivity through two separate ActivityNavigator objects.
     */
    private LinksNavigator createLinksNavigator() {
      return new LinksNavigator(createActivityNavigator(), DaggerAppComponent.this.createAnalyticsApp());
    }

    /**
     * The three LocationDataStore arguments go local, GPS, cached. The cast checks only the
     * interface, so reordering them compiles and runs but silently swaps the sources. A new
     * repository is built per call: one presenter build gets two, one for the initial-location use
     * case and one for the user-location update.
     */
    private LocationRepositoryImpl createLocationRepository() {
      return new LocationRepositoryImpl((LocationDataStore) DaggerAppComponent.this.locationDataStoreLocalProvider.get(),
          (LocationDataStore) DaggerAppComponent.this.locationDataStoreGpsProvider.get(),
          (LocationDataStore) DaggerAppComponent.this.locationDataStoreCachedProvider.get(),
          (SystemSettingsDataStore) DaggerAppComponent.this.systemSettingsDataStoreProvider.get());
    }

    /**
     * Reads orderRepositoryImplProvider, which is assigned in initialize. This use case gets the
     * same memoised order repository as CancelOrderConfirmationUseCase.
     */
    private LoginChangesUseCase createLoginChangesUseCase() {
      return new LoginChangesUseCase((WorkExecutionThread) DaggerAppComponent.this.providesUiWorkExecutionThreadProvider.get(),
          (UIExecutionThread) DaggerAppComponent.this.providesPostUiExecutionThreadProvider.get(),
          (OrderRepository) orderRepositoryImplProvider.get());
    }

    private LogoutUseCase createLogoutUseCase() {
      return new LogoutUseCase((WorkExecutionThread) DaggerAppComponent.this.providesUiWorkExecutionThreadProvider.get(),
          (UIExecutionThread) DaggerAppComponent.this.providesPostUiExecutionThreadProvider.get(), userRepositoryImpl());
    }

    /**
     * Arguments are positional and must match MainPresenter's constructor one for one. Several
     * have identical constructor shapes, so a swap may compile. One presenter build creates three
     * separate UserRepositoryImpl instances (phone number, logout, get user), two
     * LocationRepositoryImpl and one UserCredentialsRepositoryImpl. By contrast, the login-changes
     * and cancel-order use cases receive the single shared order repository.
     */
    private MainPresenter createMainPresenter() {
      return new MainPresenter(checkLoginUseCase(), createGetLoginPhoneNumberUseCase(), cancelOrderConfirmationUseCase(),
          createLoginChangesUseCase(), createUpdateUserLocationUseCase(), createSendNewPushTokenUseCase(),
          createGetLogoutUseCase(), createUpdateGeoTokenStatusUseCase(), checkAndUpdateGeoTokenUseCase(),
          createLogoutUseCase(), createGetInitialLocationUseCase(), createGetGeoTokenUnauthUseCase(),
          createGetPlaceByLocationWithoutIdUseCase(), createGetLanguageChangesUseCase(), createGetUserUseCase(),
          createAppNavigator(), DaggerAppComponent.this.createAnalyticsApp());
    }

    // Injector factories keyed by the activity, service or fragment class they inject.
    private Map createActivityInjectorMap() {
      // The size 24 matches the entries put: 21 activities, 1 messaging service and 2 fragment
      // builder providers. Keep it in step when adding a class. The fragment entries read fields
      // assigned in initialize.
      return MapBuilder.newMapBuilder(24).put(SplashActivity.class, DaggerAppComponent.this.splashActivityInjectorProvider)
          .put(TariffsActivity.class, DaggerAppComponent.this.tariffsActivityInjectorProvider)
          .put(OrderHistoryActivity.class, DaggerAppComponent.this.orderHistoryActivityInjectorProvider)
          .put(IdeaActivity.class, DaggerAppComponent.this.ideaActivityInjectorProvider)
          .put(PorchActivity.class, DaggerAppComponent.this.porchActivityInjectorProvider)
          .put(BonusActivity.class, DaggerAppComponent.this.bonusActivityInjectorProvider)
          .put(MainActivity.class, DaggerAppComponent.this.mainActivityInjectorProvider)
          .put(ChatWithDriverActivity.class, DaggerAppComponent.this.chatWithDriverActivityInjectorProvider)
          .put(DeliverySettingsActivity.class, DaggerAppComponent.this.deliverySettingsActivityInjectorProvider)
          .put(FavouritePlacesActivity.class, DaggerAppComponent.this.favouritePlacesActivityInjectorProvider)
          .put(SelectPlaceActivity.class, DaggerAppComponent.this.selectPlaceActivityInjectorProvider)
          .put(AddressSuggestionActivity.class, DaggerAppComponent.this.addressSuggestionActivityInjectorProvider)
          .put(NewsActivity.class, DaggerAppComponent.this.newsActivityInjectorProvider)
          .put(DebugActivity.class, DaggerAppComponent.this.debugActivityInjectorProvider)
          .put(PaymentCardsActivity.class, DaggerAppComponent.this.paymentCardsActivityInjectorProvider)
          .put(ChatSupportActivity.class, DaggerAppComponent.this.chatSupportActivityInjectorProvider)
          .put(AuthActivity.class, DaggerAppComponent.this.authActivityInjectorProvider)
          .put(ProfileActivity.class, DaggerAppComponent.this.profileActivityInjectorProvider)
          .put(SearchPlaceActivity.class, DaggerAppComponent.this.searchPlaceActivityInjectorProvider)
          .put(SearchWhereActivity.class, DaggerAppComponent.this.searchWhereActivityInjectorProvider)
          .put(PromoActivity.class, DaggerAppComponent.this.promoActivityInjectorProvider)
          .put(PushFirebaseMessagingService.class, DaggerAppComponent.this.pushFirebaseMessagingServiceInjectorProvider)
          .put(OrderFragment.class, orderFragmentComponentBuilderProvider)
          .put(EditPorchFragment.class, editPorchFragmentComponentBuilderProvider).build();
    }

    /**
     * The socket and push sub-use-cases, and this use case itself, all take their
     * MessagesRepository from the same provider.
     */
    private MessagesUseCase createMessagesUseCase() {
      return new MessagesUseCase((WorkExecutionThread) DaggerAppComponent.this.providesUiWorkExecutionThreadProvider.get(),
          (UIExecutionThread) DaggerAppComponent.this.providesPostUiExecutionThreadProvider.get(),
          createSocketMessagesUseCase(), createGetPushMessagesUseCase(),
          (MessagesRepository) DaggerAppComponent.this.providesMessagesDataStoreProvider.get());
    }

    private PaymentCardsRepositoryImpl paymentCardsRepositoryImpl() {
      return new PaymentCardsRepositoryImpl((PaymentCardsDataStore) DaggerAppComponent.this.paymentCardsDataStoreProvider.get(),
          (PaymentCardsDataStore) DaggerAppComponent.this.paymentCardsDataStoreLocalProvider.get(),
          (PaymentCardDataStore) DaggerAppComponent.this.paymentCardDataStoreRemoteProvider.get(),
          (UserDataStore) DaggerAppComponent.this.userDataStoreRemoteProvider.get());
    }

    /**
     * Here the two ZoneDataStore arguments go plain then remote, while environmentRepositoryImpl
     * passes them remote then plain. Copy the order from the target constructor, not from a
     * neighbouring method.
     */
    private PlaceRepositoryImpl placeRepositoryImpl() {
      return new PlaceRepositoryImpl((LocalDestinationsDataStore) DaggerAppComponent.this.localDestinationsDataStoreProvider.get(),
          (LocalOrderDataStore) DaggerAppComponent.this.localOrderDataStoreProvider.get(),
          (ZoneDataStore) DaggerAppComponent.this.zoneDataStoreProvider.get(),
          (ZoneDataStore) DaggerAppComponent.this.zoneDataStoreRemoteProvider.get(),
          (GeocodingRetrofitService) DaggerAppComponent.this.providesGeocodingRetrofitServiceProvider.get(),
          (GeoTokenDataStore) DaggerAppComponent.this.geoTokenDataStoreRemoteProvider.get(),
          (V5RetrofitService) DaggerAppComponent.this.v5RetrofitServiceProvider.get());
    }

    /**
     * Takes its DeviceTokenRepository from the same provider that createGetGeoTokenUnauthUseCase
     * reads.
     */
    private SendNewPushTokenUseCase createSendNewPushTokenUseCase() {
      return new SendNewPushTokenUseCase((WorkExecutionThread) DaggerAppComponent.this.providesUiWorkExecutionThreadProvider.get(),
          (UIExecutionThread) DaggerAppComponent.this.providesPostUiExecutionThreadProvider.get(),
          (DeviceTokenRepository) DaggerAppComponent.this.deviceTokenRepositoryImplProvider.get());
    }

    private SocketMessagesUseCase createSocketMessagesUseCase() {
      return new SocketMessagesUseCase((WorkExecutionThread) DaggerAppComponent.this.providesUiWorkExecutionThreadProvider.get(),
          (UIExecutionThread) DaggerAppComponent.this.providesPostUiExecutionThreadProvider.get(),
          (MessagesRepository) DaggerAppComponent.this.providesMessagesDataStoreProvider.get());
    }

    private SubscribeToSavingGeoTokenUseCase createSubscribeToSavingGeoTokenUseCase() {
      return new SubscribeToSavingGeoTokenUseCase((WorkExecutionThread) DaggerAppComponent.this.providesUiWorkExecutionThreadProvider.get(),
          (UIExecutionThread) DaggerAppComponent.this.providesPostUiExecutionThreadProvider.get(),
          (GeoTokenRepository) DaggerAppComponent.this.geoTokenRepositoryImplProvider.get());
    }

    private UpdateGeoTokenStatusUseCase createUpdateGeoTokenStatusUseCase() {
      return new UpdateGeoTokenStatusUseCase((WorkExecutionThread) DaggerAppComponent.this.providesUiWorkExecutionThreadProvider.get(),
          (UIExecutionThread) DaggerAppComponent.this.providesPostUiExecutionThreadProvider.get(),
          (GeoTokenRepository) DaggerAppComponent.this.geoTokenRepositoryImplProvider.get());
    }

    private UpdateInternetConnectionUseCase createUpdateInternetConnectionUseCase() {
      return new UpdateInternetConnectionUseCase((WorkExecutionThread) DaggerAppComponent.this.providesUiWorkExecutionThreadProvider.get(),
          (UIExecutionThread) DaggerAppComponent.this.providesPostUiExecutionThreadProvider.get(),
          (SystemSettingsRepository) DaggerAppComponent.this.systemSettingsRepositoryProvider.get());
    }

    private UpdateUserLocationUseCase createUpdateUserLocationUseCase() {
      return new UpdateUserLocationUseCase((WorkExecutionThread) DaggerAppComponent.this.providesUiWorkExecutionThreadProvider.get(),
          (UIExecutionThread) DaggerAppComponent.this.providesPostUiExecutionThreadProvider.get(), createLocationRepository());
    }

    /**
     * Cached store first, remote second. Both are UserDataStore, so argument position is the only
     * thing that tells them apart.
     */
    private UserCredentialsRepositoryImpl userCredentialsRepositoryImpl() {
      return new UserCredentialsRepositoryImpl((UserDataStore) DaggerAppComponent.this.providesUserDataStoreCachedProvider.get(),
          (UserDataStore) DaggerAppComponent.this.userDataStoreRemoteProvider.get());
    }

    /**
     * Positions 1 and 2 are the cached and remote UserDataStore, in that order, as in
     * userCredentialsRepositoryImpl. Each call builds a new repository, so use cases built from it
     * do not share one instance.
     */
    private UserRepositoryImpl userRepositoryImpl() {
      return new UserRepositoryImpl((UserDataStore) DaggerAppComponent.this.providesUserDataStoreCachedProvider.get(),
          (UserDataStore) DaggerAppComponent.this.userDataStoreRemoteProvider.get(),
          (EnvironmentDataStore) DaggerAppComponent.this.environmentDataStoreProvider.get(),
          (LoginDataStore) DaggerAppComponent.this.loginDataStoreProvider.get(),
          (ShortcutDataStore) DaggerAppComponent.this.shortcutDataStoreProvider.get(),
          (FavouriteDataStore) DaggerAppComponent.this.favouriteDataStoreLocalProvider.get(),
          (PaymentCardsDataStore) DaggerAppComponent.this.paymentCardsDataStoreProvider.get(),
          (ZoneDataStore) DaggerAppComponent.this.zoneDataStoreProvider.get(),
          (SocketService) DaggerAppComponent.this.providesSocketServiceV5Provider.get(),
          (PushDataStore) DaggerAppComponent.this.pushDataStoreProvider.get(),
          (V5RetrofitService) DaggerAppComponent.this.v5RetrofitServiceProvider.get());
    }

    private void initialize(MainActivity activity) {
      // Each get() returns a new builder, so every OrderFragment injection starts from its own
      // builder with nothing carried over from an earlier fragment.
      orderFragmentComponentBuilderProvider = new Provider<OrderFragmentComponent.Builder>() {
        @Override
        public OrderFragmentComponent.Builder get() {
          return new OrderFragmentComponentBuilder();
        }
      };
      // Same rule as above: one fresh builder per get() for each EditPorchFragment injection.
      editPorchFragmentComponentBuilderProvider = new Provider<EditPorchFragmentComponent.Builder>() {
        @Override
        public EditPorchFragmentComponent.Builder get() {
          return new EditPorchFragmentComponentBuilder();
        }
      };
      // Repositories shared by everything built in this activity's scope.
      orderRepositoryImplProvider = DoubleCheck.provider(orderRepositoryImplFactory = OrderRepositoryImpl_Factory.create(
          DaggerAppComponent.this.localOrderDataStoreProvider, DaggerAppComponent.this.orderDaoProvider,
          DaggerAppComponent.this.editDestinationsDataStoreProvider, DaggerAppComponent.this.environmentDataStoreProvider,
          DaggerAppComponent.this.userDataStoreRemoteProvider, DaggerAppComponent.this.loginDataStoreProvider,
          DaggerAppComponent.this.destinationsRepositoryImplProvider,
          DaggerAppComponent.this.paymentCardDataStoreRemoteProvider,
          DaggerAppComponent.this.paymentCardsDataStoreProvider, DaggerAppComponent.this.chatMessagesDataStoreProvider,
          DaggerAppComponent.this.zoneDataStoreProvider,
          DaggerAppComponent.this.providesGeocodingRetrofitServiceProvider, DaggerAppComponent.this.mapHelperProvider));
      // DoubleCheck defers creation to the first get() and returns that same instance on every
      // later call for this component. The first call is guarded by a lock, so concurrent callers
      // still see a single instance.
      networkChatWithDriverRepositoryImplProvider = DoubleCheck.provider(chatWithDriverRepositoryImplFactory =
          ChatWithDriverWithDriverRepositoryImpl_Factory.create(DaggerAppComponent.this.chatDataStoreProvider));
    }

    /**
     * Framework injectors go first, then base-activity members, then MainActivity's own members.
     * The presenter comes last and, through its use cases, reads orderRepositoryImplProvider,
     * which initialize has already assigned. Calling this again builds fresh injectors, use cases
     * and a presenter, replacing every injected member.
     */
    private MainActivity injectMainActivity(MainActivity activity) {
      DaggerAppCompatActivity_MembersInjector.b(activity, createActivityInjector());
      DaggerAppCompatActivity_MembersInjector.a(activity, createFragmentInjector());
      BaseActivity_MembersInjector.injectMessagesUseCase(activity, createMessagesUseCase());
      BaseActivity_MembersInjector.injectCheckDebugModeUseCase(activity, checkDebugModeUseCase());
      BaseActivity_MembersInjector.injectUpdateInternetConnectionUseCase(activity, createUpdateInternetConnectionUseCase());
      BaseActivity_MembersInjector.injectLinksNavigator(activity, createLinksNavigator());
      MainActivity_MembersInjector.injectMapContainer(activity, DaggerAppComponent.this.createMapContainer());
      MainActivity_MembersInjector.injectMainPresenter(activity, createMainPresenter());
      return activity;
    }

    /**
     * Wraps the activity given to the constructor, not the one passed to injectMainActivity. The
     * two match only when the same activity is used for both.
     */
    private ActivityNavigator createActivityNavigator() {
      return new ActivityNavigator(mainActivity);
    }

    private AppNavigator createAppNavigator() {
      return new AppNavigator(createActivityNavigator(), DaggerAppComponent.this.createAnalyticsApp());
    }

    /**
     * Shares the single order repository instance with LoginChangesUseCase through the DoubleCheck
     * provider set in initialize.
     */
    private CancelOrderConfirmationUseCase cancelOrderConfirmationUseCase() {
      return new CancelOrderConfirmationUseCase((WorkExecutionThread) DaggerAppComponent.this.providesUiWorkExecutionThreadProvider.get(),
          (UIExecutionThread) DaggerAppComponent.this.providesPostUiExecutionThreadProvider.get(),
          (OrderRepository) orderRepositoryImplProvider.get());
    }
  }
}

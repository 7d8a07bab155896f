package com.fennovo.taxi.client.di.app;

import com.fennovo.taxi.client.di.module.DomainModule;
import com.fennovo.taxi.client.messaging.PushFirebaseMessagingService;
import com.fennovo.taxi.client.ui.base.ActivityNavigator;
import com.fennovo.taxi.client.ui.base.AppNavigator;
import com.fennovo.taxi.client.ui.base.BaseActivity_MembersInjector;
import com.fennovo.taxi.client.ui.base.LinksNavigator;
import com.fennovo.taxi.client.ui.debug.DebugActivity;
import com.fennovo.taxi.client.ui.main.MainActivity;
import com.fennovo.taxi.client.ui.main.addresssuggestion.AddressSuggestionActivity;
import com.fennovo.taxi.client.ui.main.auth.AuthActivity;
import com.fennovo.taxi.client.ui.main.order.chatwithdriver.ChatWithDriverActivity;
import com.fennovo.taxi.client.ui.main.order.delivery.DeliverySettingsActivity;
import com.fennovo.taxi.client.ui.main.order.delivery.DeliverySettingsActivity_MembersInjector;
import com.fennovo.taxi.client.ui.main.order.delivery.DeliverySettingsFragment;
import com.fennovo.taxi.client.ui.main.order.delivery.DeliverySettingsPresenter;
import com.fennovo.taxi.client.ui.main.order.delivery.di.DeliverySettingsActivityComponent;
import com.fennovo.taxi.client.ui.main.order.delivery.di.DeliverySettingsFragmentComponent;
import com.fennovo.taxi.client.ui.main.porch.PorchActivity;
import com.fennovo.taxi.client.ui.main.profile.ProfileActivity;
import com.fennovo.taxi.client.ui.main.searchplace.SearchPlaceActivity;
import com.fennovo.taxi.client.ui.main.searchwhere.SearchWhereActivity;
import com.fennovo.taxi.client.ui.splash.SplashActivity;
import com.fennovo.taxi.client.ui.user.bonus.BonusActivity;
import com.fennovo.taxi.client.ui.user.favourites.FavouritePlacesActivity;
import com.fennovo.taxi.client.ui.user.favourites.FavouritePlacesActivityComponent;
import com.fennovo.taxi.client.ui.user.favourites.addplace.di.AddFavouritePlaceFragmentComponent;
import com.fennovo.taxi.client.ui.user.favourites.favouritelist.di.FavouritePlacesFragmentComponent;
import com.fennovo.taxi.client.ui.user.favourites.searchplace.SearchFavouritePlaceFragment;
import com.fennovo.taxi.client.ui.user.favourites.searchplace.SearchFavouritePlaceFragment_MembersInjector;
import com.fennovo.taxi.client.ui.user.favourites.searchplace.di.SearchFavouritePlaceFragmentComponent;
import com.fennovo.taxi.client.ui.user.favourites.select.SelectPlaceActivity;
import com.fennovo.taxi.client.ui.user.help.IdeaActivity;
import com.fennovo.taxi.client.ui.user.history.OrderHistoryActivity;
import com.fennovo.taxi.client.ui.user.news.NewsActivity;
import com.fennovo.taxi.client.ui.user.payment_cards.PaymentCardsActivity;
import com.fennovo.taxi.client.ui.user.promocodes.PromoActivity;
import com.fennovo.taxi.client.ui.user.support.ChatSupportActivity;
import com.fennovo.taxi.client.ui.user.tariffs.TariffsActivity;
import com.fennovo.taxi.data.datastore.countries.CountriesDataStore;
import com.fennovo.taxi.data.datastore.destinations.EditDestinationsDataStore;
import com.fennovo.taxi.data.datastore.driver.DriverDataStore;
import com.fennovo.taxi.data.datastore.environment.EnvironmentDataStore;
import com.fennovo.taxi.data.datastore.environment.referenceinfo.ReferenceInfoDataStore;
import com.fennovo.taxi.data.datastore.environment.zone.ZoneDataStore;
import com.fennovo.taxi.data.datastore.favourite.FavouriteDataStore;
import com.fennovo.taxi.data.datastore.login.LoginDataStore;
import com.fennovo.taxi.data.datastore.order.LocalOrderDataStore;
import com.fennovo.taxi.data.datastore.order.RemoteOrderDataStore;
import com.fennovo.taxi.data.datastore.paymentcard.PaymentCardDataStore;
import com.fennovo.taxi.data.datastore.paymentcards.PaymentCardsDataStore;
import com.fennovo.taxi.data.datastore.push.PushDataStore;
import com.fennovo.taxi.data.datastore.routetime.RouteTimeDataStore;
import com.fennovo.taxi.data.datastore.shortcut.ShortcutDataStore;
import com.fennovo.taxi.data.datastore.user.UserDataStore;
import com.fennovo.taxi.data.network.service.GeocodingRetrofitService;
import com.fennovo.taxi.data.network.service.V5RetrofitService;
import com.fennovo.taxi.data.network.socket.SocketService;
import com.fennovo.taxi.data.repository.environment.EnvironmentRepositoryImpl;
import com.fennovo.taxi.data.repository.order.OrderRepositoryImpl;
import com.fennovo.taxi.data.repository.order.OrderRepositoryImpl_Factory;
import com.fennovo.taxi.data.repository.profile.PaymentCardsRepositoryImpl;
import com.fennovo.taxi.data.repository.profile.UserRepositoryImpl;
import com.fennovo.taxi.domain.repository.common.DebugRepository;
import com.fennovo.taxi.domain.repository.common.DeviceTokenRepository;
import com.fennovo.taxi.domain.repository.common.GeoTokenRepository;
import com.fennovo.taxi.domain.repository.common.MessagesRepository;
import com.fennovo.taxi.domain.repository.common.SystemSettingsRepository;
import com.fennovo.taxi.domain.usecases.CheckDebugModeUseCase;
import com.fennovo.taxi.domain.usecases.GetCarClassesListUseCase;
import com.fennovo.taxi.domain.usecases.GetUnauthOrderUseCase;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;
import com.fennovo.taxi.domain.usecases.geo.CheckAndUpdateGeoTokenUseCase;
import com.fennovo.taxi.domain.usecases.geo.GetGeoTokenUnauthUseCase;
import com.fennovo.taxi.domain.usecases.geo.SubscribeToSavingGeoTokenUseCase;
import com.fennovo.taxi.domain.usecases.internet.UpdateInternetConnectionUseCase;
import com.fennovo.taxi.domain.usecases.order.SaveDeliverySettingsAndSendOrderUseCase;
import com.fennovo.taxi.domain.usecases.order.SaveOrderUseCase;
import com.fennovo.taxi.domain.usecases.order.SetPaymentMethodUseCase;
import com.fennovo.taxi.domain.usecases.order.price.RecalculatePriceWithDeliverySettingsUseCase;
import com.fennovo.taxi.domain.usecases.profile.bonuses.GetBonusBalanceUseCase;
import com.fennovo.taxi.domain.usecases.pushandsocket.GetPushMessagesUseCase;
import com.fennovo.taxi.domain.usecases.pushandsocket.MessagesUseCase;
import com.fennovo.taxi.domain.usecases.pushandsocket.SocketMessagesUseCase;
import com.fennovo.taxi.domain.usecases.zone.GetSavedZoneUseCase;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root component. App-wide dependencies live in the Provider fields. Subcomponents are inner
 * classes so they can read those fields through DaggerAppComponent.this. The fields are raw
 * Providers, so each get() needs a cast where it is used.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider environmentDataStore;
  private Provider countriesDataStore;
  private Provider workExecutionThreadProvider;
  private Provider referenceInfoDataStore;
  private Provider uiExecutionThreadProvider;
  private Provider referenceInfoDataStoreAlt;
  private Provider userDataStore;
  private Provider bindingProvider;
  private Provider loginDataStoreProvider;
  private Provider shortcutDataStoreProvider;
  private Provider favouriteDataStore;
  private Provider v5RetrofitService;
  private Provider paymentCardsDataStoreProvider;
  private Provider cachedUserDataStoreProvider;
  private Provider editDestinationsDataStore;
  private Provider driverDataStore;
  private Provider paymentCardDataStoreProvider;
  private Provider remoteOrderDataStore;
  private Provider geoTokenRepository;
  private Provider localOrderDataStore;
  private Provider deviceTokenRepository;
  private Provider socketService;
  private Provider paymentCardsLocalDataStoreProvider;
  private Provider pushDataStore;
  private Provider routeTimeDataStore;
  private Provider splashActivityProvider;
  private Provider tariffsActivityProvider;
  private Provider orderHistoryActivityProvider;
  private Provider ideaActivityProvider;
  private Provider porchActivityProvider;
  private Provider geocodingRetrofitService;
  private Provider bonusActivityProvider;
  private Provider mainActivityProvider;
  private Provider chatWithDriverActivityProvider;
  private Provider zoneDataStoreProvider;
  private Provider deliverySettingsActivityProvider;
  private Provider remoteZoneDataStore;
  private Provider favouritePlacesActivityProvider;
  private Provider selectPlaceActivityProvider;
  private Provider messagesRepositoryProvider;
  private Provider addressSuggestionActivityProvider;
  private Provider debugRepositoryProvider;
  private Provider newsActivityProvider;
  private Provider debugActivityProvider;
  private Provider systemSettingsRepositoryProvider;
  private Provider paymentCardsActivityProvider;
  private Provider chatSupportActivityProvider;
  private Provider authActivityProvider;
  private Provider profileActivityProvider;
  private Provider searchPlaceActivityProvider;
  private Provider searchWhereActivityProvider;
  private Provider promoActivityProvider;
  private Provider pushFirebaseMessagingServiceProvider;
  /**
   * Second bindings for EnvironmentDataStore and CountriesDataStore, separate from
   * environmentDataStore and countriesDataStore. Which one fills which role is fixed only by
   * argument order in environmentRepositoryImpl().
   */
  private Provider environmentDataStore2;
  private Provider countriesDataStore2;
  private final DomainModule domainModule;

  /**
   * Component for one FavouritePlacesActivity and its two fragment modules. Nested search-fragment
   * components reach this component's injector through FavouritePlacesActivityComponentImpl.this.
   */
  private final class FavouritePlacesActivityComponentImpl implements FavouritePlacesActivityComponent {
    private Provider favouritesRepositoryProvider;

    private Provider getFavouritePlaceUseCaseProvider;

    private Provider activityNavigatorProvider;

    private final FavouritePlacesActivity favouritePlacesActivity;

    private final AddFavouritePlaceFragmentComponent.AddFavouritePlaceModule addFavouritePlaceModule;

    private final FavouritePlacesFragmentComponent.FavouritePlacesModule favouritePlacesModule;

    private final class SearchFavouritePlaceFragmentComponentImpl implements SearchFavouritePlaceFragmentComponent {

      /**
       * Fills the fragment's injector, presenter and analytics fields in place and returns the
       * same instance.
       */
      private SearchFavouritePlaceFragment injectSearchFavouritePlaceFragment(SearchFavouritePlaceFragment instance) {
        DaggerFragment_MembersInjector.a(instance, FavouritePlacesActivityComponentImpl.this.activityInjector());
        SearchFavouritePlaceFragment_MembersInjector.injectSearchFavouritePlacePresenter(instance, searchFavouritePlacePresenter());
        SearchFavouritePlaceFragment_MembersInjector.injectAnalyticsApp(instance, DaggerAppComponent.this.createAnalyticsApp());
        return instance;
      }

      @Override
      public void inject(SearchFavouritePlaceFragment fragment) {
        injectSearchFavouritePlaceFragment(fragment);
      }
    }

    private final class SearchFavouritePlaceFragmentComponentBuilder extends SearchFavouritePlaceFragmentComponent.Builder {
      private SearchFavouritePlaceFragment searchFavouritePlaceFragment;

      @Override
      public SearchFavouritePlaceFragmentComponent build() {
        // Throws IllegalStateException if seedInstance was never called.
        Preconditions.checkBuilderRequirement(searchFavouritePlaceFragment, SearchFavouritePlaceFragment.class);
        return new SearchFavouritePlaceFragmentComponentImpl(searchFavouritePlaceFragment);
      }

      @Override
      public void seedInstance(SearchFavouritePlaceFragment fragment) {
        // A null fragment fails here with NullPointerException.
        this.searchFavouritePlaceFragment = Preconditions.checkNotNull(fragment);
      }
    }
  }

  private final class FavouritePlacesActivityComponentBuilder extends FavouritePlacesActivityComponent.Builder {
    private AddFavouritePlaceFragmentComponent.ProvideViewModel addFavouritePlaceViewModel;

    private FavouritePlacesFragmentComponent.ProvideViewModel favouritePlacesViewModel;

    private AddFavouritePlaceFragmentComponent.AddFavouritePlaceModule addFavouritePlaceModule;

    private FavouritePlacesFragmentComponent.FavouritePlacesModule favouritePlacesModule;

    private FavouritePlacesActivity favouritePlacesActivity;

    @Override
    public void seedInstance(FavouritePlacesActivity activity) {
      // A null activity is rejected here with NullPointerException, before build() is reached.
      this.favouritePlacesActivity = Preconditions.checkNotNull(activity);
    }

    @Override
    public FavouritePlacesActivityComponent build() {
      if (addFavouritePlaceViewModel == null) {
        this.addFavouritePlaceViewModel = new AddFavouritePlaceFragmentComponent.ProvideViewModel();
      }
      if (favouritePlacesViewModel == null) {
        this.favouritePlacesViewModel = new FavouritePlacesFragmentComponent.ProvideViewModel();
      }
      if (addFavouritePlaceModule == null) {
        this.addFavouritePlaceModule = new AddFavouritePlaceFragmentComponent.AddFavouritePlaceModule();
      }
      if (favouritePlacesModule == null) {
        this.favouritePlacesModule = new FavouritePlacesFragmentComponent.FavouritePlacesModule();
      }
      // The activity has no default. Calling build() without seedInstance throws
      // IllegalStateException.
      Preconditions.checkBuilderRequirement(favouritePlacesActivity, FavouritePlacesActivity.class);
      return new FavouritePlacesActivityComponentImpl(addFavouritePlaceViewModel, favouritePlacesViewModel, addFavouritePlaceModule, favouritePlacesModule, favouritePlacesActivity);
    }
  }

  /**
   * Component for one DeliverySettingsActivity. It keeps only that activity and the
   * fragment-builder provider; everything else is built on demand per call.
   */
  private final class DeliverySettingsActivityComponentImpl implements DeliverySettingsActivityComponent {
    private final DeliverySettingsActivity activity;

    private Provider deliverySettingsFragmentBuilderProvider;

    private DeliverySettingsActivityComponentImpl(DeliverySettingsActivity activityParam) {
      this.activity = activityParam;

      // Must stay in the constructor; the provider it sets is needed by the first injectorMap()
      // call during inject.
      initialize(activityParam);

    }

    /**
     * A new ActivityNavigator is made per call, each wrapping this component's single activity.
     * The activity field, its LinksNavigator and every AppNavigator get separate instances.
     */
    private ActivityNavigator activityNavigator() {
      return new ActivityNavigator(activity);
    }

    private CheckDebugModeUseCase checkDebugModeUseCase() {
      // The providers are raw, so get() returns Object and these casts are checked only at run
      // time. A provider holding the wrong type throws ClassCastException here instead of failing
      // to compile. The same holds for every cast in this file.
      return new CheckDebugModeUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
          (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(),
          (DebugRepository) DaggerAppComponent.this.debugRepositoryProvider.get());
    }

    private DispatchingAndroidInjector fragmentInjector() {
      // Only the class-keyed map is supplied; the second map is always empty.
      return DispatchingAndroidInjector_Factory.b(injectorMap(), Collections.emptyMap());
    }

    /**
     * Built from the same entries as fragmentInjector(), but as a separate injector with its own
     * map.
     */
    private DispatchingAndroidInjector serviceInjector() {
      return DispatchingAndroidInjector_Factory.b(injectorMap(), Collections.emptyMap());
    }

    private GetPushMessagesUseCase getPushMessagesUseCase() {
      return new GetPushMessagesUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
          (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(),
          (MessagesRepository) DaggerAppComponent.this.messagesRepositoryProvider.get());
    }

    private LinksNavigator linksNavigator() {
      return new LinksNavigator(activityNavigator(), DaggerAppComponent.this.createAnalyticsApp());
    }

    // Injector providers keyed by the Android class they inject.
    private Map injectorMap() {
      // The 23 is the expected entry count and matches the puts below: 22 activity and service
      // classes plus DeliverySettingsFragment. Keep it in step when adding a screen. Keys are
      // exact classes, and a repeated key would leave only one entry. The map is rebuilt on every
      // call, so the fragment and service injectors never share a map instance.
      return MapBuilder.newMapBuilder(23).put(SplashActivity.class, DaggerAppComponent.this.splashActivityProvider)
          .put(TariffsActivity.class, DaggerAppComponent.this.tariffsActivityProvider)
          .put(OrderHistoryActivity.class, DaggerAppComponent.this.orderHistoryActivityProvider)
          .put(IdeaActivity.class, DaggerAppComponent.this.ideaActivityProvider)
          .put(PorchActivity.class, DaggerAppComponent.this.porchActivityProvider)
          .put(BonusActivity.class, DaggerAppComponent.this.bonusActivityProvider)
          .put(MainActivity.class, DaggerAppComponent.this.mainActivityProvider)
          .put(ChatWithDriverActivity.class, DaggerAppComponent.this.chatWithDriverActivityProvider)
          .put(DeliverySettingsActivity.class, DaggerAppComponent.this.deliverySettingsActivityProvider)
          .put(FavouritePlacesActivity.class, DaggerAppComponent.this.favouritePlacesActivityProvider)
          .put(SelectPlaceActivity.class, DaggerAppComponent.this.selectPlaceActivityProvider)
          .put(AddressSuggestionActivity.class, DaggerAppComponent.this.addressSuggestionActivityProvider)
          .put(NewsActivity.class, DaggerAppComponent.this.newsActivityProvider)
          .put(DebugActivity.class, DaggerAppComponent.this.debugActivityProvider)
          .put(PaymentCardsActivity.class, DaggerAppComponent.this.paymentCardsActivityProvider)
          .put(ChatSupportActivity.class, DaggerAppComponent.this.chatSupportActivityProvider)
          .put(AuthActivity.class, DaggerAppComponent.this.authActivityProvider)
          .put(ProfileActivity.class, DaggerAppComponent.this.profileActivityProvider)
          .put(SearchPlaceActivity.class, DaggerAppComponent.this.searchPlaceActivityProvider)
          .put(SearchWhereActivity.class, DaggerAppComponent.this.searchWhereActivityProvider)
          .put(PromoActivity.class, DaggerAppComponent.this.promoActivityProvider)
          .put(PushFirebaseMessagingService.class, DaggerAppComponent.this.pushFirebaseMessagingServiceProvider)
          .put(DeliverySettingsFragment.class, deliverySettingsFragmentBuilderProvider).build();
    }

    /**
     * Each call builds a new MessagesUseCase with its own socket and push use cases. The activity
     * and its DeliverySettingsPresenter therefore hold different MessagesUseCase instances over
     * the same MessagesRepository provider.
     */
    private MessagesUseCase messagesUseCase() {
      return new MessagesUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
          (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(), socketMessagesUseCase(), getPushMessagesUseCase(),
          (MessagesRepository) DaggerAppComponent.this.messagesRepositoryProvider.get());
    }

    private SocketMessagesUseCase socketMessagesUseCase() {
      return new SocketMessagesUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
          (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(),
          (MessagesRepository) DaggerAppComponent.this.messagesRepositoryProvider.get());
    }

    private UpdateInternetConnectionUseCase updateInternetConnectionUseCase() {
      return new UpdateInternetConnectionUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
          (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(),
          (SystemSettingsRepository) DaggerAppComponent.this.systemSettingsRepositoryProvider.get());
    }

    /**
     * injectorMap() reads deliverySettingsFragmentBuilderProvider, so this has to run from the
     * constructor before any inject call.
     */
    private void initialize(DeliverySettingsActivity activityParam) {
      // get() returns a new builder each time, so each fragment injection starts from an unseeded
      // builder.
      this.deliverySettingsFragmentBuilderProvider = new Provider<DeliverySettingsFragmentComponent.Builder>() {
        @Override
        public DeliverySettingsFragmentComponent.Builder get() {
          return new DeliverySettingsFragmentComponentBuilder();
        }
      };
    }

    /**
     * The use cases and navigators set below are built anew for this injection; none is kept in
     * this component. The same activity instance is returned.
     */
    private DeliverySettingsActivity injectDeliverySettingsActivity(DeliverySettingsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.b(instance, fragmentInjector());
      DaggerAppCompatActivity_MembersInjector.a(instance, serviceInjector());
      BaseActivity_MembersInjector.injectMessagesUseCase(instance, messagesUseCase());
      BaseActivity_MembersInjector.injectCheckDebugModeUseCase(instance, checkDebugModeUseCase());
      BaseActivity_MembersInjector.injectUpdateInternetConnectionUseCase(instance, updateInternetConnectionUseCase());
      BaseActivity_MembersInjector.injectLinksNavigator(instance, linksNavigator());
      DeliverySettingsActivity_MembersInjector.injectActivityNavigator(instance, activityNavigator());
      return instance;
    }

    @Override
    public void inject(DeliverySettingsActivity activity) {
      injectDeliverySettingsActivity(activity);
    }

    private final class DeliverySettingsFragmentComponentImpl implements DeliverySettingsFragmentComponent {
      private DeliverySettingsFragmentComponentImpl(DeliverySettingsFragment deliverySettingsFragmentParam) {
      }

      private AppNavigator appNavigator() {
        return new AppNavigator(DeliverySettingsActivityComponentImpl.this.activityNavigator(), DaggerAppComponent.this.createAnalyticsApp());
      }

      private CheckAndUpdateGeoTokenUseCase checkAndUpdateGeoTokenUseCase() {
        return new CheckAndUpdateGeoTokenUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(),
            (GeoTokenRepository) DaggerAppComponent.this.geoTokenRepository.get(), userRepositoryImpl(), geoTokenUnauthUseCase());
      }

      private DeliverySettingsPresenter deliverySettingsPresenter() {
        // Every helper called here builds new objects, so one presenter ends up with several
        // independent repositories. orderRepositoryImpl() runs five times: unauth order, price
        // recalculation, the save-and-send use case plus the SaveOrderUseCase inside it, and the
        // SaveOrderUseCase passed directly. userRepositoryImpl() and environmentRepositoryImpl()
        // each run twice. State held in one repository object is not seen through another.
        return new DeliverySettingsPresenter(DaggerAppComponent.this.createAnalyticsApp(), appNavigator(), unauthOrderUseCase(), carClassesListUseCase(), recalculatePriceUseCase(), saveDeliverySettingsUseCase(), saveOrderUseCase(),
            DeliverySettingsActivityComponentImpl.this.messagesUseCase(), setPaymentMethodUseCase(), savedZoneUseCase(), bonusBalanceUseCase());
      }

      private EnvironmentRepositoryImpl environmentRepositoryImpl() {
        // The pairs of EnvironmentDataStore, CountriesDataStore, ZoneDataStore and
        // ReferenceInfoDataStore arguments each share a type. Swapping the two in a pair still
        // compiles and only changes which store the repository uses for which role. Keep this
        // order: environmentDataStore2 before environmentDataStore, countriesDataStore2 before
        // countriesDataStore, remoteZoneDataStore before zoneDataStoreProvider, and
        // referenceInfoDataStore before referenceInfoDataStoreAlt.
        return new EnvironmentRepositoryImpl((EnvironmentDataStore) DaggerAppComponent.this.environmentDataStore2.get(),
            (EnvironmentDataStore) DaggerAppComponent.this.environmentDataStore.get(),
            (CountriesDataStore) DaggerAppComponent.this.countriesDataStore2.get(),
            (CountriesDataStore) DaggerAppComponent.this.countriesDataStore.get(),
            (ZoneDataStore) DaggerAppComponent.this.remoteZoneDataStore.get(),
            (ZoneDataStore) DaggerAppComponent.this.zoneDataStoreProvider.get(),
            (ReferenceInfoDataStore) DaggerAppComponent.this.referenceInfoDataStore.get(),
            (ReferenceInfoDataStore) DaggerAppComponent.this.referenceInfoDataStoreAlt.get());
      }

      private GetBonusBalanceUseCase bonusBalanceUseCase() {
        return new GetBonusBalanceUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(), userRepositoryImpl());
      }

      private GetCarClassesListUseCase carClassesListUseCase() {
        return new GetCarClassesListUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(), environmentRepositoryImpl());
      }

      private GetGeoTokenUnauthUseCase geoTokenUnauthUseCase() {
        // Builds its own SubscribeToSavingGeoTokenUseCase. Each checkAndUpdateGeoTokenUseCase()
        // call therefore creates a fresh chain: itself, this use case, the subscribe use case and
        // a UserRepositoryImpl.
        return new GetGeoTokenUnauthUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(),
            (GeoTokenRepository) DaggerAppComponent.this.geoTokenRepository.get(),
            (DeviceTokenRepository) DaggerAppComponent.this.deviceTokenRepository.get(), subscribeToSavingGeoTokenUseCase());
      }

      private GetSavedZoneUseCase savedZoneUseCase() {
        return new GetSavedZoneUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(), environmentRepositoryImpl());
      }

      private GetUnauthOrderUseCase unauthOrderUseCase() {
        return new GetUnauthOrderUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(), orderRepositoryImpl());
      }

      private OrderRepositoryImpl orderRepositoryImpl() {
        // Each call creates a separate repository through OrderRepositoryImpl_Factory, which then
        // passes through injectOrderRepository before it is returned. All copies read the same
        // data-store providers.
        return injectOrderRepository(OrderRepositoryImpl_Factory.newInstance((LocalOrderDataStore) DaggerAppComponent.this.localOrderDataStore.get(),
            (RemoteOrderDataStore) DaggerAppComponent.this.remoteOrderDataStore.get(),
            (EditDestinationsDataStore) DaggerAppComponent.this.editDestinationsDataStore.get(),
            (EnvironmentDataStore) DaggerAppComponent.this.environmentDataStore.get(),
            (UserDataStore) DaggerAppComponent.this.userDataStore.get(),
            (LoginDataStore) DaggerAppComponent.this.loginDataStoreProvider.get(),
            (DriverDataStore) DaggerAppComponent.this.driverDataStore.get(),
            (PaymentCardDataStore) DaggerAppComponent.this.paymentCardDataStoreProvider.get(),
            (PaymentCardsDataStore) DaggerAppComponent.this.paymentCardsDataStoreProvider.get(),
            (RouteTimeDataStore) DaggerAppComponent.this.routeTimeDataStore.get(),
            (ZoneDataStore) DaggerAppComponent.this.zoneDataStoreProvider.get(),
            (GeocodingRetrofitService) DaggerAppComponent.this.geocodingRetrofitService.get()));
      }

      private PaymentCardsRepositoryImpl paymentCardsRepositoryImpl() {
        // Both PaymentCardsDataStore arguments share a type, so paymentCardsDataStoreProvider must
        // stay ahead of paymentCardsLocalDataStoreProvider by hand. A swap compiles silently.
        return new PaymentCardsRepositoryImpl((PaymentCardsDataStore) DaggerAppComponent.this.paymentCardsDataStoreProvider.get(),
            (PaymentCardsDataStore) DaggerAppComponent.this.paymentCardsLocalDataStoreProvider.get(),
            (PaymentCardDataStore) DaggerAppComponent.this.paymentCardDataStoreProvider.get(),
            (UserDataStore) DaggerAppComponent.this.userDataStore.get());
      }

      private RecalculatePriceWithDeliverySettingsUseCase recalculatePriceUseCase() {
        return new RecalculatePriceWithDeliverySettingsUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(), orderRepositoryImpl(), checkAndUpdateGeoTokenUseCase());
      }

      private SaveDeliverySettingsAndSendOrderUseCase saveDeliverySettingsUseCase() {
        // This use case gets its own SaveOrderUseCase and its own OrderRepositoryImpl, distinct
        // from the SaveOrderUseCase the presenter receives as a separate argument.
        return new SaveDeliverySettingsAndSendOrderUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(), saveOrderUseCase(), orderRepositoryImpl());
      }

      private SaveOrderUseCase saveOrderUseCase() {
        return new SaveOrderUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(), orderRepositoryImpl());
      }

      private SetPaymentMethodUseCase setPaymentMethodUseCase() {
        return new SetPaymentMethodUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(), paymentCardsRepositoryImpl());
      }

      private SubscribeToSavingGeoTokenUseCase subscribeToSavingGeoTokenUseCase() {
        return new SubscribeToSavingGeoTokenUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(),
            (GeoTokenRepository) DaggerAppComponent.this.geoTokenRepository.get());
      }

      private UserRepositoryImpl userRepositoryImpl() {
        // cachedUserDataStoreProvider comes before userDataStore. Both are UserDataStore, so the
        // compiler cannot catch a swapped order.
        return new UserRepositoryImpl((UserDataStore) DaggerAppComponent.this.cachedUserDataStoreProvider.get(),
            (UserDataStore) DaggerAppComponent.this.userDataStore.get(),
            (EnvironmentDataStore) DaggerAppComponent.this.environmentDataStore.get(),
            (LoginDataStore) DaggerAppComponent.this.loginDataStoreProvider.get(),
            (ShortcutDataStore) DaggerAppComponent.this.shortcutDataStoreProvider.get(),
            (FavouriteDataStore) DaggerAppComponent.this.favouriteDataStore.get(),
            (PaymentCardsDataStore) DaggerAppComponent.this.paymentCardsDataStoreProvider.get(),
            (ZoneDataStore) DaggerAppComponent.this.zoneDataStoreProvider.get(),
            (SocketService) DaggerAppComponent.this.socketService.get(),
            (PushDataStore) DaggerAppComponent.this.pushDataStore.get(),
            (V5RetrofitService) DaggerAppComponent.this.v5RetrofitService.get());
      }
    }
  }

}

package com.fennovo.taxi.client.di.app;

import com.fennovo.taxi.client.di.module.DomainModule;
import com.fennovo.taxi.client.messaging.PushFirebaseMessagingService;
import com.fennovo.taxi.client.ui.base.ActivityNavigator;
import com.fennovo.taxi.client.ui.base.BaseActivity_MembersInjector;
import com.fennovo.taxi.client.ui.base.LinksNavigator;
import com.fennovo.taxi.client.ui.debug.DebugActivity;
import com.fennovo.taxi.client.ui.main.MainActivity;
import com.fennovo.taxi.client.ui.main.MainActivityComponent;
import com.fennovo.taxi.client.ui.main.addresssuggestion.AddressSuggestionActivity;
import com.fennovo.taxi.client.ui.main.auth.AuthActivity;
import com.fennovo.taxi.client.ui.main.order.chatwithdriver.ChatWithDriverActivity;
import com.fennovo.taxi.client.ui.main.order.chatwithdriver.ChatWithDriverActivity_MembersInjector;
import com.fennovo.taxi.client.ui.main.order.chatwithdriver.ChatWithDriverFragment;
import com.fennovo.taxi.client.ui.main.order.chatwithdriver.ChatWithDriverFragment_MembersInjector;
import com.fennovo.taxi.client.ui.main.order.chatwithdriver.ChatWithDriverPresenter;
import com.fennovo.taxi.client.ui.main.order.chatwithdriver.di.ChatWithDriverActivityComponent;
import com.fennovo.taxi.client.ui.main.order.chatwithdriver.di.ChatWithDriverFragmentComponent;
import com.fennovo.taxi.client.ui.main.order.delivery.DeliverySettingsActivity;
import com.fennovo.taxi.client.ui.main.order.delivery.DeliverySettingsFragment;
import com.fennovo.taxi.client.ui.main.order.delivery.DeliverySettingsFragment_MembersInjector;
import com.fennovo.taxi.client.ui.main.order.delivery.di.DeliverySettingsActivityComponent;
import com.fennovo.taxi.client.ui.main.order.delivery.di.DeliverySettingsFragmentComponent;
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
import com.fennovo.taxi.data.datastore.android.SystemSettingsDataStore;
import com.fennovo.taxi.data.datastore.chat.ChatDataStore;
import com.fennovo.taxi.data.datastore.destinations.EditDestinationsDataStore;
import com.fennovo.taxi.data.datastore.destinations.LocalDestinationsDataStore;
import com.fennovo.taxi.data.datastore.driver.DriverDataStore;
import com.fennovo.taxi.data.datastore.environment.EnvironmentDataStore;
import com.fennovo.taxi.data.datastore.environment.zone.ZoneDataStore;
import com.fennovo.taxi.data.datastore.favourite.FavouriteDataStore;
import com.fennovo.taxi.data.datastore.geotoken.GeoTokenDataStore;
import com.fennovo.taxi.data.datastore.location.LocationDataStore;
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
import com.fennovo.taxi.data.repository.common.LocationRepositoryImpl;
import com.fennovo.taxi.data.repository.order.ChatWithDriverWithDriverRepositoryImpl;
import com.fennovo.taxi.data.repository.order.OrderRepositoryImpl;
import com.fennovo.taxi.data.repository.order.OrderRepositoryImpl_Factory;
import com.fennovo.taxi.data.repository.order.OrderRepositoryImpl_MembersInjector;
import com.fennovo.taxi.data.repository.order.PlaceRepositoryImpl;
import com.fennovo.taxi.data.repository.profile.UserRepositoryImpl;
import com.fennovo.taxi.domain.model.util.MapHelper;
import com.fennovo.taxi.domain.repository.common.DebugRepository;
import com.fennovo.taxi.domain.repository.common.DeviceTokenRepository;
import com.fennovo.taxi.domain.repository.common.GeoTokenRepository;
import com.fennovo.taxi.domain.repository.common.MessagesRepository;
import com.fennovo.taxi.domain.repository.common.SystemSettingsRepository;
import com.fennovo.taxi.domain.usecases.CheckDebugModeUseCase;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;
import com.fennovo.taxi.domain.usecases.geo.CheckAndUpdateGeoTokenUseCase;
import com.fennovo.taxi.domain.usecases.geo.GetGeoTokenUnauthUseCase;
import com.fennovo.taxi.domain.usecases.geo.SubscribeToSavingGeoTokenUseCase;
import com.fennovo.taxi.domain.usecases.internet.UpdateInternetConnectionUseCase;
import com.fennovo.taxi.domain.usecases.order.FetchLiveOrderUseCase;
import com.fennovo.taxi.domain.usecases.order.GetLastLocalOrderUseCase;
import com.fennovo.taxi.domain.usecases.order.driver.GetChatMessagesUseCase;
import com.fennovo.taxi.domain.usecases.order.driver.SendChatMessagesUseCase;
import com.fennovo.taxi.domain.usecases.order.driver.SendReadMessagesUseCase;
import com.fennovo.taxi.domain.usecases.pushandsocket.GetPushMessagesUseCase;
import com.fennovo.taxi.domain.usecases.pushandsocket.MessagesUseCase;
import com.fennovo.taxi.domain.usecases.pushandsocket.SocketMessagesUseCase;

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
 * Root component. Bindings that many screens share live in the Provider fields below, and nested
 * components reach them through DaggerAppComponent.this. Every private helper method builds a new
 * object on each call, so only what a Provider hands out can be shared.
 */
public final class DaggerAppComponent implements AppComponent {

  private final DomainModule domainModule;

  /**
   * The Provider fields are raw types, so get() returns Object and each use needs a cast. A
   * provider bound to the wrong type still compiles and fails with ClassCastException only when
   * that dependency is first requested.
   */
  private Provider environmentDataStore;

  private Provider workExecutionThreadProvider;

  private Provider uiExecutionThreadProvider;

  private Provider mapHelper;

  private Provider userDataStore;

  private Provider analyticsAppProvider;

  private Provider loginDataStoreProvider;

  private Provider shortcutDataStoreProvider;

  private Provider favouriteDataStore;

  private Provider v5RetrofitService;

  private Provider paymentCardsDataStoreProvider;

  private Provider cachedUserDataStoreProvider;

  private Provider editDestinationsDataStore;

  private Provider chatDataStore;

  private Provider driverDataStore;

  private Provider paymentCardDataStoreProvider;

  private Provider remoteOrderDataStore;

  private Provider geoTokenRepository;

  private Provider localOrderDataStore;

  private Provider deviceTokenRepository;

  private Provider socketService;

  private Provider localDestinationsDataStore;

  private Provider geoTokenDataStore;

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

  private Provider systemSettingsDataStoreProvider;

  private Provider debugActivityProvider;

  private Provider systemSettingsRepositoryProvider;

  private Provider paymentCardsActivityProvider;

  private Provider chatSupportActivityProvider;

  private Provider authActivityProvider;

  private Provider profileActivityProvider;

  private Provider searchPlaceActivityProvider;

  private Provider searchWhereActivityProvider;

  private Provider locationDataStoreGps;

  private Provider promoActivityProvider;

  private Provider pushFirebaseMessagingServiceProvider;

  private Provider localLocationDataStore;

  private Provider cachedLocationDataStore;

  private final class MainActivityComponentImpl implements MainActivityComponent {

    private Provider firstBuilder;

    private Provider secondBuilder;

    private Provider paymentCardDataStoreProvider;

    private Provider paymentCardsDataStoreProvider;

    private Provider routeTimeDataStore;

    private Provider fragmentComponentBuilderProvider;

  }
  /**
   * One instance exists per ChatWithDriverActivity, created through
   * ChatWithDriverActivityComponentBuilder. The nested fragment component reaches this component's
   * helpers through ChatWithDriverActivityComponentImpl.this.
   */
  private final class ChatWithDriverActivityComponentImpl implements ChatWithDriverActivityComponent {

    private Provider chatWithDriverFragmentComponentBuilderProvider;

    private final ChatWithDriverActivity activity;

    /**
     * The activity is stored before initialize() runs. activityNavigator() reads this field, and
     * the fragment builder provider must exist before activityInjectorMap() is first built.
     */
    private ChatWithDriverActivityComponentImpl(ChatWithDriverActivity activity) {
      this.activity = activity;
      initialize(activity);
    }

    private ActivityNavigator activityNavigator() {
      return new ActivityNavigator(activity);
    }

    private CheckDebugModeUseCase checkDebugModeUseCase() {
      return new CheckDebugModeUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
          (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(),
          (DebugRepository) DaggerAppComponent.this.debugRepositoryProvider.get());
    }

    /**
     * Builds a new map and a new injector on each call, so nothing is cached between injections.
     * The second argument is an empty map, so the class-keyed map is the only lookup source.
     */
    private DispatchingAndroidInjector supportFragmentInjector() {
      return DispatchingAndroidInjector_Factory.b(activityInjectorMap(), Collections.emptyMap());
    }

    /**
     * Receives the same map as supportFragmentInjector(). Any key added for one is therefore
     * visible to both.
     */
    private DispatchingAndroidInjector frameworkFragmentInjector() {
      return DispatchingAndroidInjector_Factory.b(activityInjectorMap(), Collections.emptyMap());
    }

    private GetPushMessagesUseCase getPushMessagesUseCase() {
      return new GetPushMessagesUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
          (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(),
          (MessagesRepository) DaggerAppComponent.this.messagesRepositoryProvider.get());
    }

    private LinksNavigator linksNavigator() {
      // The analytics object comes from the root component's createAnalyticsApp().
      return new LinksNavigator(activityNavigator(), DaggerAppComponent.this.createAnalyticsApp());
    }

    // Injector factory providers keyed by the Android class they inject.
    private Map activityInjectorMap() {
      // The size hint of 23 matches the number of put calls below. Change the two together when
      // adding or removing a screen. Keys are the Android classes being injected: the activity and
      // service entries come from the root component's providers, and the ChatWithDriverFragment
      // entry comes from this component's own builder provider.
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
          .put(ChatWithDriverFragment.class, chatWithDriverFragmentComponentBuilderProvider)
          .build();
    }

    /**
     * Builds its own socket and push message use cases. Those, and this use case itself, share
     * only the repository returned by messagesRepositoryProvider.
     */
    private MessagesUseCase messagesUseCase() {
      return new MessagesUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
          (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(), socketMessagesUseCase(),
          getPushMessagesUseCase(), (MessagesRepository) DaggerAppComponent.this.messagesRepositoryProvider.get());
    }

    private SocketMessagesUseCase socketMessagesUseCase() {
      return new SocketMessagesUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
          (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(),
          (MessagesRepository) DaggerAppComponent.this.messagesRepositoryProvider.get());
    }

    private UpdateInternetConnectionUseCase updateInternetConnectionUseCase() {
      return new UpdateInternetConnectionUseCase(
          (WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
          (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(),
          (SystemSettingsRepository) DaggerAppComponent.this.systemSettingsRepositoryProvider.get());
    }

    private void initialize(ChatWithDriverActivity activity) {
      // Returns a new builder on each get(), so every ChatWithDriverFragment gets its own builder
      // and its own fragment component. No builder state carries over between fragments.
      chatWithDriverFragmentComponentBuilderProvider = new Provider<ChatWithDriverFragmentComponent.Builder>() {
        @Override
        public ChatWithDriverFragmentComponent.Builder get() {
          return new ChatWithDriverFragmentComponentBuilder();
        }
      };
    }

    private ChatWithDriverActivity injectChatWithDriverActivity(ChatWithDriverActivity instance) {
      // Each helper below constructs a fresh instance. The activity therefore gets use cases and
      // navigators of its own and shares only what the root providers return.
      DaggerAppCompatActivity_MembersInjector.b(instance, supportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.a(instance, frameworkFragmentInjector());
      BaseActivity_MembersInjector.c(instance, messagesUseCase());
      BaseActivity_MembersInjector.a(instance, checkDebugModeUseCase());
      BaseActivity_MembersInjector.d(instance, updateInternetConnectionUseCase());
      BaseActivity_MembersInjector.b(instance, linksNavigator());
      // This is a second ActivityNavigator, separate from the one wrapped by linksNavigator()
      // above. Both wrap the same activity.
      ChatWithDriverActivity_MembersInjector.a(instance, activityNavigator());
      return instance;
    }

    @Override
    public void inject(ChatWithDriverActivity activity) {
      injectChatWithDriverActivity(activity);
    }

    private final class ChatWithDriverFragmentComponentBuilder extends ChatWithDriverFragmentComponent.Builder {

      private ChatWithDriverFragment fragment;

      @Override
      public ChatWithDriverFragmentComponent build() {
        // build() requires seedInstance() to have run first. With no fragment seeded,
        // checkBuilderRequirement throws IllegalStateException naming ChatWithDriverFragment.
        Preconditions.checkBuilderRequirement(fragment, ChatWithDriverFragment.class);
        return new ChatWithDriverFragmentComponentImpl(fragment);
      }

      @Override
      public void seedInstance(ChatWithDriverFragment instance) {
        // A null instance is rejected here with NullPointerException, so build() never sees a null
        // that was passed in.
        this.fragment = Preconditions.checkNotNull(instance);
      }
    }

    private final class ChatWithDriverFragmentComponentImpl implements ChatWithDriverFragmentComponent {

      /**
       * The seeded fragment is accepted but not stored. It serves only to satisfy the builder
       * requirement.
       */
      private ChatWithDriverFragmentComponentImpl(ChatWithDriverFragment fragment) {}

      /**
       * A new presenter is created per injection. The messages use case comes from the enclosing
       * activity component and is still a new instance on each call.
       */
      private ChatWithDriverPresenter chatWithDriverPresenter() {
        return new ChatWithDriverPresenter(getChatMessagesUseCase(), sendChatMessagesUseCase(),
            getLastLocalOrderUseCase(), sendReadMessagesUseCase(),
            ChatWithDriverActivityComponentImpl.this.messagesUseCase(), fetchLiveOrderUseCase(),
            DaggerAppComponent.this.createAnalyticsApp());
      }

      /**
       * Each of the get, send and send-read chat use cases gets its own repository instance. They
       * share only the ChatDataStore supplied by the root provider.
       */
      private ChatWithDriverWithDriverRepositoryImpl chatWithDriverWithDriverRepository() {
        return new ChatWithDriverWithDriverRepositoryImpl((ChatDataStore) DaggerAppComponent.this.chatDataStore.get());
      }

      /**
       * Pulls in a full user repository and the unauthenticated geo token chain, which in turn
       * builds subscribeToSavingGeoTokenUseCase. Every fetchLiveOrderUseCase() call constructs
       * this whole graph again.
       */
      private CheckAndUpdateGeoTokenUseCase checkAndUpdateGeoTokenUseCase() {
        return new CheckAndUpdateGeoTokenUseCase(
            (WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(),
            (GeoTokenRepository) DaggerAppComponent.this.geoTokenRepository.get(), userRepository(),
            getGeoTokenUnauthUseCase());
      }

      /**
       * Calls orderRepository() separately from getLastLocalOrderUseCase(). The presenter ends up
       * holding two distinct OrderRepositoryImpl objects over the same data stores.
       */
      private FetchLiveOrderUseCase fetchLiveOrderUseCase() {
        return new FetchLiveOrderUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(), orderRepository(),
            locationRepository(), placeRepository(), checkAndUpdateGeoTokenUseCase());
      }

      private GetChatMessagesUseCase getChatMessagesUseCase() {
        return new GetChatMessagesUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(),
            chatWithDriverWithDriverRepository());
      }

      private GetGeoTokenUnauthUseCase getGeoTokenUnauthUseCase() {
        return new GetGeoTokenUnauthUseCase(
            (WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(),
            (GeoTokenRepository) DaggerAppComponent.this.geoTokenRepository.get(),
            (DeviceTokenRepository) DaggerAppComponent.this.deviceTokenRepository.get(),
            subscribeToSavingGeoTokenUseCase());
      }

      private GetLastLocalOrderUseCase getLastLocalOrderUseCase() {
        return new GetLastLocalOrderUseCase(
            (WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(), orderRepository());
      }

      /**
       * All three stores have the static type LocationDataStore and are passed in the order GPS,
       * local, cached. Swapping them still compiles, so keep this order in step with the
       * constructor.
       */
      private LocationRepositoryImpl locationRepository() {
        return new LocationRepositoryImpl((LocationDataStore) DaggerAppComponent.this.locationDataStoreGps.get(),
            (LocationDataStore) DaggerAppComponent.this.localLocationDataStore.get(),
            (LocationDataStore) DaggerAppComponent.this.cachedLocationDataStore.get(),
            (SystemSettingsDataStore) DaggerAppComponent.this.systemSettingsDataStoreProvider.get());
      }

      /**
       * The instance from the factory is passed through injectOrderRepositoryImpl before it is
       * returned. Callers therefore never receive an order repository that has not yet been given
       * the MapHelper.
       */
      private OrderRepositoryImpl orderRepository() {
        // Twelve positional arguments, several from stores whose types are close to each other.
        // Their order has to match the factory's parameter order exactly.
        return injectOrderRepositoryImpl(OrderRepositoryImpl_Factory.c(
            (LocalOrderDataStore) DaggerAppComponent.this.localOrderDataStore.get(),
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

      /**
       * Two ZoneDataStore arguments are passed back to back: zoneDataStoreProvider first, then
       * remoteZoneDataStore. Reversing them compiles without error.
       */
      private PlaceRepositoryImpl placeRepository() {
        return new PlaceRepositoryImpl((LocalDestinationsDataStore) DaggerAppComponent.this.localDestinationsDataStore.get(),
            (LocalOrderDataStore) DaggerAppComponent.this.localOrderDataStore.get(),
            (ZoneDataStore) DaggerAppComponent.this.zoneDataStoreProvider.get(),
            (ZoneDataStore) DaggerAppComponent.this.remoteZoneDataStore.get(),
            (GeocodingRetrofitService) DaggerAppComponent.this.geocodingRetrofitService.get(),
            (GeoTokenDataStore) DaggerAppComponent.this.geoTokenDataStore.get(),
            (V5RetrofitService) DaggerAppComponent.this.v5RetrofitService.get());
      }

      private SendChatMessagesUseCase sendChatMessagesUseCase() {
        return new SendChatMessagesUseCase(
            (WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(),
            chatWithDriverWithDriverRepository());
      }

      private SendReadMessagesUseCase sendReadMessagesUseCase() {
        return new SendReadMessagesUseCase(
            (WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(),
            chatWithDriverWithDriverRepository());
      }

      private SubscribeToSavingGeoTokenUseCase subscribeToSavingGeoTokenUseCase() {
        return new SubscribeToSavingGeoTokenUseCase(
            (WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(),
            (GeoTokenRepository) DaggerAppComponent.this.geoTokenRepository.get());
      }

      /**
       * The cached store and the plain store are both typed UserDataStore, and the cached one goes
       * first. Swapping them is not caught by the compiler.
       */
      private UserRepositoryImpl userRepository() {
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

      /**
       * The fragment's injector is a fresh one built from the enclosing activity component's map.
       * Fragment lookups therefore see the same keys the activity does.
       */
      private ChatWithDriverFragment injectChatWithDriverFragment(
          ChatWithDriverFragment instance) {
        DaggerFragment_MembersInjector.a(instance, ChatWithDriverActivityComponentImpl.this.supportFragmentInjector());
        ChatWithDriverFragment_MembersInjector.a(instance, chatWithDriverPresenter());
        return instance;
      }

      /**
       * Runs after construction and before the repository leaves orderRepository(). This ordering
       * is what lets the MapHelper be set on a member rather than through the constructor.
       */
      private OrderRepositoryImpl injectOrderRepositoryImpl(OrderRepositoryImpl instance) {
        OrderRepositoryImpl_MembersInjector.a(instance, (MapHelper) DaggerAppComponent.this.mapHelper.get());
        return instance;
      }

      @Override
      public void inject(ChatWithDriverFragment fragment) {
        injectChatWithDriverFragment(fragment);
      }
    }
  }
  /**
   * seedInstance() must be called before build(). A null seed fails at once with
   * NullPointerException, and a missing seed fails in build() with IllegalStateException.
   */
  private final class ChatWithDriverActivityComponentBuilder extends ChatWithDriverActivityComponent.Builder {

    private ChatWithDriverActivity activity;

    @Override
    public ChatWithDriverActivityComponent build() {
      Preconditions.checkBuilderRequirement(activity, ChatWithDriverActivity.class);
      return new ChatWithDriverActivityComponentImpl(activity);
    }

    @Override
    public void seedInstance(ChatWithDriverActivity instance) {
      this.activity = Preconditions.checkNotNull(instance);
    }
  }
  /**
   * Same structure as the chat activity component: one per DeliverySettingsActivity, with a nested
   * fragment component and builder.
   */
  private final class DeliverySettingsActivityComponentImpl implements DeliverySettingsActivityComponent {

    private Provider deliverySettingsFragmentBuilderProvider;

    private final DeliverySettingsActivity activity;

    private final class DeliverySettingsFragmentComponentImpl implements DeliverySettingsFragmentComponent {

      private DeliverySettingsFragment injectDeliverySettingsFragment(
          DeliverySettingsFragment instance) {
        // The fragment is given the activity component's support fragment injector, matching the
        // chat fragment path.
        DaggerFragment_MembersInjector.a(instance, DeliverySettingsActivityComponentImpl.this.supportFragmentInjector());
        DeliverySettingsFragment_MembersInjector.a(instance, deliverySettingsPresenter());
        return instance;
      }

      /**
       * Same member step as the chat fragment component. Any order repository built here is given
       * the root MapHelper before use.
       */
      private OrderRepositoryImpl injectOrderRepositoryImpl(OrderRepositoryImpl instance) {
        OrderRepositoryImpl_MembersInjector.a(instance, (MapHelper) DaggerAppComponent.this.mapHelper.get());
        return instance;
      }

      @Override
      public void inject(DeliverySettingsFragment fragment) {
        injectDeliverySettingsFragment(fragment);
      }
    }

    private final class DeliverySettingsFragmentComponentBuilder extends DeliverySettingsFragmentComponent.Builder {

      private DeliverySettingsFragment fragment;

      @Override
      public DeliverySettingsFragmentComponent build() {
        // Fails with IllegalStateException if seedInstance() was never called with a fragment.
        Preconditions.checkBuilderRequirement(fragment, DeliverySettingsFragment.class);
        return new DeliverySettingsFragmentComponentImpl(fragment);
      }

      @Override
      public void seedInstance(DeliverySettingsFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
      }
    }
  }
  private final class DeliverySettingsActivityComponentBuilder extends DeliverySettingsActivityComponent.Builder {

    private DeliverySettingsActivity activity;

    @Override
    public DeliverySettingsActivityComponent build() {
      // Fails with IllegalStateException if no activity was seeded, so the activity component
      // never holds a null activity.
      Preconditions.checkBuilderRequirement(activity, DeliverySettingsActivity.class);
      return new DeliverySettingsActivityComponentImpl(activity);
    }

    @Override
    public void seedInstance(DeliverySettingsActivity instance) {
      this.activity = Preconditions.checkNotNull(instance);
    }
  }
}

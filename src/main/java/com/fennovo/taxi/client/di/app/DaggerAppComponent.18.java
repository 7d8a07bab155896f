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
import com.fennovo.taxi.client.ui.main.porch.PorchActivity;
import com.fennovo.taxi.client.ui.main.porch.PorchActivityComponent;
import com.fennovo.taxi.client.ui.main.porch.di.EditPorchFragmentComponent;
import com.fennovo.taxi.client.ui.main.porch.editporch.EditPorchFragment;
import com.fennovo.taxi.client.ui.main.porch.editporch.EditPorchFragment_MembersInjector;
import com.fennovo.taxi.client.ui.main.porch.editporch.EditPorchPresenter;
import com.fennovo.taxi.client.ui.main.profile.ProfileActivity;
import com.fennovo.taxi.client.ui.main.searchplace.SearchPlaceActivity;
import com.fennovo.taxi.client.ui.main.searchwhere.SearchWhereActivity;
import com.fennovo.taxi.client.ui.splash.SplashActivity;
import com.fennovo.taxi.client.ui.user.bonus.BonusActivity;
import com.fennovo.taxi.client.ui.user.bonus.BonusActivityComponent;
import com.fennovo.taxi.client.ui.user.bonus.BonusActivityComponent_DataStoreBindingsModule_ProvidePaginationDataStoreFactory;
import com.fennovo.taxi.client.ui.user.bonus.bonushistory.BonusHistoryFragment;
import com.fennovo.taxi.client.ui.user.bonus.bonushistory.BonusHistoryFragment_MembersInjector;
import com.fennovo.taxi.client.ui.user.bonus.bonushistory.BonusHistoryPresenter;
import com.fennovo.taxi.client.ui.user.bonus.bonushistory.di.BonusFragmentComponent;
import com.fennovo.taxi.client.ui.user.favourites.FavouritePlacesActivity;
import com.fennovo.taxi.client.ui.user.favourites.select.SelectPlaceActivity;
import com.fennovo.taxi.client.ui.user.help.IdeaActivity;
import com.fennovo.taxi.client.ui.user.history.OrderHistoryActivity;
import com.fennovo.taxi.client.ui.user.news.NewsActivity;
import com.fennovo.taxi.client.ui.user.payment_cards.PaymentCardsActivity;
import com.fennovo.taxi.client.ui.user.promocodes.PromoActivity;
import com.fennovo.taxi.client.ui.user.support.ChatSupportActivity;
import com.fennovo.taxi.client.ui.user.tariffs.TariffsActivity;
import com.fennovo.taxi.data.datastore.destinations.EditDestinationsDataStore;
import com.fennovo.taxi.data.datastore.driver.DriverDataStore;
import com.fennovo.taxi.data.datastore.environment.EnvironmentDataStore;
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
import com.fennovo.taxi.data.repository.order.OrderRepositoryImpl;
import com.fennovo.taxi.data.repository.order.OrderRepositoryImpl_Factory;
import com.fennovo.taxi.data.repository.order.OrderRepositoryImpl_MembersInjector;
import com.fennovo.taxi.data.repository.profile.UserRepositoryImpl;
import com.fennovo.taxi.domain.model.util.MapHelper;
import com.fennovo.taxi.domain.repository.common.DebugRepository;
import com.fennovo.taxi.domain.repository.common.MessagesRepository;
import com.fennovo.taxi.domain.repository.common.SystemSettingsRepository;
import com.fennovo.taxi.domain.usecases.CheckDebugModeUseCase;
import com.fennovo.taxi.domain.usecases.GetUnauthOrderUseCase;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;
import com.fennovo.taxi.domain.usecases.internet.UpdateInternetConnectionUseCase;
import com.fennovo.taxi.domain.usecases.order.SaveOrderUseCase;
import com.fennovo.taxi.domain.usecases.profile.bonuses.GetBonusCurrencyPairUseCase;
import com.fennovo.taxi.domain.usecases.profile.bonuses.GetBonusHistoryUseCase;
import com.fennovo.taxi.domain.usecases.profile.bonuses.ResetBonusPaginationUseCase;
import com.fennovo.taxi.domain.usecases.pushandsocket.GetPushMessagesUseCase;
import com.fennovo.taxi.domain.usecases.pushandsocket.MessagesUseCase;
import com.fennovo.taxi.domain.usecases.pushandsocket.SocketMessagesUseCase;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root component. The provider fields hold the app-wide bindings. Use cases, repositories and
 * navigators are built anew by the create methods on every injection and are never kept in a
 * field.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<EnvironmentDataStore> environmentDataStoreProvider;
  private Provider<WorkExecutionThread> workExecutionThreadProvider;
  private Provider<UIExecutionThread> uiExecutionThreadProvider;
  private Provider<MapHelper> mapHelperProvider;
  private Provider<UserDataStore> userDataStoreProvider;
  private Provider scopedProvider;
  private Provider<LoginDataStore> loginDataStoreProvider;
  private Provider<ShortcutDataStore> shortcutDataStoreProvider;
  private Provider<FavouriteDataStore> favouriteDataStoreProvider;
  private Provider<V5RetrofitService> v5RetrofitServiceProvider;
  private Provider<PaymentCardsDataStore> paymentCardsDataStoreProvider;
  private Provider<UserDataStore> profileUserDataStoreProvider;
  private Provider<EditDestinationsDataStore> editDestinationsDataStoreProvider;
  private Provider<DriverDataStore> driverDataStoreProvider;
  private Provider<PaymentCardDataStore> paymentCardDataStoreProvider;
  private Provider<RemoteOrderDataStore> remoteOrderDataStoreProvider;
  private Provider<LocalOrderDataStore> localOrderDataStoreProvider;
  private Provider<SocketService> socketServiceProvider;
  private Provider<PushDataStore> pushDataStoreProvider;
  private Provider<RouteTimeDataStore> routeTimeDataStoreProvider;
  private Provider splashActivityProvider;
  private Provider tariffsActivityProvider;
  private Provider orderHistoryActivityProvider;
  private Provider ideaActivityProvider;
  private Provider porchActivityProvider;
  private Provider<GeocodingRetrofitService> geocodingRetrofitServiceProvider;
  private Provider bonusActivityProvider;
  private Provider mainActivityProvider;
  private Provider chatWithDriverActivityProvider;
  private Provider<ZoneDataStore> zoneDataStoreProvider;
  private Provider deliverySettingsActivityProvider;
  private Provider favouritePlacesActivityProvider;
  private Provider selectPlaceActivityProvider;
  private Provider<MessagesRepository> messagesRepositoryProvider;
  private Provider addressSuggestionActivityProvider;
  private Provider<DebugRepository> debugRepositoryProvider;
  private Provider newsActivityProvider;
  private Provider debugActivityProvider;
  private Provider<SystemSettingsRepository> systemSettingsRepositoryProvider;
  private Provider paymentCardsActivityProvider;
  private Provider chatSupportActivityProvider;
  private Provider authActivityProvider;
  private Provider profileActivityProvider;
  private Provider searchPlaceActivityProvider;
  private Provider searchWhereActivityProvider;
  private Provider promoActivityProvider;
  private Provider pushFirebaseMessagingServiceProvider;
  private final DomainModule domainModule;

  /**
   * Subcomponent for one BonusActivity. Root bindings are reached through DaggerAppComponent.this,
   * and the nested fragment component reuses this component's use case and repository factories.
   */
  private final class BonusActivityComponentImpl implements BonusActivityComponent {
    private Provider<BonusFragmentComponent.Builder> bonusFragmentComponentBuilderProvider;
    private Provider paginationDataStoreProvider;
    private final BonusActivity bonusActivity;
    private final BonusActivityComponent.DataStoreBindingsModule dataStoreBindingsModule;

    private GetPushMessagesUseCase createPushMessagesUseCase() {
      // Built anew on each call, on the shared execution threads and messages repository.
      return new GetPushMessagesUseCase(DaggerAppComponent.this.workExecutionThreadProvider.get(), DaggerAppComponent.this.uiExecutionThreadProvider.get(), DaggerAppComponent.this.messagesRepositoryProvider.get());
    }

    private LinksNavigator createLinksNavigator() {
      // Wraps this component's activity navigator together with the analytics object from
      // createAnalyticsApp.
      return new LinksNavigator(createActivityNavigator(), DaggerAppComponent.this.createAnalyticsApp());
    }

    // Activity and service injector factories of the app, plus this activity's fragment subcomponent
    private Map createActivityInjectorMap() {
      // Sized for exactly 23 entries: the 22 app-wide activity and service factories plus the one
      // builder for BonusHistoryFragment. Adding or removing an entry should move this count with
      // it.
      return MapBuilder.newMapBuilder(23)
          .put(SplashActivity.class, DaggerAppComponent.this.splashActivityProvider)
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
          .put(BonusHistoryFragment.class, bonusFragmentComponentBuilderProvider)
          .build();
    }

    private MessagesUseCase createMessagesUseCase() {
      // Socket and push message use cases are built anew for each MessagesUseCase. All three
      // objects read from the same messagesRepositoryProvider.
      return new MessagesUseCase(DaggerAppComponent.this.workExecutionThreadProvider.get(), DaggerAppComponent.this.uiExecutionThreadProvider.get(), createSocketMessagesUseCase(), createPushMessagesUseCase(), DaggerAppComponent.this.messagesRepositoryProvider.get());
    }

    private SocketMessagesUseCase createSocketMessagesUseCase() {
      return new SocketMessagesUseCase(DaggerAppComponent.this.workExecutionThreadProvider.get(), DaggerAppComponent.this.uiExecutionThreadProvider.get(), DaggerAppComponent.this.messagesRepositoryProvider.get());
    }

    private UpdateInternetConnectionUseCase createUpdateInternetConnectionUseCase() {
      return new UpdateInternetConnectionUseCase(DaggerAppComponent.this.workExecutionThreadProvider.get(), DaggerAppComponent.this.uiExecutionThreadProvider.get(), DaggerAppComponent.this.systemSettingsRepositoryProvider.get());
    }

    private UserRepositoryImpl createUserRepository() {
      // Arguments are positional, and the first two are both UserDataStore, from
      // profileUserDataStoreProvider and userDataStoreProvider. Swapping them still compiles, so
      // keep this order in step with the UserRepositoryImpl constructor.
      return new UserRepositoryImpl(DaggerAppComponent.this.profileUserDataStoreProvider.get(), DaggerAppComponent.this.userDataStoreProvider.get(), DaggerAppComponent.this.environmentDataStoreProvider.get(), DaggerAppComponent.this.loginDataStoreProvider.get(), DaggerAppComponent.this.shortcutDataStoreProvider.get(), DaggerAppComponent.this.favouriteDataStoreProvider.get(), DaggerAppComponent.this.paymentCardsDataStoreProvider.get(), DaggerAppComponent.this.zoneDataStoreProvider.get(), DaggerAppComponent.this.socketServiceProvider.get(), DaggerAppComponent.this.pushDataStoreProvider.get(), DaggerAppComponent.this.v5RetrofitServiceProvider.get());
    }

    private void initialize(BonusActivityComponent.DataStoreBindingsModule module, BonusActivity activity) {
      // Each get() returns a new builder, so every BonusHistoryFragment gets its own builder and
      // fragment component. A seeded fragment never carries over from one injection to the next.
      this.bonusFragmentComponentBuilderProvider = new Provider<BonusFragmentComponent.Builder>() {
        @Override
        public BonusFragmentComponent.Builder get() {
          return new BonusFragmentComponentBuilder();
        }
      };
      this.paginationDataStoreProvider = DoubleCheck.b(BonusActivityComponent_DataStoreBindingsModule_ProvidePaginationDataStoreFactory.create(module));
    }

    private BonusActivity injectBonusActivity(BonusActivity instance) {
      // The use cases below are constructed with new on each injection and are not shared with
      // other activities.
      DaggerAppCompatActivity_MembersInjector.b(instance, createFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.a(instance, createActivityInjector());
      BaseActivity_MembersInjector.injectMessagesUseCase(instance, createMessagesUseCase());
      BaseActivity_MembersInjector.injectCheckDebugModeUseCase(instance, createCheckDebugModeUseCase());
      BaseActivity_MembersInjector.injectUpdateInternetConnectionUseCase(instance, createUpdateInternetConnectionUseCase());
      BaseActivity_MembersInjector.injectLinksNavigator(instance, createLinksNavigator());
      return instance;
    }

    @Override
    public void inject(BonusActivity activity) {
      injectBonusActivity(activity);
    }

    private final class BonusFragmentComponentImpl implements BonusFragmentComponent {
      private BonusFragmentComponentImpl(BonusHistoryFragment bonusHistoryFragmentParam) {
      }

      private BonusHistoryPresenter createBonusHistoryPresenter() {
        // The presenter gets its own MessagesUseCase from the activity component, separate from
        // the one injected into BonusActivity itself.
        return new BonusHistoryPresenter(createGetBonusCurrencyPairUseCase(), createGetBonusHistoryUseCase(), createResetBonusPaginationUseCase(), BonusActivityComponentImpl.this.createMessagesUseCase(), DaggerAppComponent.this.createAnalyticsApp());
      }

      private GetBonusCurrencyPairUseCase createGetBonusCurrencyPairUseCase() {
        // A new UserRepositoryImpl is assembled from the shared data stores on every call.
        return new GetBonusCurrencyPairUseCase(DaggerAppComponent.this.workExecutionThreadProvider.get(), DaggerAppComponent.this.uiExecutionThreadProvider.get(), BonusActivityComponentImpl.this.createUserRepository(), BonusActivityComponentImpl.this.createEnvironmentRepository());
      }

      private GetBonusHistoryUseCase createGetBonusHistoryUseCase() {
        return new GetBonusHistoryUseCase(DaggerAppComponent.this.workExecutionThreadProvider.get(), DaggerAppComponent.this.uiExecutionThreadProvider.get(), BonusActivityComponentImpl.this.createBonusHistoryRepository());
      }

      private ResetBonusPaginationUseCase createResetBonusPaginationUseCase() {
        return new ResetBonusPaginationUseCase(DaggerAppComponent.this.workExecutionThreadProvider.get(), DaggerAppComponent.this.uiExecutionThreadProvider.get(), BonusActivityComponentImpl.this.createBonusHistoryRepository());
      }

      private BonusHistoryFragment injectBonusHistoryFragment(BonusHistoryFragment instance) {
        // Child fragments resolve through the bonus activity component's fragment injector, not
        // through a map of their own.
        DaggerFragment_MembersInjector.a(instance, BonusActivityComponentImpl.this.createFragmentInjector());
        BonusHistoryFragment_MembersInjector.injectPresenter(instance, createBonusHistoryPresenter());
        return instance;
      }

      @Override
      public void inject(BonusHistoryFragment fragment) {
        injectBonusHistoryFragment(fragment);
      }
    }

    private final class BonusFragmentComponentBuilder extends BonusFragmentComponent.Builder {
      private BonusHistoryFragment bonusHistoryFragment;

      @Override
      public BonusFragmentComponent build() {
        // Throws IllegalStateException when seedInstance was never called, so build() cannot
        // produce a component without its fragment.
        Preconditions.checkBuilderRequirement(bonusHistoryFragment, BonusHistoryFragment.class);
        return new BonusFragmentComponentImpl(bonusHistoryFragment);
      }

      @Override
      public void seedInstance(BonusHistoryFragment instance) {
        // A second call replaces the earlier fragment, and build() uses whichever was seeded last.
        this.bonusHistoryFragment = Preconditions.b(instance);
      }
    }
  }

  private final class BonusActivityComponentBuilder extends BonusActivityComponent.Builder {
    private BonusActivityComponent.DataStoreBindingsModule dataStoreBindingsModule;
    private BonusActivity bonusActivity;

    @Override
    public BonusActivityComponent build() {
      // The bindings module is optional and falls back to a default instance. The activity is not
      // optional, and a missing seed fails at the check below.
      if (dataStoreBindingsModule == null) {
        this.dataStoreBindingsModule = new BonusActivityComponent.DataStoreBindingsModule();
      }
      Preconditions.checkBuilderRequirement(bonusActivity, BonusActivity.class);
      return new BonusActivityComponentImpl(dataStoreBindingsModule, bonusActivity);
    }

    @Override
    public void seedInstance(BonusActivity instance) {
      // Seeding again replaces the stored activity. build() then checks that one was set.
      this.bonusActivity = Preconditions.b(instance);
    }
  }

  /**
   * Subcomponent for one PorchActivity. The outer provider fields are read unqualified, and the
   * nested fragment component builds its order use cases from them.
   */
  private final class PorchActivityComponentImpl implements PorchActivityComponent {
    private Provider<EditPorchFragmentComponent.Builder> editPorchFragmentComponentBuilderProvider;

    private final PorchActivity porchActivity;

    /**
     * The activity is stored before initialize, so the create methods can later build the
     * ActivityNavigator from it.
     */
    private PorchActivityComponentImpl(PorchActivity porchActivityParam) {
      this.porchActivity = porchActivityParam;
      initialize(porchActivityParam);
    }

    private DispatchingAndroidInjector createFragmentInjector() {
      // Fragment and activity injectors are built from the same class-keyed map. Either one can
      // therefore resolve any listed activity, the push service or EditPorchFragment. The
      // string-keyed map is always empty here.
      return DispatchingAndroidInjector_Factory.b(createActivityInjectorMap(), Collections.emptyMap());
    }

    private DispatchingAndroidInjector createActivityInjector() {
      return DispatchingAndroidInjector_Factory.b(createActivityInjectorMap(), Collections.emptyMap());
    }

    // Activity and service injector factories of the app, plus this activity's fragment subcomponent
    private Map createActivityInjectorMap() {
      // Holds the same 22 app-wide entries as the bonus component, with EditPorchFragment as the
      // 23rd. The map is rebuilt on every call and reads the outer provider fields at that moment,
      // so they must be set before the first injection.
      return MapBuilder.newMapBuilder(23)
          .put(SplashActivity.class, splashActivityProvider)
          .put(TariffsActivity.class, tariffsActivityProvider)
          .put(OrderHistoryActivity.class, orderHistoryActivityProvider)
          .put(IdeaActivity.class, ideaActivityProvider)
          .put(PorchActivity.class, porchActivityProvider)
          .put(BonusActivity.class, bonusActivityProvider)
          .put(MainActivity.class, mainActivityProvider)
          .put(ChatWithDriverActivity.class, chatWithDriverActivityProvider)
          .put(DeliverySettingsActivity.class, deliverySettingsActivityProvider)
          .put(FavouritePlacesActivity.class, favouritePlacesActivityProvider)
          .put(SelectPlaceActivity.class, selectPlaceActivityProvider)
          .put(AddressSuggestionActivity.class, addressSuggestionActivityProvider)
          .put(NewsActivity.class, newsActivityProvider)
          .put(DebugActivity.class, debugActivityProvider)
          .put(PaymentCardsActivity.class, paymentCardsActivityProvider)
          .put(ChatSupportActivity.class, chatSupportActivityProvider)
          .put(AuthActivity.class, authActivityProvider)
          .put(ProfileActivity.class, profileActivityProvider)
          .put(SearchPlaceActivity.class, searchPlaceActivityProvider)
          .put(SearchWhereActivity.class, searchWhereActivityProvider)
          .put(PromoActivity.class, promoActivityProvider)
          .put(PushFirebaseMessagingService.class, pushFirebaseMessagingServiceProvider)
          .put(EditPorchFragment.class, editPorchFragmentComponentBuilderProvider)
          .build();
    }

    private LinksNavigator createLinksNavigator() {
      return new LinksNavigator(createActivityNavigator(), createAnalyticsApp());
    }

    private UpdateInternetConnectionUseCase createUpdateInternetConnectionUseCase() {
      return new UpdateInternetConnectionUseCase(workExecutionThreadProvider.get(), uiExecutionThreadProvider.get(), systemSettingsRepositoryProvider.get());
    }

    private MessagesUseCase createMessagesUseCase() {
      return new MessagesUseCase(workExecutionThreadProvider.get(), uiExecutionThreadProvider.get(), createSocketMessagesUseCase(), createPushMessagesUseCase(), messagesRepositoryProvider.get());
    }

    private CheckDebugModeUseCase createCheckDebugModeUseCase() {
      return new CheckDebugModeUseCase(workExecutionThreadProvider.get(), uiExecutionThreadProvider.get(), debugRepositoryProvider.get());
    }

    private GetPushMessagesUseCase createPushMessagesUseCase() {
      return new GetPushMessagesUseCase(workExecutionThreadProvider.get(), uiExecutionThreadProvider.get(), messagesRepositoryProvider.get());
    }

    private ActivityNavigator createActivityNavigator() {
      // Bound to the PorchActivity seeded into this component. Navigators built here act on that
      // activity, also when they are used from EditPorchFragment.
      return new ActivityNavigator(porchActivity);
    }

    private SocketMessagesUseCase createSocketMessagesUseCase() {
      return new SocketMessagesUseCase(workExecutionThreadProvider.get(), uiExecutionThreadProvider.get(), messagesRepositoryProvider.get());
    }

    private void initialize(PorchActivity porchActivityParam) {
      // A fresh builder per get(), so each EditPorchFragment gets its own fragment component.
      this.editPorchFragmentComponentBuilderProvider = new Provider<EditPorchFragmentComponent.Builder>() {
        @Override
        public EditPorchFragmentComponent.Builder get() {
          return new EditPorchFragmentComponentBuilder();
        }
      };
    }

    private OrderRepositoryImpl createOrderRepository() {
      // Constructor arguments are applied first, then injectOrderRepository sets the MapHelper
      // field, so the repository is returned only after both steps. PaymentCardDataStore and
      // PaymentCardsDataStore are distinct types and keep their own slots.
      return injectOrderRepository(OrderRepositoryImpl_Factory.newInstance(DaggerAppComponent.this.localOrderDataStoreProvider.get(), DaggerAppComponent.this.remoteOrderDataStoreProvider.get(), DaggerAppComponent.this.editDestinationsDataStoreProvider.get(), DaggerAppComponent.this.environmentDataStoreProvider.get(), DaggerAppComponent.this.userDataStoreProvider.get(), DaggerAppComponent.this.loginDataStoreProvider.get(), DaggerAppComponent.this.driverDataStoreProvider.get(), DaggerAppComponent.this.paymentCardDataStoreProvider.get(), DaggerAppComponent.this.paymentCardsDataStoreProvider.get(), DaggerAppComponent.this.routeTimeDataStoreProvider.get(), DaggerAppComponent.this.zoneDataStoreProvider.get(), DaggerAppComponent.this.geocodingRetrofitServiceProvider.get()));
    }

    private OrderRepositoryImpl injectOrderRepository(OrderRepositoryImpl instance) {
      OrderRepositoryImpl_MembersInjector.injectMapHelper(instance, DaggerAppComponent.this.mapHelperProvider.get());
      return instance;
    }

    /**
     * Each injection creates its own injectors, use cases and navigator through the create
     * methods. Two injections of PorchActivity never share any of these objects.
     */
    private PorchActivity injectPorchActivity(PorchActivity instance) {
      DaggerAppCompatActivity_MembersInjector.b(instance, createFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.a(instance, createActivityInjector());
      BaseActivity_MembersInjector.injectMessagesUseCase(instance, createMessagesUseCase());
      BaseActivity_MembersInjector.injectCheckDebugModeUseCase(instance, createCheckDebugModeUseCase());
      BaseActivity_MembersInjector.injectUpdateInternetConnectionUseCase(instance, createUpdateInternetConnectionUseCase());
      BaseActivity_MembersInjector.injectLinksNavigator(instance, createLinksNavigator());
      return instance;
    }

    @Override
    public void inject(PorchActivity activity) {
      injectPorchActivity(activity);
    }

    private final class EditPorchFragmentComponentImpl implements EditPorchFragmentComponent {
      private EditPorchFragmentComponentImpl(EditPorchFragment editPorchFragmentParam) {
      }

      private AppNavigator createAppNavigator() {
        // Navigation from the fragment goes through the enclosing activity's ActivityNavigator,
        // not through the fragment.
        return new AppNavigator(createActivityNavigator(), createAnalyticsApp());
      }

      private EditPorchPresenter createEditPorchPresenter() {
        return new EditPorchPresenter(createSaveOrderUseCase(), createGetUnauthOrderUseCase(), createAppNavigator());
      }

      private GetUnauthOrderUseCase createGetUnauthOrderUseCase() {
        // The save and get-unauth use cases each construct their own OrderRepositoryImpl. They
        // share the data stores behind it, not the repository object.
        return new GetUnauthOrderUseCase(workExecutionThreadProvider.get(), uiExecutionThreadProvider.get(), createOrderRepository());
      }

      private SaveOrderUseCase createSaveOrderUseCase() {
        return new SaveOrderUseCase(workExecutionThreadProvider.get(), uiExecutionThreadProvider.get(), createOrderRepository());
      }

      private EditPorchFragment injectEditPorchFragment(EditPorchFragment instance) {
        // Child fragments of EditPorchFragment are resolved through the porch activity's fragment
        // injector and its 23-entry map.
        DaggerFragment_MembersInjector.a(instance, createFragmentInjector());
        EditPorchFragment_MembersInjector.injectPresenter(instance, createEditPorchPresenter());
        return instance;
      }

      @Override
      public void inject(EditPorchFragment fragment) {
        injectEditPorchFragment(fragment);
      }
    }

    private final class EditPorchFragmentComponentBuilder extends EditPorchFragmentComponent.Builder {
      private EditPorchFragment editPorchFragment;

      @Override
      public EditPorchFragmentComponent build() {
        // Same rule as the bonus builder: build() fails unless an EditPorchFragment was seeded
        // first.
        Preconditions.checkBuilderRequirement(editPorchFragment, EditPorchFragment.class);
        return new EditPorchFragmentComponentImpl(editPorchFragment);
      }

      @Override
      public void seedInstance(EditPorchFragment instance) {
        // A later seed overwrites the earlier one before build().
        this.editPorchFragment = Preconditions.b(instance);
      }
    }
  }

  private final class PorchActivityComponentBuilder extends PorchActivityComponent.Builder {
    private PorchActivity porchActivity;
  }
}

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
import com.fennovo.taxi.client.ui.main.profile.ProfileActivity;
import com.fennovo.taxi.client.ui.main.searchplace.SearchPlaceActivity;
import com.fennovo.taxi.client.ui.main.searchwhere.SearchWhereActivity;
import com.fennovo.taxi.client.ui.splash.SplashActivity;
import com.fennovo.taxi.client.ui.user.bonus.BonusActivity;
import com.fennovo.taxi.client.ui.user.favourites.FavouritePlacesActivity;
import com.fennovo.taxi.client.ui.user.favourites.select.SelectPlaceActivity;
import com.fennovo.taxi.client.ui.user.help.IdeaActivity;
import com.fennovo.taxi.client.ui.user.help.IdeaActivityComponent;
import com.fennovo.taxi.client.ui.user.help.IdeaActivityComponent_DataStoreBindingsModule_ProvideIdeaDataStoreFactory;
import com.fennovo.taxi.client.ui.user.help.idea.IdeaFragment;
import com.fennovo.taxi.client.ui.user.help.idea.IdeaFragment_MembersInjector;
import com.fennovo.taxi.client.ui.user.help.idea.IdeaPresenter;
import com.fennovo.taxi.client.ui.user.help.idea.di.IdeaFragmentComponent;
import com.fennovo.taxi.client.ui.user.history.OrderHistoryActivity;
import com.fennovo.taxi.client.ui.user.history.OrderHistoryActivityComponent;
import com.fennovo.taxi.client.ui.user.history.historyorder.historydetail.OrderHistoryDetailFragment;
import com.fennovo.taxi.client.ui.user.history.historyorder.historylist.OrderHistoryListFragment;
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
import com.fennovo.taxi.data.datastore.idea.IdeaDataStore;
import com.fennovo.taxi.data.datastore.login.LoginDataStore;
import com.fennovo.taxi.data.datastore.order.LocalOrderDataStore;
import com.fennovo.taxi.data.datastore.order.RemoteOrderDataStore;
import com.fennovo.taxi.data.datastore.orderhistory.RemoteOrderHistoryDataStore;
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
import com.fennovo.taxi.data.repository.order.OrderRepositoryImpl_MembersInjector;
import com.fennovo.taxi.data.repository.profile.IdeaRepositoryImpl;
import com.fennovo.taxi.data.repository.profile.OrderHistoryRepositoryImpl;
import com.fennovo.taxi.data.repository.profile.UserRepositoryImpl;
import com.fennovo.taxi.domain.model.util.MapHelper;
import com.fennovo.taxi.domain.repository.common.DebugRepository;
import com.fennovo.taxi.domain.repository.common.MessagesRepository;
import com.fennovo.taxi.domain.repository.common.SystemSettingsRepository;
import com.fennovo.taxi.domain.usecases.CheckDebugModeUseCase;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;
import com.fennovo.taxi.domain.usecases.internet.UpdateInternetConnectionUseCase;
import com.fennovo.taxi.domain.usecases.profile.SendIdeaUseCase;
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
 * App-level component. The nested component classes read these Provider fields directly, so each
 * field must hold a provider before any of them calls get(); an unassigned field throws
 * NullPointerException at that call. The providers are raw, so every get() result is cast where it
 * is used, and a wrong cast fails only at runtime with ClassCastException.
 */
public final class DaggerAppComponent implements AppComponent {
    private Provider environmentDataStore;
    private Provider countriesDataStore;
    private Provider workExecutionThreadProvider;
    private Provider referenceInfoDataStore;
    private Provider uiExecutionThreadProvider;
    private Provider referenceInfoDataStoreAlt;
    private Provider mapHelper;
    private Provider userDataStore;
    private Provider localOrderHistoryDataStoreProvider;
    private Provider loginDataStoreProvider;
    private Provider remoteOrderHistoryDataStoreProvider;
    private Provider shortcutDataStoreProvider;
    private Provider favouriteDataStore;
    private Provider v5RetrofitService;
    private Provider paymentCardsDataStoreProvider;
    private Provider cachedUserDataStoreProvider;
    private Provider editDestinationsDataStore;
    private Provider driverDataStore;
    private Provider paymentCardDataStoreProvider;
    private Provider remoteOrderDataStore;
    private Provider localOrderDataStore;
    private Provider socketService;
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
    private Provider applicationProvider;
    /**
     * These supply the same types as environmentDataStore and countriesDataStore. Consumers tell
     * the two apart only by argument position.
     */
    private Provider environmentDataStore2;
    private Provider countriesDataStore2;
    private final DomainModule domainModule;

    /**
     * Subcomponent for one OrderHistoryActivity. Every helper below builds new objects per call
     * and reuses only what the app-level providers return.
     */
    private final class OrderHistoryActivityComponentImpl implements OrderHistoryActivityComponent {
        private final OrderHistoryActivity activity;

        private Provider orderHistoryListFragmentComponentBuilderProvider;
        private Provider orderHistoryDetailFragmentComponentBuilderProvider;

        private OrderHistoryActivityComponentImpl(OrderHistoryActivity activity) {
            this.activity = activity;
            initialize(activity);
        }

        /**
         * A new navigator is made on each call, so appNavigator and linksNavigator each wrap their
         * own ActivityNavigator around the same activity.
         */
        private ActivityNavigator activityNavigator() {
            return new ActivityNavigator(activity);
        }

        private AppNavigator appNavigator() {
            return new AppNavigator(
                    activityNavigator(), createAnalyticsApp());
        }

        private LinksNavigator linksNavigator() {
            return new LinksNavigator(activityNavigator(), createAnalyticsApp());
        }

        /**
         * Builds new socket and push use cases on each call. The three use cases each fetch from
         * messagesRepositoryProvider themselves, so whether they share one repository depends on
         * that provider's scope.
         */
        private MessagesUseCase messagesUseCase() {
            return new MessagesUseCase(
                    (WorkExecutionThread) workExecutionThreadProvider.get(),
                    (UIExecutionThread) uiExecutionThreadProvider.get(),
                    socketMessagesUseCase(),
                    getPushMessagesUseCase(),
                    (MessagesRepository) messagesRepositoryProvider.get());
        }

        private SocketMessagesUseCase socketMessagesUseCase() {
            return new SocketMessagesUseCase(
                    (WorkExecutionThread) workExecutionThreadProvider.get(),
                    (UIExecutionThread) uiExecutionThreadProvider.get(),
                    (MessagesRepository) messagesRepositoryProvider.get());
        }

        private GetPushMessagesUseCase getPushMessagesUseCase() {
            return new GetPushMessagesUseCase(
                    (WorkExecutionThread) workExecutionThreadProvider.get(),
                    (UIExecutionThread) uiExecutionThreadProvider.get(),
                    (MessagesRepository) messagesRepositoryProvider.get());
        }

        private CheckDebugModeUseCase checkDebugModeUseCase() {
            return new CheckDebugModeUseCase(
                    (WorkExecutionThread) workExecutionThreadProvider.get(),
                    (UIExecutionThread) uiExecutionThreadProvider.get(),
                    (DebugRepository) debugRepositoryProvider.get());
        }

        private UpdateInternetConnectionUseCase updateInternetConnectionUseCase() {
            return new UpdateInternetConnectionUseCase(
                    (WorkExecutionThread) workExecutionThreadProvider.get(),
                    (UIExecutionThread) uiExecutionThreadProvider.get(),
                    (SystemSettingsRepository) systemSettingsRepositoryProvider.get());
        }

        /**
         * The first two arguments are both UserDataStore, with the cached provider first and the
         * plain one second. Exchanging them compiles and silently swaps the two stores.
         */
        private UserRepositoryImpl userRepository() {
            return new UserRepositoryImpl(
                    (UserDataStore) cachedUserDataStoreProvider.get(),
                    (UserDataStore) userDataStore.get(),
                    (EnvironmentDataStore) environmentDataStore.get(),
                    (LoginDataStore) loginDataStoreProvider.get(),
                    (ShortcutDataStore) shortcutDataStoreProvider.get(),
                    (FavouriteDataStore) favouriteDataStore.get(),
                    (PaymentCardsDataStore) paymentCardsDataStoreProvider.get(),
                    (ZoneDataStore) zoneDataStoreProvider.get(),
                    (SocketService) socketService.get(),
                    (PushDataStore) pushDataStore.get(),
                    (V5RetrofitService) v5RetrofitService.get());
        }

        /**
         * Mutates and returns the same instance, so the caller's reference already carries the
         * MapHelper.
         */
        private OrderRepositoryImpl injectOrderRepositoryImpl(OrderRepositoryImpl instance) {
            OrderRepositoryImpl_MembersInjector.injectMapHelper(instance, (MapHelper) mapHelper.get());
            return instance;
        }

        /**
         * MapHelper is set on the instance only after the factory returns, so the
         * OrderRepositoryImpl constructor never sees it. Code in that constructor that reads the
         * field would get null.
         */
        private OrderRepositoryImpl orderRepository() {
            return injectOrderRepositoryImpl(OrderRepositoryImpl_Factory.newInstance(
                    (LocalOrderDataStore) localOrderDataStore.get(),
                    (RemoteOrderDataStore) remoteOrderDataStore.get(),
                    (EditDestinationsDataStore) editDestinationsDataStore.get(),
                    (EnvironmentDataStore) environmentDataStore.get(),
                    (UserDataStore) userDataStore.get(),
                    (LoginDataStore) loginDataStoreProvider.get(),
                    (DriverDataStore) driverDataStore.get(),
                    (PaymentCardDataStore) paymentCardDataStoreProvider.get(),
                    (PaymentCardsDataStore) paymentCardsDataStoreProvider.get(),
                    (RouteTimeDataStore) routeTimeDataStore.get(),
                    (ZoneDataStore) zoneDataStoreProvider.get(),
                    (GeocodingRetrofitService) geocodingRetrofitService.get()));
        }

        private OrderHistoryRepositoryImpl orderHistoryRepository() {
            return new OrderHistoryRepositoryImpl(
                    (RemoteOrderHistoryDataStore) remoteOrderHistoryDataStoreProvider.get(),
                    (CountriesDataStore) countriesDataStore.get());
        }

        /**
         * The expected size 24 equals the entries below: the 22 activity and service keys shared
         * with the idea component, plus the two history fragment builders. Change the number
         * together with the entries.
         */
        private Map injectorMap() {
            return MapBuilder.newMapBuilder(24)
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
                    .put(OrderHistoryListFragment.class, orderHistoryListFragmentComponentBuilderProvider)
                    .put(OrderHistoryDetailFragment.class, orderHistoryDetailFragmentComponentBuilderProvider)
                    .build();
        }

        /**
         * Each of the four argument pairs shares one type, so only position tells the two apart:
         * environmentDataStore2 before environmentDataStore, countriesDataStore2 before
         * countriesDataStore, remoteZoneDataStore before zoneDataStoreProvider,
         * referenceInfoDataStore before referenceInfoDataStoreAlt. Swapping a pair still compiles
         * but hands the repository the other store.
         */
        private EnvironmentRepositoryImpl environmentRepository() {
            return new EnvironmentRepositoryImpl(
                    (EnvironmentDataStore) environmentDataStore2.get(),
                    (EnvironmentDataStore) environmentDataStore.get(),
                    (CountriesDataStore) countriesDataStore2.get(),
                    (CountriesDataStore) countriesDataStore.get(),
                    (ZoneDataStore) remoteZoneDataStore.get(),
                    (ZoneDataStore) zoneDataStoreProvider.get(),
                    (ReferenceInfoDataStore) referenceInfoDataStore.get(),
                    (ReferenceInfoDataStore) referenceInfoDataStoreAlt.get());
        }

        /**
         * The activity and fragment injectors get the same class-keyed map and an empty second
         * map, so an activity and its fragments look up against one table. That table is rebuilt
         * on every call.
         */
        private DispatchingAndroidInjector activityInjector() {
            return DispatchingAndroidInjector_Factory.b(
                    injectorMap(), Collections.emptyMap());
        }

        private DispatchingAndroidInjector fragmentInjector() {
            return DispatchingAndroidInjector_Factory.b(
                    injectorMap(), Collections.emptyMap());
        }
    }

    private final class IdeaActivityComponentBuilder extends IdeaActivityComponent.Builder {
        private IdeaActivityComponent.DataStoreBindingsModule dataStoreBindingsModule;

        private IdeaActivity activity;

        /**
         * A null activity fails here with NullPointerException, at seeding time rather than at
         * build().
         */
        @Override
        public void seedInstance(IdeaActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }

        /**
         * The module is optional and defaults to a new instance, but the activity is required.
         * checkBuilderRequirement throws IllegalStateException when seedInstance was never called.
         */
        @Override
        public IdeaActivityComponent build() {
            if (dataStoreBindingsModule == null) {
                this.dataStoreBindingsModule = new IdeaActivityComponent.DataStoreBindingsModule();
            }
            Preconditions.checkBuilderRequirement(activity, IdeaActivity.class);
            return new IdeaActivityComponentImpl(dataStoreBindingsModule, activity);
        }
    }

    /**
     * Subcomponent for one IdeaActivity. It holds the module that supplies the idea data store to
     * the fragment components nested inside it.
     */
    private final class IdeaActivityComponentImpl implements IdeaActivityComponent {
        private final IdeaActivityComponent.DataStoreBindingsModule dataStoreBindingsModule;
        private final IdeaActivity activity;

        private Provider ideaFragmentBuilderProvider;

        /**
         * Both fields are stored before initialize runs. The fragment builders it creates are
         * inner classes and reach this component's module and activity through the enclosing
         * instance.
         */
        private IdeaActivityComponentImpl(IdeaActivityComponent.DataStoreBindingsModule dataStoreBindingsModule,
                IdeaActivity activity) {

            this.activity = activity;
            this.dataStoreBindingsModule = dataStoreBindingsModule;
            initialize(dataStoreBindingsModule, activity);
        }

        private ActivityNavigator activityNavigator() {
            return new ActivityNavigator(activity);
        }

        private LinksNavigator linksNavigator() {
            return new LinksNavigator(activityNavigator(), createAnalyticsApp());
        }

        private MessagesUseCase messagesUseCase() {
            return new MessagesUseCase(
                    (WorkExecutionThread) workExecutionThreadProvider.get(),
                    (UIExecutionThread) uiExecutionThreadProvider.get(),
                    socketMessagesUseCase(),
                    getPushMessagesUseCase(),
                    (MessagesRepository) messagesRepositoryProvider.get());
        }

        private SocketMessagesUseCase socketMessagesUseCase() {
            return new SocketMessagesUseCase(
                    (WorkExecutionThread) workExecutionThreadProvider.get(),
                    (UIExecutionThread) uiExecutionThreadProvider.get(),
                    (MessagesRepository) messagesRepositoryProvider.get());
        }

        private GetPushMessagesUseCase getPushMessagesUseCase() {
            return new GetPushMessagesUseCase(
                    (WorkExecutionThread) workExecutionThreadProvider.get(),
                    (UIExecutionThread) uiExecutionThreadProvider.get(),
                    (MessagesRepository) messagesRepositoryProvider.get());
        }

        private CheckDebugModeUseCase checkDebugModeUseCase() {
            return new CheckDebugModeUseCase(
                    (WorkExecutionThread) workExecutionThreadProvider.get(),
                    (UIExecutionThread) uiExecutionThreadProvider.get(),
                    (DebugRepository) debugRepositoryProvider.get());
        }

        private UpdateInternetConnectionUseCase updateInternetConnectionUseCase() {
            return new UpdateInternetConnectionUseCase(
                    (WorkExecutionThread) workExecutionThreadProvider.get(),
                    (UIExecutionThread) uiExecutionThreadProvider.get(),
                    (SystemSettingsRepository) systemSettingsRepositoryProvider.get());
        }

        /**
         * Uses the module this component was built with, so the module passed to the constructor
         * is the one that makes the store.
         */
        private IdeaDataStore ideaDataStore() {
            return IdeaActivityComponent_DataStoreBindingsModule_ProvideIdeaDataStoreFactory.provideIdeaDataStore(
                    dataStoreBindingsModule,
                    (V5RetrofitService) v5RetrofitService.get());
        }

        private IdeaRepositoryImpl ideaRepository() {
            return new IdeaRepositoryImpl(
                    ideaDataStore());
        }

        /**
         * Same 22 shared keys as the history component plus IdeaFragment, hence 23. The
         * IdeaFragment entry reads ideaFragmentBuilderProvider, which initialize assigns in the
         * constructor, so a map built before that would hold null for it.
         */
        private Map injectorMap() {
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
                    .put(IdeaFragment.class, ideaFragmentBuilderProvider)
                    .build();
        }

        private void initialize(IdeaActivityComponent.DataStoreBindingsModule dataStoreBindingsModuleParam,
                IdeaActivity activityParam) {
            // Each get() returns a new builder, so a fragment seeded into one builder never
            // carries over into the next injection.
            this.ideaFragmentBuilderProvider = new Provider<IdeaFragmentComponent.Builder>() {
                @Override
                public IdeaFragmentComponent.Builder get() {
                    return new IdeaFragmentComponentBuilder();
                }
            };
        }

        /**
         * Fills the passed activity in place and returns that same instance. Each member gets a
         * freshly built object.
         */
        private IdeaActivity injectIdeaActivity(IdeaActivity instance) {
            DaggerAppCompatActivity_MembersInjector.b(instance, activityInjector());
            DaggerAppCompatActivity_MembersInjector.a(instance, fragmentInjector());
            BaseActivity_MembersInjector.injectMessagesUseCase(instance, messagesUseCase());
            BaseActivity_MembersInjector.injectCheckDebugModeUseCase(instance, checkDebugModeUseCase());
            BaseActivity_MembersInjector.injectUpdateInternetConnectionUseCase(instance, updateInternetConnectionUseCase());
            // Each navigator call builds a new ActivityNavigator around this component's activity.
            BaseActivity_MembersInjector.injectLinksNavigator(instance, linksNavigator());
            return instance;
        }

        @Override
        public void inject(IdeaActivity activity) {
            injectIdeaActivity(activity);
        }

        private DispatchingAndroidInjector activityInjector() {
            return DispatchingAndroidInjector_Factory.b(
                    injectorMap(), Collections.emptyMap());
        }

        private DispatchingAndroidInjector fragmentInjector() {
            return DispatchingAndroidInjector_Factory.b(
                    injectorMap(), Collections.emptyMap());
        }

        /**
         * Holds one fragment between seedInstance and build(). A new builder comes from the
         * provider for every injection.
         */
        private final class IdeaFragmentComponentBuilder extends IdeaFragmentComponent.Builder {
            private IdeaFragment fragment;

            /**
             * Same rule as the activity builders: a null fragment fails here, and build() fails if
             * this was never called.
             */
            @Override
            public void seedInstance(IdeaFragment fragment) {
                this.fragment = Preconditions.checkNotNull(fragment);
            }

            @Override
            public IdeaFragmentComponent build() {
                Preconditions.checkBuilderRequirement(fragment, IdeaFragment.class);
                return new IdeaFragmentComponentImpl(fragment);
            }
        }

        private final class IdeaFragmentComponentImpl implements IdeaFragmentComponent {
            /**
             * The fragment argument is not kept. Everything injected comes from the enclosing
             * activity component and the app-level providers.
             */
            private IdeaFragmentComponentImpl(IdeaFragment fragment) {

            }

            private IdeaPresenter ideaPresenter() {
                return new IdeaPresenter(
                        sendIdeaUseCase(),
                        createAnalyticsApp());
            }

            private SendIdeaUseCase sendIdeaUseCase() {
                return new SendIdeaUseCase(
                        (WorkExecutionThread) workExecutionThreadProvider.get(),
                        (UIExecutionThread) uiExecutionThreadProvider.get(),
                        ideaRepository());
            }

            /**
             * The fragment gets the enclosing activity component's injector, whose map includes
             * IdeaFragment, rather than a map of its own. Each injection creates a new presenter,
             * use case, repository and data store.
             */
            private IdeaFragment injectIdeaFragment(IdeaFragment instance) {
                DaggerFragment_MembersInjector.a(instance, activityInjector());
                IdeaFragment_MembersInjector.injectPresenter(instance, ideaPresenter());
                return instance;
            }

            @Override
            public void inject(IdeaFragment fragment) {
                injectIdeaFragment(fragment);
            }
        }
    }

    private final class PorchActivityComponentBuilder extends PorchActivityComponent.Builder {
        private PorchActivity activity;

        @Override
        public void seedInstance(PorchActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }

        /**
         * Unlike the idea builder, this one has no module to default, and only the seeded activity
         * is checked.
         */
        @Override
        public PorchActivityComponent build() {
            Preconditions.checkBuilderRequirement(activity, PorchActivity.class);
            return new PorchActivityComponentImpl(activity);
        }
    }
}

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
import com.fennovo.taxi.client.ui.main.profile.ProfileActivity;
import com.fennovo.taxi.client.ui.main.searchplace.SearchPlaceActivity;
import com.fennovo.taxi.client.ui.main.searchwhere.SearchWhereActivity;
import com.fennovo.taxi.client.ui.splash.SplashActivity;
import com.fennovo.taxi.client.ui.user.bonus.BonusActivity;
import com.fennovo.taxi.client.ui.user.favourites.FavouritePlacesActivity;
import com.fennovo.taxi.client.ui.user.favourites.select.SelectPlaceActivity;
import com.fennovo.taxi.client.ui.user.help.IdeaActivity;
import com.fennovo.taxi.client.ui.user.history.OrderHistoryActivity;
import com.fennovo.taxi.client.ui.user.history.OrderHistoryActivityComponent;
import com.fennovo.taxi.client.ui.user.history.OrderHistoryActivity_MembersInjector;
import com.fennovo.taxi.client.ui.user.history.historyorder.di.OrderHistoryDetailFragmentComponent;
import com.fennovo.taxi.client.ui.user.history.historyorder.di.OrderHistoryListFragmentComponent;
import com.fennovo.taxi.client.ui.user.history.historyorder.historydetail.OrderHistoryDetailFragment;
import com.fennovo.taxi.client.ui.user.history.historyorder.historydetail.OrderHistoryDetailFragment_MembersInjector;
import com.fennovo.taxi.client.ui.user.history.historyorder.historydetail.OrderHistoryDetailPresenter;
import com.fennovo.taxi.client.ui.user.history.historyorder.historylist.OrderHistoryListFragment;
import com.fennovo.taxi.client.ui.user.history.historyorder.historylist.OrderHistoryListFragment_MembersInjector;
import com.fennovo.taxi.client.ui.user.history.historyorder.historylist.OrderHistoryListPresenter;
import com.fennovo.taxi.client.ui.user.news.NewsActivity;
import com.fennovo.taxi.client.ui.user.payment_cards.PaymentCardsActivity;
import com.fennovo.taxi.client.ui.user.promocodes.PromoActivity;
import com.fennovo.taxi.client.ui.user.support.ChatSupportActivity;
import com.fennovo.taxi.client.ui.user.tariffs.TariffActivityComponent;
import com.fennovo.taxi.client.ui.user.tariffs.TariffsActivity;
import com.fennovo.taxi.client.ui.user.tariffs.tariffs.TariffsFragment;
import com.fennovo.taxi.client.ui.user.tariffs.tariffs.TariffsFragment_MembersInjector;
import com.fennovo.taxi.client.ui.user.tariffs.tariffs.TariffsPresenter;
import com.fennovo.taxi.client.ui.user.tariffs.tariffs.di.TariffFragmentComponent;
import com.fennovo.taxi.data.datastore.countries.CountriesDataStore;
import com.fennovo.taxi.data.datastore.environment.EnvironmentDataStore;
import com.fennovo.taxi.data.datastore.environment.referenceinfo.ReferenceInfoDataStore;
import com.fennovo.taxi.data.datastore.environment.zone.ZoneDataStore;
import com.fennovo.taxi.data.repository.environment.EnvironmentRepositoryImpl;
import com.fennovo.taxi.domain.repository.common.DebugRepository;
import com.fennovo.taxi.domain.repository.common.DeviceTokenRepository;
import com.fennovo.taxi.domain.repository.common.GeoTokenRepository;
import com.fennovo.taxi.domain.repository.common.MessagesRepository;
import com.fennovo.taxi.domain.repository.common.SystemSettingsRepository;
import com.fennovo.taxi.domain.usecases.CheckDebugModeUseCase;
import com.fennovo.taxi.domain.usecases.GetCurrenciesHistoryListUseCase;
import com.fennovo.taxi.domain.usecases.GetCurrencyUseCase;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;
import com.fennovo.taxi.domain.usecases.geo.CheckAndUpdateGeoTokenUseCase;
import com.fennovo.taxi.domain.usecases.geo.GetGeoTokenUnauthUseCase;
import com.fennovo.taxi.domain.usecases.geo.SubscribeToSavingGeoTokenUseCase;
import com.fennovo.taxi.domain.usecases.internet.UpdateInternetConnectionUseCase;
import com.fennovo.taxi.domain.usecases.profile.GetOrdersHistoryUseCase;
import com.fennovo.taxi.domain.usecases.profile.RecreateOrderFromHistoryUseCase;
import com.fennovo.taxi.domain.usecases.profile.RemoveOrderFromHistoryUseCase;
import com.fennovo.taxi.domain.usecases.profile.SendBillUseCase;
import com.fennovo.taxi.domain.usecases.profile.info.GetTariffsUseCase;
import com.fennovo.taxi.domain.usecases.pushandsocket.GetPushMessagesUseCase;
import com.fennovo.taxi.domain.usecases.pushandsocket.MessagesUseCase;
import com.fennovo.taxi.domain.usecases.pushandsocket.SocketMessagesUseCase;
import com.fennovo.taxi.domain.usecases.user.GetUserUseCase;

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
 * Root component of the app graph. Every scoped subcomponent below reaches its shared providers
 * through DaggerAppComponent.this, so these fields must be set before any subcomponent is built or
 * injected.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Providers are raw, so get() returns Object and every read below needs a cast. A provider
     * bound to the wrong type still compiles and fails only with a ClassCastException at injection
     * time.
     */
    private Provider environmentDataStoreProvider2;

    private Provider countriesDataStoreProvider2;

    private Provider workExecutionThreadProvider;

    private Provider referenceInfoDataStoreProvider;

    private Provider uiExecutionThreadProvider;

    private Provider referenceInfoDataStoreProvider2;

    private Provider analyticsAppProvider;

    private Provider geoTokenRepositoryProvider;

    private Provider deviceTokenRepositoryProvider;

    private Provider splashActivityProvider;

    private Provider tariffsActivityProvider;

    private Provider orderHistoryActivityProvider;

    private Provider ideaActivityProvider;

    private Provider porchActivityProvider;

    private Provider bonusActivityProvider;

    private Provider mainActivityProvider;

    private Provider chatWithDriverActivityProvider;

    private Provider zoneDataStoreProvider2;

    private Provider deliverySettingsActivityProvider;

    private Provider zoneDataStoreProvider;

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

    private Provider environmentDataStoreProvider;

    private Provider contextProvider;

    private Provider countriesDataStoreProvider;

    private final DomainModule domainModule;

    /**
     * Subcomponent for one OrderHistoryActivity. It hands out the fragment subcomponents for the
     * history list and detail screens.
     */
    private final class OrderHistoryActivityComponentImpl implements OrderHistoryActivityComponent {
        private Provider orderHistoryListFragmentComponentBuilderProvider;

        private Provider orderHistoryDetailFragmentComponentBuilderProvider;

        private final OrderHistoryActivity seedInstance;

        /**
         * Each get() returns a new builder, so every fragment injection gets its own builder and
         * its own fragment component. Nothing is shared between two fragments through these
         * providers.
         */
        private void initialize(OrderHistoryActivity activity) {
            this.orderHistoryListFragmentComponentBuilderProvider = new Provider<OrderHistoryListFragmentComponent.Builder>() {
                @Override
                public OrderHistoryListFragmentComponent.Builder get() {
                    return new OrderHistoryListFragmentComponentBuilder();
                }
            };
            this.orderHistoryDetailFragmentComponentBuilderProvider = new Provider<OrderHistoryDetailFragmentComponent.Builder>() {
                @Override
                public OrderHistoryDetailFragmentComponent.Builder get() {
                    return new OrderHistoryDetailFragmentComponentBuilder();
                }
            };
        }

        /**
         * The two DaggerAppCompatActivity injectors are set first, then the BaseActivity members,
         * then the AppNavigator that only this activity declares. Every use case passed here is
         * constructed fresh by its factory method.
         */
        private OrderHistoryActivity injectOrderHistoryActivity(OrderHistoryActivity instance) {
            DaggerAppCompatActivity_MembersInjector.b(instance, orderHistoryDispatchingAndroidInjector());
            DaggerAppCompatActivity_MembersInjector.a(instance, fragmentDispatchingAndroidInjector());
            BaseActivity_MembersInjector.injectMessagesUseCase(instance, messagesUseCase());
            BaseActivity_MembersInjector.injectCheckDebugModeUseCase(instance, checkDebugModeUseCase());
            BaseActivity_MembersInjector.injectUpdateInternetConnectionUseCase(instance, updateInternetConnectionUseCase());
            BaseActivity_MembersInjector.injectLinksNavigator(instance, linksNavigator());
            OrderHistoryActivity_MembersInjector.injectAppNavigator(instance, appNavigator());
            return instance;
        }

        @Override
        public void inject(OrderHistoryActivity instance) {
            injectOrderHistoryActivity(instance);
        }

        /**
         * Fragment component for the history detail screen. It keeps no state: every factory
         * method below builds a new object on each call.
         */
        private final class OrderHistoryDetailFragmentComponentImpl implements OrderHistoryDetailFragmentComponent {
            /**
             * The seed fragment is only used to satisfy the builder check. Nothing in this
             * component depends on it.
             */
            private OrderHistoryDetailFragmentComponentImpl(OrderHistoryDetailFragment seedInstanceParam) {
            }

            /**
             * This builds a chain in which this use case needs getGeoTokenUnauthUseCase(), and
             * that one needs subscribeToSavingGeoTokenUseCase(). One call therefore constructs
             * three use cases and reads workExecutionThreadProvider three times.
             */
            private CheckAndUpdateGeoTokenUseCase checkAndUpdateGeoTokenUseCase() {
                return new CheckAndUpdateGeoTokenUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
                        (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(),
                        (GeoTokenRepository) DaggerAppComponent.this.geoTokenRepositoryProvider.get(),
                        OrderHistoryActivityComponentImpl.this.userRepositoryImpl(), getGeoTokenUnauthUseCase());
            }

            private GetGeoTokenUnauthUseCase getGeoTokenUnauthUseCase() {
                return new GetGeoTokenUnauthUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
                        (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(),
                        (GeoTokenRepository) DaggerAppComponent.this.geoTokenRepositoryProvider.get(),
                        (DeviceTokenRepository) DaggerAppComponent.this.deviceTokenRepositoryProvider.get(),
                        subscribeToSavingGeoTokenUseCase());
            }

            /**
             * This is a separate factory from the one in the list fragment component. The two
             * screens never share a GetUserUseCase instance.
             */
            private GetUserUseCase getUserUseCase() {
                return new GetUserUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
                        (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(),
                        OrderHistoryActivityComponentImpl.this.userRepositoryImpl());
            }

            /**
             * Argument order must match the presenter's constructor. Building one presenter
             * constructs seven use cases: remove, recreate plus its three-step geo token chain,
             * send bill and get user.
             */
            private OrderHistoryDetailPresenter orderHistoryDetailPresenter() {
                return new OrderHistoryDetailPresenter(removeOrderFromHistoryUseCase(), recreateOrderFromHistoryUseCase(),
                        sendBillUseCase(), getUserUseCase(), OrderHistoryActivityComponentImpl.this.appNavigator(),
                        DaggerAppComponent.this.analyticsApp());
            }

            /**
             * The geo token check is passed in already built, so every recreate use case carries
             * its own CheckAndUpdateGeoTokenUseCase.
             */
            private RecreateOrderFromHistoryUseCase recreateOrderFromHistoryUseCase() {
                return new RecreateOrderFromHistoryUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
                        (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(),
                        OrderHistoryActivityComponentImpl.this.orderRepositoryImpl(), checkAndUpdateGeoTokenUseCase());
            }

            private RemoveOrderFromHistoryUseCase removeOrderFromHistoryUseCase() {
                return new RemoveOrderFromHistoryUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
                        (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(),
                        OrderHistoryActivityComponentImpl.this.orderHistoryRepositoryImpl());
            }

            private SendBillUseCase sendBillUseCase() {
                return new SendBillUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
                        (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(),
                        OrderHistoryActivityComponentImpl.this.orderHistoryRepositoryImpl());
            }

            private SubscribeToSavingGeoTokenUseCase subscribeToSavingGeoTokenUseCase() {
                return new SubscribeToSavingGeoTokenUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
                        (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(),
                        (GeoTokenRepository) DaggerAppComponent.this.geoTokenRepositoryProvider.get());
            }

            /**
             * The fragment gets the activity component's dispatching injector, so any injection it
             * dispatches resolves against the activity's bindings. The presenter is created here
             * once per inject call.
             */
            private OrderHistoryDetailFragment injectOrderHistoryDetailFragment(OrderHistoryDetailFragment instance) {
                DaggerFragment_MembersInjector.a(instance, OrderHistoryActivityComponentImpl.this.orderHistoryDispatchingAndroidInjector());
                OrderHistoryDetailFragment_MembersInjector.injectPresenter(instance, orderHistoryDetailPresenter());
                return instance;
            }

            @Override
            public void inject(OrderHistoryDetailFragment instance) {
                injectOrderHistoryDetailFragment(instance);
            }
        }

        /**
         * Builder for the detail fragment component. build() requires seedInstance to have been
         * called first.
         */
        private final class OrderHistoryDetailFragmentComponentBuilder extends OrderHistoryDetailFragmentComponent.Builder {
            private OrderHistoryDetailFragment seedInstance;

            @Override
            public OrderHistoryDetailFragmentComponent build() {
                // Throws if seedInstance was never supplied. A component cannot be built without
                // its fragment.
                Preconditions.checkBuilderRequirement(seedInstance, OrderHistoryDetailFragment.class);
                return new OrderHistoryDetailFragmentComponentImpl(seedInstance);
            }

            @Override
            public void seedInstance(OrderHistoryDetailFragment instance) {
                // Null is rejected here, at seeding time, rather than later in build(). Seeding
                // twice keeps the last instance.
                this.seedInstance = (OrderHistoryDetailFragment) Preconditions.checkNotNull(instance);
            }
        }

        /**
         * Fragment component for the history list screen. Like the detail component, it holds no
         * state and builds every dependency anew per call.
         */
        private final class OrderHistoryListFragmentComponentImpl implements OrderHistoryListFragmentComponent {
            private OrderHistoryListFragmentComponentImpl(OrderHistoryListFragment seedInstanceParam) {
            }

            private GetCurrenciesHistoryListUseCase getCurrenciesHistoryListUseCase() {
                return new GetCurrenciesHistoryListUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
                        (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(),
                        OrderHistoryActivityComponentImpl.this.orderHistoryRepositoryImpl());
            }

            /**
             * This is the only list use case that also needs the environment repository, alongside
             * the order history repository.
             */
            private GetOrdersHistoryUseCase getOrdersHistoryUseCase() {
                return new GetOrdersHistoryUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
                        (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(),
                        OrderHistoryActivityComponentImpl.this.orderHistoryRepositoryImpl(),
                        OrderHistoryActivityComponentImpl.this.environmentRepositoryImpl());
            }

            private GetUserUseCase getUserUseCase() {
                return new GetUserUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
                        (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(),
                        OrderHistoryActivityComponentImpl.this.userRepositoryImpl());
            }

            /**
             * Builds five use cases per presenter. RemoveOrderFromHistoryUseCase and
             * SendBillUseCase are distinct from the ones the detail screen gets.
             */
            private OrderHistoryListPresenter orderHistoryListPresenter() {
                return new OrderHistoryListPresenter(getOrdersHistoryUseCase(), removeOrderFromHistoryUseCase(), sendBillUseCase(),
                        getCurrenciesHistoryListUseCase(), getUserUseCase(), OrderHistoryActivityComponentImpl.this.appNavigator(),
                        DaggerAppComponent.this.analyticsApp());
            }

            private RemoveOrderFromHistoryUseCase removeOrderFromHistoryUseCase() {
                return new RemoveOrderFromHistoryUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
                        (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(),
                        OrderHistoryActivityComponentImpl.this.orderHistoryRepositoryImpl());
            }

            private SendBillUseCase sendBillUseCase() {
                return new SendBillUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
                        (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(),
                        OrderHistoryActivityComponentImpl.this.orderHistoryRepositoryImpl());
            }

            /**
             * The activity navigator is injected before the presenter. Both come from the
             * enclosing activity component, and the navigator is bound to that component's
             * activity.
             */
            private OrderHistoryListFragment injectOrderHistoryListFragment(OrderHistoryListFragment instance) {
                DaggerFragment_MembersInjector.a(instance, OrderHistoryActivityComponentImpl.this.orderHistoryDispatchingAndroidInjector());
                OrderHistoryListFragment_MembersInjector.injectActivityNavigator(instance, OrderHistoryActivityComponentImpl.this.activityNavigator());
                OrderHistoryListFragment_MembersInjector.injectPresenter(instance, orderHistoryListPresenter());
                return instance;
            }

            @Override
            public void inject(OrderHistoryListFragment instance) {
                injectOrderHistoryListFragment(instance);
            }
        }

        /**
         * Builder for the list fragment component, with the same seeding rules as the detail
         * builder.
         */
        private final class OrderHistoryListFragmentComponentBuilder extends OrderHistoryListFragmentComponent.Builder {
            private OrderHistoryListFragment seedInstance;

            @Override
            public OrderHistoryListFragmentComponent build() {
                Preconditions.checkBuilderRequirement(seedInstance, OrderHistoryListFragment.class);
                return new OrderHistoryListFragmentComponentImpl(seedInstance);
            }

            @Override
            public void seedInstance(OrderHistoryListFragment instance) {
                this.seedInstance = (OrderHistoryListFragment) Preconditions.checkNotNull(instance);
            }
        }
    }

    /**
     * Builder for OrderHistoryActivityComponent. build() throws if no activity was seeded, and
     * seedInstance() rejects null.
     */
    private final class OrderHistoryActivityComponentBuilder extends OrderHistoryActivityComponent.Builder {
        private OrderHistoryActivity seedInstance;

        @Override
        public OrderHistoryActivityComponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, OrderHistoryActivity.class);
            return new OrderHistoryActivityComponentImpl(seedInstance);
        }

        @Override
        public void seedInstance(OrderHistoryActivity instance) {
            this.seedInstance = (OrderHistoryActivity) Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Subcomponent for one TariffsActivity. It also serves TariffsFragment through
     * tariffFragmentComponentBuilderProvider.
     */
    private final class TariffActivityComponentImpl implements TariffActivityComponent {
        private Provider tariffFragmentComponentBuilderProvider;

        private final TariffsActivity seedInstance;

        /**
         * seedInstance must be assigned before any navigator is built from it. initialize() must
         * run here, because activityInjectorMap() reads tariffFragmentComponentBuilderProvider and
         * would otherwise put a null value into the map.
         */
        private TariffActivityComponentImpl(TariffsActivity seedInstance) {
            this.seedInstance = seedInstance;
            initialize(seedInstance);
        }

        /**
         * Each call wraps the seed activity in a new ActivityNavigator. Callers that need two
         * navigators get two objects bound to the same activity.
         */
        private ActivityNavigator activityNavigator() {
            return new ActivityNavigator(seedInstance);
        }

        private CheckDebugModeUseCase checkDebugModeUseCase() {
            return new CheckDebugModeUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
                    (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(),
                    (DebugRepository) DaggerAppComponent.this.debugRepositoryProvider.get());
        }

        /**
         * Both injectors are built from the same activityInjectorMap(), so they resolve the same
         * keys. A new map and a new injector are created on every call.
         */
        private DispatchingAndroidInjector tariffDispatchingAndroidInjector() {
            return DispatchingAndroidInjector_Factory.b(activityInjectorMap(), Collections.emptyMap());
        }

        private DispatchingAndroidInjector fragmentDispatchingAndroidInjector() {
            return DispatchingAndroidInjector_Factory.b(activityInjectorMap(), Collections.emptyMap());
        }

        private GetPushMessagesUseCase getPushMessagesUseCase() {
            return new GetPushMessagesUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
                    (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(),
                    (MessagesRepository) DaggerAppComponent.this.messagesRepositoryProvider.get());
        }

        /**
         * This creates its own ActivityNavigator, separate from the one the fragment's
         * AppNavigator gets.
         */
        private LinksNavigator linksNavigator() {
            return new LinksNavigator(activityNavigator(), DaggerAppComponent.this.analyticsApp());
        }

        /**
         * Keys are activity, service and fragment classes. Values are the providers used to build
         * their injectors. The map is rebuilt on every call, and the last entry is this
         * subcomponent's own fragment builder provider.
         */
        private Map activityInjectorMap() {
            // The expected size of 23 matches the number of put calls below. Change it whenever an
            // entry is added or removed.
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
                    .put(TariffsFragment.class, tariffFragmentComponentBuilderProvider).build();
        }

        /**
         * The socket and push use cases built here each get their own MessagesRepository read.
         * Whether those reads return one instance depends on how messagesRepositoryProvider is
         * bound.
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
            return new UpdateInternetConnectionUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
                    (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(),
                    (SystemSettingsRepository) DaggerAppComponent.this.systemSettingsRepositoryProvider.get());
        }

        /**
         * Each get() yields a new TariffFragmentComponentBuilder, so every TariffsFragment
         * injection gets its own component.
         */
        private void initialize(TariffsActivity activity) {
            this.tariffFragmentComponentBuilderProvider = new Provider<TariffFragmentComponent.Builder>() {
                @Override
                public TariffFragmentComponent.Builder get() {
                    return new TariffFragmentComponentBuilder();
                }
            };
        }

        /**
         * This is the same injection sequence as OrderHistoryActivity, minus AppNavigator, which
         * TariffsActivity does not declare.
         */
        private TariffsActivity injectTariffsActivity(TariffsActivity instance) {
            DaggerAppCompatActivity_MembersInjector.b(instance, tariffDispatchingAndroidInjector());
            DaggerAppCompatActivity_MembersInjector.a(instance, fragmentDispatchingAndroidInjector());
            BaseActivity_MembersInjector.injectMessagesUseCase(instance, messagesUseCase());
            BaseActivity_MembersInjector.injectCheckDebugModeUseCase(instance, checkDebugModeUseCase());
            BaseActivity_MembersInjector.injectUpdateInternetConnectionUseCase(instance, updateInternetConnectionUseCase());
            BaseActivity_MembersInjector.injectLinksNavigator(instance, linksNavigator());
            return instance;
        }

        @Override
        public void inject(TariffsActivity instance) {
            injectTariffsActivity(instance);
        }

        /**
         * Fragment component for TariffsFragment. The seed is unused, and every dependency is
         * built fresh per call.
         */
        private final class TariffFragmentComponentImpl implements TariffFragmentComponent {
            private TariffFragmentComponentImpl(TariffsFragment seedInstanceParam) {
            }

            /**
             * The navigator is bound to the enclosing TariffsActivity, not to the fragment.
             */
            private AppNavigator appNavigator() {
                return new AppNavigator(TariffActivityComponentImpl.this.activityNavigator(), DaggerAppComponent.this.analyticsApp());
            }

            /**
             * The constructor takes four pairs of arguments, each pair of one type. Because the
             * types match, swapping a provider with its "2" counterpart still compiles and would
             * silently reverse the two data stores. Keep this order.
             */
            private EnvironmentRepositoryImpl environmentRepositoryImpl() {
                return new EnvironmentRepositoryImpl((EnvironmentDataStore) DaggerAppComponent.this.environmentDataStoreProvider.get(),
                        (EnvironmentDataStore) DaggerAppComponent.this.environmentDataStoreProvider2.get(),
                        (CountriesDataStore) DaggerAppComponent.this.countriesDataStoreProvider.get(),
                        (CountriesDataStore) DaggerAppComponent.this.countriesDataStoreProvider2.get(),
                        (ZoneDataStore) DaggerAppComponent.this.zoneDataStoreProvider.get(),
                        (ZoneDataStore) DaggerAppComponent.this.zoneDataStoreProvider2.get(),
                        (ReferenceInfoDataStore) DaggerAppComponent.this.referenceInfoDataStoreProvider.get(),
                        (ReferenceInfoDataStore) DaggerAppComponent.this.referenceInfoDataStoreProvider2.get());
            }

            /**
             * Calls environmentRepositoryImpl(), which uses new, so this use case gets its own
             * repository object.
             */
            private GetCurrencyUseCase getCurrencyUseCase() {
                return new GetCurrencyUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
                        (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(), environmentRepositoryImpl());
            }

            private GetTariffsUseCase getTariffsUseCase() {
                return new GetTariffsUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
                        (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(), environmentRepositoryImpl());
            }

            /**
             * This builds two EnvironmentRepositoryImpl instances per presenter, one inside
             * getCurrencyUseCase() and one inside getTariffsUseCase(). They share only the data
             * stores the providers return.
             */
            private TariffsPresenter tariffsPresenter() {
                return new TariffsPresenter(getCurrencyUseCase(), getTariffsUseCase(), DaggerAppComponent.this.analyticsApp(), appNavigator());
            }

            /**
             * The fragment reuses the activity's tariff injector, so injections it dispatches
             * resolve through the same 23-entry map.
             */
            private TariffsFragment injectTariffsFragment(TariffsFragment instance) {
                DaggerFragment_MembersInjector.a(instance, TariffActivityComponentImpl.this.tariffDispatchingAndroidInjector());
                TariffsFragment_MembersInjector.injectPresenter(instance, tariffsPresenter());
                return instance;
            }

            @Override
            public void inject(TariffsFragment instance) {
                injectTariffsFragment(instance);
            }
        }

        /**
         * Builder for the tariffs fragment component. A null fragment is rejected on seeding, and
         * a missing one is rejected on build().
         */
        private final class TariffFragmentComponentBuilder extends TariffFragmentComponent.Builder {
            private TariffsFragment seedInstance;

            @Override
            public TariffFragmentComponent build() {
                Preconditions.checkBuilderRequirement(seedInstance, TariffsFragment.class);
                return new TariffFragmentComponentImpl(seedInstance);
            }

            @Override
            public void seedInstance(TariffsFragment instance) {
                this.seedInstance = (TariffsFragment) Preconditions.checkNotNull(instance);
            }
        }
    }

    /**
     * Builder for TariffActivityComponent. build() throws if seedInstance() was never called, and
     * the last seeded activity wins.
     */
    private final class TariffActivityComponentBuilder extends TariffActivityComponent.Builder {
        private TariffsActivity seedInstance;

        @Override
        public TariffActivityComponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, TariffsActivity.class);
            return new TariffActivityComponentImpl(seedInstance);
        }

        @Override
        public void seedInstance(TariffsActivity instance) {
            this.seedInstance = (TariffsActivity) Preconditions.checkNotNull(instance);
        }
    }
}

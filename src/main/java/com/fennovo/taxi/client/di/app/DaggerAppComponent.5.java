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
import com.fennovo.taxi.client.ui.main.searchplace.SearchPlaceActivity_MembersInjector;
import com.fennovo.taxi.client.ui.main.searchplace.SearchPlaceFragment;
import com.fennovo.taxi.client.ui.main.searchplace.di.SearchPlaceActivityComponent;
import com.fennovo.taxi.client.ui.main.searchplace.di.SearchPlaceFragmentComponent;
import com.fennovo.taxi.client.ui.main.searchwhere.SearchWhereActivity;
import com.fennovo.taxi.client.ui.main.searchwhere.SearchWhereActivityComponent;
import com.fennovo.taxi.client.ui.main.searchwhere.SearchWhereComponent;
import com.fennovo.taxi.client.ui.main.searchwhere.editactiveorder.EditActiveOrderFragment;
import com.fennovo.taxi.client.ui.main.searchwhere.editactiveorder.EditActiveOrderFragment_MembersInjector;
import com.fennovo.taxi.client.ui.main.searchwhere.editactiveorder.di.EditActiveOrderComponent;
import com.fennovo.taxi.client.ui.main.searchwhere.searchplaceswithtwopoints.SearchPlacesWithTwoPointsFragment;
import com.fennovo.taxi.client.ui.main.searchwhere.searchplaceswithtwopoints.SearchPlacesWithTwoPointsFragment_MembersInjector;
import com.fennovo.taxi.client.ui.main.searchwhere.searchplaceswithtwopoints.SearchPlacesWithTwoPointsPresenter;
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
import com.fennovo.taxi.data.datastore.location.LocationDataStore;
import com.fennovo.taxi.data.repository.common.LocationRepositoryImpl;
import com.fennovo.taxi.domain.repository.common.DebugRepository;
import com.fennovo.taxi.domain.repository.common.DeviceTokenRepository;
import com.fennovo.taxi.domain.repository.common.GeoTokenRepository;
import com.fennovo.taxi.domain.repository.common.MessagesRepository;
import com.fennovo.taxi.domain.repository.common.SystemSettingsRepository;
import com.fennovo.taxi.domain.repository.order.OrderRepository;
import com.fennovo.taxi.domain.usecases.CheckDebugModeUseCase;
import com.fennovo.taxi.domain.usecases.GetCarClassesListUseCase;
import com.fennovo.taxi.domain.usecases.GetUnauthOrderUseCase;
import com.fennovo.taxi.domain.usecases.autocomplete.SearchPlacesByTextUseCase;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;
import com.fennovo.taxi.domain.usecases.geo.CheckAndUpdateGeoTokenUseCase;
import com.fennovo.taxi.domain.usecases.geo.GetGeoTokenUnauthUseCase;
import com.fennovo.taxi.domain.usecases.geo.SubscribeToSavingGeoTokenUseCase;
import com.fennovo.taxi.domain.usecases.internet.UpdateInternetConnectionUseCase;
import com.fennovo.taxi.domain.usecases.order.GetOrderInfiniteUseCase;
import com.fennovo.taxi.domain.usecases.order.SaveOrderUseCase;
import com.fennovo.taxi.domain.usecases.order.SetPaymentMethodUseCase;
import com.fennovo.taxi.domain.usecases.order.editingactiveorder.UpdateActiveOrderByCashOrBonusesUseCase;
import com.fennovo.taxi.domain.usecases.order.editingactiveorder.UpdateActiveOrderUseCase;
import com.fennovo.taxi.domain.usecases.order.route.SaveDestinationsToCacheUseCase;
import com.fennovo.taxi.domain.usecases.order.route.UpdateSourcePointUseCase;
import com.fennovo.taxi.domain.usecases.order.route.UpdateStartAndEndPointsUseCase;
import com.fennovo.taxi.domain.usecases.places.GetPlacesListWithoutQueryUseCase;
import com.fennovo.taxi.domain.usecases.pushandsocket.GetPushMessagesUseCase;
import com.fennovo.taxi.domain.usecases.pushandsocket.MessagesUseCase;
import com.fennovo.taxi.domain.usecases.pushandsocket.SocketMessagesUseCase;
import com.fennovo.taxi.domain.usecases.user.CheckLoginUseCase;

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
 * Root component. Activity and service subcomponents are inner classes that reach the shared
 * Provider fields through DaggerAppComponent.this. Fragment subcomponents reach their activity
 * component the same way, so every level sees one set of app-wide providers. The fields are raw
 * Provider, so each get() is cast where it is used. A binding of the wrong type compiles and fails
 * only at run time with ClassCastException.
 */
public final class DaggerAppComponent implements AppComponent {
    private Provider bindingProvider;
    private Provider workExecutionThreadProvider;
    private Provider uiExecutionThreadProvider;
    private Provider instanceProvider;
    private Provider geoTokenRepository;
    private Provider deviceTokenRepository;
    private Provider splashActivitySubcomponentFactoryProvider;
    private Provider tariffsActivitySubcomponentFactoryProvider;
    private Provider orderHistoryActivitySubcomponentFactoryProvider;
    private Provider ideaActivitySubcomponentFactoryProvider;
    private Provider porchActivitySubcomponentFactoryProvider;
    private Provider bonusActivitySubcomponentFactoryProvider;
    private Provider mainActivitySubcomponentFactoryProvider;
    private Provider chatWithDriverActivitySubcomponentFactoryProvider;
    private Provider deliverySettingsActivitySubcomponentFactoryProvider;
    private Provider favouritePlacesActivitySubcomponentFactoryProvider;
    private Provider selectPlaceActivitySubcomponentFactoryProvider;
    private Provider messagesRepositoryProvider;
    private Provider addressSuggestionActivitySubcomponentFactoryProvider;
    private Provider debugRepositoryProvider;
    private Provider newsActivitySubcomponentFactoryProvider;
    private Provider systemSettingsDataStoreProvider;
    private Provider debugActivitySubcomponentFactoryProvider;
    private Provider systemSettingsRepositoryProvider;
    private Provider paymentCardsActivitySubcomponentFactoryProvider;
    private Provider chatSupportActivitySubcomponentFactoryProvider;
    private Provider authActivitySubcomponentFactoryProvider;
    private Provider profileActivitySubcomponentFactoryProvider;
    private Provider searchPlaceActivitySubcomponentFactoryProvider;
    private Provider searchWhereActivitySubcomponentFactoryProvider;
    private Provider localLocationDataStore;
    private Provider promoActivitySubcomponentFactoryProvider;
    private Provider pushFirebaseMessagingServiceSubcomponentFactoryProvider;
    private Provider locationDataStoreGps;
    private Provider dependencyProvider;
    private Provider cachedLocationDataStore;
    private final DomainModule domainModule;

    /**
     * One instance per SearchWhereActivity. orderRepositoryProvider lives here, so
     * EditActiveOrderComponentImpl and SearchWhereComponentImpl built under the same activity read
     * the same provider, while another activity gets its own. Whether get() returns one repository
     * or a new one each time depends on how that provider is built.
     */
    private final class SearchWhereActivityComponentImpl implements SearchWhereActivityComponent {
        private Provider componentBuilderProvider;
        private Provider fragmentBuilderProvider;
        private Provider scopedProvider;
        private Provider orderRepositoryProvider;
        private final SearchWhereActivity activity;

        private final class EditActiveOrderComponentImpl implements EditActiveOrderComponent {

            /**
             * The executors come from the root, and the destinations repository comes from the
             * enclosing activity component.
             */
            private SaveDestinationsToCacheUseCase createSaveDestinationsToCacheUseCase() {
                return new SaveDestinationsToCacheUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
                        (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(),
                        SearchWhereActivityComponentImpl.this.createDestinationsRepositoryImpl());
            }

            /**
             * Has the same body as the method of that name in SearchWhereComponentImpl. The two
             * are separate, so changing one leaves the other as it is.
             */
            private SubscribeToSavingGeoTokenUseCase createSubscribeToSavingGeoTokenUseCase() {
                return new SubscribeToSavingGeoTokenUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
                        (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(),
                        (GeoTokenRepository) DaggerAppComponent.this.geoTokenRepository.get());
            }

            /**
             * Unlike UpdateActiveOrderUseCase below, this use case also needs a geo token check
             * besides the order repository.
             */
            private UpdateActiveOrderByCashOrBonusesUseCase createUpdateActiveOrderByCashOrBonusesUseCase() {
                return new UpdateActiveOrderByCashOrBonusesUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
                        (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(),
                        (OrderRepository) SearchWhereActivityComponentImpl.this.orderRepositoryProvider.get(),
                        createCheckAndUpdateGeoTokenUseCase());
            }

            private UpdateActiveOrderUseCase createUpdateActiveOrderUseCase() {
                return new UpdateActiveOrderUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
                        (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(),
                        (OrderRepository) SearchWhereActivityComponentImpl.this.orderRepositoryProvider.get());
            }

            /**
             * The fragment's own injector is set before the presenter, the same superclass-first
             * order as in injectSearchPlaceActivity.
             */
            private EditActiveOrderFragment injectEditActiveOrderFragment(EditActiveOrderFragment fragment) {
                DaggerFragment_MembersInjector.a(fragment, SearchWhereActivityComponentImpl.this.createDispatchingAndroidInjector());
                EditActiveOrderFragment_MembersInjector.injectPresenter(fragment, createEditActiveOrderPresenter());
                return fragment;
            }

            @Override
            public void inject(EditActiveOrderFragment fragment) {
                injectEditActiveOrderFragment(fragment);
            }
        }

        /**
         * setFragment must be called before build(). The field is null until then.
         */
        private final class EditActiveOrderComponentBuilder extends EditActiveOrderComponent.Builder {
            private EditActiveOrderFragment fragment;

            @Override
            public EditActiveOrderComponent build() {
                Preconditions.a(fragment, EditActiveOrderFragment.class);
                return new EditActiveOrderComponentImpl(fragment);
            }

            @Override
            public void setFragment(EditActiveOrderFragment instance) {
                // Only the last instance passed is kept, and build() hands that one to the new
                // component.
                fragment = (EditActiveOrderFragment) Preconditions.b(instance);
            }
        }

        private final class SearchWhereComponentImpl implements SearchWhereComponent {
            /**
             * Keeps no state of its own. Every binding it builds comes from the enclosing activity
             * component or from the root.
             */
            private SearchWhereComponentImpl(SearchPlacesWithTwoPointsFragment fragment) {}

            /**
             * The navigator wraps the host activity held by the enclosing component, so navigation
             * from this fragment starts from SearchWhereActivity.
             */
            private AppNavigator createAppNavigator() {
                return new AppNavigator(SearchWhereActivityComponentImpl.this.createActivityNavigator(),
                        DaggerAppComponent.this.analyticsApp());
            }

            /**
             * Each call builds a fresh chain: this use case, a new GetGeoTokenUnauthUseCase, and
             * inside that a new SubscribeToSavingGeoTokenUseCase. SearchPlacesByTextUseCase
             * therefore receives a chain of its own.
             */
            private CheckAndUpdateGeoTokenUseCase createCheckAndUpdateGeoTokenUseCase() {
                return new CheckAndUpdateGeoTokenUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
                        (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(),
                        (GeoTokenRepository) DaggerAppComponent.this.geoTokenRepository.get(),
                        SearchWhereActivityComponentImpl.this.createUserRepositoryImpl(), createGetGeoTokenUnauthUseCase());
            }

            private CheckLoginUseCase createCheckLoginUseCase() {
                return new CheckLoginUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
                        (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(),
                        SearchWhereActivityComponentImpl.this.createUserCredentialsRepositoryImpl());
            }

            private GetCarClassesListUseCase createGetCarClassesListUseCase() {
                return new GetCarClassesListUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
                        (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(),
                        SearchWhereActivityComponentImpl.this.createEnvironmentRepositoryImpl());
            }

            private GetGeoTokenUnauthUseCase createGetGeoTokenUnauthUseCase() {
                return new GetGeoTokenUnauthUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
                        (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(),
                        (GeoTokenRepository) DaggerAppComponent.this.geoTokenRepository.get(),
                        (DeviceTokenRepository) DaggerAppComponent.this.deviceTokenRepository.get(),
                        createSubscribeToSavingGeoTokenUseCase());
            }

            private GetOrderInfiniteUseCase createGetOrderInfiniteUseCase() {
                return new GetOrderInfiniteUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
                        (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(),
                        (OrderRepository) SearchWhereActivityComponentImpl.this.orderRepositoryProvider.get());
            }

            private GetPlacesListWithoutQueryUseCase createGetPlacesListWithoutQueryUseCase() {
                return new GetPlacesListWithoutQueryUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
                        (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(),
                        SearchWhereActivityComponentImpl.this.createPlacesRepositoryImpl());
            }

            private GetUnauthOrderUseCase createGetUnauthOrderUseCase() {
                return new GetUnauthOrderUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
                        (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(),
                        (OrderRepository) SearchWhereActivityComponentImpl.this.orderRepositoryProvider.get());
            }

            private SaveOrderUseCase createSaveOrderUseCase() {
                return new SaveOrderUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
                        (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(),
                        (OrderRepository) SearchWhereActivityComponentImpl.this.orderRepositoryProvider.get());
            }

            private SearchPlacesByTextUseCase createSearchPlacesByTextUseCase() {
                return new SearchPlacesByTextUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
                        (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(),
                        SearchWhereActivityComponentImpl.this.createPlacesRepositoryImpl(),
                        SearchWhereActivityComponentImpl.this.createLocationRepositoryImpl(),
                        createCheckAndUpdateGeoTokenUseCase());
            }

            /**
             * Each injected fragment gets one presenter with a new instance of every use case
             * listed. Only values fetched with Provider.get(), such as executors and repositories,
             * can be shared with other screens. analyticsApp() reaches the presenter twice:
             * directly and inside the AppNavigator.
             */
            private SearchPlacesWithTwoPointsPresenter createSearchPlacesWithTwoPointsPresenter() {
                return new SearchPlacesWithTwoPointsPresenter(createGetPlacesListWithoutQueryUseCase(), createCheckLoginUseCase(),
                        createGetUnauthOrderUseCase(), createGetOrderInfiniteUseCase(), createUpdateStartAndEndPointsUseCase(),
                        createSaveOrderUseCase(), createSearchPlacesByTextUseCase(), createUpdateSourcePointUseCase(),
                        createGetCarClassesListUseCase(), createSetPaymentMethodUseCase(), createAppNavigator(),
                        DaggerAppComponent.this.analyticsApp());
            }

            private SetPaymentMethodUseCase createSetPaymentMethodUseCase() {
                return new SetPaymentMethodUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
                        (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(),
                        SearchWhereActivityComponentImpl.this.createPaymentCardsRepositoryImpl());
            }

            private SubscribeToSavingGeoTokenUseCase createSubscribeToSavingGeoTokenUseCase() {
                return new SubscribeToSavingGeoTokenUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
                        (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(),
                        (GeoTokenRepository) DaggerAppComponent.this.geoTokenRepository.get());
            }

            private UpdateSourcePointUseCase createUpdateSourcePointUseCase() {
                return new UpdateSourcePointUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
                        (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(),
                        SearchWhereActivityComponentImpl.this.createDestinationsRepositoryImpl());
            }

            private UpdateStartAndEndPointsUseCase createUpdateStartAndEndPointsUseCase() {
                return new UpdateStartAndEndPointsUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
                        (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(),
                        SearchWhereActivityComponentImpl.this.createDestinationsRepositoryImpl());
            }

            private SearchPlacesWithTwoPointsFragment injectSearchPlacesWithTwoPointsFragment(SearchPlacesWithTwoPointsFragment fragment) {
                DaggerFragment_MembersInjector.a(fragment, SearchWhereActivityComponentImpl.this.createDispatchingAndroidInjector());
                SearchPlacesWithTwoPointsFragment_MembersInjector.injectPresenter(fragment, createSearchPlacesWithTwoPointsPresenter());
                return fragment;
            }

            @Override
            public void inject(SearchPlacesWithTwoPointsFragment fragment) {
                injectSearchPlacesWithTwoPointsFragment(fragment);
            }
        }

        /**
         * setFragment must be called before build(). The field is null until then.
         */
        private final class SearchWhereComponentBuilder extends SearchWhereComponent.Builder {
            private SearchPlacesWithTwoPointsFragment fragment;

            @Override
            public SearchWhereComponent build() {
                Preconditions.a(fragment, SearchPlacesWithTwoPointsFragment.class);
                return new SearchWhereComponentImpl(fragment);
            }

            @Override
            public void setFragment(SearchPlacesWithTwoPointsFragment instance) {
                // Only the last instance passed is kept, and build() hands that one to the new
                // component.
                fragment = (SearchPlacesWithTwoPointsFragment) Preconditions.b(instance);
            }
        }
    }

    /**
     * setActivity must be called before build(). The field is null until then, and each build()
     * creates a new activity component with its own orderRepositoryProvider.
     */
    private final class SearchWhereActivityComponentBuilder extends SearchWhereActivityComponent.Builder {
        private SearchWhereActivity activity;

        @Override
        public SearchWhereActivityComponent build() {
            Preconditions.a(activity, SearchWhereActivity.class);
            return new SearchWhereActivityComponentImpl(activity);
        }

        @Override
        public void setActivity(SearchWhereActivity instance) {
            // Only the last instance passed is kept, and build() hands that one to the new
            // component.
            activity = (SearchWhereActivity) Preconditions.b(instance);
        }
    }

    private final class SearchPlaceActivityComponentImpl implements SearchPlaceActivityComponent {
        private Provider searchPlaceFragmentBuilderProvider;
        private final SearchPlaceActivity activity;

        /**
         * activity is assigned before initialize runs and before any create method, because
         * createActivityNavigator reads it.
         */
        private SearchPlaceActivityComponentImpl(SearchPlaceActivity activity) {
            this.activity = activity;
            initialize(activity);
        }

        /**
         * Returns a new ActivityNavigator on every call, always over the activity passed to the
         * constructor.
         */
        private ActivityNavigator createActivityNavigator() {
            return new ActivityNavigator(activity);
        }

        private CheckDebugModeUseCase createCheckDebugModeUseCase() {
            return new CheckDebugModeUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
                    (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(),
                    (DebugRepository) DaggerAppComponent.this.debugRepositoryProvider.get());
        }

        /**
         * Both injectors get the same map and an empty second map. The fragments injectable under
         * this activity are therefore exactly the fragment keys in
         * getMapOfClassOfAndProviderOfFactoryOf, which here means only SearchPlaceFragment.
         */
        private DispatchingAndroidInjector createFragmentInjector() {
            return DispatchingAndroidInjector_Factory.b(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
        }

        private DispatchingAndroidInjector createSupportFragmentInjector() {
            return DispatchingAndroidInjector_Factory.b(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
        }

        private GetPushMessagesUseCase createGetPushMessagesUseCase() {
            return new GetPushMessagesUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
                    (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(),
                    (MessagesRepository) DaggerAppComponent.this.messagesRepositoryProvider.get());
        }

        private LinksNavigator createLinksNavigator() {
            return new LinksNavigator(createActivityNavigator(), DaggerAppComponent.this.analyticsApp());
        }

        private LocationRepositoryImpl createLocationRepositoryImpl() {
            // All four arguments come from root-level providers, and the first three share the
            // declared type LocationDataStore. The local, GPS, cached order is therefore held only
            // by position. Swapping two of them still compiles but hands the repository the wrong
            // store in that slot.
            return new LocationRepositoryImpl((LocationDataStore) DaggerAppComponent.this.localLocationDataStore.get(),
                    (LocationDataStore) DaggerAppComponent.this.locationDataStoreGps.get(),
                    (LocationDataStore) DaggerAppComponent.this.cachedLocationDataStore.get(),
                    (SystemSettingsDataStore) DaggerAppComponent.this.systemSettingsDataStoreProvider.get());
        }

        // Injector factories of every activity, the service and this activity's fragment
        private Map getMapOfClassOfAndProviderOfFactoryOf() {
            // The argument 23 equals the number of entries chained below: 21 activities, the push
            // service and SearchPlaceFragment. Adding an injectable screen means adding a provider
            // field and a line here, and keeping this number equal to the entry count.
            return MapBuilder.b(23).c(SplashActivity.class, DaggerAppComponent.this.splashActivitySubcomponentFactoryProvider)
                    .c(TariffsActivity.class, DaggerAppComponent.this.tariffsActivitySubcomponentFactoryProvider)
                    .c(OrderHistoryActivity.class, DaggerAppComponent.this.orderHistoryActivitySubcomponentFactoryProvider)
                    .c(IdeaActivity.class, DaggerAppComponent.this.ideaActivitySubcomponentFactoryProvider)
                    .c(PorchActivity.class, DaggerAppComponent.this.porchActivitySubcomponentFactoryProvider)
                    .c(BonusActivity.class, DaggerAppComponent.this.bonusActivitySubcomponentFactoryProvider)
                    .c(MainActivity.class, DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider)
                    .c(ChatWithDriverActivity.class, DaggerAppComponent.this.chatWithDriverActivitySubcomponentFactoryProvider)
                    .c(DeliverySettingsActivity.class, DaggerAppComponent.this.deliverySettingsActivitySubcomponentFactoryProvider)
                    .c(FavouritePlacesActivity.class, DaggerAppComponent.this.favouritePlacesActivitySubcomponentFactoryProvider)
                    .c(SelectPlaceActivity.class, DaggerAppComponent.this.selectPlaceActivitySubcomponentFactoryProvider)
                    .c(AddressSuggestionActivity.class, DaggerAppComponent.this.addressSuggestionActivitySubcomponentFactoryProvider)
                    .c(NewsActivity.class, DaggerAppComponent.this.newsActivitySubcomponentFactoryProvider)
                    .c(DebugActivity.class, DaggerAppComponent.this.debugActivitySubcomponentFactoryProvider)
                    .c(PaymentCardsActivity.class, DaggerAppComponent.this.paymentCardsActivitySubcomponentFactoryProvider)
                    .c(ChatSupportActivity.class, DaggerAppComponent.this.chatSupportActivitySubcomponentFactoryProvider)
                    .c(AuthActivity.class, DaggerAppComponent.this.authActivitySubcomponentFactoryProvider)
                    .c(ProfileActivity.class, DaggerAppComponent.this.profileActivitySubcomponentFactoryProvider)
                    .c(SearchPlaceActivity.class, DaggerAppComponent.this.searchPlaceActivitySubcomponentFactoryProvider)
                    .c(SearchWhereActivity.class, DaggerAppComponent.this.searchWhereActivitySubcomponentFactoryProvider)
                    .c(PromoActivity.class, DaggerAppComponent.this.promoActivitySubcomponentFactoryProvider)
                    .c(PushFirebaseMessagingService.class, DaggerAppComponent.this.pushFirebaseMessagingServiceSubcomponentFactoryProvider)
                    .c(SearchPlaceFragment.class, searchPlaceFragmentBuilderProvider)
                    .a();
        }

        /**
         * The messages repository arrives here three times, directly and through the socket and
         * push use cases. All three come from the same messagesRepositoryProvider.
         */
        private MessagesUseCase createMessagesUseCase() {
            return new MessagesUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
                    (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(),
                    createSocketMessagesUseCase(), createGetPushMessagesUseCase(),
                    (MessagesRepository) DaggerAppComponent.this.messagesRepositoryProvider.get());
        }

        private SocketMessagesUseCase createSocketMessagesUseCase() {
            return new SocketMessagesUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
                    (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(),
                    (MessagesRepository) DaggerAppComponent.this.messagesRepositoryProvider.get());
        }

        private UpdateInternetConnectionUseCase createUpdateInternetConnectionUseCase() {
            return new UpdateInternetConnectionUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
                    (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(),
                    (SystemSettingsRepository) DaggerAppComponent.this.systemSettingsRepositoryProvider.get());
        }

        /**
         * initialize runs from the constructor, so searchPlaceFragmentBuilderProvider is set
         * before any call to getMapOfClassOfAndProviderOfFactoryOf. If the map were built earlier,
         * it would hold null for SearchPlaceFragment.
         */
        private void initialize(SearchPlaceActivity activity) {
            // Each get() returns a new builder, so every SearchPlaceFragment gets its own
            // component and no builder state carries over from one fragment to the next.
            searchPlaceFragmentBuilderProvider = new Provider<SearchPlaceFragmentComponent.Builder>() {
                @Override
                public SearchPlaceFragmentComponent.Builder get() {
                    return new SearchPlaceFragmentComponentBuilder();
                }
            };
        }

        /**
         * Injection follows the class hierarchy: first the injectors of the base activity type,
         * then the BaseActivity fields, then the field declared on SearchPlaceActivity itself. The
         * two calls to createActivityNavigator give LinksNavigator and the activity's own
         * navigator separate ActivityNavigator objects over the same activity.
         */
        private SearchPlaceActivity injectSearchPlaceActivity(SearchPlaceActivity activity) {
            DaggerAppCompatActivity_MembersInjector.b(activity, createFragmentInjector());
            DaggerAppCompatActivity_MembersInjector.a(activity, createSupportFragmentInjector());
            BaseActivity_MembersInjector.injectMessagesUseCase(activity, createMessagesUseCase());
            BaseActivity_MembersInjector.injectCheckDebugModeUseCase(activity, createCheckDebugModeUseCase());
            BaseActivity_MembersInjector.injectUpdateInternetConnectionUseCase(activity, createUpdateInternetConnectionUseCase());
            BaseActivity_MembersInjector.injectLinksNavigator(activity, createLinksNavigator());
            SearchPlaceActivity_MembersInjector.injectNavigator(activity, createActivityNavigator());
            return activity;
        }

        @Override
        public void inject(SearchPlaceActivity activity) {
            injectSearchPlaceActivity(activity);
        }

        private final class SearchPlaceFragmentComponentImpl implements SearchPlaceFragmentComponent {
            /**
             * Like SearchWhereComponentImpl, builds everything from the enclosing activity
             * component and the root, and does not keep the fragment instance.
             */
            private SearchPlaceFragmentComponentImpl(SearchPlaceFragment fragment) {}

            /**
             * Wraps the SearchPlaceActivity held by the enclosing component. Navigation from
             * SearchPlaceFragment therefore runs through that activity.
             */
            private AppNavigator createAppNavigator() {
                return new AppNavigator(SearchPlaceActivityComponentImpl.this.createActivityNavigator(),
                        DaggerAppComponent.this.analyticsApp());
            }

            /**
             * Built the same way as the copy in SearchWhereComponentImpl, with its own new
             * GetGeoTokenUnauthUseCase and SubscribeToSavingGeoTokenUseCase on each call.
             */
            private CheckAndUpdateGeoTokenUseCase createCheckAndUpdateGeoTokenUseCase() {
                return new CheckAndUpdateGeoTokenUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
                        (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(),
                        (GeoTokenRepository) DaggerAppComponent.this.geoTokenRepository.get(),
                        createUserRepositoryImpl(), createGetGeoTokenUnauthUseCase());
            }

            /**
             * The geo token and device token repositories come from root providers. The
             * subscription use case is new on each call.
             */
            private GetGeoTokenUnauthUseCase createGetGeoTokenUnauthUseCase() {
                return new GetGeoTokenUnauthUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
                        (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(),
                        (GeoTokenRepository) DaggerAppComponent.this.geoTokenRepository.get(),
                        (DeviceTokenRepository) DaggerAppComponent.this.deviceTokenRepository.get(),
                        createSubscribeToSavingGeoTokenUseCase());
            }

            private GetPlacesListWithoutQueryUseCase createGetPlacesListWithoutQueryUseCase() {
                return new GetPlacesListWithoutQueryUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
                        (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(),
                        createPlacesRepositoryImpl());
            }
        }
    }
}

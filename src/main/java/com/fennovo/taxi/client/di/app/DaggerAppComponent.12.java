package com.fennovo.taxi.client.di.app;

import androidx.lifecycle.ViewModelProvider;
import com.fennovo.taxi.client.di.module.DomainModule;
import com.fennovo.taxi.client.di.module.DomainModule_ProvideViewModelFactoryFactory;
import com.fennovo.taxi.client.messaging.PushFirebaseMessagingService;
import com.fennovo.taxi.client.ui.base.ActivityNavigator;
import com.fennovo.taxi.client.ui.base.BaseActivity_MembersInjector;
import com.fennovo.taxi.client.ui.base.LinksNavigator;
import com.fennovo.taxi.client.ui.debug.DebugActivity;
import com.fennovo.taxi.client.ui.main.MainActivity;
import com.fennovo.taxi.client.ui.main.addresssuggestion.AddressSuggestionActivity;
import com.fennovo.taxi.client.ui.main.addresssuggestion.AddressSuggestionFragment;
import com.fennovo.taxi.client.ui.main.addresssuggestion.di.AddressSuggestionActivityComponent;
import com.fennovo.taxi.client.ui.main.addresssuggestion.di.AddressSuggestionFragmentComponent;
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
import com.fennovo.taxi.client.ui.user.favourites.FavouritePlacesActivityComponent;
import com.fennovo.taxi.client.ui.user.favourites.addplace.di.AddFavouritePlaceFragmentComponent;
import com.fennovo.taxi.client.ui.user.favourites.favouritelist.di.FavouritePlacesFragmentComponent;
import com.fennovo.taxi.client.ui.user.favourites.select.SelectPlaceActivity;
import com.fennovo.taxi.client.ui.user.favourites.select.SelectPlaceActivityComponent;
import com.fennovo.taxi.client.ui.user.favourites.select.SelectPlaceActivity_MembersInjector;
import com.fennovo.taxi.client.ui.user.favourites.select.selectdetail.SelectPlaceFragment;
import com.fennovo.taxi.client.ui.user.favourites.select.selectdetail.SelectPlaceFragment_MembersInjector;
import com.fennovo.taxi.client.ui.user.favourites.select.selectdetail.SelectPlacePresenter;
import com.fennovo.taxi.client.ui.user.favourites.select.selectdetail.di.SelectPlaceFragmentComponent;
import com.fennovo.taxi.client.ui.user.help.IdeaActivity;
import com.fennovo.taxi.client.ui.user.history.OrderHistoryActivity;
import com.fennovo.taxi.client.ui.user.news.NewsActivity;
import com.fennovo.taxi.client.ui.user.payment_cards.PaymentCardsActivity;
import com.fennovo.taxi.client.ui.user.promocodes.PromoActivity;
import com.fennovo.taxi.client.ui.user.support.ChatSupportActivity;
import com.fennovo.taxi.client.ui.user.tariffs.TariffsActivity;
import com.fennovo.taxi.data.datastore.android.SystemSettingsDataStore;
import com.fennovo.taxi.data.datastore.destinations.LocalDestinationsDataStore;
import com.fennovo.taxi.data.datastore.environment.EnvironmentDataStore;
import com.fennovo.taxi.data.datastore.environment.zone.ZoneDataStore;
import com.fennovo.taxi.data.datastore.favourite.FavouriteDataStore;
import com.fennovo.taxi.data.datastore.geotoken.GeoTokenDataStore;
import com.fennovo.taxi.data.datastore.location.LocationDataStore;
import com.fennovo.taxi.data.datastore.login.LoginDataStore;
import com.fennovo.taxi.data.datastore.order.LocalOrderDataStore;
import com.fennovo.taxi.data.datastore.paymentcards.PaymentCardsDataStore;
import com.fennovo.taxi.data.datastore.push.PushDataStore;
import com.fennovo.taxi.data.datastore.shortcut.ShortcutDataStore;
import com.fennovo.taxi.data.datastore.user.UserDataStore;
import com.fennovo.taxi.data.network.service.GeocodingRetrofitService;
import com.fennovo.taxi.data.network.service.V5RetrofitService;
import com.fennovo.taxi.data.network.socket.SocketService;
import com.fennovo.taxi.data.repository.common.LocationRepositoryImpl;
import com.fennovo.taxi.data.repository.order.PlaceRepositoryImpl;
import com.fennovo.taxi.data.repository.profile.UserRepositoryImpl;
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
import com.fennovo.taxi.domain.usecases.location.CheckZoneAndGetAddressUseCase;
import com.fennovo.taxi.domain.usecases.location.GetPlaceByCurrentLocationUseCase;
import com.fennovo.taxi.domain.usecases.location.GetUserLocationUseCase;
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
 * The Provider fields are raw, so every get() result is cast at the point of use; this suppression
 * covers those casts.
 */
@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements AppComponent {
    /**
     * Raw providers carry no type, so pairing a field with the wrong binding still compiles and
     * only fails as a ClassCastException when the value is first fetched.
     */
    private Provider environmentDataStoreProvider;
    private Provider workExecutionThreadProvider;
    private Provider uiExecutionThreadProvider;
    private Provider localUserDataStoreProvider;
    private Provider appProvider;
    private Provider loginDataStoreProvider;
    private Provider shortcutDataStoreProvider;
    private Provider favouriteDataStoreProvider;
    private Provider v5RetrofitServiceProvider;
    private Provider paymentCardsDataStoreProvider;
    private Provider userDataStoreProvider;
    private Provider geoTokenRepositoryProvider;
    private Provider localOrderDataStoreProvider;
    private Provider deviceTokenRepositoryProvider;
    private Provider socketServiceProvider;
    private Provider localDestinationsDataStoreProvider;
    private Provider geoTokenDataStoreProvider;
    private Provider pushDataStoreProvider;
    private Provider splashActivityInjectorFactoryProvider;
    private Provider tariffsActivityInjectorFactoryProvider;
    private Provider orderHistoryActivityInjectorFactoryProvider;
    private Provider ideaActivityInjectorFactoryProvider;
    private Provider porchActivityInjectorFactoryProvider;
    private Provider geocodingRetrofitServiceProvider;
    private Provider bonusActivityInjectorFactoryProvider;
    private Provider mainActivityInjectorFactoryProvider;
    private Provider chatWithDriverActivityInjectorFactoryProvider;
    private Provider zoneDataStoreProvider;
    private Provider deliverySettingsActivityInjectorFactoryProvider;
    private Provider localZoneDataStoreProvider;
    private Provider favouritePlacesActivityInjectorFactoryProvider;
    private Provider selectPlaceActivityInjectorFactoryProvider;
    private Provider messagesRepositoryProvider;
    private Provider addressSuggestionActivityInjectorFactoryProvider;
    private Provider debugRepositoryProvider;
    private Provider newsActivityInjectorFactoryProvider;
    private Provider systemSettingsDataStoreProvider;
    private Provider debugActivityInjectorFactoryProvider;
    private Provider systemSettingsRepositoryProvider;
    private Provider paymentCardsActivityInjectorFactoryProvider;
    private Provider chatSupportActivityInjectorFactoryProvider;
    private Provider authActivityInjectorFactoryProvider;
    private Provider profileActivityInjectorFactoryProvider;
    private Provider searchPlaceActivityInjectorFactoryProvider;
    private Provider searchWhereActivityInjectorFactoryProvider;
    private Provider locationDataStoreProvider;
    private Provider promoActivityInjectorFactoryProvider;
    private Provider pushFirebaseMessagingServiceInjectorFactoryProvider;
    private Provider localLocationDataStoreProvider;
    private Provider remoteLocationDataStoreProvider;
    /**
     * Held so that activity subcomponents can build their view-model factory from it.
     */
    private final DomainModule domainModule;

    /**
     * Holds the activity and module for one AddressSuggestionActivity, plus a provider of fragment
     * subcomponent builders.
     */
    private final class AddressSuggestionActivityComponentImpl implements AddressSuggestionActivityComponent {
        private Provider addressSuggestionFragmentComponentBuilderProvider;
        private final AddressSuggestionActivity activity;
        private final AddressSuggestionActivityComponent.DataStoreBindingsModule dataStoreBindingsModule;

        /**
         * A single-use builder: seedInstance stores the fragment and build() creates a
         * subcomponent around it.
         */
        private final class AddressSuggestionFragmentComponentBuilder extends AddressSuggestionFragmentComponent.Builder {
            private AddressSuggestionFragment fragment;

            @Override
            public AddressSuggestionFragmentComponent build() {
                // Fails when seedInstance was never called, so a fragment subcomponent cannot
                // exist without its fragment.
                Preconditions.checkBuilderRequirement(fragment, AddressSuggestionFragment.class);
                return new AddressSuggestionFragmentComponentImpl(fragment);
            }

            @Override
            public void seedInstance(AddressSuggestionFragment fragment) {
                // A null fragment is rejected here at once, rather than surfacing later at
                // build().
                this.fragment = Preconditions.checkNotNull(fragment);
            }
        }
    }

    /**
     * The activity must be seeded, and the DataStoreBindingsModule is optional.
     */
    private final class AddressSuggestionActivityComponentBuilder extends AddressSuggestionActivityComponent.Builder {
        private AddressSuggestionActivityComponent.DataStoreBindingsModule dataStoreBindingsModule;
        private AddressSuggestionActivity activity;

        @Override
        public AddressSuggestionActivityComponent build() {
            // No module set on the builder means a default one is created, so callers only have to
            // seed the activity.
            if (dataStoreBindingsModule == null) {
                dataStoreBindingsModule = new AddressSuggestionActivityComponent.DataStoreBindingsModule();
            }
            // Checked after the module default, so a missing activity still fails even when the
            // module was filled in.
            Preconditions.checkBuilderRequirement(activity, AddressSuggestionActivity.class);
            return new AddressSuggestionActivityComponentImpl(dataStoreBindingsModule, activity);
        }

        @Override
        public void seedInstance(AddressSuggestionActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Subcomponent for one SelectPlaceActivity. Objects made here are unscoped and rebuilt per
     * call, while shared dependencies come from the application component's providers.
     */
    private final class SelectPlaceActivityComponentImpl implements SelectPlaceActivityComponent {
        private Provider selectPlaceFragmentComponentBuilderProvider;
        private final SelectPlaceActivity activity;

        /**
         * The activity is stored before initialize runs. initialize only prepares the fragment
         * builder provider, so nothing is built until a fragment is injected.
         */
        private SelectPlaceActivityComponentImpl(SelectPlaceActivity activity) {
            this.activity = activity;
            initialize(activity);
        }

        private ActivityNavigator activityNavigator() {
            // This is unscoped: every call creates a navigator bound to the activity this
            // component was built for.
            return new ActivityNavigator(activity);
        }

        private CheckDebugModeUseCase checkDebugModeUseCase() {
            // A new use case is built per call. Only the execution threads and repository behind
            // the providers can be shared.
            return new CheckDebugModeUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
                    (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(),
                    (DebugRepository) DaggerAppComponent.this.debugRepositoryProvider.get());
        }

        private DispatchingAndroidInjector dispatchingSupportFragmentInjector() {
            // The class-keyed map is rebuilt on every call; the second, string-keyed map is always
            // empty here. Only types listed in injectorFactories can be injected through this
            // injector.
            return DispatchingAndroidInjector_Factory.b(injectorFactories(), Collections.emptyMap());
        }

        private DispatchingAndroidInjector dispatchingFragmentInjector() {
            // Built from the same map as the support-fragment injector, but it is a separate
            // instance.
            return DispatchingAndroidInjector_Factory.b(injectorFactories(), Collections.emptyMap());
        }

        private GetPushMessagesUseCase getPushMessagesUseCase() {
            return new GetPushMessagesUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
                    (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(),
                    (MessagesRepository) DaggerAppComponent.this.messagesRepositoryProvider.get());
        }

        private LinksNavigator linksNavigator() {
            // This wraps its own ActivityNavigator, a different instance from the one injected
            // directly into SelectPlaceActivity, though both are bound to the same activity.
            return new LinksNavigator(activityNavigator(), DaggerAppComponent.this.analyticsApp());
        }

        private LocationRepositoryImpl locationRepositoryImpl() {
            // All three arguments are LocationDataStore, so only their position tells them apart.
            // Swapping the main, local and remote providers still compiles but hands the
            // repository the wrong store.
            return new LocationRepositoryImpl((LocationDataStore) DaggerAppComponent.this.locationDataStoreProvider.get(),
                    (LocationDataStore) DaggerAppComponent.this.localLocationDataStoreProvider.get(),
                    (LocationDataStore) DaggerAppComponent.this.remoteLocationDataStoreProvider.get(),
                    (SystemSettingsDataStore) DaggerAppComponent.this.systemSettingsDataStoreProvider.get());
        }

        // Injector factories of all app activities and services plus this activity's fragment
        private Map injectorFactories() {
            // The capacity of 23 matches the entries: 21 activities, 1 messaging service and
            // SelectPlaceFragment. Change the number when an entry is added or removed.
            return MapBuilder.newMapBuilder(23).put(SplashActivity.class, DaggerAppComponent.this.splashActivityInjectorFactoryProvider)
                    .put(TariffsActivity.class, DaggerAppComponent.this.tariffsActivityInjectorFactoryProvider)
                    .put(OrderHistoryActivity.class, DaggerAppComponent.this.orderHistoryActivityInjectorFactoryProvider)
                    .put(IdeaActivity.class, DaggerAppComponent.this.ideaActivityInjectorFactoryProvider).put(PorchActivity.class, DaggerAppComponent.this.porchActivityInjectorFactoryProvider)
                    .put(BonusActivity.class, DaggerAppComponent.this.bonusActivityInjectorFactoryProvider).put(MainActivity.class, DaggerAppComponent.this.mainActivityInjectorFactoryProvider)
                    .put(ChatWithDriverActivity.class, DaggerAppComponent.this.chatWithDriverActivityInjectorFactoryProvider)
                    .put(DeliverySettingsActivity.class, DaggerAppComponent.this.deliverySettingsActivityInjectorFactoryProvider)
                    .put(FavouritePlacesActivity.class, DaggerAppComponent.this.favouritePlacesActivityInjectorFactoryProvider)
                    .put(SelectPlaceActivity.class, DaggerAppComponent.this.selectPlaceActivityInjectorFactoryProvider)
                    .put(AddressSuggestionActivity.class, DaggerAppComponent.this.addressSuggestionActivityInjectorFactoryProvider)
                    .put(NewsActivity.class, DaggerAppComponent.this.newsActivityInjectorFactoryProvider).put(DebugActivity.class, DaggerAppComponent.this.debugActivityInjectorFactoryProvider)
                    .put(PaymentCardsActivity.class, DaggerAppComponent.this.paymentCardsActivityInjectorFactoryProvider)
                    .put(ChatSupportActivity.class, DaggerAppComponent.this.chatSupportActivityInjectorFactoryProvider)
                    .put(AuthActivity.class, DaggerAppComponent.this.authActivityInjectorFactoryProvider)
                    .put(ProfileActivity.class, DaggerAppComponent.this.profileActivityInjectorFactoryProvider)
                    .put(SearchPlaceActivity.class, DaggerAppComponent.this.searchPlaceActivityInjectorFactoryProvider)
                    .put(SearchWhereActivity.class, DaggerAppComponent.this.searchWhereActivityInjectorFactoryProvider)
                    .put(PromoActivity.class, DaggerAppComponent.this.promoActivityInjectorFactoryProvider)
                    .put(PushFirebaseMessagingService.class, DaggerAppComponent.this.pushFirebaseMessagingServiceInjectorFactoryProvider).put(SelectPlaceFragment.class, selectPlaceFragmentComponentBuilderProvider)
                    .build();
        }

        /**
         * The socket and push use cases are built fresh for this instance, and all three share the
         * app-level messages repository provider.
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

        private UserRepositoryImpl userRepositoryImpl() {
            // The first two arguments are both UserDataStore, the remote provider and then the
            // local one. The order is the only thing that keeps them apart.
            return new UserRepositoryImpl((UserDataStore) DaggerAppComponent.this.userDataStoreProvider.get(),
                    (UserDataStore) DaggerAppComponent.this.localUserDataStoreProvider.get(),
                    (EnvironmentDataStore) DaggerAppComponent.this.environmentDataStoreProvider.get(),
                    (LoginDataStore) DaggerAppComponent.this.loginDataStoreProvider.get(),
                    (ShortcutDataStore) DaggerAppComponent.this.shortcutDataStoreProvider.get(),
                    (FavouriteDataStore) DaggerAppComponent.this.favouriteDataStoreProvider.get(),
                    (PaymentCardsDataStore) DaggerAppComponent.this.paymentCardsDataStoreProvider.get(),
                    (ZoneDataStore) DaggerAppComponent.this.zoneDataStoreProvider.get(), (SocketService) DaggerAppComponent.this.socketServiceProvider.get(),
                    (PushDataStore) DaggerAppComponent.this.pushDataStoreProvider.get(),
                    (V5RetrofitService) DaggerAppComponent.this.v5RetrofitServiceProvider.get());
        }

        private void initialize(SelectPlaceActivity activity) {
            // Each get() returns a new builder, so every SelectPlaceFragment is seeded into its
            // own subcomponent. Returning one shared builder would let a second seedInstance
            // overwrite the first fragment.
            selectPlaceFragmentComponentBuilderProvider = new Provider<SelectPlaceFragmentComponent.Builder>() {
                @Override
                public SelectPlaceFragmentComponent.Builder get() {
                    return new SelectPlaceFragmentComponentBuilder();
                }
            };
        }

        private SelectPlaceActivity injectSelectPlaceActivity(SelectPlaceActivity activity) {
            // Both injectors come from the same factory map. Each call must keep the argument it
            // receives now.
            DaggerAppCompatActivity_MembersInjector.b(activity, dispatchingSupportFragmentInjector());
            DaggerAppCompatActivity_MembersInjector.a(activity, dispatchingFragmentInjector());
            // Base-class members are set before the SelectPlaceActivity member, and each gets a
            // newly built object for this activity.
            BaseActivity_MembersInjector.injectMessagesUseCase(activity, messagesUseCase());
            BaseActivity_MembersInjector.injectCheckDebugModeUseCase(activity, checkDebugModeUseCase());
            BaseActivity_MembersInjector.injectUpdateInternetConnectionUseCase(activity, updateInternetConnectionUseCase());
            BaseActivity_MembersInjector.injectLinksNavigator(activity, linksNavigator());
            // Set after the base-class members. This navigator is a separate instance from the one
            // inside LinksNavigator.
            SelectPlaceActivity_MembersInjector.injectActivityNavigator(activity, activityNavigator());
            return activity;
        }

        @Override
        public void inject(SelectPlaceActivity activity) {
            injectSelectPlaceActivity(activity);
        }

        private final class SelectPlaceFragmentComponentImpl implements SelectPlaceFragmentComponent {
            /**
             * The fragment is only used to satisfy the builder requirement. Nothing in this
             * component reads it.
             */
            private SelectPlaceFragmentComponentImpl(SelectPlaceFragment fragment) {}

            private CheckAndUpdateGeoTokenUseCase checkAndUpdateGeoTokenUseCase() {
                // No instance is shared. Each call builds a new use case with a new
                // UserRepositoryImpl and its own unauthenticated geo-token chain. The presenter
                // ends up holding three separate copies, one each through
                // checkZoneAndGetAddressUseCase, getPlaceByCurrentLocationUseCase and
                // getUserLocationUseCase.
                return new CheckAndUpdateGeoTokenUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
                        (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(),
                        (GeoTokenRepository) DaggerAppComponent.this.geoTokenRepositoryProvider.get(),
                        SelectPlaceActivityComponentImpl.this.userRepositoryImpl(), getGeoTokenUnauthUseCase());
            }

            private CheckZoneAndGetAddressUseCase checkZoneAndGetAddressUseCase() {
                return new CheckZoneAndGetAddressUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
                        (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(), checkAndUpdateGeoTokenUseCase(), placeRepositoryImpl());
            }

            private GetGeoTokenUnauthUseCase getGeoTokenUnauthUseCase() {
                return new GetGeoTokenUnauthUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
                        (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(),
                        (GeoTokenRepository) DaggerAppComponent.this.geoTokenRepositoryProvider.get(),
                        (DeviceTokenRepository) DaggerAppComponent.this.deviceTokenRepositoryProvider.get(), subscribeToSavingGeoTokenUseCase());
            }

            private GetPlaceByCurrentLocationUseCase getPlaceByCurrentLocationUseCase() {
                return new GetPlaceByCurrentLocationUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
                        (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(), placeRepositoryImpl(),
                        SelectPlaceActivityComponentImpl.this.locationRepositoryImpl(), checkAndUpdateGeoTokenUseCase());
            }

            private GetUserLocationUseCase getUserLocationUseCase() {
                return new GetUserLocationUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
                        (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(), SelectPlaceActivityComponentImpl.this.locationRepositoryImpl(),
                        placeRepositoryImpl(), checkAndUpdateGeoTokenUseCase());
            }

            private PlaceRepositoryImpl placeRepositoryImpl() {
                // Both ZoneDataStore arguments share a type. The zone provider comes before the
                // local zone provider, and swapping them compiles silently.
                return new PlaceRepositoryImpl((LocalDestinationsDataStore) DaggerAppComponent.this.localDestinationsDataStoreProvider.get(),
                        (LocalOrderDataStore) DaggerAppComponent.this.localOrderDataStoreProvider.get(),
                        (ZoneDataStore) DaggerAppComponent.this.zoneDataStoreProvider.get(),
                        (ZoneDataStore) DaggerAppComponent.this.localZoneDataStoreProvider.get(),
                        (GeocodingRetrofitService) DaggerAppComponent.this.geocodingRetrofitServiceProvider.get(),
                        (GeoTokenDataStore) DaggerAppComponent.this.geoTokenDataStoreProvider.get(),
                        (V5RetrofitService) DaggerAppComponent.this.v5RetrofitServiceProvider.get());
            }

            private SelectPlacePresenter selectPlacePresenter() {
                // A new presenter with a new use-case graph is created for each injected fragment.
                // The argument order follows the presenter constructor.
                return new SelectPlacePresenter(DaggerAppComponent.this.analyticsApp(), checkZoneAndGetAddressUseCase(),
                        getPlaceByCurrentLocationUseCase(), getUserLocationUseCase());
            }

            private SubscribeToSavingGeoTokenUseCase subscribeToSavingGeoTokenUseCase() {
                return new SubscribeToSavingGeoTokenUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
                        (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(),
                        (GeoTokenRepository) DaggerAppComponent.this.geoTokenRepositoryProvider.get());
            }

            private SelectPlaceFragment injectSelectPlaceFragment(SelectPlaceFragment fragment) {
                // The fragment reuses the enclosing activity component's support-fragment
                // injector. Fragments it hosts therefore resolve against the same 23-entry map.
                DaggerFragment_MembersInjector.a(fragment, SelectPlaceActivityComponentImpl.this.dispatchingSupportFragmentInjector());
                // The map container comes from the application component and is not created per
                // fragment.
                SelectPlaceFragment_MembersInjector.injectMapContainer(fragment, DaggerAppComponent.this.mapContainer());
                SelectPlaceFragment_MembersInjector.injectPresenter(fragment, selectPlacePresenter());
                return fragment;
            }

            @Override
            public void inject(SelectPlaceFragment fragment) {
                injectSelectPlaceFragment(fragment);
            }
        }

        /**
         * One builder per fragment. It comes from selectPlaceFragmentComponentBuilderProvider,
         * which creates a new one on each get().
         */
        private final class SelectPlaceFragmentComponentBuilder extends SelectPlaceFragmentComponent.Builder {
            private SelectPlaceFragment fragment;

            @Override
            public SelectPlaceFragmentComponent build() {
                // build() requires seedInstance to have run first; otherwise it fails instead of
                // creating a component with no fragment.
                Preconditions.checkBuilderRequirement(fragment, SelectPlaceFragment.class);
                return new SelectPlaceFragmentComponentImpl(fragment);
            }

            @Override
            public void seedInstance(SelectPlaceFragment fragment) {
                this.fragment = Preconditions.checkNotNull(fragment);
            }
        }
    }

    private final class SelectPlaceActivityComponentBuilder extends SelectPlaceActivityComponent.Builder {
        private SelectPlaceActivity activity;

        @Override
        public SelectPlaceActivityComponent build() {
            // An unseeded builder fails here, before any activity-level objects are built.
            Preconditions.checkBuilderRequirement(activity, SelectPlaceActivity.class);
            return new SelectPlaceActivityComponentImpl(activity);
        }

        @Override
        public void seedInstance(SelectPlaceActivity activity) {
            // Null is refused at seeding time, so build() only has to detect the case where
            // nothing was seeded.
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Subcomponent for one FavouritePlacesActivity. The provider fields below back the fragment
     * builders, use cases, presenter and view models for its fragments.
     */
    private final class FavouritePlacesActivityComponentImpl implements FavouritePlacesActivityComponent {
        private Provider favouritePlacesFragmentBuilderProvider;
        private Provider addFavouritePlaceFragmentBuilderProvider;
        private Provider favouritePlacesRepositoryProvider;
        private Provider getFavouritePlacesUseCaseProvider;
        private Provider getFavouritePlaceUseCaseProvider;
        private Provider createFavouritePlaceUseCaseProvider;
        private Provider getFavouritePlaceTemplateUseCaseProvider;
        private Provider updateFavouritePlaceUseCaseProvider;
        private Provider deleteFavouritePlaceUseCaseProvider;
        private Provider favouritePlacesPresenterProvider;
        private Provider favouritePlacesViewModelProvider;
        private Provider addFavouritePlaceViewModelProvider;
        private Provider placeRepositoryProvider;
        private Provider locationRepositoryProvider;
        private Provider userRepositoryProvider;
        private final FavouritePlacesActivity favouritePlacesActivity;
        private final AddFavouritePlaceFragmentComponent.AddFavouritePlaceModule addFavouritePlaceModule;
        private final FavouritePlacesFragmentComponent.FavouritePlacesModule favouritePlacesModule;

        /**
         * The two ProvideViewModel arguments are not kept as fields; they are only passed through
         * to initialize.
         */
        private FavouritePlacesActivityComponentImpl(AddFavouritePlaceFragmentComponent.ProvideViewModel addFavouritePlaceViewModel,
                FavouritePlacesFragmentComponent.ProvideViewModel favouritePlacesViewModel,
                AddFavouritePlaceFragmentComponent.AddFavouritePlaceModule addFavouritePlaceModule,
                FavouritePlacesFragmentComponent.FavouritePlacesModule favouritePlacesModule, FavouritePlacesActivity favouritePlacesActivity) {
            // The activity and both modules are assigned before initialize, so anything built
            // there can read these fields.
            this.favouritePlacesActivity = favouritePlacesActivity;
            this.addFavouritePlaceModule = addFavouritePlaceModule;
            this.favouritePlacesModule = favouritePlacesModule;
            initialize(addFavouritePlaceViewModel, favouritePlacesViewModel, addFavouritePlaceModule, favouritePlacesModule,
                    favouritePlacesActivity);
        }

        private ActivityNavigator activityNavigator() {
            return new ActivityNavigator(favouritePlacesActivity);
        }

        private CheckDebugModeUseCase checkDebugModeUseCase() {
            return new CheckDebugModeUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
                    (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(),
                    (DebugRepository) DaggerAppComponent.this.debugRepositoryProvider.get());
        }

        private DispatchingAndroidInjector dispatchingSupportFragmentInjector() {
            return DispatchingAndroidInjector_Factory.b(injectorFactories(), Collections.emptyMap());
        }

        private DispatchingAndroidInjector dispatchingFragmentInjector() {
            return DispatchingAndroidInjector_Factory.b(injectorFactories(), Collections.emptyMap());
        }

        /**
         * A new factory is created on every call. It wraps the application's DomainModule together
         * with this component's view-model providers.
         */
        private ViewModelProvider.Factory viewModelFactory() {
            return DomainModule_ProvideViewModelFactoryFactory.provideViewModelFactory(DaggerAppComponent.this.domainModule, viewModelProviders());
        }

        private GetPushMessagesUseCase getPushMessagesUseCase() {
            return new GetPushMessagesUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
                    (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(),
                    (MessagesRepository) DaggerAppComponent.this.messagesRepositoryProvider.get());
        }

        private LinksNavigator linksNavigator() {
            return new LinksNavigator(activityNavigator(), DaggerAppComponent.this.analyticsApp());
        }

        private LocationRepositoryImpl locationRepositoryImpl() {
            return new LocationRepositoryImpl((LocationDataStore) DaggerAppComponent.this.locationDataStoreProvider.get(),
                    (LocationDataStore) DaggerAppComponent.this.localLocationDataStoreProvider.get(),
                    (LocationDataStore) DaggerAppComponent.this.remoteLocationDataStoreProvider.get(),
                    (SystemSettingsDataStore) DaggerAppComponent.this.systemSettingsDataStoreProvider.get());
        }
    }
}

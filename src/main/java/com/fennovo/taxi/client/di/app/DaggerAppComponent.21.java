package com.fennovo.taxi.client.di.app;

import android.content.Context;
import com.fennovo.taxi.client.analytics.AnalyticsApp;
import com.fennovo.taxi.client.crashreporting.CrashlyticsApp;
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
import com.fennovo.taxi.client.ui.splash.SplashActivity_MembersInjector;
import com.fennovo.taxi.client.ui.splash.SplashPresenter;
import com.fennovo.taxi.client.ui.splash.di.SplashActivityComponent;
import com.fennovo.taxi.client.ui.splash.di.SplashActivityComponent_DataStoreBindingsModule_ProvideRemoteAppVersionDataStoreFactory;
import com.fennovo.taxi.client.ui.splash.selectcordinates.SelectCoordinatesFragment;
import com.fennovo.taxi.client.ui.splash.selectcordinates.SelectCoordinatesFragment_MembersInjector;
import com.fennovo.taxi.client.ui.splash.selectcordinates.SelectCoordinatesPresenter;
import com.fennovo.taxi.client.ui.splash.selectcordinates.di.SelectCoordinatesFragmentComponent;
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
import com.fennovo.taxi.data.datastore.environment.EnvironmentDataStore;
import com.fennovo.taxi.data.datastore.environment.language.LanguageDataStore;
import com.fennovo.taxi.data.datastore.environment.localization.LocalizationDataStore;
import com.fennovo.taxi.data.datastore.environment.referenceinfo.ReferenceInfoDataStore;
import com.fennovo.taxi.data.datastore.environment.version.AppVersionDataStore;
import com.fennovo.taxi.data.datastore.environment.zone.ZoneDataStore;
import com.fennovo.taxi.data.datastore.location.LocationDataStore;
import com.fennovo.taxi.data.datastore.user.UserDataStore;
import com.fennovo.taxi.data.mobileservices.deeplinking.DeepLinkingHelper;
import com.fennovo.taxi.data.mobileservices.location.LocationHelper;
import com.fennovo.taxi.data.network.service.V5RetrofitService;
import com.fennovo.taxi.data.repository.common.LocationRepositoryImpl;
import com.fennovo.taxi.data.repository.environment.AppVersionRepositoryImpl;
import com.fennovo.taxi.data.repository.environment.EnvironmentRepositoryImpl;
import com.fennovo.taxi.data.repository.environment.LanguageRepositoryImpl;
import com.fennovo.taxi.data.repository.environment.LocalizationRepositoryImpl;
import com.fennovo.taxi.data.repository.profile.UserCredentialsRepositoryImpl;
import com.fennovo.taxi.domain.repository.common.DebugRepository;
import com.fennovo.taxi.domain.repository.common.MessagesRepository;
import com.fennovo.taxi.domain.repository.common.SystemSettingsRepository;
import com.fennovo.taxi.domain.repository.environment.DynamicLinkRepository;
import com.fennovo.taxi.domain.usecases.CheckDebugModeUseCase;
import com.fennovo.taxi.domain.usecases.CheckVersionUseCase;
import com.fennovo.taxi.domain.usecases.FetchCountriesUseCase;
import com.fennovo.taxi.domain.usecases.FetchInitialSettingsUseCase;
import com.fennovo.taxi.domain.usecases.FetchLocalizationStringsUseCase;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;
import com.fennovo.taxi.domain.usecases.internet.CheckInternetUseCase;
import com.fennovo.taxi.domain.usecases.internet.UpdateInternetConnectionUseCase;
import com.fennovo.taxi.domain.usecases.location.CheckLocationEnabledUseCase;
import com.fennovo.taxi.domain.usecases.location.CheckLocationInZoneUseCase;
import com.fennovo.taxi.domain.usecases.location.GetLocationUc;
import com.fennovo.taxi.domain.usecases.location.LocationChosenUseCase;
import com.fennovo.taxi.domain.usecases.location.ResetManualLocationSelectedFlagUseCase;
import com.fennovo.taxi.domain.usecases.location.SaveLocationUseCase;
import com.fennovo.taxi.domain.usecases.profile.language.GetLanguageUseCase;
import com.fennovo.taxi.domain.usecases.pushandsocket.GetPushMessagesUseCase;
import com.fennovo.taxi.domain.usecases.pushandsocket.MessagesUseCase;
import com.fennovo.taxi.domain.usecases.pushandsocket.SocketMessagesUseCase;
import com.fennovo.taxi.domain.usecases.user.CheckLoginUseCase;
import com.fennovo.taxi.domain.usecases.user.SaveOpeningFromDynamicLinkUseCase;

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
 * Provider fields are raw, so each get() returns Object and the call sites cast it to the expected
 * type; a provider bound to the wrong type fails with ClassCastException only when that injection
 * runs, not at compile time. Every provider used by a subcomponent must already be assigned before
 * its first inject call.
 */
public final class DaggerAppComponent implements AppComponent {
    private final DomainModule domainModule;
    private Provider applicationInjector;
    private Provider context;
    private Provider cachedUserDataStoreProvider;
    private Provider userDataStore;
    private Provider remoteZoneDataStore;
    private Provider cachedLocationDataStore;
    private Provider locationDataStoreGps;
    private Provider gson;
    private Provider noReplyOkHttpClient;
    private Provider v5RetrofitService;
    private Provider localLocationDataStore;
    private Provider environmentDataStoreProvider;
    private Provider localizationDataStore;
    private Provider countriesDataStore;
    private Provider referenceInfoDataStore;
    private Provider localLocalizationDataStore;
    private Provider languageDataStore;
    private Provider environmentDataStore;
    private Provider environmentDataStore2;
    private Provider countriesDataStore2;
    private Provider workExecutionThreadProvider;
    private Provider uiExecutionThreadProvider;
    private Provider mapHelper;
    private Provider splashActivityProvider;
    private Provider tariffsActivityProvider;
    private Provider orderHistoryActivityProvider;
    private Provider ideaActivityProvider;
    private Provider porchActivityProvider;
    private Provider bonusActivityProvider;
    private Provider mainActivityProvider;
    private Provider chatWithDriverActivityProvider;
    private Provider deliverySettingsActivityProvider;
    private Provider favouritePlacesActivityProvider;
    private Provider selectPlaceActivityProvider;
    private Provider addressSuggestionActivityProvider;
    private Provider referenceInfoDataStoreAlt;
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
    private Provider promoActivityProvider;
    private Provider pushFirebaseMessagingServiceProvider;
    private Provider messagesRepositoryProvider;
    private Provider zoneDataStoreProvider;
    private Provider debugRepositoryProvider;
    private Provider loginDataStoreProvider;
    private Provider locationHelper;
    private Provider releaseLogTree;
    private Provider analyticsAppProvider;
    private Provider shortcutDataStoreProvider;
    private Provider orderHistoryActivityBuilderProvider;
    private Provider carClassesDao;
    private Provider dynamicLinkRepositoryProvider;
    private Provider deepLinkingHelperProvider;

    /**
     * Inner class rather than static, so it reads the application-level providers through
     * DaggerAppComponent.this while keeping its own splash activity and bindings module. One
     * instance serves one SplashActivity.
     */
    private final class SplashActivityComponentImpl implements SplashActivityComponent {
        private final SplashActivityComponent.DataStoreBindingsModule module;

        private final SplashActivity activity;

        private Provider selectCoordinatesFragmentComponentBuilderProvider;

        /**
         * activity is stored before initialize runs because activityNavigator reads it; the
         * builder has already rejected a null activity.
         */
        private SplashActivityComponentImpl(
                SplashActivityComponent.DataStoreBindingsModule moduleParam, SplashActivity activityParam) {
            this.activity = activityParam;
            this.module = moduleParam;
            initialize(moduleParam, activityParam);
        }

        /**
         * Each get() returns a brand new builder, so every SelectCoordinatesFragment instance is
         * seeded into its own builder and gets its own subcomponent; nothing is shared between two
         * fragments.
         */
        private void initialize(SplashActivityComponent.DataStoreBindingsModule moduleParam, SplashActivity activityParam) {
            this.selectCoordinatesFragmentComponentBuilderProvider =
                    new Provider<SelectCoordinatesFragmentComponent.Builder>() {
                        @Override
                        public SelectCoordinatesFragmentComponent.Builder get() {
                            return new SelectCoordinatesFragmentComponentBuilder();
                        }
                    };
        }

        @Override
        public void inject(SplashActivity activityParam) {
            injectSplashActivity(activityParam);
        }

        /**
         * Every use case in this component takes the work thread first and the UI thread second,
         * followed by its repositories; the two thread types differ, so a swap fails to compile
         * rather than misbehaving.
         */
        private CheckVersionUseCase checkVersionUseCase() {
            return new CheckVersionUseCase(
                    (WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
                    (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(),
                    appVersionRepository());
        }

        private CheckInternetUseCase checkInternetUseCase() {
            return new CheckInternetUseCase(
                    (WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
                    (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(),
                    (SystemSettingsRepository) DaggerAppComponent.this.systemSettingsRepositoryProvider.get());
        }

        private CheckLoginUseCase checkLoginUseCase() {
            return new CheckLoginUseCase(
                    (WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
                    (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(),
                    userCredentialsRepository());
        }

        private FetchLocalizationStringsUseCase fetchLocalizationStringsUseCase() {
            return new FetchLocalizationStringsUseCase(
                    (WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
                    (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(),
                    localizationRepository());
        }

        private GetLanguageUseCase getLanguageUseCase() {
            return new GetLanguageUseCase(
                    (WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
                    (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(),
                    languageRepository());
        }

        private ResetManualLocationSelectedFlagUseCase resetManualLocationFlagUseCase() {
            return new ResetManualLocationSelectedFlagUseCase(
                    (WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
                    (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(),
                    locationRepository());
        }

        private CheckLocationEnabledUseCase checkLocationEnabledUseCase() {
            return new CheckLocationEnabledUseCase(
                    (WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
                    (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(),
                    (SystemSettingsRepository) DaggerAppComponent.this.systemSettingsRepositoryProvider.get());
        }

        private GetLocationUc getLocationUseCase() {
            return new GetLocationUc(
                    (WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
                    (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(),
                    locationRepository());
        }

        private LocationChosenUseCase locationChosenUseCase() {
            return new LocationChosenUseCase(
                    (WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
                    (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(),
                    locationRepository());
        }

        private FetchInitialSettingsUseCase fetchInitialSettingsUseCase() {
            return new FetchInitialSettingsUseCase(
                    (WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
                    (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(),
                    environmentRepository(),
                    locationRepository());
        }

        private FetchCountriesUseCase fetchCountriesUseCase() {
            return new FetchCountriesUseCase(
                    (WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
                    (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(),
                    environmentRepository());
        }

        /**
         * The socket and push use cases are built alongside and each reads
         * messagesRepositoryProvider separately; whether they share one repository depends on how
         * that provider is bound.
         */
        private MessagesUseCase messagesUseCase() {
            return new MessagesUseCase(
                    (WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
                    (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(),
                    socketMessagesUseCase(),
                    getPushMessagesUseCase(),
                    (MessagesRepository) DaggerAppComponent.this.messagesRepositoryProvider.get());
        }

        private CheckDebugModeUseCase checkDebugModeUseCase() {
            return new CheckDebugModeUseCase(
                    (WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
                    (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(),
                    (DebugRepository) DaggerAppComponent.this.debugRepositoryProvider.get());
        }

        /**
         * The presenter receives fifteen collaborators, each built on the spot; analyticsApp() and
         * appNavigator() here create instances separate from the ones given to linksNavigator.
         */
        private SplashPresenter splashPresenter() {
            return new SplashPresenter(
                    checkVersionUseCase(),
                    checkInternetUseCase(),
                    checkLoginUseCase(),
                    fetchLocalizationStringsUseCase(),
                    getLanguageUseCase(),
                    resetManualLocationFlagUseCase(),
                    checkLocationEnabledUseCase(),
                    getLocationUseCase(),
                    locationChosenUseCase(),
                    fetchInitialSettingsUseCase(),
                    fetchCountriesUseCase(),
                    saveOpeningFromDynamicLinkUseCase(),
                    analyticsApp(),
                    appNavigator(),
                    (LocationHelper) DaggerAppComponent.this.locationHelper.get());
        }

        private UpdateInternetConnectionUseCase updateInternetConnectionUseCase() {
            return new UpdateInternetConnectionUseCase(
                    (WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
                    (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(),
                    (SystemSettingsRepository) DaggerAppComponent.this.systemSettingsRepositoryProvider.get());
        }

        /**
         * Members are set one after another on the live activity, and every helper called here
         * builds fresh objects, so each injection of a SplashActivity gets its own use cases,
         * navigators and presenter.
         */
        private SplashActivity injectSplashActivity(SplashActivity instance) {
            DaggerAppCompatActivity_MembersInjector.b(instance, activityInjector());
            DaggerAppCompatActivity_MembersInjector.a(instance, fragmentInjector());
            BaseActivity_MembersInjector.injectMessagesUseCase(instance, messagesUseCase());
            BaseActivity_MembersInjector.injectCheckDebugModeUseCase(instance, checkDebugModeUseCase());
            BaseActivity_MembersInjector.injectUpdateInternetConnectionUseCase(instance, updateInternetConnectionUseCase());
            BaseActivity_MembersInjector.injectLinksNavigator(instance, linksNavigator());
            SplashActivity_MembersInjector.injectPresenter(instance, splashPresenter());
            // CrashlyticsApp is constructed directly here instead of coming from a provider.
            SplashActivity_MembersInjector.injectCrashlyticsApp(instance, new CrashlyticsApp());
            SplashActivity_MembersInjector.injectDeepLinkingHelper(
                    instance, (DeepLinkingHelper) DaggerAppComponent.this.deepLinkingHelperProvider.get());
            return instance;
        }

        private SaveOpeningFromDynamicLinkUseCase saveOpeningFromDynamicLinkUseCase() {
            return new SaveOpeningFromDynamicLinkUseCase(
                    (WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
                    (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(),
                    (DynamicLinkRepository) DaggerAppComponent.this.dynamicLinkRepositoryProvider.get());
        }

        private LinksNavigator linksNavigator() {
            return new LinksNavigator(activityNavigator(), analyticsApp());
        }

        private UserCredentialsRepositoryImpl userCredentialsRepository() {
            // Both arguments are UserDataStore, the cached one first; the order is the only thing
            // that separates their roles.
            return new UserCredentialsRepositoryImpl(
                    (UserDataStore) DaggerAppComponent.this.cachedUserDataStoreProvider.get(),
                    (UserDataStore) DaggerAppComponent.this.userDataStore.get());
        }

        private AppVersionRepositoryImpl appVersionRepository() {
            // A new repository and a new data store are built on each call; there is no caching at
            // this level.
            return new AppVersionRepositoryImpl(appVersionDataStore());
        }

        private AppVersionDataStore appVersionDataStore() {
            // The only place the bindings module is used: the remote app version store is obtained
            // from it together with the shared Retrofit service.
            return SplashActivityComponent_DataStoreBindingsModule_ProvideRemoteAppVersionDataStoreFactory
                    .provideRemoteAppVersionDataStore(module, (V5RetrofitService) DaggerAppComponent.this.v5RetrofitService.get());
        }

        private LocationRepositoryImpl locationRepository() {
            // The three LocationDataStore arguments share one type, so only their order tells the
            // repository which is local, which is GPS and which is cached; reordering them
            // compiles and changes behaviour.
            return new LocationRepositoryImpl(
                    (LocationDataStore) DaggerAppComponent.this.localLocationDataStore.get(),
                    (LocationDataStore) DaggerAppComponent.this.locationDataStoreGps.get(),
                    (LocationDataStore) DaggerAppComponent.this.cachedLocationDataStore.get(),
                    (SystemSettingsDataStore) DaggerAppComponent.this.systemSettingsDataStoreProvider.get());
        }

        private AppNavigator appNavigator() {
            return new AppNavigator(activityNavigator(), analyticsApp());
        }

        private LanguageRepositoryImpl languageRepository() {
            return new LanguageRepositoryImpl((LanguageDataStore) DaggerAppComponent.this.languageDataStore.get());
        }

        // Injector factories for every activity, service and fragment reachable from the splash screen
        private Map getMapOfClassOfAndProviderOfFactoryOf() {
            // The capacity of 23 equals the number of put calls below; adding or removing an entry
            // should change it to match.
            return MapBuilder.newMapBuilder(23)
                    .put(SplashActivity.class, DaggerAppComponent.this.splashActivityProvider)
                    .put(TariffsActivity.class, DaggerAppComponent.this.tariffsActivityProvider)
                    .put(OrderHistoryActivity.class, DaggerAppComponent.this.orderHistoryActivityProvider)
                    .put(IdeaActivity.class, DaggerAppComponent.this.ideaActivityProvider)
                    .put(PorchActivity.class, DaggerAppComponent.this.porchActivityProvider)
                    .put(BonusActivity.class, DaggerAppComponent.this.bonusActivityProvider)
                    .put(MainActivity.class, DaggerAppComponent.this.mainActivityProvider)
                    .put(
                            ChatWithDriverActivity.class,
                            DaggerAppComponent.this.chatWithDriverActivityProvider)
                    .put(
                            DeliverySettingsActivity.class,
                            DaggerAppComponent.this.deliverySettingsActivityProvider)
                    .put(
                            FavouritePlacesActivity.class,
                            DaggerAppComponent.this.favouritePlacesActivityProvider)
                    .put(SelectPlaceActivity.class, DaggerAppComponent.this.selectPlaceActivityProvider)
                    .put(
                            AddressSuggestionActivity.class,
                            DaggerAppComponent.this.addressSuggestionActivityProvider)
                    .put(NewsActivity.class, DaggerAppComponent.this.newsActivityProvider)
                    .put(DebugActivity.class, DaggerAppComponent.this.debugActivityProvider)
                    .put(
                            PaymentCardsActivity.class,
                            DaggerAppComponent.this.paymentCardsActivityProvider)
                    .put(
                            ChatSupportActivity.class,
                            DaggerAppComponent.this.chatSupportActivityProvider)
                    .put(AuthActivity.class, DaggerAppComponent.this.authActivityProvider)
                    .put(ProfileActivity.class, DaggerAppComponent.this.profileActivityProvider)
                    .put(SearchPlaceActivity.class, DaggerAppComponent.this.searchPlaceActivityProvider)
                    .put(SearchWhereActivity.class, DaggerAppComponent.this.searchWhereActivityProvider)
                    .put(PromoActivity.class, DaggerAppComponent.this.promoActivityProvider)
                    .put(
                            PushFirebaseMessagingService.class,
                            DaggerAppComponent.this.pushFirebaseMessagingServiceProvider)
                    .put(
                            SelectCoordinatesFragment.class, selectCoordinatesFragmentComponentBuilderProvider)
                    .build();
        }

        private SocketMessagesUseCase socketMessagesUseCase() {
            return new SocketMessagesUseCase(
                    (WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
                    (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(),
                    (MessagesRepository) DaggerAppComponent.this.messagesRepositoryProvider.get());
        }

        /**
         * Every call wraps the same splash activity in a new ActivityNavigator; both navigators
         * therefore act on this activity and on no other.
         */
        private ActivityNavigator activityNavigator() {
            return new ActivityNavigator(activity);
        }

        /**
         * The activity injector and the fragment injector are built from the same class-to-factory
         * map, so this one map must hold activities, the messaging service and the fragment alike.
         * The second argument is always empty here.
         */
        private DispatchingAndroidInjector activityInjector() {
            return DispatchingAndroidInjector_Factory.b(
                    getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
        }

        /**
         * Rebuilds the same map on every call, so asking for both injectors creates two separate
         * maps.
         */
        private DispatchingAndroidInjector fragmentInjector() {
            return DispatchingAndroidInjector_Factory.b(
                    getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
        }

        private LocalizationRepositoryImpl localizationRepository() {
            // Both arguments are LocalizationDataStore; the remote-backed store comes first and
            // the local one second, and swapping them compiles without complaint.
            return new LocalizationRepositoryImpl(
                    (LocalizationDataStore) DaggerAppComponent.this.localizationDataStore.get(),
                    (LocalizationDataStore) DaggerAppComponent.this.localLocalizationDataStore.get());
        }

        private EnvironmentRepositoryImpl environmentRepository() {
            // The arguments are positional and several share a type, so swapping
            // environmentDataStore2 with environmentDataStore, countriesDataStore2 with
            // countriesDataStore, the two zone stores or the two reference info stores still
            // compiles but silently hands the repository the wrong source for each role.
            return new EnvironmentRepositoryImpl(
                    (EnvironmentDataStore) DaggerAppComponent.this.environmentDataStore2.get(),
                    (EnvironmentDataStore) DaggerAppComponent.this.environmentDataStore.get(),
                    (CountriesDataStore) DaggerAppComponent.this.countriesDataStore2.get(),
                    (CountriesDataStore) DaggerAppComponent.this.countriesDataStore.get(),
                    (ZoneDataStore) DaggerAppComponent.this.remoteZoneDataStore.get(),
                    (ZoneDataStore) DaggerAppComponent.this.zoneDataStoreProvider.get(),
                    (ReferenceInfoDataStore) DaggerAppComponent.this.referenceInfoDataStore.get(),
                    (ReferenceInfoDataStore) DaggerAppComponent.this.referenceInfoDataStoreAlt.get());
        }

        /**
         * Each call builds a new AnalyticsApp, so the presenter, the links navigator and the app
         * navigator each hold a different instance over the same context and data stores.
         */
        private AnalyticsApp analyticsApp() {
            return new AnalyticsApp(
                    (Context) DaggerAppComponent.this.context.get(),
                    (UserDataStore) DaggerAppComponent.this.userDataStore.get(),
                    (ZoneDataStore) DaggerAppComponent.this.zoneDataStoreProvider.get());
        }

        private GetPushMessagesUseCase getPushMessagesUseCase() {
            return new GetPushMessagesUseCase(
                    (WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
                    (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(),
                    (MessagesRepository) DaggerAppComponent.this.messagesRepositoryProvider.get());
        }

        private final class SelectCoordinatesFragmentComponentImpl
                implements SelectCoordinatesFragmentComponent {
            private SelectCoordinatesFragmentComponentImpl(SelectCoordinatesFragment fragment) {
            }

            @Override
            public void inject(SelectCoordinatesFragment fragmentParam) {
                injectSelectCoordinatesFragment(fragmentParam);
            }

            private SelectCoordinatesFragment injectSelectCoordinatesFragment(
                    SelectCoordinatesFragment instance) {
                // The fragment's injector is taken from the enclosing splash component, so the
                // fragment resolves child injectors through the same 23-entry map as its activity.
                DaggerFragment_MembersInjector.a(instance, SplashActivityComponentImpl.this.activityInjector());
                // The map container comes from the outer application component, not from the
                // splash component.
                SelectCoordinatesFragment_MembersInjector.injectMapContainer(
                        instance, DaggerAppComponent.this.createMapContainer());
                SelectCoordinatesFragment_MembersInjector.injectPresenter(instance, selectCoordinatesPresenter());
                return instance;
            }

            /**
             * The location-in-zone and save-location use cases are wired to fresh environment and
             * location repositories taken from the enclosing splash component, not to the
             * presenter's own.
             */
            private SelectCoordinatesPresenter selectCoordinatesPresenter() {
                return new SelectCoordinatesPresenter(
                        checkLocationInZoneUseCase(), saveLocationUseCase(), SplashActivityComponentImpl.this.analyticsApp());
            }

            private CheckLocationInZoneUseCase checkLocationInZoneUseCase() {
                return new CheckLocationInZoneUseCase(
                        (WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
                        (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(),
                        SplashActivityComponentImpl.this.environmentRepository());
            }

            private SaveLocationUseCase saveLocationUseCase() {
                return new SaveLocationUseCase(
                        (WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
                        (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(),
                        SplashActivityComponentImpl.this.locationRepository());
            }
        }

        private final class SelectCoordinatesFragmentComponentBuilder
                extends SelectCoordinatesFragmentComponent.Builder {
            private SelectCoordinatesFragment fragment;

            @Override
            public SelectCoordinatesFragmentComponent build() {
                // Throws if seedInstance was never called on this builder, so no fragment
                // component is built without a fragment.
                Preconditions.checkBuilderRequirement(fragment, SelectCoordinatesFragment.class);
                return new SelectCoordinatesFragmentComponentImpl(fragment);
            }

            @Override
            public void seedInstance(SelectCoordinatesFragment fragmentParam) {
                // Rejects a null fragment immediately with NullPointerException.
                this.fragment = Preconditions.checkNotNull(fragmentParam);
            }
        }
    }

    private final class SplashActivityComponentBuilder extends SplashActivityComponent.Builder {
        private SplashActivityComponent.DataStoreBindingsModule module;

        private SplashActivity activity;

        @Override
        public void seedInstance(SplashActivity instance) {
            // A null activity is rejected here with NullPointerException rather than failing later
            // inside injection.
            this.activity = Preconditions.checkNotNull(instance);
        }

        @Override
        public SplashActivityComponent build() {
            // With no module set, a default DataStoreBindingsModule is created, so callers need
            // only seed the activity.
            if (module == null) {
                this.module = new SplashActivityComponent.DataStoreBindingsModule();
            }
            // Throws if seedInstance was never called, so a splash component cannot be built
            // without an activity.
            Preconditions.checkBuilderRequirement(activity, SplashActivity.class);
            return new SplashActivityComponentImpl(module, activity);
        }
    }
}

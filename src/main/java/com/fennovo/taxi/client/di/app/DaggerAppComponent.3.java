package com.fennovo.taxi.client.di.app;

import com.fennovo.taxi.client.TaxiApplication;
import com.fennovo.taxi.client.TaxiApplication_MembersInjector;
import com.fennovo.taxi.client.analytics.AnalyticsApp_Factory;
import com.fennovo.taxi.client.crashreporting.CrashlyticsApp;
import com.fennovo.taxi.client.di.module.DomainModule;
import com.fennovo.taxi.client.di.module.DomainModule_ProvideLocalMediaChatDataStoreFactory;
import com.fennovo.taxi.client.di.module.DomainModule_ProvideLocalPromoDataStoreFactory;
import com.fennovo.taxi.client.di.module.DomainModule_ProvideRemoteDriverDataStoreFactory;
import com.fennovo.taxi.client.di.module.DomainModule_ProvideRemotePromoDataStoreFactory;
import com.fennovo.taxi.client.di.module.DomainModule_ProvideRemoteSupportBufferDataStoreFactory;
import com.fennovo.taxi.client.di.module.DomainModule_ProvideSmsReceiverFactory;
import com.fennovo.taxi.client.di.module.DomainModule_ProvideSupportChatRepositoryFactory;
import com.fennovo.taxi.client.di.module.ExecutionThreadsModule;
import com.fennovo.taxi.client.di.module.NetworkModule;
import com.fennovo.taxi.client.di.module.NetworkModule_ProvideOkHttpClientFactory;
import com.fennovo.taxi.client.di.module.NetworkModule_ProvideV4EndpointRetrofitFactory;
import com.fennovo.taxi.client.di.module.NetworkModule_ProvideV4RetrofitServiceFactory;
import com.fennovo.taxi.client.di.module.RoomModule;
import com.fennovo.taxi.client.di.module.RoomModule_ProvidePromoDaoFactory;
import com.fennovo.taxi.client.di.service.FirebaseMessagingServiceComponent;
import com.fennovo.taxi.client.messaging.PushFirebaseMessagingService;
import com.fennovo.taxi.client.messaging.PushFirebaseMessagingService_MembersInjector;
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
import com.fennovo.taxi.client.ui.user.news.NewsActivity;
import com.fennovo.taxi.client.ui.user.payment_cards.PaymentCardsActivity;
import com.fennovo.taxi.client.ui.user.promocodes.PromoActivity;
import com.fennovo.taxi.client.ui.user.promocodes.PromoActivityComponent;
import com.fennovo.taxi.client.ui.user.promocodes.addbytext.AddPromoByTextFragment;
import com.fennovo.taxi.client.ui.user.promocodes.addbytext.AddPromoByTextPresenter;
import com.fennovo.taxi.client.ui.user.promocodes.addbytext.di.AddPromoByTextFragmentComponent;
import com.fennovo.taxi.client.ui.user.promocodes.promolist.PromoCodesFragment;
import com.fennovo.taxi.client.ui.user.promocodes.promolist.PromoCodesFragment_MembersInjector;
import com.fennovo.taxi.client.ui.user.promocodes.promolist.PromoCodesPresenter;
import com.fennovo.taxi.client.ui.user.promocodes.promolist.di.PromoCodesFragmentComponent;
import com.fennovo.taxi.client.ui.user.support.ChatSupportActivity;
import com.fennovo.taxi.client.ui.user.tariffs.TariffsActivity;
import com.fennovo.taxi.client.utils.ReleaseLogTree;
import com.fennovo.taxi.data.datastore.countries.CountriesDataStore;
import com.fennovo.taxi.data.datastore.environment.EnvironmentDataStore;
import com.fennovo.taxi.data.datastore.environment.referenceinfo.ReferenceInfoDataStore;
import com.fennovo.taxi.data.datastore.environment.zone.ZoneDataStore;
import com.fennovo.taxi.data.datastore.paymentcard.PaymentCardDataStore;
import com.fennovo.taxi.data.datastore.paymentcards.PaymentCardsDataStore;
import com.fennovo.taxi.data.datastore.promocodes.PromoCodesDataStore;
import com.fennovo.taxi.data.datastore.push.PushDataStore;
import com.fennovo.taxi.data.datastore.user.UserDataStore;
import com.fennovo.taxi.data.repository.environment.EnvironmentRepositoryImpl;
import com.fennovo.taxi.data.repository.profile.PaymentCardsRepositoryImpl;
import com.fennovo.taxi.data.repository.profile.PromoCodesRepositoryImpl;
import com.fennovo.taxi.domain.repository.common.DebugRepository;
import com.fennovo.taxi.domain.repository.common.DeviceTokenRepository;
import com.fennovo.taxi.domain.repository.common.MessagesRepository;
import com.fennovo.taxi.domain.repository.common.SystemSettingsRepository;
import com.fennovo.taxi.domain.usecases.CheckDebugModeUseCase;
import com.fennovo.taxi.domain.usecases.GetCurrencyUseCase;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;
import com.fennovo.taxi.domain.usecases.internet.UpdateInternetConnectionUseCase;
import com.fennovo.taxi.domain.usecases.profile.paymentcards.FetchPaymentMethodsUseCase;
import com.fennovo.taxi.domain.usecases.profile.promocodes.ActivateNewPromoUseCase;
import com.fennovo.taxi.domain.usecases.profile.promocodes.GetUserPromosUseCase;
import com.fennovo.taxi.domain.usecases.profile.promocodes.SwitchPromoStatusUseCase;
import com.fennovo.taxi.domain.usecases.pushandsocket.GetPushMessagesUseCase;
import com.fennovo.taxi.domain.usecases.pushandsocket.MessagesUseCase;
import com.fennovo.taxi.domain.usecases.pushandsocket.SendPushTokenUseCase;
import com.fennovo.taxi.domain.usecases.pushandsocket.SocketMessagesUseCase;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Application-wide component. Provider fields are shared by the nested per-activity, per-fragment
 * and per-service components.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider localEnvironmentDataStore;

  private Provider releaseLogTreeProvider;

  private Provider localCountriesDataStore;

  private Provider workExecutionThreadProvider;

  private Provider referenceInfoDataStore;

  private Provider uiExecutionThreadProvider;

  private Provider localReferenceInfoDataStore;

  private Provider localUserDataStoreProvider;

  private Provider environmentRepositoryProvider;

  private Provider profileRepositoryProvider;

  private Provider ordersRepositoryProvider;

  private Provider provideGsonProvider;

  private Provider okHttpInterceptorProvider;

  private Provider okHttpClientProvider;

  private Provider paymentCardsServiceProvider;

  private Provider provideV5RetrofitServiceProvider;

  private Provider paymentCardsDataStoreProvider;

  private Provider paymentCardDaoProvider;

  private Provider paymentCardDataStoreProvider;

  private Provider deviceTokenRepository;

  private Provider paymentCardsLocalDataStoreProvider;

  private Provider pushDataStore;

  private Provider provideV4EndpointRetrofitProvider;

  private Provider provideV4RetrofitServiceProvider;

  private Provider localSupportChatDataStoreProvider;

  private Provider remoteDriverDataStore;

  private Provider remoteSupportChatDataStoreProvider;

  private Provider localMediaChatDataStoreProvider;

  private Provider splashActivityProvider;

  private Provider promoCodesDataStore;

  private Provider tariffsActivityProvider;

  private Provider promoDaoProvider;

  private Provider orderHistoryActivityProvider;

  private Provider localPromoCodesDataStore;

  private Provider ideaActivityProvider;

  private Provider analyticsAppProvider;

  private Provider porchActivityProvider;

  private Provider applicationProvider;

  private Provider bonusActivityProvider;

  private Provider provideOkHttpClientProvider;

  private Provider mainActivityProvider;

  private Provider remoteSupportBufferDataStoreProvider;

  private Provider chatWithDriverActivityProvider;

  private Provider localZoneDataStoreProvider;

  private Provider supportChatRepositoryProvider;

  private Provider deliverySettingsActivityProvider;

  private Provider remoteZoneDataStore;

  private Provider smsReceiverProvider;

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

  private Provider context;

  private Provider remoteEnvironmentDataStore;

  private Provider remoteCountriesDataStore;

  private final DomainModule domainModule;

  // Sets up the driver, chat, promo, analytics, support and SMS providers.
  private void initialize(
      DomainModule domainModuleParam,
      AppModule appModuleParam,
      RoomModule roomModuleParam,
      ExecutionThreadsModule executionThreadsModuleParam,
      NetworkModule networkModuleParam,
      TaxiApplication applicationParam) {
    // The order of these assignments matters. Each later factory is given the current value of an
    // earlier field, so assigning a field after the factory that reads it would pass null.
    // provideGsonProvider and okHttpClientProvider are read here, so they must already be set when
    // this method starts.
    this.provideV4EndpointRetrofitProvider =
        DoubleCheck.b(
            NetworkModule_ProvideV4EndpointRetrofitFactory.create(
                networkModuleParam,
                this.provideGsonProvider,
                this.okHttpClientProvider));
    // Reads provideV4EndpointRetrofitProvider, so it has to stay after the assignment above.
    this.provideV4RetrofitServiceProvider =
        DoubleCheck.b(
            NetworkModule_ProvideV4RetrofitServiceFactory.create(
                networkModuleParam,
                this.provideV4EndpointRetrofitProvider));
    // Needs the V4 service assigned just above. provideV5RetrofitServiceProvider is read but not
    // assigned in this method, so it must be set beforehand.
    this.remoteDriverDataStore =
        DoubleCheck.b(
            DomainModule_ProvideRemoteDriverDataStoreFactory.create(
                domainModuleParam,
                this.provideV4RetrofitServiceProvider,
                this.provideV5RetrofitServiceProvider));
    this.localMediaChatDataStoreProvider =
        DoubleCheck.b(
            DomainModule_ProvideLocalMediaChatDataStoreFactory.create(
                domainModuleParam,
                this.context));
    this.promoCodesDataStore =
        DoubleCheck.b(
            DomainModule_ProvideRemotePromoDataStoreFactory.create(
                domainModuleParam,
                this.provideV5RetrofitServiceProvider));
    this.promoDaoProvider =
        DoubleCheck.b(
            RoomModule_ProvidePromoDaoFactory.create(
                roomModuleParam,
                this.context));
    // Depends on promoDaoProvider, so it has to come after it.
    this.localPromoCodesDataStore =
        DoubleCheck.b(
            DomainModule_ProvideLocalPromoDataStoreFactory.create(
                domainModuleParam,
                this.promoDaoProvider));
    // Unlike its neighbours, this factory is stored as is and not passed through DoubleCheck.b. It
    // reads context, localUserDataStoreProvider and localZoneDataStoreProvider, none of which is
    // assigned in this method.
    this.analyticsAppProvider =
        AnalyticsApp_Factory.create(
            context,
            localUserDataStoreProvider,
            localZoneDataStoreProvider);
    this.applicationProvider = InstanceFactory.a(applicationParam);
    this.provideOkHttpClientProvider =
        DoubleCheck.b(
            NetworkModule_ProvideOkHttpClientFactory.create(
                networkModuleParam,
                this.okHttpInterceptorProvider));
    // applicationProvider and provideOkHttpClientProvider are assigned just above and read here,
    // so neither may move below this statement.
    this.remoteSupportBufferDataStoreProvider =
        DoubleCheck.b(
            DomainModule_ProvideRemoteSupportBufferDataStoreFactory.create(
                domainModuleParam,
                this.applicationProvider,
                this.context,
                this.provideOkHttpClientProvider));
    // Must follow remoteSupportBufferDataStoreProvider. The remote and local support chat
    // providers are read here but not assigned in this method.
    this.supportChatRepositoryProvider =
        DoubleCheck.b(
            DomainModule_ProvideSupportChatRepositoryFactory.create(
                domainModuleParam,
                this.remoteSupportChatDataStoreProvider,
                this.localSupportChatDataStoreProvider,
                this.remoteSupportBufferDataStoreProvider));
    this.smsReceiverProvider =
        DoubleCheck.b(
            DomainModule_ProvideSmsReceiverFactory.create(
                domainModuleParam,
                this.context));
  }

  @Override
  public void inject(TaxiApplication app) {
    injectTaxiApplication(app);
  }


  private TaxiApplication injectTaxiApplication(TaxiApplication instance) {
    TaxiApplication_MembersInjector.injectActivityInjector(instance, createActivityInjector());
    TaxiApplication_MembersInjector.injectFragmentInjector(instance, createFragmentInjector());
    // The log tree comes from the shared provider, while the CrashlyticsApp below is newly created
    // on every inject call.
    TaxiApplication_MembersInjector.injectReleaseLogTree(instance, (ReleaseLogTree) releaseLogTreeProvider.get());
    TaxiApplication_MembersInjector.injectCrashlyticsApp(instance, new CrashlyticsApp());
    return instance;
  }

  /**
   * Collects the modules and the application before one DaggerAppComponent is built from them.
   */
  private static final class Builder extends AppComponent.Builder {
    private DomainModule domainModule;

    private AppModule appModule;

    private RoomModule roomModule;

    private ExecutionThreadsModule executionThreadsModule;

    private NetworkModule networkModule;

    private TaxiApplication application;

    @Override
    public DaggerAppComponent.Builder appModule(AppModule appModule) {
      this.appModule = (AppModule) Preconditions.b(appModule);
      return this;
    }

    @Override
    public void application(TaxiApplication application) {
      this.application = (TaxiApplication) Preconditions.b(application);
    }

    @Override
    public AppComponent build() {
      // The four modules with no-argument constructors default to new instances when unset.
      // appModule and application get no default here.
      if (domainModule == null) {
        this.domainModule = new DomainModule();
      }
      // No AppModule is created here, so it has to come from the appModule setter.
      Preconditions.a(appModule, AppModule.class);
      if (roomModule == null) {
        this.roomModule = new RoomModule();
      }
      if (executionThreadsModule == null) {
        this.executionThreadsModule = new ExecutionThreadsModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      // The application has no default either. It is passed to the component as given.
      Preconditions.a(application, TaxiApplication.class);
      return new DaggerAppComponent(
          domainModule,
          appModule,
          roomModule,
          executionThreadsModule,
          networkModule,
          application);
    }
  }

  /**
   * Per-service component that fills in the push service's token use case and push data store.
   */
  private final class FirebaseMessagingServiceComponentImpl implements FirebaseMessagingServiceComponent {
    private FirebaseMessagingServiceComponentImpl(PushFirebaseMessagingService service) {

    }

    private SendPushTokenUseCase createSendPushTokenUseCase() {
      // A new use case is built per injection. The execution threads and the token repository come
      // from the component-wide providers.
      return new SendPushTokenUseCase(
          (WorkExecutionThread) workExecutionThreadProvider.get(),
          (UIExecutionThread) uiExecutionThreadProvider.get(),
          (DeviceTokenRepository) deviceTokenRepository.get());
    }

    private PushFirebaseMessagingService injectPushService(PushFirebaseMessagingService instance) {
      PushFirebaseMessagingService_MembersInjector.injectSendPushTokenUseCase(instance, createSendPushTokenUseCase());
      // The push data store is read from the shared provider rather than built here, unlike the
      // use case above.
      PushFirebaseMessagingService_MembersInjector.injectPushDataStore(instance, (PushDataStore) pushDataStore.get());
      return instance;
    }

    @Override
    public void inject(PushFirebaseMessagingService service) {
      injectPushService(service);
    }
  }

  private final class FirebaseMessagingServiceComponentBuilder extends FirebaseMessagingServiceComponent.Builder {
    private PushFirebaseMessagingService service;

    @Override
    public FirebaseMessagingServiceComponent build() {
      Preconditions.a(service, PushFirebaseMessagingService.class);
      return new FirebaseMessagingServiceComponentImpl(service);
    }

    @Override
    public void service(PushFirebaseMessagingService service) {
      // The stored service is what build checks. This setter must run before build.
      this.service = (PushFirebaseMessagingService) Preconditions.b(service);
    }
  }

  /**
   * Per-activity component for PromoActivity. It combines the app-wide providers with builders for
   * its two promo fragments.
   */
  private final class PromoActivityComponentImpl implements PromoActivityComponent {
    private Provider addPromoByTextFragmentComponentBuilderProvider;

    private Provider promoCodesFragmentComponentBuilderProvider;

    private final PromoActivity activity;

    private PromoActivityComponentImpl(PromoActivity activityParam) {
      this.activity = activityParam;
      // This must run in the constructor. createInjectorMap reads both fragment builder fields,
      // and until this call they are null, so any map built earlier would hold null values for
      // both fragments.
      initialize(activityParam);

    }

    private ActivityNavigator activityNavigator() {
      return new ActivityNavigator(activity);
    }

    private CheckDebugModeUseCase checkDebugModeUseCase() {
      return new CheckDebugModeUseCase(
          (WorkExecutionThread) workExecutionThreadProvider.get(),
          (UIExecutionThread) uiExecutionThreadProvider.get(),
          (DebugRepository) debugRepositoryProvider.get());
    }

    private DispatchingAndroidInjector fragmentInjector() {
      // Each call builds a fresh map and a fresh injector. The second argument is always an empty
      // map.
      return DispatchingAndroidInjector_Factory.b(createInjectorMap(), Collections.emptyMap());
    }

    private DispatchingAndroidInjector activityInjector() {
      // Built from the same map as fragmentInjector, so activities and fragments resolve through
      // one set of entries. It is still a separate instance.
      return DispatchingAndroidInjector_Factory.b(createInjectorMap(), Collections.emptyMap());
    }

    private EnvironmentRepositoryImpl createEnvironmentRepository() {
      // Each pair (environment, countries, zone, reference info) passes two values of one type,
      // remote first and local second. A swap inside a pair still compiles but swaps the roles. A
      // new repository is built on every call.
      return new EnvironmentRepositoryImpl(
          (EnvironmentDataStore) remoteEnvironmentDataStore.get(),
          (EnvironmentDataStore) localEnvironmentDataStore.get(),
          (CountriesDataStore) remoteCountriesDataStore.get(),
          (CountriesDataStore) localCountriesDataStore.get(),
          (ZoneDataStore) remoteZoneDataStore.get(),
          (ZoneDataStore) localZoneDataStoreProvider.get(),
          (ReferenceInfoDataStore) referenceInfoDataStore.get(),
          (ReferenceInfoDataStore) localReferenceInfoDataStore.get());
    }

    private GetPushMessagesUseCase createGetPushMessagesUseCase() {
      return new GetPushMessagesUseCase(
          (WorkExecutionThread) workExecutionThreadProvider.get(),
          (UIExecutionThread) uiExecutionThreadProvider.get(),
          (MessagesRepository) messagesRepositoryProvider.get());
    }

    private LinksNavigator createLinksNavigator() {
      return new LinksNavigator(activityNavigator(), createAnalyticsApp());
    }

    // App-wide injector factories plus the two fragment builders of this activity.
    private Map createInjectorMap() {
      // The 24 equals the number of entries that follow: 22 app-wide activity and service entries
      // plus the 2 fragment builders of this activity. Keep the number and the entries in step
      // when one is added or removed.
      return MapBuilder.b(24)
          .c(SplashActivity.class, splashActivityProvider)
          .c(TariffsActivity.class, tariffsActivityProvider)
          .c(OrderHistoryActivity.class, orderHistoryActivityProvider)
          .c(IdeaActivity.class, ideaActivityProvider)
          .c(PorchActivity.class, porchActivityProvider)
          .c(BonusActivity.class, bonusActivityProvider)
          .c(MainActivity.class, mainActivityProvider)
          .c(ChatWithDriverActivity.class, chatWithDriverActivityProvider)
          .c(DeliverySettingsActivity.class, deliverySettingsActivityProvider)
          .c(FavouritePlacesActivity.class, favouritePlacesActivityProvider)
          .c(SelectPlaceActivity.class, selectPlaceActivityProvider)
          .c(AddressSuggestionActivity.class, addressSuggestionActivityProvider)
          .c(NewsActivity.class, newsActivityProvider)
          .c(DebugActivity.class, debugActivityProvider)
          .c(PaymentCardsActivity.class, paymentCardsActivityProvider)
          .c(ChatSupportActivity.class, chatSupportActivityProvider)
          .c(AuthActivity.class, authActivityProvider)
          .c(ProfileActivity.class, profileActivityProvider)
          .c(SearchPlaceActivity.class, searchPlaceActivityProvider)
          .c(SearchWhereActivity.class, searchWhereActivityProvider)
          .c(PromoActivity.class, promoActivityProvider)
          .c(PushFirebaseMessagingService.class, pushFirebaseMessagingServiceProvider)
          .c(AddPromoByTextFragment.class, addPromoByTextFragmentComponentBuilderProvider)
          .c(PromoCodesFragment.class, promoCodesFragmentComponentBuilderProvider)
          .a();
    }

    private MessagesUseCase createMessagesUseCase() {
      // Builds new socket and push use cases on each call. All three users of
      // messagesRepositoryProvider read the same provider.
      return new MessagesUseCase(
          (WorkExecutionThread) workExecutionThreadProvider.get(),
          (UIExecutionThread) uiExecutionThreadProvider.get(),
          createSocketMessagesUseCase(),
          createGetPushMessagesUseCase(),
          (MessagesRepository) messagesRepositoryProvider.get());
    }

    private PaymentCardsRepositoryImpl createPaymentCardsRepository() {
      // The first two arguments are both PaymentCardsDataStore: remote first, then local. Their
      // order is not checked by type.
      return new PaymentCardsRepositoryImpl(
          (PaymentCardsDataStore) paymentCardsDataStoreProvider.get(),
          (PaymentCardsDataStore) paymentCardsLocalDataStoreProvider.get(),
          (PaymentCardDataStore) paymentCardDataStoreProvider.get(),
          (UserDataStore) localUserDataStoreProvider.get());
    }

    private PromoCodesRepositoryImpl createPromoCodesRepository() {
      // Both arguments have the same type, so swapping them still compiles but swaps the remote
      // and local roles. Remote comes first, then local.
      return new PromoCodesRepositoryImpl(
          (PromoCodesDataStore) promoCodesDataStore.get(),
          (PromoCodesDataStore) localPromoCodesDataStore.get());
    }

    private SocketMessagesUseCase createSocketMessagesUseCase() {
      return new SocketMessagesUseCase(
          (WorkExecutionThread) workExecutionThreadProvider.get(),
          (UIExecutionThread) uiExecutionThreadProvider.get(),
          (MessagesRepository) messagesRepositoryProvider.get());
    }

    private UpdateInternetConnectionUseCase createUpdateInternetConnectionUseCase() {
      return new UpdateInternetConnectionUseCase(
          (WorkExecutionThread) workExecutionThreadProvider.get(),
          (UIExecutionThread) uiExecutionThreadProvider.get(),
          (SystemSettingsRepository) systemSettingsRepositoryProvider.get());
    }

    private void initialize(final PromoActivity activityParam) {
      // Every get returns a new builder, so each fragment injection gets its own builder and
      // component.
      this.addPromoByTextFragmentComponentBuilderProvider = new Provider<AddPromoByTextFragmentComponent.Builder>() {
        @Override
        public AddPromoByTextFragmentComponent.Builder get() {
          return new AddPromoByTextFragmentComponentBuilder();
        }
      };
      this.promoCodesFragmentComponentBuilderProvider = new Provider<PromoCodesFragmentComponent.Builder>() {
        @Override
        public PromoCodesFragmentComponent.Builder get() {
          return new PromoCodesFragmentComponentBuilder();
        }
      };
    }

    private PromoActivity injectPromoActivity(PromoActivity instance) {
      // fragmentInjector and activityInjector are called separately, so the activity holds two
      // injectors over two equal maps.
      DaggerAppCompatActivity_MembersInjector.b(instance, fragmentInjector());
      DaggerAppCompatActivity_MembersInjector.a(instance, activityInjector());
      // Each of these four members gets a newly built object on every injection. Only the values
      // behind the providers they read are shared.
      BaseActivity_MembersInjector.injectMessagesUseCase(instance, createMessagesUseCase());
      BaseActivity_MembersInjector.injectCheckDebugModeUseCase(instance, checkDebugModeUseCase());
      BaseActivity_MembersInjector.injectUpdateInternetConnectionUseCase(instance, createUpdateInternetConnectionUseCase());
      BaseActivity_MembersInjector.injectLinksNavigator(instance, createLinksNavigator());
      return instance;
    }

    @Override
    public void inject(PromoActivity activity) {
      injectPromoActivity(activity);
    }

    private final class PromoCodesFragmentComponentBuilder extends PromoCodesFragmentComponent.Builder {
      private PromoCodesFragment fragment;

      @Override
      public PromoCodesFragmentComponent build() {
        // The fragment set through the setter below is checked here, so that setter must be called
        // first.
        Preconditions.a(fragment, PromoCodesFragment.class);
        return new PromoCodesFragmentComponentImpl(fragment);
      }

      @Override
      public void fragment(PromoCodesFragment fragment) {
        this.fragment = (PromoCodesFragment) Preconditions.b(fragment);
      }
    }

    private final class PromoCodesFragmentComponentImpl implements PromoCodesFragmentComponent {
      private PromoCodesFragmentComponentImpl(PromoCodesFragment fragment) {

      }

      private AppNavigator createAppNavigator() {
        // activityNavigator wraps the enclosing PromoActivity, not this fragment, so navigation
        // starts from the activity.
        return new AppNavigator(activityNavigator(), createAnalyticsApp());
      }

      private FetchPaymentMethodsUseCase createFetchPaymentMethodsUseCase() {
        return new FetchPaymentMethodsUseCase(
            (WorkExecutionThread) workExecutionThreadProvider.get(),
            (UIExecutionThread) uiExecutionThreadProvider.get(),
            createPaymentCardsRepository());
      }

      private GetCurrencyUseCase createGetCurrencyUseCase() {
        return new GetCurrencyUseCase(
            (WorkExecutionThread) workExecutionThreadProvider.get(),
            (UIExecutionThread) uiExecutionThreadProvider.get(),
            createEnvironmentRepository());
      }

      private GetUserPromosUseCase createGetUserPromosUseCase() {
        return new GetUserPromosUseCase(
            (WorkExecutionThread) workExecutionThreadProvider.get(),
            (UIExecutionThread) uiExecutionThreadProvider.get(),
            createPromoCodesRepository());
      }

      private PromoCodesPresenter createPromoCodesPresenter() {
        // One presenter holds two separate PromoCodesRepositoryImpl instances, one from
        // createGetUserPromosUseCase and one from createSwitchPromoStatusUseCase. They share only
        // the data stores behind them.
        return new PromoCodesPresenter(
            createAnalyticsApp(),
            createAppNavigator(),
            createGetUserPromosUseCase(),
            createSwitchPromoStatusUseCase(),
            createGetCurrencyUseCase(),
            createMessagesUseCase());
      }

      private SwitchPromoStatusUseCase createSwitchPromoStatusUseCase() {
        return new SwitchPromoStatusUseCase(
            (WorkExecutionThread) workExecutionThreadProvider.get(),
            (UIExecutionThread) uiExecutionThreadProvider.get(),
            createPromoCodesRepository(),
            createFetchPaymentMethodsUseCase());
      }

      private PromoCodesFragment injectPromoCodesFragment(PromoCodesFragment instance) {
        DaggerFragment_MembersInjector.a(instance, fragmentInjector());
        PromoCodesFragment_MembersInjector.injectPresenter(instance, createPromoCodesPresenter());
        return instance;
      }

      @Override
      public void inject(PromoCodesFragment fragment) {
        injectPromoCodesFragment(fragment);
      }
    }

    private final class AddPromoByTextFragmentComponentImpl implements AddPromoByTextFragmentComponent {
      private AddPromoByTextFragmentComponentImpl(AddPromoByTextFragment fragment) {

      }

      private ActivateNewPromoUseCase createActivateNewPromoUseCase() {
        return new ActivateNewPromoUseCase(
            (WorkExecutionThread) workExecutionThreadProvider.get(),
            (UIExecutionThread) uiExecutionThreadProvider.get(),
            createPromoCodesRepository(),
            createFetchPaymentMethodsUseCase());
      }

      private AddPromoByTextPresenter createAddPromoByTextPresenter() {
        return new AddPromoByTextPresenter(createAnalyticsApp(), createActivateNewPromoUseCase());
      }
    }
  }
}

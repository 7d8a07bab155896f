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
import com.fennovo.taxi.client.ui.main.searchwhere.SearchWhereActivityComponent;
import com.fennovo.taxi.client.ui.main.searchwhere.SearchWhereActivity_MembersInjector;
import com.fennovo.taxi.client.ui.main.searchwhere.SearchWhereComponent;
import com.fennovo.taxi.client.ui.main.searchwhere.editactiveorder.EditActiveOrderFragment;
import com.fennovo.taxi.client.ui.main.searchwhere.editactiveorder.EditActiveOrderPresenter;
import com.fennovo.taxi.client.ui.main.searchwhere.editactiveorder.di.EditActiveOrderComponent;
import com.fennovo.taxi.client.ui.main.searchwhere.searchplaceswithtwopoints.SearchPlacesWithTwoPointsFragment;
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
import com.fennovo.taxi.client.ui.user.promocodes.addbytext.AddPromoByTextFragment_MembersInjector;
import com.fennovo.taxi.client.ui.user.promocodes.addbytext.di.AddPromoByTextFragmentComponent;
import com.fennovo.taxi.client.ui.user.support.ChatSupportActivity;
import com.fennovo.taxi.client.ui.user.tariffs.TariffsActivity;
import com.fennovo.taxi.data.datastore.android.SystemSettingsDataStore;
import com.fennovo.taxi.data.datastore.countries.CountriesDataStore;
import com.fennovo.taxi.data.datastore.destinations.EditDestinationsDataStore;
import com.fennovo.taxi.data.datastore.destinations.LocalDestinationsDataStore;
import com.fennovo.taxi.data.datastore.environment.EnvironmentDataStore;
import com.fennovo.taxi.data.datastore.environment.referenceinfo.ReferenceInfoDataStore;
import com.fennovo.taxi.data.datastore.environment.zone.ZoneDataStore;
import com.fennovo.taxi.data.datastore.favourite.FavouriteDataStore;
import com.fennovo.taxi.data.datastore.location.LocationDataStore;
import com.fennovo.taxi.data.datastore.login.LoginDataStore;
import com.fennovo.taxi.data.datastore.order.LocalOrderDataStore;
import com.fennovo.taxi.data.datastore.paymentcard.PaymentCardDataStore;
import com.fennovo.taxi.data.datastore.paymentcards.PaymentCardsDataStore;
import com.fennovo.taxi.data.datastore.placesProviders.TipsPlacesProviderDataStore;
import com.fennovo.taxi.data.datastore.push.PushDataStore;
import com.fennovo.taxi.data.datastore.shortcut.ShortcutDataStore;
import com.fennovo.taxi.data.datastore.user.UserDataStore;
import com.fennovo.taxi.data.network.service.GeocodingRetrofitService;
import com.fennovo.taxi.data.network.service.V5RetrofitService;
import com.fennovo.taxi.data.network.socket.SocketService;
import com.fennovo.taxi.data.repository.common.LocationRepositoryImpl;
import com.fennovo.taxi.data.repository.environment.EnvironmentRepositoryImpl;
import com.fennovo.taxi.data.repository.order.DestinationsRepositoryImpl;
import com.fennovo.taxi.data.repository.order.OrderRepositoryImpl_Factory;
import com.fennovo.taxi.data.repository.order.PlacesRepositoryImpl;
import com.fennovo.taxi.data.repository.profile.PaymentCardsRepositoryImpl;
import com.fennovo.taxi.data.repository.profile.UserCredentialsRepositoryImpl;
import com.fennovo.taxi.data.repository.profile.UserRepositoryImpl;
import com.fennovo.taxi.domain.repository.common.DebugRepository;
import com.fennovo.taxi.domain.repository.common.DeviceTokenRepository;
import com.fennovo.taxi.domain.repository.common.GeoTokenRepository;
import com.fennovo.taxi.domain.repository.common.MessagesRepository;
import com.fennovo.taxi.domain.repository.common.SystemSettingsRepository;
import com.fennovo.taxi.domain.repository.order.OrderRepository;
import com.fennovo.taxi.domain.usecases.CheckDebugModeUseCase;
import com.fennovo.taxi.domain.usecases.GetCurrencyUseCase;
import com.fennovo.taxi.domain.usecases.GetUnauthOrderUseCase;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;
import com.fennovo.taxi.domain.usecases.geo.CheckAndUpdateGeoTokenUseCase;
import com.fennovo.taxi.domain.usecases.geo.GetGeoTokenUnauthUseCase;
import com.fennovo.taxi.domain.usecases.internet.UpdateInternetConnectionUseCase;
import com.fennovo.taxi.domain.usecases.order.editingactiveorder.GetPriceAndPlacePaymentForOrderUpdateUseCase;
import com.fennovo.taxi.domain.usecases.order.payment.GetPaymentStatusUseCase;
import com.fennovo.taxi.domain.usecases.order.payment.PlacePaymentForCashlessOrderUseCase;
import com.fennovo.taxi.domain.usecases.profile.paymentcards.FetchPaymentMethodsUseCase;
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
 * App-wide object graph that implements AppComponent. Nested screen components reach the shared
 * providers through DaggerAppComponent.this, so every field they read must be assigned before a
 * nested component is built. The providers are raw, so each get() result is cast at the call site;
 * a provider bound to the wrong type fails with ClassCastException when used, not at compile time.
 */
public final class DaggerAppComponent implements AppComponent {
  private final DomainModule domainModule;

  /**
   * These fields are not final so they can be assigned after construction. Anything that captures
   * one of them, such as the injector map or OrderRepositoryImpl_Factory.create, holds the value
   * the field had at capture time.
   */
  private Provider localEnvironmentDataStoreProvider;

  private Provider jobExecutorProvider;

  private Provider localCountriesDataStoreProvider;

  private Provider workExecutionThreadProvider;

  private Provider remoteReferenceInfoDataStoreProvider;

  private Provider uiExecutionThreadProvider;

  private Provider localReferenceInfoDataStoreProvider;

  private Provider gsonProvider;

  private Provider okHttpClientProvider;

  private Provider localUserDataStoreProvider;

  private Provider analyticsProvider;

  private Provider loginDataStoreProvider;

  private Provider shortcutDataStoreProvider;

  private Provider favouriteDataStoreProvider;

  private Provider v5RetrofitServiceProvider;

  private Provider remotePaymentCardsDataStoreProvider;

  private Provider remoteUserDataStoreProvider;

  private Provider editDestinationsDataStoreProvider;

  private Provider paymentDataStoreProvider;

  private Provider paymentCardDataStoreProvider;

  private Provider remoteOrderDataStoreProvider;

  private Provider geoTokenRepositoryProvider;

  private Provider localOrderDataStoreProvider;

  private Provider deviceTokenRepositoryProvider;

  private Provider socketServiceProvider;

  private Provider localDestinationsDataStoreProvider;

  private Provider localPaymentCardsDataStoreProvider;

  private Provider pushDataStoreProvider;

  private Provider tariffsDataStoreProvider;

  private Provider splashActivityInjectorFactoryProvider;

  private Provider tariffsActivityInjectorFactoryProvider;

  private Provider orderHistoryActivityInjectorFactoryProvider;

  private Provider ideaActivityInjectorFactoryProvider;

  private Provider porchActivityInjectorFactoryProvider;

  private Provider geocodingRetrofitServiceProvider;

  private Provider bonusActivityInjectorFactoryProvider;

  private Provider mainActivityInjectorFactoryProvider;

  private Provider chatWithDriverActivityInjectorFactoryProvider;

  private Provider localZoneDataStoreProvider;

  private Provider deliverySettingsActivityInjectorFactoryProvider;

  private Provider remoteZoneDataStoreProvider;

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

  private Provider deviceLocationDataStoreProvider;

  private Provider promoActivityInjectorFactoryProvider;

  private Provider pushFirebaseMessagingServiceInjectorFactoryProvider;

  private Provider localLocationDataStoreProvider;

  private Provider applicationProvider;

  private Provider remoteLocationDataStoreProvider;

  private Provider contextProvider;

  private Provider remoteEnvironmentDataStoreProvider;

  private Provider sharedPreferencesProvider;

  private Provider remoteCountriesDataStoreProvider;

  /**
   * Component for one PromoActivity instance. It hands out builders for the fragment-level
   * component nested inside it.
   */
  private final class PromoActivityComponentImpl implements PromoActivityComponent {
    private final PromoActivity activity;

    private Provider addPromoByTextFragmentComponentBuilderProvider;

    private Provider addPromoByTextPresenterProvider;

    /**
     * Fragment-level component for AddPromoByTextFragment. Its dependencies come from both the
     * Promo activity component and the app component.
     */
    private final class AddPromoByTextFragmentComponentImpl implements AddPromoByTextFragmentComponent {

      /**
       * Every call builds a new use case around a new PaymentCardsRepositoryImpl. Only the two
       * execution threads come from the app-wide providers.
       */
      private FetchPaymentMethodsUseCase createFetchPaymentMethodsUseCase() {
        return new FetchPaymentMethodsUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(),
            PromoActivityComponentImpl.this.createPaymentCardsRepositoryImpl());
      }

      /**
       * Returns the same instance it was given, so the call can be chained.
       */
      private AddPromoByTextFragment injectAddPromoByTextFragment(AddPromoByTextFragment fragment) {
        DaggerFragment_MembersInjector.a(fragment, PromoActivityComponentImpl.this.fragmentInjector());
        AddPromoByTextFragment_MembersInjector.injectPresenter(fragment, createAddPromoByTextPresenter());
        return fragment;
      }

      @Override
      public void inject(AddPromoByTextFragment fragment) {
        injectAddPromoByTextFragment(fragment);
      }
    }

    /**
     * Builder used once per fragment. seedInstance must run before build.
     */
    private final class AddPromoByTextFragmentComponentBuilder extends AddPromoByTextFragmentComponent.Builder {
      private AddPromoByTextFragment fragment;

      @Override
      public AddPromoByTextFragmentComponent build() {
        // Throws if seedInstance was never called, so no component is ever built without its
        // fragment.
        Preconditions.checkBuilderRequirement(fragment, AddPromoByTextFragment.class);
        return new AddPromoByTextFragmentComponentImpl(fragment);
      }

      @Override
      public void seedInstance(AddPromoByTextFragment fragment) {
        // A null fragment fails here with NullPointerException. Calling this twice keeps only the
        // last fragment.
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }
  }

  /**
   * Builder for PromoActivityComponent, with the same rules as the fragment builder: seed first,
   * then build.
   */
  private final class PromoActivityComponentBuilder extends PromoActivityComponent.Builder {
    private PromoActivity activity;

    @Override
    public PromoActivityComponent build() {
      // Throws when no activity was seeded.
      Preconditions.checkBuilderRequirement(activity, PromoActivity.class);
      return new PromoActivityComponentImpl(activity);
    }

    @Override
    public void seedInstance(PromoActivity activity) {
      // Rejects a null activity at once, not later at build time.
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Component for one SearchWhereActivity instance. Its OrderRepository is created once per
   * component and shared by everything it injects. Other repositories are built fresh on each
   * create call.
   */
  private final class SearchWhereActivityComponentImpl implements SearchWhereActivityComponent {
    private final SearchWhereActivity activity;

    private Provider searchWhereComponentBuilderProvider;

    private Provider editActiveOrderComponentBuilderProvider;

    private Provider orderRepositoryImplProvider;

    private Provider orderRepositoryProvider;

    /**
     * The activity is stored before initialize runs because createActivityNavigator reads
     * this.activity.
     */
    private SearchWhereActivityComponentImpl(SearchWhereActivity activity) {
      this.activity = activity;

      initialize(activity);

    }

    /**
     * New use case per call. The SystemSettingsRepository comes from the app-wide provider.
     */
    private UpdateInternetConnectionUseCase createUpdateInternetConnectionUseCase() {
      return new UpdateInternetConnectionUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
          (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(),
          (SystemSettingsRepository) DaggerAppComponent.this.systemSettingsRepositoryProvider.get());
    }

    /**
     * Both arguments have the same type UserDataStore, so swapping remote and local would still
     * compile but would swap their roles.
     */
    private UserCredentialsRepositoryImpl createUserCredentialsRepositoryImpl() {
      return new UserCredentialsRepositoryImpl((UserDataStore) DaggerAppComponent.this.remoteUserDataStoreProvider.get(),
          (UserDataStore) DaggerAppComponent.this.localUserDataStoreProvider.get());
    }

    /**
     * New instance on every call. CheckAndUpdateGeoTokenUseCase gets a separate copy each time it
     * is created.
     */
    private UserRepositoryImpl createUserRepositoryImpl() {
      return new UserRepositoryImpl((UserDataStore) DaggerAppComponent.this.remoteUserDataStoreProvider.get(),
          (UserDataStore) DaggerAppComponent.this.localUserDataStoreProvider.get(),
          (EnvironmentDataStore) DaggerAppComponent.this.localEnvironmentDataStoreProvider.get(),
          (LoginDataStore) DaggerAppComponent.this.loginDataStoreProvider.get(),
          (ShortcutDataStore) DaggerAppComponent.this.shortcutDataStoreProvider.get(),
          (FavouriteDataStore) DaggerAppComponent.this.favouriteDataStoreProvider.get(),
          (PaymentCardsDataStore) DaggerAppComponent.this.remotePaymentCardsDataStoreProvider.get(),
          (ZoneDataStore) DaggerAppComponent.this.localZoneDataStoreProvider.get(),
          (SocketService) DaggerAppComponent.this.socketServiceProvider.get(),
          (PushDataStore) DaggerAppComponent.this.pushDataStoreProvider.get(),
          (V5RetrofitService) DaggerAppComponent.this.v5RetrofitServiceProvider.get());
    }

    /**
     * Must run after the app component's providers are set. OrderRepositoryImpl_Factory.create
     * stores the provider references it receives at this moment.
     */
    private void initialize(final SearchWhereActivity activity) {
      // Each get() returns a new builder, so every fragment gets its own component.
      this.searchWhereComponentBuilderProvider = new Provider<SearchWhereComponent.Builder>() {
        @Override
        public SearchWhereComponent.Builder get() {
          return new SearchWhereComponentBuilder();
        }
      };
      this.editActiveOrderComponentBuilderProvider = new Provider<EditActiveOrderComponent.Builder>() {
        @Override
        public EditActiveOrderComponent.Builder get() {
          return new EditActiveOrderComponentBuilder();
        }
      };
      // Several arguments have related types, so their order must match the factory's parameter
      // order exactly.
      this.orderRepositoryImplProvider = OrderRepositoryImpl_Factory.create(DaggerAppComponent.this.localOrderDataStoreProvider,
          DaggerAppComponent.this.remoteOrderDataStoreProvider, DaggerAppComponent.this.editDestinationsDataStoreProvider,
          DaggerAppComponent.this.localEnvironmentDataStoreProvider, DaggerAppComponent.this.localUserDataStoreProvider,
          DaggerAppComponent.this.loginDataStoreProvider, DaggerAppComponent.this.paymentDataStoreProvider,
          DaggerAppComponent.this.paymentCardDataStoreProvider, DaggerAppComponent.this.remotePaymentCardsDataStoreProvider,
          DaggerAppComponent.this.tariffsDataStoreProvider, DaggerAppComponent.this.localZoneDataStoreProvider,
          DaggerAppComponent.this.geocodingRetrofitServiceProvider, DaggerAppComponent.this.gsonProvider);
      // Wraps the factory so that only one OrderRepository exists per activity component. The wrap
      // needs the factory assigned first, because DoubleCheck.provider rejects a null delegate.
      this.orderRepositoryProvider = DoubleCheck.provider(this.orderRepositoryImplProvider);
    }

    /**
     * Every dependency set here is built new for this injection. Only providers held by the app
     * component are shared.
     */
    private SearchWhereActivity injectSearchWhereActivity(SearchWhereActivity instance) {
      DaggerAppCompatActivity_MembersInjector.b(instance, createDispatchingAndroidInjector());
      DaggerAppCompatActivity_MembersInjector.a(instance, createDispatchingAndroidInjectorForFragments());
      BaseActivity_MembersInjector.injectMessagesUseCase(instance, createMessagesUseCase());
      BaseActivity_MembersInjector.injectCheckDebugModeUseCase(instance, createCheckDebugModeUseCase());
      BaseActivity_MembersInjector.injectUpdateInternetConnectionUseCase(instance, createUpdateInternetConnectionUseCase());
      BaseActivity_MembersInjector.injectLinksNavigator(instance, createLinksNavigator());
      SearchWhereActivity_MembersInjector.injectActivityNavigator(instance, createActivityNavigator());
      return instance;
    }

    /**
     * Each call wraps the stored activity in a new navigator. The navigator injected here and the
     * one inside LinksNavigator are two separate objects.
     */
    private ActivityNavigator createActivityNavigator() {
      return new ActivityNavigator(this.activity);
    }

    private CheckDebugModeUseCase createCheckDebugModeUseCase() {
      return new CheckDebugModeUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
          (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(),
          (DebugRepository) DaggerAppComponent.this.debugRepositoryProvider.get());
    }

    /**
     * Every argument is a different store type, and all three come from app-wide providers.
     */
    private DestinationsRepositoryImpl createDestinationsRepositoryImpl() {
      return new DestinationsRepositoryImpl((LocalOrderDataStore) DaggerAppComponent.this.localOrderDataStoreProvider.get(),
          (LocalDestinationsDataStore) DaggerAppComponent.this.localDestinationsDataStoreProvider.get(),
          (EditDestinationsDataStore) DaggerAppComponent.this.editDestinationsDataStoreProvider.get());
    }

    private DispatchingAndroidInjector createDispatchingAndroidInjector() {
      return DispatchingAndroidInjector_Factory.b(createActivityInjectorMap(), Collections.emptyMap());
    }

    private DispatchingAndroidInjector createDispatchingAndroidInjectorForFragments() {
      return DispatchingAndroidInjector_Factory.b(createActivityInjectorMap(), Collections.emptyMap());
    }

    /**
     * The arguments come in remote/local pairs of the same type: environment, countries, zone,
     * reference info. Keep that order, because a swap inside a pair compiles without error.
     */
    private EnvironmentRepositoryImpl createEnvironmentRepositoryImpl() {
      return new EnvironmentRepositoryImpl((EnvironmentDataStore) DaggerAppComponent.this.remoteEnvironmentDataStoreProvider.get(),
          (EnvironmentDataStore) DaggerAppComponent.this.localEnvironmentDataStoreProvider.get(),
          (CountriesDataStore) DaggerAppComponent.this.remoteCountriesDataStoreProvider.get(),
          (CountriesDataStore) DaggerAppComponent.this.localCountriesDataStoreProvider.get(),
          (ZoneDataStore) DaggerAppComponent.this.remoteZoneDataStoreProvider.get(),
          (ZoneDataStore) DaggerAppComponent.this.localZoneDataStoreProvider.get(),
          (ReferenceInfoDataStore) DaggerAppComponent.this.remoteReferenceInfoDataStoreProvider.get(),
          (ReferenceInfoDataStore) DaggerAppComponent.this.localReferenceInfoDataStoreProvider.get());
    }

    /**
     * GetPushMessagesUseCase, SocketMessagesUseCase and MessagesUseCase all read the same
     * messagesRepositoryProvider.
     */
    private GetPushMessagesUseCase createGetPushMessagesUseCase() {
      return new GetPushMessagesUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
          (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(),
          (MessagesRepository) DaggerAppComponent.this.messagesRepositoryProvider.get());
    }

    /**
     * Gets a navigator of its own, not the one injected into SearchWhereActivity.
     */
    private LinksNavigator createLinksNavigator() {
      return new LinksNavigator(createActivityNavigator(), DaggerAppComponent.this.createAnalyticsApp());
    }

    /**
     * The three LocationDataStore arguments are told apart only by position: device, local,
     * remote.
     */
    private LocationRepositoryImpl createLocationRepositoryImpl() {
      return new LocationRepositoryImpl((LocationDataStore) DaggerAppComponent.this.deviceLocationDataStoreProvider.get(),
          (LocationDataStore) DaggerAppComponent.this.localLocationDataStoreProvider.get(),
          (LocationDataStore) DaggerAppComponent.this.remoteLocationDataStoreProvider.get(),
          (SystemSettingsDataStore) DaggerAppComponent.this.systemSettingsDataStoreProvider.get());
    }

    // Injector factories keyed by the class they inject, app-wide ones plus this screen's fragments.
    private Map createActivityInjectorMap() {
      // 24 is the entry count: 22 app-wide injector factories plus 2 fragment builders. Update it
      // when entries change. The fragment builder providers must already be set by initialize, or
      // null values would be captured.
      return MapBuilder.newMapBuilder(24).put(SplashActivity.class, DaggerAppComponent.this.splashActivityInjectorFactoryProvider)
          .put(TariffsActivity.class, DaggerAppComponent.this.tariffsActivityInjectorFactoryProvider)
          .put(OrderHistoryActivity.class, DaggerAppComponent.this.orderHistoryActivityInjectorFactoryProvider)
          .put(IdeaActivity.class, DaggerAppComponent.this.ideaActivityInjectorFactoryProvider)
          .put(PorchActivity.class, DaggerAppComponent.this.porchActivityInjectorFactoryProvider)
          .put(BonusActivity.class, DaggerAppComponent.this.bonusActivityInjectorFactoryProvider)
          .put(MainActivity.class, DaggerAppComponent.this.mainActivityInjectorFactoryProvider)
          .put(ChatWithDriverActivity.class, DaggerAppComponent.this.chatWithDriverActivityInjectorFactoryProvider)
          .put(DeliverySettingsActivity.class, DaggerAppComponent.this.deliverySettingsActivityInjectorFactoryProvider)
          .put(FavouritePlacesActivity.class, DaggerAppComponent.this.favouritePlacesActivityInjectorFactoryProvider)
          .put(SelectPlaceActivity.class, DaggerAppComponent.this.selectPlaceActivityInjectorFactoryProvider)
          .put(AddressSuggestionActivity.class, DaggerAppComponent.this.addressSuggestionActivityInjectorFactoryProvider)
          .put(NewsActivity.class, DaggerAppComponent.this.newsActivityInjectorFactoryProvider)
          .put(DebugActivity.class, DaggerAppComponent.this.debugActivityInjectorFactoryProvider)
          .put(PaymentCardsActivity.class, DaggerAppComponent.this.paymentCardsActivityInjectorFactoryProvider)
          .put(ChatSupportActivity.class, DaggerAppComponent.this.chatSupportActivityInjectorFactoryProvider)
          .put(AuthActivity.class, DaggerAppComponent.this.authActivityInjectorFactoryProvider)
          .put(ProfileActivity.class, DaggerAppComponent.this.profileActivityInjectorFactoryProvider)
          .put(SearchPlaceActivity.class, DaggerAppComponent.this.searchPlaceActivityInjectorFactoryProvider)
          .put(SearchWhereActivity.class, DaggerAppComponent.this.searchWhereActivityInjectorFactoryProvider)
          .put(PromoActivity.class, DaggerAppComponent.this.promoActivityInjectorFactoryProvider)
          .put(PushFirebaseMessagingService.class, DaggerAppComponent.this.pushFirebaseMessagingServiceInjectorFactoryProvider)
          .put(SearchPlacesWithTwoPointsFragment.class, this.searchWhereComponentBuilderProvider)
          .put(EditActiveOrderFragment.class, this.editActiveOrderComponentBuilderProvider).build();
    }

    /**
     * One call builds three use cases: this one plus a new socket use case and a new push use
     * case, all over the same messages provider.
     */
    private MessagesUseCase createMessagesUseCase() {
      return new MessagesUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
          (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(), createSocketMessagesUseCase(),
          createGetPushMessagesUseCase(), (MessagesRepository) DaggerAppComponent.this.messagesRepositoryProvider.get());
    }

    /**
     * The first two arguments are both PaymentCardsDataStore, remote first, then local.
     */
    private PaymentCardsRepositoryImpl createPaymentCardsRepositoryImpl() {
      return new PaymentCardsRepositoryImpl((PaymentCardsDataStore) DaggerAppComponent.this.remotePaymentCardsDataStoreProvider.get(),
          (PaymentCardsDataStore) DaggerAppComponent.this.localPaymentCardsDataStoreProvider.get(),
          (PaymentCardDataStore) DaggerAppComponent.this.paymentCardDataStoreProvider.get(),
          (UserDataStore) DaggerAppComponent.this.localUserDataStoreProvider.get());
    }

    /**
     * Local user store comes before remote here, the opposite of the user repositories above. Both
     * are UserDataStore, so a swap would still compile.
     */
    private PlacesRepositoryImpl createPlacesRepositoryImpl() {
      return new PlacesRepositoryImpl((ZoneDataStore) DaggerAppComponent.this.localZoneDataStoreProvider.get(),
          (UserDataStore) DaggerAppComponent.this.localUserDataStoreProvider.get(),
          (UserDataStore) DaggerAppComponent.this.remoteUserDataStoreProvider.get(), createTipsPlacesProviderDataStore(),
          (GeocodingRetrofitService) DaggerAppComponent.this.geocodingRetrofitServiceProvider.get());
    }

    private SocketMessagesUseCase createSocketMessagesUseCase() {
      return new SocketMessagesUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
          (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(),
          (MessagesRepository) DaggerAppComponent.this.messagesRepositoryProvider.get());
    }

    /**
     * A new store is built for each PlacesRepositoryImpl, over the app-wide zone store.
     */
    private TipsPlacesProviderDataStore createTipsPlacesProviderDataStore() {
      return new TipsPlacesProviderDataStore((ZoneDataStore) DaggerAppComponent.this.localZoneDataStoreProvider.get());
    }

    @Override
    public void inject(SearchWhereActivity activity) {
      injectSearchWhereActivity(activity);
    }

    /**
     * Component for EditActiveOrderFragment. It builds the presenter from use cases whose
     * OrderRepository is the single instance held by the enclosing activity component.
     */
    private final class EditActiveOrderComponentImpl implements EditActiveOrderComponent {
      private EditActiveOrderComponentImpl(EditActiveOrderFragment fragment) {}

      private AppNavigator createAppNavigator() {
        return new AppNavigator(SearchWhereActivityComponentImpl.this.createActivityNavigator(), DaggerAppComponent.this.createAnalyticsApp());
      }

      /**
       * This method runs twice per presenter: once directly for
       * GetPriceAndPlacePaymentForOrderUpdateUseCase and once inside
       * PlacePaymentForCashlessOrderUseCase. The result is two separate instances, each with its
       * own UserRepositoryImpl and GetGeoTokenUnauthUseCase.
       */
      private CheckAndUpdateGeoTokenUseCase createCheckAndUpdateGeoTokenUseCase() {
        return new CheckAndUpdateGeoTokenUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(),
            (GeoTokenRepository) DaggerAppComponent.this.geoTokenRepositoryProvider.get(),
            SearchWhereActivityComponentImpl.this.createUserRepositoryImpl(), createGetGeoTokenUnauthUseCase());
      }

      /**
       * Every call assembles a complete new presenter graph. The three use cases that take an
       * OrderRepository all receive the same activity-level instance.
       */
      private EditActiveOrderPresenter createEditActiveOrderPresenter() {
        return new EditActiveOrderPresenter(createGetUnauthOrderUseCase(), createGetCurrencyUseCase(),
            createSaveDestinationsToCacheUseCase(), createUpdateActiveOrderByCashOrBonusesUseCase(),
            createGetPriceAndPlacePaymentForOrderUpdateUseCase(), createGetPaymentStatusUseCase(),
            createUpdateActiveOrderUseCase(), createAppNavigator(), DaggerAppComponent.this.createAnalyticsApp());
      }

      /**
       * Builds a new EnvironmentRepositoryImpl each time, holding its four remote/local store
       * pairs.
       */
      private GetCurrencyUseCase createGetCurrencyUseCase() {
        return new GetCurrencyUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(),
            SearchWhereActivityComponentImpl.this.createEnvironmentRepositoryImpl());
      }

      private GetGeoTokenUnauthUseCase createGetGeoTokenUnauthUseCase() {
        return new GetGeoTokenUnauthUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(),
            (GeoTokenRepository) DaggerAppComponent.this.geoTokenRepositoryProvider.get(),
            (DeviceTokenRepository) DaggerAppComponent.this.deviceTokenRepositoryProvider.get(),
            createSubscribeToSavingGeoTokenUseCase());
      }

      /**
       * Each call builds a new PaymentCardsRepositoryImpl, which is not shared with other payment
       * use cases.
       */
      private GetPaymentStatusUseCase createGetPaymentStatusUseCase() {
        return new GetPaymentStatusUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(),
            SearchWhereActivityComponentImpl.this.createPaymentCardsRepositoryImpl());
      }

      /**
       * Receives its own CheckAndUpdateGeoTokenUseCase, and the nested cashless-payment use case
       * builds a second one.
       */
      private GetPriceAndPlacePaymentForOrderUpdateUseCase createGetPriceAndPlacePaymentForOrderUpdateUseCase() {
        return new GetPriceAndPlacePaymentForOrderUpdateUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(), createCheckAndUpdateGeoTokenUseCase(),
            (OrderRepository) SearchWhereActivityComponentImpl.this.orderRepositoryProvider.get(),
            createPlacePaymentForCashlessOrderUseCase());
      }

      /**
       * Reads the activity-wide OrderRepository, so it shares state with the payment use cases.
       */
      private GetUnauthOrderUseCase createGetUnauthOrderUseCase() {
        return new GetUnauthOrderUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(),
            (OrderRepository) SearchWhereActivityComponentImpl.this.orderRepositoryProvider.get());
      }

      /**
       * Uses the same OrderRepository as its caller but a CheckAndUpdateGeoTokenUseCase built just
       * for it.
       */
      private PlacePaymentForCashlessOrderUseCase createPlacePaymentForCashlessOrderUseCase() {
        return new PlacePaymentForCashlessOrderUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(),
            (OrderRepository) SearchWhereActivityComponentImpl.this.orderRepositoryProvider.get(),
            createCheckAndUpdateGeoTokenUseCase());
      }
    }
  }
}

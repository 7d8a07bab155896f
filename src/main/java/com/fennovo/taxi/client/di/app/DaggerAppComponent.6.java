package com.fennovo.taxi.client.di.app;

import androidx.lifecycle.ViewModelProvider;
import com.fennovo.taxi.client.di.module.DomainModule;
import com.fennovo.taxi.client.di.module.DomainModule_ProvideViewModelFactoryFactory;
import com.fennovo.taxi.client.ui.base.ActivityNavigator;
import com.fennovo.taxi.client.ui.base.ActivityNavigator_Factory;
import com.fennovo.taxi.client.ui.base.AppNavigator_Factory;
import com.fennovo.taxi.client.ui.base.BaseActivity_MembersInjector;
import com.fennovo.taxi.client.ui.base.LinksNavigator;
import com.fennovo.taxi.client.ui.base.LinksNavigator_Factory;
import com.fennovo.taxi.client.ui.main.profile.ProfileActivity;
import com.fennovo.taxi.client.ui.main.profile.di.ProfileActivityComponent;
import com.fennovo.taxi.client.ui.main.profile.di.ProfileActivityComponent_DataStoreBindingsModule_ProvideRemoteEmailsDataStoreFactory;
import com.fennovo.taxi.client.ui.main.profile.di.UserProfileFragmentComponent;
import com.fennovo.taxi.client.ui.main.profile.di.UserProfileFragmentComponent_Bind;
import com.fennovo.taxi.client.ui.main.profile.di.UserProfileFragmentComponent_ProvideViewModel_ProvideUserProfilePresenterFactory;
import com.fennovo.taxi.client.ui.main.profile.edit.di.EditProfileFragmentComponent;
import com.fennovo.taxi.client.ui.main.profile.edit.di.LanguageSettingsFragmentComponent;
import com.fennovo.taxi.client.ui.main.searchplace.SearchPlaceActivity;
import com.fennovo.taxi.client.ui.main.searchplace.SearchPlaceFragment;
import com.fennovo.taxi.client.ui.main.searchplace.SearchPlaceFragment_MembersInjector;
import com.fennovo.taxi.client.ui.main.searchplace.SearchPlacePresenter;
import com.fennovo.taxi.client.ui.main.searchplace.di.SearchPlaceActivityComponent;
import com.fennovo.taxi.client.ui.main.searchplace.di.SearchPlaceFragmentComponent;
import com.fennovo.taxi.data.datastore.countries.CountriesDataStore;
import com.fennovo.taxi.data.datastore.environment.EnvironmentDataStore;
import com.fennovo.taxi.data.datastore.environment.language.LanguageDataStore;
import com.fennovo.taxi.data.datastore.environment.localization.LocalizationDataStore;
import com.fennovo.taxi.data.datastore.environment.referenceinfo.ReferenceInfoDataStore;
import com.fennovo.taxi.data.datastore.environment.zone.ZoneDataStore;
import com.fennovo.taxi.data.datastore.favourite.FavouriteDataStore;
import com.fennovo.taxi.data.datastore.login.LoginDataStore;
import com.fennovo.taxi.data.datastore.paymentcards.PaymentCardsDataStore;
import com.fennovo.taxi.data.datastore.placesProviders.TipsPlacesProviderDataStore;
import com.fennovo.taxi.data.datastore.push.PushDataStore;
import com.fennovo.taxi.data.datastore.shortcut.ShortcutDataStore;
import com.fennovo.taxi.data.datastore.user.UserDataStore;
import com.fennovo.taxi.data.network.service.GeocodingRetrofitService;
import com.fennovo.taxi.data.network.service.V5RetrofitService;
import com.fennovo.taxi.data.network.socket.SocketService;
import com.fennovo.taxi.data.repository.environment.EnvironmentRepositoryImpl;
import com.fennovo.taxi.data.repository.environment.EnvironmentRepositoryImpl_Factory;
import com.fennovo.taxi.data.repository.environment.LanguageRepositoryImpl;
import com.fennovo.taxi.data.repository.environment.LocalizationRepositoryImpl;
import com.fennovo.taxi.data.repository.order.OrderRepositoryImpl_Factory;
import com.fennovo.taxi.data.repository.order.PlacesRepositoryImpl;
import com.fennovo.taxi.data.repository.profile.EmailsRepositoryImpl_Factory;
import com.fennovo.taxi.data.repository.profile.FavouritesRepositoryImpl;
import com.fennovo.taxi.data.repository.profile.UserRepositoryImpl;
import com.fennovo.taxi.data.repository.profile.UserRepositoryImpl_Factory;
import com.fennovo.taxi.domain.repository.common.DebugRepository;
import com.fennovo.taxi.domain.repository.common.GeoTokenRepository;
import com.fennovo.taxi.domain.repository.common.MessagesRepository;
import com.fennovo.taxi.domain.repository.common.SystemSettingsRepository;
import com.fennovo.taxi.domain.usecases.CheckDebugModeUseCase;
import com.fennovo.taxi.domain.usecases.CheckDebugModeUseCase_Factory;
import com.fennovo.taxi.domain.usecases.GetChosenCountryUseCase_Factory;
import com.fennovo.taxi.domain.usecases.GetCurrencyUseCase_Factory;
import com.fennovo.taxi.domain.usecases.GuessCountryUseCase_Factory;
import com.fennovo.taxi.domain.usecases.autocomplete.SearchPlacesByTextUseCase;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;
import com.fennovo.taxi.domain.usecases.geo.SubscribeToSavingGeoTokenUseCase;
import com.fennovo.taxi.domain.usecases.internet.UpdateInternetConnectionUseCase;
import com.fennovo.taxi.domain.usecases.profile.authorization.LoginChangesUseCase_Factory;
import com.fennovo.taxi.domain.usecases.pushandsocket.GetPushMessagesUseCase;
import com.fennovo.taxi.domain.usecases.user.CheckUserEmailStatusUseCase_Factory;
import com.fennovo.taxi.domain.usecases.user.GetUserInfiniteUseCase_Factory;
import com.fennovo.taxi.domain.usecases.zone.GetSavedZoneUseCase_Factory;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Collections;

import javax.inject.Provider;

/**
 * Root component. The subcomponents are inner, non-static classes that reach the root's providers
 * through DaggerAppComponent.this. They can only be created from a live DaggerAppComponent and
 * share its provider instances.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * The fields are raw Provider, so get() returns Object and every use site casts. Wiring the
   * wrong provider into a field compiles, then throws ClassCastException at the first get().
   */
  private Provider environmentDataStore;

  private Provider twentyEighthBindingProvider;

  private Provider countriesDataStore;

  private Provider workExecutionThreadProvider;

  private Provider referenceInfoDataStore;

  private Provider uiExecutionThreadProvider;

  private Provider referenceInfoDataStoreAlt;

  private Provider mapHelper;

  private Provider userDataStore;

  private Provider eightyFifthBindingProvider;

  private Provider loginDataStoreProvider;

  private Provider shortcutDataStoreProvider;

  private Provider favouriteDataStore;

  private Provider v5RetrofitService;

  private Provider paymentCardsDataStoreProvider;

  private Provider cachedUserDataStoreProvider;

  private Provider editDestinationsDataStore;

  private Provider driverDataStore;

  private Provider paymentCardDataStoreProvider;

  private Provider orderDataStore;

  private Provider geoTokenRepository;

  private Provider localOrderDataStore;

  private Provider socketService;

  private Provider favouriteDataStoreAlt;

  private Provider pushDataStore;

  private Provider routeTimeDataStore;

  private Provider emailsServiceProvider;

  private Provider secondBindingProvider;

  private Provider thirdBindingProvider;

  private Provider fourthBindingProvider;

  private Provider fifthBindingProvider;

  private Provider analyticsAppProvider;

  private Provider sixthBindingProvider;

  private Provider geocodingRetrofitService;

  private Provider seventhBindingProvider;

  private Provider eighthBindingProvider;

  private Provider ninthBindingProvider;

  private Provider zoneDataStoreProvider;

  private Provider tenthBindingProvider;

  private Provider remoteZoneDataStore;

  private Provider eleventhBindingProvider;

  private Provider twelfthBindingProvider;

  private Provider messagesRepositoryProvider;

  private Provider thirteenthBindingProvider;

  private Provider debugRepositoryProvider;

  private Provider fourteenthBindingProvider;

  private Provider fifteenthBindingProvider;

  private Provider systemSettingsRepositoryProvider;

  private Provider sixteenthBindingProvider;

  private Provider localizationDataStore;

  private Provider seventeenthBindingProvider;

  private Provider eighteenthBindingProvider;

  private Provider nineteenthBindingProvider;

  private Provider localizationDataStoreAlt;

  private Provider twentiethBindingProvider;

  private Provider languageDataStore;

  private Provider twentyFirstBindingProvider;

  private Provider twentySecondBindingProvider;

  private Provider twentyThirdBindingProvider;

  private Provider twentyFourthBindingProvider;

  private Provider twentyFifthBindingProvider;

  private Provider environmentDataStore2;

  private Provider countriesDataStore2;

  private final DomainModule domainModule;

  /**
   * One component per SearchPlaceActivity. Its nested fragment component reads providers from both
   * this component and the root.
   */
  private final class SearchPlaceActivityComponentImpl implements SearchPlaceActivityComponent {
    private Provider androidInjectorProvider;

    private final SearchPlaceActivity activity;

    private final class SearchPlaceFragmentComponentImpl implements SearchPlaceFragmentComponent {

      private PlacesRepositoryImpl getPlacesRepositoryImpl() {
        // This passes userDataStore before the cached store, the reverse of the order
        // UserRepositoryImpl takes. Both are typed UserDataStore, so swapping them still compiles.
        // Only each constructor's own parameter order decides which store plays which role.
        return new PlacesRepositoryImpl((ZoneDataStore) DaggerAppComponent.this.zoneDataStoreProvider.get(),
            (UserDataStore) DaggerAppComponent.this.userDataStore.get(),
            (UserDataStore) DaggerAppComponent.this.cachedUserDataStoreProvider.get(), getTipsPlacesProviderDataStore(),
            (GeocodingRetrofitService) DaggerAppComponent.this.geocodingRetrofitService.get());
      }

      private SearchPlacePresenter getSearchPlacePresenter() {
        return new SearchPlacePresenter(getSearchPlacesByTextUseCase(), getGetPlacesListWithoutQueryUseCase(), getAppNavigator());
      }

      /**
       * The favourites repository comes from the enclosing activity component, so this fragment
       * component must be created through a SearchPlaceActivityComponentImpl.
       */
      private SearchPlacesByTextUseCase getSearchPlacesByTextUseCase() {
        return new SearchPlacesByTextUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(), getPlacesRepositoryImpl(),
            SearchPlaceActivityComponentImpl.this.getFavouritesRepositoryImpl(), getCheckAndUpdateGeoTokenUseCase());
      }

      private SubscribeToSavingGeoTokenUseCase getSubscribeToSavingGeoTokenUseCase() {
        return new SubscribeToSavingGeoTokenUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(),
            (GeoTokenRepository) DaggerAppComponent.this.geoTokenRepository.get());
      }

      /**
       * A new TipsPlacesProviderDataStore is created every time a PlacesRepositoryImpl is built.
       */
      private TipsPlacesProviderDataStore getTipsPlacesProviderDataStore() {
        return new TipsPlacesProviderDataStore((ZoneDataStore) DaggerAppComponent.this.zoneDataStoreProvider.get());
      }

      private UserRepositoryImpl getUserRepositoryImpl() {
        // This mirrors the activity component's getUserRepositoryImpl. The argument order of the
        // two must be kept identical.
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
       * Every inject builds a new presenter together with its whole chain: use cases, repositories
       * and TipsPlacesProviderDataStore. Only the outer providers' instances are reused.
       */
      private SearchPlaceFragment injectSearchPlaceFragment(SearchPlaceFragment instance) {
        DaggerFragment_MembersInjector.a(instance, SearchPlaceActivityComponentImpl.this.getDispatchingAndroidInjector());
        SearchPlaceFragment_MembersInjector.injectPresenter(instance, getSearchPlacePresenter());
        SearchPlaceFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.getAnalyticsApp());
        return instance;
      }

      @Override
      public void inject(SearchPlaceFragment instance) {
        injectSearchPlaceFragment(instance);
      }
    }

    private final class SearchPlaceFragmentComponentBuilder extends SearchPlaceFragmentComponent.Builder {
      private SearchPlaceFragment fragment;

      @Override
      public SearchPlaceFragmentComponent build() {
        // build() fails if seedInstance was never called. A fragment component therefore cannot
        // exist without its fragment.
        Preconditions.checkBuilderRequirement(fragment, SearchPlaceFragment.class);
        return new SearchPlaceFragmentComponentImpl(fragment);
      }

      @Override
      public void seedInstance(SearchPlaceFragment instance) {
        // checkNotNull throws NullPointerException on null, so the builder never stores a null
        // fragment.
        fragment = (SearchPlaceFragment) Preconditions.checkNotNull(instance);
      }
    }
  }

  private final class SearchPlaceActivityComponentBuilder extends SearchPlaceActivityComponent.Builder {
    private SearchPlaceActivity activity;

    @Override
    public SearchPlaceActivityComponent build() {
      // build() fails unless seedInstance supplied the activity.
      Preconditions.checkBuilderRequirement(activity, SearchPlaceActivity.class);
      return new SearchPlaceActivityComponentImpl(activity);
    }

    @Override
    public void seedInstance(SearchPlaceActivity instance) {
      // A null activity is rejected here, before build() can run.
      activity = (SearchPlaceActivity) Preconditions.checkNotNull(instance);
    }
  }

  /**
   * One component per ProfileActivity. Repository and use case providers are set once in
   * initialize, while the helper methods below build fresh objects on every call.
   */
  private final class ProfileActivityComponentImpl implements ProfileActivityComponent {
    private Provider editProfileFragmentComponentBuilderProvider;

    private Provider languageSettingsFragmentComponentBuilderProvider;

    private Provider userProfileFragmentSubcomponentBuilderProvider;

    private Provider orderRepositoryImplProvider;

    private Provider orderRepositoryProvider;

    private Provider profileActivityProvider;

    private Provider activityNavigatorProvider;

    private Provider appNavigatorProvider;

    private Provider linksNavigatorProvider;

    private Provider environmentRepositoryImplProvider;

    private Provider getChosenCountryUseCaseProvider;

    private Provider userRepositoryImplProvider;

    private Provider getUserInfiniteUseCaseProvider;

    private Provider loginChangesUseCaseProvider;

    private Provider getCurrencyUseCaseProvider;

    private Provider guessCountryUseCaseProvider;

    private Provider getSavedZoneUseCaseProvider;

    private Provider checkDebugModeUseCaseProvider;

    private Provider remoteEmailsDataStoreProvider;

    private Provider emailsRepositoryImplProvider;

    private Provider checkUserEmailStatusUseCaseProvider;

    private Provider userProfilePresenterProvider;

    private final ProfileActivity activity;

    private final UserProfileFragmentComponent.UserProfileModule userProfileModule;

    /**
     * The activity and the module are stored before initialize runs. initialize reads its
     * arguments, not these fields.
     */
    private ProfileActivityComponentImpl(UserProfileFragmentComponent.ProvideViewModel providerViewModelModule,
        ProfileActivityComponent.DataStoreBindingsModule dataStore,
        UserProfileFragmentComponent.UserProfileModule userProfileModule, ProfileActivity activityModule) {
      this.activity = activityModule;
      this.userProfileModule = userProfileModule;
      initialize(providerViewModelModule, dataStore, userProfileModule, activityModule);
    }

    private UpdateInternetConnectionUseCase getUpdateInternetConnectionUseCase() {
      return new UpdateInternetConnectionUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
          (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(),
          (SystemSettingsRepository) DaggerAppComponent.this.systemSettingsRepositoryProvider.get());
    }

    private UserRepositoryImpl getUserRepositoryImpl() {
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

    // Wires the providers behind the profile screen's fragments and its user profile presenter.
    private void initialize(UserProfileFragmentComponent.ProvideViewModel providerViewModelModule,
        ProfileActivityComponent.DataStoreBindingsModule dataStore,
        UserProfileFragmentComponent.UserProfileModule userProfileModule, ProfileActivity activityModule) {
      editProfileFragmentComponentBuilderProvider = new Provider<EditProfileFragmentComponent.Builder>() {
        @Override
        public EditProfileFragmentComponent.Builder get() {
          return new EditProfileFragmentComponentBuilder();
        }
      };
      languageSettingsFragmentComponentBuilderProvider = new Provider<LanguageSettingsFragmentComponent.Builder>() {
        @Override
        public LanguageSettingsFragmentComponent.Builder get() {
          return new LanguageSettingsFragmentComponentBuilder();
        }
      };
      // Each get() returns a new builder, so an instance seeded into one builder is never seen by
      // another fragment's component.
      userProfileFragmentSubcomponentBuilderProvider = new Provider<UserProfileFragmentComponent_Bind.UserProfileFragmentSubcomponent.Builder>() {
        @Override
        public UserProfileFragmentComponent_Bind.UserProfileFragmentSubcomponent.Builder get() {
          return new UserProfileFragmentSubcomponentBuilder();
        }
      };
      // Only this provider is wrapped in DoubleCheck, so every get() on orderRepositoryProvider
      // returns the one OrderRepositoryImpl held by this activity component.
      // orderRepositoryImplProvider is the raw factory and is not cached. Anything that must share
      // order state has to take orderRepositoryProvider.
      orderRepositoryProvider = DoubleCheck.provider(orderRepositoryImplProvider = OrderRepositoryImpl_Factory.create(
          DaggerAppComponent.this.localOrderDataStore, DaggerAppComponent.this.orderDataStore,
          DaggerAppComponent.this.editDestinationsDataStore, DaggerAppComponent.this.environmentDataStore,
          DaggerAppComponent.this.userDataStore, DaggerAppComponent.this.loginDataStoreProvider,
          DaggerAppComponent.this.driverDataStore, DaggerAppComponent.this.paymentCardDataStoreProvider,
          DaggerAppComponent.this.paymentCardsDataStoreProvider, DaggerAppComponent.this.routeTimeDataStore,
          DaggerAppComponent.this.zoneDataStoreProvider, DaggerAppComponent.this.geocodingRetrofitService,
          DaggerAppComponent.this.mapHelper));
      appNavigatorProvider = AppNavigator_Factory.create(
          activityNavigatorProvider = ActivityNavigator_Factory.create(profileActivityProvider = InstanceFactory.create(activityModule)),
          DaggerAppComponent.this.analyticsAppProvider);
      linksNavigatorProvider = LinksNavigator_Factory.create(activityNavigatorProvider, DaggerAppComponent.this.analyticsAppProvider);
      // This repository provider is not wrapped in DoubleCheck, so nothing here caches its
      // instance. The four use cases below share the provider, not a single repository object.
      environmentRepositoryImplProvider = EnvironmentRepositoryImpl_Factory.create(DaggerAppComponent.this.environmentDataStore2,
          DaggerAppComponent.this.environmentDataStore, DaggerAppComponent.this.countriesDataStore2,
          DaggerAppComponent.this.countriesDataStore, DaggerAppComponent.this.remoteZoneDataStore,
          DaggerAppComponent.this.zoneDataStoreProvider, DaggerAppComponent.this.referenceInfoDataStore,
          DaggerAppComponent.this.referenceInfoDataStoreAlt);
      getChosenCountryUseCaseProvider = GetChosenCountryUseCase_Factory.create(DaggerAppComponent.this.workExecutionThreadProvider,
          DaggerAppComponent.this.uiExecutionThreadProvider, environmentRepositoryImplProvider);
      userRepositoryImplProvider = UserRepositoryImpl_Factory.create(DaggerAppComponent.this.cachedUserDataStoreProvider,
          DaggerAppComponent.this.userDataStore, DaggerAppComponent.this.environmentDataStore,
          DaggerAppComponent.this.loginDataStoreProvider, DaggerAppComponent.this.shortcutDataStoreProvider,
          DaggerAppComponent.this.favouriteDataStore, DaggerAppComponent.this.paymentCardsDataStoreProvider,
          DaggerAppComponent.this.zoneDataStoreProvider, DaggerAppComponent.this.socketService,
          DaggerAppComponent.this.pushDataStore, DaggerAppComponent.this.v5RetrofitService);
      getUserInfiniteUseCaseProvider = GetUserInfiniteUseCase_Factory.create(DaggerAppComponent.this.workExecutionThreadProvider,
          DaggerAppComponent.this.uiExecutionThreadProvider, userRepositoryImplProvider);
      loginChangesUseCaseProvider = LoginChangesUseCase_Factory.create(DaggerAppComponent.this.workExecutionThreadProvider,
          DaggerAppComponent.this.uiExecutionThreadProvider, orderRepositoryProvider);
      getCurrencyUseCaseProvider = GetCurrencyUseCase_Factory.create(DaggerAppComponent.this.workExecutionThreadProvider,
          DaggerAppComponent.this.uiExecutionThreadProvider, environmentRepositoryImplProvider);
      guessCountryUseCaseProvider = GuessCountryUseCase_Factory.create(DaggerAppComponent.this.workExecutionThreadProvider,
          DaggerAppComponent.this.uiExecutionThreadProvider, environmentRepositoryImplProvider);
      getSavedZoneUseCaseProvider = GetSavedZoneUseCase_Factory.create(DaggerAppComponent.this.workExecutionThreadProvider,
          DaggerAppComponent.this.uiExecutionThreadProvider, environmentRepositoryImplProvider);
      checkDebugModeUseCaseProvider = CheckDebugModeUseCase_Factory.create(DaggerAppComponent.this.workExecutionThreadProvider,
          DaggerAppComponent.this.uiExecutionThreadProvider, DaggerAppComponent.this.debugRepositoryProvider);
      // remoteEmailsDataStoreProvider is assigned inline. The dataStore module comes from the
      // constructor, so an email store exists only for a component built with that module.
      emailsRepositoryImplProvider = EmailsRepositoryImpl_Factory.create(
          remoteEmailsDataStoreProvider = ProfileActivityComponent_DataStoreBindingsModule_ProvideRemoteEmailsDataStoreFactory.create(dataStore,
              DaggerAppComponent.this.emailsServiceProvider));
      checkUserEmailStatusUseCaseProvider = CheckUserEmailStatusUseCase_Factory.create(DaggerAppComponent.this.workExecutionThreadProvider,
          DaggerAppComponent.this.uiExecutionThreadProvider, emailsRepositoryImplProvider);
      // The presenter factory receives providers, not instances. Use cases and navigators are
      // obtained only when the factory's get() runs, after this method has returned.
      userProfilePresenterProvider = UserProfileFragmentComponent_ProvideViewModel_ProvideUserProfilePresenterFactory.create(
          providerViewModelModule, appNavigatorProvider, linksNavigatorProvider, getChosenCountryUseCaseProvider,
          getUserInfiniteUseCaseProvider, loginChangesUseCaseProvider, getCurrencyUseCaseProvider,
          guessCountryUseCaseProvider, getSavedZoneUseCaseProvider, checkDebugModeUseCaseProvider,
          DaggerAppComponent.this.analyticsAppProvider, checkUserEmailStatusUseCaseProvider);
    }

    /**
     * The DaggerAppCompatActivity members are injected before the BaseActivity ones. Each call
     * builds new use case objects, so injecting the same activity twice replaces rather than
     * shares them.
     */
    private ProfileActivity injectProfileActivity(ProfileActivity instance) {
      DaggerAppCompatActivity_MembersInjector.b(instance, dispatchingAndroidInjectorOfObject());
      DaggerAppCompatActivity_MembersInjector.a(instance, supportFragmentInjector());
      BaseActivity_MembersInjector.injectMessagesUseCase(instance, getMessagesUseCase());
      BaseActivity_MembersInjector.injectCheckDebugModeUseCase(instance, getCheckDebugModeUseCase());
      BaseActivity_MembersInjector.injectUpdateInternetConnectionUseCase(instance, getUpdateInternetConnectionUseCase());
      BaseActivity_MembersInjector.injectLinksNavigator(instance, getLinksNavigator());
      return instance;
    }

    private ActivityNavigator getActivityNavigator() {
      return new ActivityNavigator(activity);
    }

    /**
     * This is built directly, apart from checkDebugModeUseCaseProvider, so the activity and the
     * user profile presenter hold different CheckDebugModeUseCase objects.
     */
    private CheckDebugModeUseCase getCheckDebugModeUseCase() {
      return new CheckDebugModeUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
          (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(),
          (DebugRepository) DaggerAppComponent.this.debugRepositoryProvider.get());
    }

    /**
     * Each call invokes the factory again with androidInjectorFactoryMap() and an empty map.
     * Nothing here caches the result.
     */
    private DispatchingAndroidInjector dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.b(androidInjectorFactoryMap(), Collections.emptyMap());
    }

    /**
     * This takes the same arguments as dispatchingAndroidInjectorOfObject(). The activity's two
     * injector slots therefore come from two separate calls, not one shared object.
     */
    private DispatchingAndroidInjector supportFragmentInjector() {
      return DispatchingAndroidInjector_Factory.b(androidInjectorFactoryMap(), Collections.emptyMap());
    }

    private EnvironmentRepositoryImpl getEnvironmentRepositoryImpl() {
      return new EnvironmentRepositoryImpl((EnvironmentDataStore) DaggerAppComponent.this.environmentDataStore2.get(),
          (EnvironmentDataStore) DaggerAppComponent.this.environmentDataStore.get(),
          (CountriesDataStore) DaggerAppComponent.this.countriesDataStore2.get(),
          (CountriesDataStore) DaggerAppComponent.this.countriesDataStore.get(),
          (ZoneDataStore) DaggerAppComponent.this.remoteZoneDataStore.get(),
          (ZoneDataStore) DaggerAppComponent.this.zoneDataStoreProvider.get(),
          (ReferenceInfoDataStore) DaggerAppComponent.this.referenceInfoDataStore.get(),
          (ReferenceInfoDataStore) DaggerAppComponent.this.referenceInfoDataStoreAlt.get());
    }

    /**
     * This combines the root's domainModule with viewModelProviderMap(). A new factory is produced
     * on every call.
     */
    private ViewModelProvider.Factory viewModelFactory() {
      return DomainModule_ProvideViewModelFactoryFactory.provideViewModelFactory(DaggerAppComponent.this.domainModule, viewModelProviderMap());
    }

    private FavouritesRepositoryImpl getFavouritesRepositoryImpl() {
      // favouriteDataStoreAlt and favouriteDataStore are both FavouriteDataStore, so only their
      // position tells them apart.
      return new FavouritesRepositoryImpl((ShortcutDataStore) DaggerAppComponent.this.shortcutDataStoreProvider.get(),
          (FavouriteDataStore) DaggerAppComponent.this.favouriteDataStoreAlt.get(),
          (FavouriteDataStore) DaggerAppComponent.this.favouriteDataStore.get());
    }

    private GetPushMessagesUseCase getGetPushMessagesUseCase() {
      return new GetPushMessagesUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
          (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(),
          (MessagesRepository) DaggerAppComponent.this.messagesRepositoryProvider.get());
    }

    private LanguageRepositoryImpl getLanguageRepositoryImpl() {
      return new LanguageRepositoryImpl((LanguageDataStore) DaggerAppComponent.this.languageDataStore.get());
    }

    /**
     * This builds a new ActivityNavigator straight from the activity instead of going through
     * linksNavigatorProvider. The LinksNavigator injected into the activity and the one given to
     * the user profile presenter are therefore separate objects wrapping the same activity.
     */
    private LinksNavigator getLinksNavigator() {
      return new LinksNavigator(getActivityNavigator(), DaggerAppComponent.this.getAnalyticsApp());
    }

    private LocalizationRepositoryImpl getLocalizationRepositoryImpl() {
      // Both arguments are LocalizationDataStore, so the primary and alternate stores are
      // distinguished only by position.
      return new LocalizationRepositoryImpl((LocalizationDataStore) DaggerAppComponent.this.localizationDataStore.get(),
          (LocalizationDataStore) DaggerAppComponent.this.localizationDataStoreAlt.get());
    }
  }
}

package com.fennovo.taxi.client.di.app;

import com.fennovo.taxi.client.di.module.DomainModule;
import com.fennovo.taxi.client.messaging.PushFirebaseMessagingService;
import com.fennovo.taxi.client.ui.base.ActivityNavigator;
import com.fennovo.taxi.client.ui.base.AppNavigator;
import com.fennovo.taxi.client.ui.base.LinksNavigator;
import com.fennovo.taxi.client.ui.debug.DebugActivity;
import com.fennovo.taxi.client.ui.main.MainActivity;
import com.fennovo.taxi.client.ui.main.addresssuggestion.AddressSuggestionActivity;
import com.fennovo.taxi.client.ui.main.auth.AuthActivity;
import com.fennovo.taxi.client.ui.main.auth.di.AuthActivityComponent;
import com.fennovo.taxi.client.ui.main.order.chatwithdriver.ChatWithDriverActivity;
import com.fennovo.taxi.client.ui.main.order.delivery.DeliverySettingsActivity;
import com.fennovo.taxi.client.ui.main.porch.PorchActivity;
import com.fennovo.taxi.client.ui.main.profile.ProfileActivity;
import com.fennovo.taxi.client.ui.main.profile.UserProfileFragment;
import com.fennovo.taxi.client.ui.main.profile.UserProfileFragment_MembersInjector;
import com.fennovo.taxi.client.ui.main.profile.UserProfilePresenter;
import com.fennovo.taxi.client.ui.main.profile.di.ProfileActivityComponent;
import com.fennovo.taxi.client.ui.main.profile.di.UserProfileFragmentComponent;
import com.fennovo.taxi.client.ui.main.profile.di.UserProfileFragmentComponent_Bind;
import com.fennovo.taxi.client.ui.main.profile.di.UserProfileFragmentComponent_UserProfileModule_ProvideUserProfilePresenterFactory;
import com.fennovo.taxi.client.ui.main.profile.edit.EditProfileFragment;
import com.fennovo.taxi.client.ui.main.profile.edit.EditProfileFragment_MembersInjector;
import com.fennovo.taxi.client.ui.main.profile.edit.EditProfilePresenter;
import com.fennovo.taxi.client.ui.main.profile.edit.di.EditProfileFragmentComponent;
import com.fennovo.taxi.client.ui.main.profile.edit.di.LanguageSettingsFragmentComponent;
import com.fennovo.taxi.client.ui.main.profile.edit.language.LanguageSettingsFragment;
import com.fennovo.taxi.client.ui.main.profile.edit.language.LanguageSettingsFragment_MembersInjector;
import com.fennovo.taxi.client.ui.main.profile.edit.language.LanguageSettingsPresenter;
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
import com.fennovo.taxi.data.datastore.countries.CountriesDataStore;
import com.fennovo.taxi.data.datastore.environment.EnvironmentDataStore;
import com.fennovo.taxi.data.datastore.environment.referenceinfo.ReferenceInfoDataStore;
import com.fennovo.taxi.data.datastore.environment.zone.ZoneDataStore;
import com.fennovo.taxi.data.datastore.favourite.FavouriteDataStore;
import com.fennovo.taxi.data.datastore.media.LocalMediaDataStore;
import com.fennovo.taxi.data.datastore.shortcut.ShortcutDataStore;
import com.fennovo.taxi.data.repository.common.MediaRepositoryImpl;
import com.fennovo.taxi.data.repository.environment.EnvironmentRepositoryImpl;
import com.fennovo.taxi.data.repository.profile.FavouritesRepositoryImpl;
import com.fennovo.taxi.domain.repository.common.DebugRepository;
import com.fennovo.taxi.domain.repository.common.MessagesRepository;
import com.fennovo.taxi.domain.repository.order.OrderRepository;
import com.fennovo.taxi.domain.usecases.CheckDebugModeUseCase;
import com.fennovo.taxi.domain.usecases.GetChosenCountryUseCase;
import com.fennovo.taxi.domain.usecases.GuessCountryUseCase;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;
import com.fennovo.taxi.domain.usecases.media.SaveImageToCacheUseCase;
import com.fennovo.taxi.domain.usecases.order.SetOrderToSendIdUseCase;
import com.fennovo.taxi.domain.usecases.profile.SendLocalBillUseCase;
import com.fennovo.taxi.domain.usecases.profile.UpdateUserUseCase;
import com.fennovo.taxi.domain.usecases.profile.authorization.LoginChangesUseCase;
import com.fennovo.taxi.domain.usecases.profile.authorization.LogoutUseCase;
import com.fennovo.taxi.domain.usecases.profile.language.GetLanguageUseCase;
import com.fennovo.taxi.domain.usecases.profile.language.SaveLanguageUseCase;
import com.fennovo.taxi.domain.usecases.pushandsocket.GetPushMessagesUseCase;
import com.fennovo.taxi.domain.usecases.pushandsocket.MessagesUseCase;
import com.fennovo.taxi.domain.usecases.pushandsocket.SocketMessagesUseCase;
import com.fennovo.taxi.domain.usecases.user.DeleteAccountUseCase;
import com.fennovo.taxi.domain.usecases.user.GetUserInfiniteUseCase;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Application-wide component. Activity and fragment components are inner classes, so they reach
 * the application-level providers through DaggerAppComponent.this instead of holding copies of
 * them.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider localEnvironmentDataStoreProvider;

  private Provider environmentApiProvider;

  private Provider localCountriesDataStoreProvider;

  private Provider workExecutionThreadProvider;

  private Provider remoteReferenceInfoDataStoreProvider;

  private Provider uiExecutionThreadProvider;

  private Provider localReferenceInfoDataStoreProvider;

  private Provider analyticsProvider;

  private Provider socketProvider;

  private Provider shortcutDataStoreProvider;

  private Provider localFavouriteDataStoreProvider;

  private Provider remoteFavouriteDataStoreProvider;

  private Provider localMediaDataStoreProvider;

  private Provider splashActivityBuilderProvider;

  private Provider tariffsActivityBuilderProvider;

  private Provider orderHistoryActivityBuilderProvider;

  private Provider ideaActivityBuilderProvider;

  private Provider porchActivityBuilderProvider;

  private Provider bonusActivityBuilderProvider;

  private Provider mainActivityBuilderProvider;

  private Provider chatWithDriverActivityBuilderProvider;

  private Provider localZoneDataStoreProvider;

  private Provider deliverySettingsActivityBuilderProvider;

  private Provider remoteZoneDataStoreProvider;

  private Provider favouritePlacesActivityBuilderProvider;

  private Provider selectPlaceActivityBuilderProvider;

  private Provider messagesRepositoryProvider;

  private Provider addressSuggestionActivityBuilderProvider;

  private Provider debugRepositoryProvider;

  private Provider newsActivityBuilderProvider;

  private Provider debugActivityBuilderProvider;

  private Provider paymentCardsActivityBuilderProvider;

  private Provider chatSupportActivityBuilderProvider;

  private Provider authActivityBuilderProvider;

  private Provider profileActivityBuilderProvider;

  private Provider searchPlaceActivityBuilderProvider;

  private Provider searchWhereActivityBuilderProvider;

  private Provider promoActivityBuilderProvider;

  private Provider pushMessagingServiceBuilderProvider;

  private Provider applicationProvider;

  private Provider contextProvider;

  private Provider remoteEnvironmentDataStoreProvider;

  private Provider preferencesProvider;

  private Provider remoteCountriesDataStoreProvider;

  private final DomainModule domainModule;

  /**
   * Created once per ProfileActivity injection. Its providers serve the activity and the three
   * fragment components nested inside it.
   */
  private final class ProfileActivityComponentImpl implements ProfileActivityComponent {
    private Provider editProfileFragmentBuilderProvider;

    private Provider languageSettingsFragmentBuilderProvider;

    private Provider userProfileFragmentBuilderProvider;

    private Provider activityInstanceProvider;

    private Provider orderRepositoryProvider;

    private Provider activityNavigatorProvider;

    private Provider appNavigatorProvider;

    private Provider linksNavigatorProvider;

    private Provider userRepositoryProvider;

    private Provider environmentRepositoryProvider;

    private Provider getChosenCountryUseCaseProvider;

    private Provider getUserInfiniteUseCaseProvider;

    private Provider loginChangesUseCaseProvider;

    private Provider getCurrencyUseCaseProvider;

    private Provider guessCountryUseCaseProvider;

    private Provider getSavedZoneUseCaseProvider;

    private Provider checkDebugModeUseCaseProvider;

    private Provider emailsRepositoryProvider;

    private Provider checkUserEmailStatusUseCaseProvider;

    private Provider messagesUseCaseProvider;

    private Provider logoutUseCaseProvider;

    private Provider userProfilePresenterProvider;

    private final ProfileActivity activity;

    /**
     * Passed in from the builder. Every UserProfileFragment subcomponent created by this activity
     * component reuses this one module instance.
     */
    private final UserProfileFragmentComponent.UserProfileModule userProfileModule;

    // Injector factories for every activity, service and profile fragment, keyed by class.
    private Map androidInjectorFactories() {
      // The capacity of 25 equals the number of entries below: 22 activity and service builders
      // from the outer component plus the 3 fragment builders owned by this component. Keep the
      // number in step when an entry is added or removed.
      return MapBuilder.newMapBuilder(25).put(SplashActivity.class, DaggerAppComponent.this.splashActivityBuilderProvider)
          .put(TariffsActivity.class, DaggerAppComponent.this.tariffsActivityBuilderProvider)
          .put(OrderHistoryActivity.class, DaggerAppComponent.this.orderHistoryActivityBuilderProvider)
          .put(IdeaActivity.class, DaggerAppComponent.this.ideaActivityBuilderProvider).put(PorchActivity.class, DaggerAppComponent.this.porchActivityBuilderProvider)
          .put(BonusActivity.class, DaggerAppComponent.this.bonusActivityBuilderProvider).put(MainActivity.class, DaggerAppComponent.this.mainActivityBuilderProvider)
          .put(ChatWithDriverActivity.class, DaggerAppComponent.this.chatWithDriverActivityBuilderProvider)
          .put(DeliverySettingsActivity.class, DaggerAppComponent.this.deliverySettingsActivityBuilderProvider)
          .put(FavouritePlacesActivity.class, DaggerAppComponent.this.favouritePlacesActivityBuilderProvider)
          .put(SelectPlaceActivity.class, DaggerAppComponent.this.selectPlaceActivityBuilderProvider)
          .put(AddressSuggestionActivity.class, DaggerAppComponent.this.addressSuggestionActivityBuilderProvider)
          .put(NewsActivity.class, DaggerAppComponent.this.newsActivityBuilderProvider).put(DebugActivity.class, DaggerAppComponent.this.debugActivityBuilderProvider)
          .put(PaymentCardsActivity.class, DaggerAppComponent.this.paymentCardsActivityBuilderProvider)
          .put(ChatSupportActivity.class, DaggerAppComponent.this.chatSupportActivityBuilderProvider)
          .put(AuthActivity.class, DaggerAppComponent.this.authActivityBuilderProvider)
          .put(ProfileActivity.class, DaggerAppComponent.this.profileActivityBuilderProvider)
          .put(SearchPlaceActivity.class, DaggerAppComponent.this.searchPlaceActivityBuilderProvider)
          .put(SearchWhereActivity.class, DaggerAppComponent.this.searchWhereActivityBuilderProvider)
          .put(PromoActivity.class, DaggerAppComponent.this.promoActivityBuilderProvider)
          .put(PushFirebaseMessagingService.class, DaggerAppComponent.this.pushMessagingServiceBuilderProvider).put(EditProfileFragment.class, editProfileFragmentBuilderProvider)
          .put(LanguageSettingsFragment.class, languageSettingsFragmentBuilderProvider).put(UserProfileFragment.class, userProfileFragmentBuilderProvider).build();
    }

    /**
     * Only UserProfilePresenter is keyed here. A lookup for any other presenter class finds no
     * provider.
     */
    private Map presenterProviders() {
      return Collections.singletonMap(UserProfilePresenter.class, userProfilePresenterProvider);
    }

    /**
     * Each call creates fresh socket and push message use cases. The three use cases receive the
     * same MessagesRepository only if that provider returns a shared instance.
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

    @Override
    public void inject(ProfileActivity activity) {
      injectProfileActivity(activity);
    }

    /**
     * Created once per UserProfileFragment injection. Every dependency other than the fragment
     * itself is read from the enclosing activity or application component.
     */
    private final class UserProfileFragmentSubcomponentImpl
        implements UserProfileFragmentComponent_Bind.UserProfileFragmentSubcomponent {
      private final UserProfileFragment fragment;

      private UserProfileFragmentSubcomponentImpl(UserProfileFragment fragment) {
        this.fragment = fragment;
      }

      /**
       * The presenter comes from the activity-level module and view-model factory, combined with
       * this particular fragment. That is why this subcomponent keeps a reference to the fragment
       * while the other two fragment components do not.
       */
      private UserProfilePresenter userProfilePresenter() {
        return UserProfileFragmentComponent_UserProfileModule_ProvideUserProfilePresenterFactory.provideUserProfilePresenter(ProfileActivityComponentImpl.this.userProfileModule,
            ProfileActivityComponentImpl.this.viewModelFactory(), fragment);
      }

      private UserProfileFragment injectUserProfileFragment(UserProfileFragment fragment) {
        // The Android injector is set before the other members. This lets the fragment inject its
        // own children once its base class runs.
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, ProfileActivityComponentImpl.this.dispatchingFragmentInjector());
        UserProfileFragment_MembersInjector.injectAnalyticsApp(fragment, DaggerAppComponent.this.analyticsApp());
        // A new presenter is created on every injection, so a re-injected fragment does not keep
        // its previous presenter.
        UserProfileFragment_MembersInjector.injectPresenter(fragment, userProfilePresenter());
        return fragment;
      }

      @Override
      public void inject(UserProfileFragment fragment) {
        injectUserProfileFragment(fragment);
      }
    }

    /**
     * Collects the fragment through seedInstance, then creates one subcomponent for it in build().
     */
    private final class UserProfileFragmentSubcomponentBuilder
        extends UserProfileFragmentComponent_Bind.UserProfileFragmentSubcomponent.Builder {
      private UserProfileFragment fragment;

      @Override
      public UserProfileFragmentComponent_Bind.UserProfileFragmentSubcomponent build() {
        // Dagger throws IllegalStateException here if seedInstance was never called, so a
        // subcomponent cannot be built without its fragment.
        Preconditions.checkBuilderRequirement(fragment, UserProfileFragment.class);
        return new UserProfileFragmentSubcomponentImpl(fragment);
      }

      @Override
      public void seedInstance(UserProfileFragment fragment) {
        // A null fragment fails at once with NullPointerException instead of surfacing later
        // during injection.
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    private final class LanguageSettingsFragmentComponentImpl implements LanguageSettingsFragmentComponent {
      /**
       * The fragment is accepted but not stored, so nothing built here depends on the particular
       * fragment instance.
       */
      private LanguageSettingsFragmentComponentImpl(LanguageSettingsFragment fragment) {
      }

      /**
       * The language repository is built through the activity component, so this use case and
       * SaveLanguageUseCase each get their own instance.
       */
      private GetLanguageUseCase getLanguageUseCase() {
        return new GetLanguageUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(), ProfileActivityComponentImpl.this.languageRepositoryImpl());
      }

      private LanguageSettingsPresenter languageSettingsPresenter() {
        return new LanguageSettingsPresenter(getLanguageUseCase(), saveLanguageUseCase());
      }

      /**
       * Four repositories are built from scratch for each SaveLanguageUseCase, one for each
       * concern the language change touches: language, localization, favourites and environment.
       */
      private SaveLanguageUseCase saveLanguageUseCase() {
        return new SaveLanguageUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(), ProfileActivityComponentImpl.this.languageRepositoryImpl(),
            ProfileActivityComponentImpl.this.localizationRepositoryImpl(), ProfileActivityComponentImpl.this.favouritesRepositoryImpl(),
            ProfileActivityComponentImpl.this.environmentRepositoryImpl());
      }

      private LanguageSettingsFragment injectLanguageSettingsFragment(LanguageSettingsFragment fragment) {
        // The fragment's child injector is the activity-level dispatcher, so nested fragments
        // resolve through the same class-keyed map.
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, ProfileActivityComponentImpl.this.dispatchingFragmentInjector());
        LanguageSettingsFragment_MembersInjector.injectPresenter(fragment, languageSettingsPresenter());
        return fragment;
      }

      @Override
      public void inject(LanguageSettingsFragment fragment) {
        injectLanguageSettingsFragment(fragment);
      }
    }

    private final class LanguageSettingsFragmentComponentBuilder extends LanguageSettingsFragmentComponent.Builder {
      private LanguageSettingsFragment fragment;

      @Override
      public LanguageSettingsFragmentComponent build() {
        Preconditions.checkBuilderRequirement(fragment, LanguageSettingsFragment.class);
        return new LanguageSettingsFragmentComponentImpl(fragment);
      }

      @Override
      public void seedInstance(LanguageSettingsFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    private final class EditProfileFragmentComponentImpl implements EditProfileFragmentComponent {
      /**
       * As with the language settings component, the fragment is not kept. The presenter is wired
       * only from activity-level and application-level dependencies.
       */
      private EditProfileFragmentComponentImpl(EditProfileFragment fragment) {
      }

      /**
       * Navigation goes through the ProfileActivity's ActivityNavigator, so screens opened from
       * the edit profile screen start from that activity.
       */
      private AppNavigator appNavigator() {
        return new AppNavigator(ProfileActivityComponentImpl.this.activityNavigator(), DaggerAppComponent.this.analyticsApp());
      }

      private DeleteAccountUseCase deleteAccountUseCase() {
        return new DeleteAccountUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(), ProfileActivityComponentImpl.this.userRepositoryImpl());
      }

      /**
       * The arguments must follow the constructor's order. Twelve dependencies are passed, and
       * every use case is created anew for this presenter.
       */
      private EditProfilePresenter editProfilePresenter() {
        return new EditProfilePresenter(getUserInfiniteUseCase(), updateUserUseCase(), getChosenCountryUseCase(),
            setOrderToSendIdUseCase(), sendLocalBillUseCase(), logoutUseCase(), guessCountryUseCase(), loginChangesUseCase(),
            saveImageToCacheUseCase(), deleteAccountUseCase(), appNavigator(),
            DaggerAppComponent.this.analyticsApp());
      }

      private GetChosenCountryUseCase getChosenCountryUseCase() {
        return new GetChosenCountryUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(), ProfileActivityComponentImpl.this.environmentRepositoryImpl());
      }

      private GetUserInfiniteUseCase getUserInfiniteUseCase() {
        return new GetUserInfiniteUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(), ProfileActivityComponentImpl.this.userRepositoryImpl());
      }

      private GuessCountryUseCase guessCountryUseCase() {
        return new GuessCountryUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(), ProfileActivityComponentImpl.this.environmentRepositoryImpl());
      }

      /**
       * LoginChangesUseCase, SendLocalBillUseCase and SetOrderToSendIdUseCase all take their
       * OrderRepository from the same activity-level provider. Any sharing between them depends on
       * that provider's scope.
       */
      private LoginChangesUseCase loginChangesUseCase() {
        return new LoginChangesUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(),
            (OrderRepository) ProfileActivityComponentImpl.this.orderRepositoryProvider.get());
      }

      private LogoutUseCase logoutUseCase() {
        return new LogoutUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(), ProfileActivityComponentImpl.this.userRepositoryImpl());
      }

      /**
       * A new repository is built on every call. Only the LocalMediaDataStore underneath it may be
       * shared, depending on its provider.
       */
      private MediaRepositoryImpl mediaRepositoryImpl() {
        return new MediaRepositoryImpl((LocalMediaDataStore) DaggerAppComponent.this.localMediaDataStoreProvider.get());
      }

      private SaveImageToCacheUseCase saveImageToCacheUseCase() {
        return new SaveImageToCacheUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(), mediaRepositoryImpl());
      }

      private SendLocalBillUseCase sendLocalBillUseCase() {
        return new SendLocalBillUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(),
            (OrderRepository) ProfileActivityComponentImpl.this.orderRepositoryProvider.get());
      }

      private SetOrderToSendIdUseCase setOrderToSendIdUseCase() {
        return new SetOrderToSendIdUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(),
            (OrderRepository) ProfileActivityComponentImpl.this.orderRepositoryProvider.get());
      }

      private UpdateUserUseCase updateUserUseCase() {
        return new UpdateUserUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(), ProfileActivityComponentImpl.this.userRepositoryImpl());
      }

      private EditProfileFragment injectEditProfileFragment(EditProfileFragment fragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, ProfileActivityComponentImpl.this.dispatchingFragmentInjector());
        EditProfileFragment_MembersInjector.injectPresenter(fragment, editProfilePresenter());
        return fragment;
      }

      @Override
      public void inject(EditProfileFragment fragment) {
        injectEditProfileFragment(fragment);
      }
    }

    private final class EditProfileFragmentComponentBuilder extends EditProfileFragmentComponent.Builder {
      private EditProfileFragment fragment;

      @Override
      public EditProfileFragmentComponent build() {
        Preconditions.checkBuilderRequirement(fragment, EditProfileFragment.class);
        return new EditProfileFragmentComponentImpl(fragment);
      }

      @Override
      public void seedInstance(EditProfileFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }
  }

  /**
   * Builds the ProfileActivity component. seedInstance must be called before build().
   */
  private final class ProfileActivityComponentBuilder extends ProfileActivityComponent.Builder {
    private UserProfileFragmentComponent.ProvideViewModel provideViewModel;

    private ProfileActivityComponent.DataStoreBindingsModule dataStoreBindingsModule;

    private UserProfileFragmentComponent.UserProfileModule userProfileModule;

    private ProfileActivity activity;

    @Override
    public ProfileActivityComponent build() {
      // Modules not supplied to the builder are created here with their no-argument constructors.
      // Each build() therefore gets its own module instances. The activity has no such default and
      // is checked below.
      if (provideViewModel == null) {
        provideViewModel = new UserProfileFragmentComponent.ProvideViewModel();
      }
      if (dataStoreBindingsModule == null) {
        dataStoreBindingsModule = new ProfileActivityComponent.DataStoreBindingsModule();
      }
      if (userProfileModule == null) {
        userProfileModule = new UserProfileFragmentComponent.UserProfileModule();
      }
      // The activity must have been seeded. Without it, build() throws IllegalStateException.
      Preconditions.checkBuilderRequirement(activity, ProfileActivity.class);
      return new ProfileActivityComponentImpl(provideViewModel, dataStoreBindingsModule, userProfileModule, activity);
    }

    @Override
    public void seedInstance(ProfileActivity activity) {
      // A null activity is rejected here rather than when build() is called.
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Component for AuthActivity. Navigators built here are always bound to the activity passed to
   * the constructor.
   */
  private final class AuthActivityComponentImpl implements AuthActivityComponent {
    private Provider authFragmentBuilderProvider;

    private Provider authPresenterProvider;

    private final AuthActivity activity;

    private AuthActivityComponentImpl(AuthActivity activity) {
      this.activity = activity;
      initialize(activity);
    }

    /**
     * A new navigator is created per call, always tied to this component's AuthActivity.
     */
    private ActivityNavigator activityNavigator() {
      return new ActivityNavigator(activity);
    }

    private CheckDebugModeUseCase checkDebugModeUseCase() {
      return new CheckDebugModeUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
          (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(),
          (DebugRepository) DaggerAppComponent.this.debugRepositoryProvider.get());
    }

    /**
     * Each call builds a new dispatcher. The string-keyed map is empty, so injectors are looked up
     * by class only.
     */
    private DispatchingAndroidInjector dispatchingActivityInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(activityInjectorFactories(), Collections.emptyMap());
    }

    /**
     * This uses the same class-keyed factories and the same empty string-keyed map as
     * dispatchingActivityInjector().
     */
    private DispatchingAndroidInjector dispatchingFragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(activityInjectorFactories(), Collections.emptyMap());
    }

    /**
     * Each data-store type appears twice, remote before local, and the arguments are matched by
     * position only. Swapping a remote/local pair still compiles because both have the same type,
     * but the repository would then treat the local store as the remote one.
     */
    private EnvironmentRepositoryImpl environmentRepositoryImpl() {
      return new EnvironmentRepositoryImpl((EnvironmentDataStore) DaggerAppComponent.this.remoteEnvironmentDataStoreProvider.get(),
          (EnvironmentDataStore) DaggerAppComponent.this.localEnvironmentDataStoreProvider.get(),
          (CountriesDataStore) DaggerAppComponent.this.remoteCountriesDataStoreProvider.get(),
          (CountriesDataStore) DaggerAppComponent.this.localCountriesDataStoreProvider.get(),
          (ZoneDataStore) DaggerAppComponent.this.remoteZoneDataStoreProvider.get(), (ZoneDataStore) DaggerAppComponent.this.localZoneDataStoreProvider.get(),
          (ReferenceInfoDataStore) DaggerAppComponent.this.remoteReferenceInfoDataStoreProvider.get(),
          (ReferenceInfoDataStore) DaggerAppComponent.this.localReferenceInfoDataStoreProvider.get());
    }

    /**
     * The two FavouriteDataStore arguments share a type, so only their order keeps remote and
     * local apart: shortcut store first, then remote, then local.
     */
    private FavouritesRepositoryImpl favouritesRepositoryImpl() {
      return new FavouritesRepositoryImpl((ShortcutDataStore) DaggerAppComponent.this.shortcutDataStoreProvider.get(),
          (FavouriteDataStore) DaggerAppComponent.this.remoteFavouriteDataStoreProvider.get(),
          (FavouriteDataStore) DaggerAppComponent.this.localFavouriteDataStoreProvider.get());
    }

    private GetPushMessagesUseCase getPushMessagesUseCase() {
      return new GetPushMessagesUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
          (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(),
          (MessagesRepository) DaggerAppComponent.this.messagesRepositoryProvider.get());
    }

    /**
     * The LinksNavigator wraps a freshly built ActivityNavigator for the same AuthActivity.
     */
    private LinksNavigator linksNavigator() {
      return new LinksNavigator(activityNavigator(), DaggerAppComponent.this.analyticsApp());
    }
  }
}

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
import com.fennovo.taxi.client.ui.main.auth.code.AuthCodeFragment;
import com.fennovo.taxi.client.ui.main.auth.code.AuthCodeFragment_MembersInjector;
import com.fennovo.taxi.client.ui.main.auth.code.AuthCodePresenter;
import com.fennovo.taxi.client.ui.main.auth.code.di.AuthCodeFragmentComponent;
import com.fennovo.taxi.client.ui.main.auth.di.AuthActivityComponent;
import com.fennovo.taxi.client.ui.main.auth.phone.AuthPhoneFragment;
import com.fennovo.taxi.client.ui.main.auth.phone.AuthPhoneFragment_MembersInjector;
import com.fennovo.taxi.client.ui.main.auth.phone.AuthPhonePresenter;
import com.fennovo.taxi.client.ui.main.auth.phone.di.AuthPhoneFragmentComponent;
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
import com.fennovo.taxi.client.ui.user.support.ChatSupportActivity;
import com.fennovo.taxi.client.ui.user.support.ChatSupportActivityComponent;
import com.fennovo.taxi.client.ui.user.tariffs.TariffsActivity;
import com.fennovo.taxi.data.datastore.environment.EnvironmentDataStore;
import com.fennovo.taxi.data.datastore.environment.referenceinfo.ReferenceInfoDataStore;
import com.fennovo.taxi.data.datastore.environment.zone.ZoneDataStore;
import com.fennovo.taxi.data.datastore.favourite.FavouriteDataStore;
import com.fennovo.taxi.data.datastore.login.LoginDataStore;
import com.fennovo.taxi.data.datastore.paymentcard.PaymentCardDataStore;
import com.fennovo.taxi.data.datastore.paymentcards.PaymentCardsDataStore;
import com.fennovo.taxi.data.datastore.push.PushDataStore;
import com.fennovo.taxi.data.datastore.shortcut.ShortcutDataStore;
import com.fennovo.taxi.data.datastore.user.UserDataStore;
import com.fennovo.taxi.data.mobileservices.auth.SmsReceiver;
import com.fennovo.taxi.data.network.service.V5RetrofitService;
import com.fennovo.taxi.data.network.socket.SocketService;
import com.fennovo.taxi.data.repository.environment.ReferenceInfoRepositoryImpl;
import com.fennovo.taxi.data.repository.profile.PaymentCardsRepositoryImpl;
import com.fennovo.taxi.data.repository.profile.UserRepositoryImpl;
import com.fennovo.taxi.domain.repository.common.DebugRepository;
import com.fennovo.taxi.domain.repository.common.GeoTokenRepository;
import com.fennovo.taxi.domain.repository.common.MessagesRepository;
import com.fennovo.taxi.domain.repository.common.SystemSettingsRepository;
import com.fennovo.taxi.domain.repository.environment.DynamicLinkRepository;
import com.fennovo.taxi.domain.usecases.CheckDebugModeUseCase;
import com.fennovo.taxi.domain.usecases.GetCountriesUseCase;
import com.fennovo.taxi.domain.usecases.SaveChosenCountryUseCase;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;
import com.fennovo.taxi.domain.usecases.geo.GetGeoTokenUseCase;
import com.fennovo.taxi.domain.usecases.internet.GetInternetConnectionSubscriptionUseCase;
import com.fennovo.taxi.domain.usecases.internet.UpdateInternetConnectionUseCase;
import com.fennovo.taxi.domain.usecases.profile.GetPrivacyPolicyUseCase;
import com.fennovo.taxi.domain.usecases.profile.GetTermsAndConditionsUseCase;
import com.fennovo.taxi.domain.usecases.profile.RequestSmsCodeUseCase;
import com.fennovo.taxi.domain.usecases.profile.authorization.GetLastCodeSmsTimeUseCase;
import com.fennovo.taxi.domain.usecases.profile.authorization.GetLoginPhoneNumberUseCase;
import com.fennovo.taxi.domain.usecases.profile.authorization.LoginUseCase;
import com.fennovo.taxi.domain.usecases.pushandsocket.GetPushMessagesUseCase;
import com.fennovo.taxi.domain.usecases.pushandsocket.MessagesUseCase;
import com.fennovo.taxi.domain.usecases.pushandsocket.SocketMessagesUseCase;
import com.fennovo.taxi.domain.usecases.user.CheckForDynamicLinkUseCase;
import com.fennovo.taxi.domain.usecases.user.GetUserUseCase;
import com.fennovo.taxi.domain.usecases.zone.GetZoneUseCase;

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
 * Application-level component. Objects held in the Provider fields are reached through get(),
 * while every private factory method below builds a new instance on each call.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Providers are held as raw types, so every get() result is cast at the use site. A binding of
     * the wrong type fails with a ClassCastException only when that object is first requested, not
     * when the app is built.
     */
    private Provider environmentDataStore;
    private Provider workExecutionThreadProvider;
    private Provider referenceInfoDataStore;
    private Provider uiExecutionThreadProvider;
    private Provider userDataStore;
    private Provider dynamicLinkRepositoryProvider;
    private Provider loginDataStoreProvider;
    private Provider shortcutDataStoreProvider;
    private Provider favouriteDataStore;
    private Provider v5RetrofitService;
    private Provider paymentCardsDataStoreProvider;
    private Provider cachedUserDataStoreProvider;
    private Provider paymentCardDataStoreProvider;
    private Provider geoTokenRepository;
    private Provider socketService;
    private Provider paymentCardsLocalDataStoreProvider;
    private Provider pushDataStore;
    private Provider splashActivityProvider;
    private Provider tariffsActivityProvider;
    private Provider orderHistoryActivityProvider;
    private Provider ideaActivityProvider;
    private Provider porchActivityProvider;
    private Provider bonusActivityProvider;
    private Provider mainActivityProvider;
    private Provider chatWithDriverActivityProvider;
    private Provider zoneDataStoreProvider;
    private Provider deliverySettingsActivityProvider;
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
    private Provider applicationProvider;
    private Provider applicationContextProvider;
    private final DomainModule domainModule;

    /**
     * Builder for the AuthActivity subcomponent. The activity must be set before build().
     */
    private final class AuthActivityComponentBuilder extends AuthActivityComponent.Builder {
        private AuthActivity activity;

        @Override
        public AuthActivityComponent build() {
            // Throws IllegalStateException when setActivity was never called, so a subcomponent
            // cannot exist without its activity.
            Preconditions.checkBuilderRequirement(activity, AuthActivity.class);
            return new AuthActivityComponentImpl(activity);
        }

        @Override
        public void setActivity(AuthActivity activity) {
            // Rejects null with a NullPointerException at set time, so build() only has to check
            // for the missing case.
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Subcomponent scoped to one AuthActivity. It adds the phone and code fragment builders on top
     * of the application bindings.
     */
    private final class AuthActivityComponentImpl implements AuthActivityComponent {
        private Provider authPhoneFragmentComponentBuilderProvider;

        private Provider authCodeFragmentComponentBuilderProvider;

        private final AuthActivity activity;

        // Injector factories keyed by the activity, service or fragment class they inject
        private Map activityInjectorMap() {
            // The 24 is the entry count used as the map's size hint: 22 activity and service
            // injectors plus the two auth fragment builders. Adding a binding should raise it. The
            // two fragment entries exist only in this subcomponent's map, so the auth fragments
            // can be injected only while hosted by AuthActivity. Putting a class key twice keeps
            // the later provider.
            return MapBuilder.newMapBuilder(24).put(SplashActivity.class, splashActivityProvider).put(TariffsActivity.class, tariffsActivityProvider).put(OrderHistoryActivity.class, orderHistoryActivityProvider).put(IdeaActivity.class, ideaActivityProvider).put(PorchActivity.class, porchActivityProvider).put(BonusActivity.class, bonusActivityProvider).put(MainActivity.class, mainActivityProvider).put(ChatWithDriverActivity.class, chatWithDriverActivityProvider).put(DeliverySettingsActivity.class, deliverySettingsActivityProvider).put(FavouritePlacesActivity.class, favouritePlacesActivityProvider).put(SelectPlaceActivity.class, selectPlaceActivityProvider).put(AddressSuggestionActivity.class, addressSuggestionActivityProvider).put(NewsActivity.class, newsActivityProvider).put(DebugActivity.class, debugActivityProvider).put(PaymentCardsActivity.class, paymentCardsActivityProvider).put(ChatSupportActivity.class, chatSupportActivityProvider).put(AuthActivity.class, authActivityProvider).put(ProfileActivity.class, profileActivityProvider).put(SearchPlaceActivity.class, searchPlaceActivityProvider).put(SearchWhereActivity.class, searchWhereActivityProvider).put(PromoActivity.class, promoActivityProvider).put(PushFirebaseMessagingService.class, pushFirebaseMessagingServiceProvider).put(AuthPhoneFragment.class, authPhoneFragmentComponentBuilderProvider).put(AuthCodeFragment.class, authCodeFragmentComponentBuilderProvider).build();
        }

        private MessagesUseCase messagesUseCase() {
            // Combines socket and push message sources. Both inner use cases are rebuilt on every
            // call, so two activities never share one MessagesUseCase.
            return new MessagesUseCase((WorkExecutionThread) workExecutionThreadProvider.get(), (UIExecutionThread) uiExecutionThreadProvider.get(), socketMessagesUseCase(), getPushMessagesUseCase(), (MessagesRepository) messagesRepositoryProvider.get());
        }

        private PaymentCardsRepositoryImpl paymentCardsRepository() {
            // Two arguments share the PaymentCardsDataStore type: the remote-named provider comes
            // first and the local one second. Swapping them still compiles and casts cleanly.
            return new PaymentCardsRepositoryImpl((PaymentCardsDataStore) paymentCardsDataStoreProvider.get(), (PaymentCardsDataStore) paymentCardsLocalDataStoreProvider.get(), (PaymentCardDataStore) paymentCardDataStoreProvider.get(), (UserDataStore) userDataStore.get());
        }

        private ReferenceInfoRepositoryImpl referenceInfoRepository() {
            return new ReferenceInfoRepositoryImpl((ReferenceInfoDataStore) referenceInfoDataStore.get());
        }

        private UserRepositoryImpl userRepository() {
            // Two constructor arguments share the UserDataStore type: the cached store comes first
            // and the plain store second. Swapping them still compiles and casts cleanly, so only
            // behaviour would reveal the mistake.
            return new UserRepositoryImpl((UserDataStore) cachedUserDataStoreProvider.get(), (UserDataStore) userDataStore.get(), (EnvironmentDataStore) environmentDataStore.get(), (LoginDataStore) loginDataStoreProvider.get(), (ShortcutDataStore) shortcutDataStoreProvider.get(), (FavouriteDataStore) favouriteDataStore.get(), (PaymentCardsDataStore) paymentCardsDataStoreProvider.get(), (ZoneDataStore) zoneDataStoreProvider.get(), (SocketService) socketService.get(), (PushDataStore) pushDataStore.get(), (V5RetrofitService) v5RetrofitService.get());
        }

        private UpdateInternetConnectionUseCase updateInternetConnectionUseCase() {
            return new UpdateInternetConnectionUseCase((WorkExecutionThread) workExecutionThreadProvider.get(), (UIExecutionThread) uiExecutionThreadProvider.get(), (SystemSettingsRepository) systemSettingsRepositoryProvider.get());
        }

        private SocketMessagesUseCase socketMessagesUseCase() {
            return new SocketMessagesUseCase((WorkExecutionThread) workExecutionThreadProvider.get(), (UIExecutionThread) uiExecutionThreadProvider.get(), (MessagesRepository) messagesRepositoryProvider.get());
        }

        // Each provider hands out a fresh builder for its fragment subcomponent
        private void initializeProviders(final AuthActivity activity) {
            // get() returns a new builder every time, so each fragment instance is injected
            // through its own subcomponent and never reuses another fragment's bound instance.
            this.authPhoneFragmentComponentBuilderProvider = new Provider<AuthPhoneFragmentComponent.Builder>() {
                @Override
                public AuthPhoneFragmentComponent.Builder get() {
                    return new AuthPhoneFragmentComponentBuilder();
                }
            };
            this.authCodeFragmentComponentBuilderProvider = new Provider<AuthCodeFragmentComponent.Builder>() {
                @Override
                public AuthCodeFragmentComponent.Builder get() {
                    return new AuthCodeFragmentComponentBuilder();
                }
            };
        }

        /**
         * Every dependency below is created fresh for this activity instance. Only objects drawn
         * from the Provider fields can be shared between activities.
         */
        private AuthActivity injectMembers(AuthActivity instance) {
            DaggerAppCompatActivity_MembersInjector.b(instance, dispatchingActivityInjector());
            DaggerAppCompatActivity_MembersInjector.a(instance, dispatchingFragmentInjector());
            // The members declared on BaseActivity are set after the DaggerAppCompatActivity
            // injectors, following the superclass-first order of the generated injectors.
            BaseActivity_MembersInjector.injectMessagesUseCase(instance, messagesUseCase());
            BaseActivity_MembersInjector.injectCheckDebugModeUseCase(instance, checkDebugModeUseCase());
            BaseActivity_MembersInjector.injectUpdateInternetConnectionUseCase(instance, updateInternetConnectionUseCase());
            BaseActivity_MembersInjector.injectLinksNavigator(instance, linksNavigator());
            return instance;
        }

        @Override
        public void inject(AuthActivity activity) {
            // Fields are set on the passed instance in place; the returned reference is not
            // needed.
            injectMembers(activity);
        }

        /**
         * Builder for one AuthPhoneFragment's subcomponent. setFragment must run before build().
         */
        private final class AuthPhoneFragmentComponentBuilder extends AuthPhoneFragmentComponent.Builder {
            private AuthPhoneFragment fragment;

            @Override
            public AuthPhoneFragmentComponent build() {
                // Throws IllegalStateException when no fragment was set.
                Preconditions.checkBuilderRequirement(fragment, AuthPhoneFragment.class);
                return new AuthPhoneFragmentComponentImpl(fragment);
            }

            @Override
            public void setFragment(AuthPhoneFragment fragment) {
                // A null fragment is rejected here with a NullPointerException.
                this.fragment = Preconditions.checkNotNull(fragment);
            }
        }

        /**
         * Builder for one AuthCodeFragment's subcomponent. Same rules as the phone builder:
         * setFragment first, and null is rejected.
         */
        private final class AuthCodeFragmentComponentBuilder extends AuthCodeFragmentComponent.Builder {
            private AuthCodeFragment fragment;

            @Override
            public AuthCodeFragmentComponent build() {
                // Throws IllegalStateException when setFragment was never called.
                Preconditions.checkBuilderRequirement(fragment, AuthCodeFragment.class);
                return new AuthCodeFragmentComponentImpl(fragment);
            }

            @Override
            public void setFragment(AuthCodeFragment fragment) {
                this.fragment = Preconditions.checkNotNull(fragment);
            }
        }

        private final class AuthPhoneFragmentComponentImpl implements AuthPhoneFragmentComponent {
            /**
             * The fragment argument is not stored, because none of the bindings below depend on
             * the fragment itself.
             */
            private AuthPhoneFragmentComponentImpl(AuthPhoneFragment fragment) {
            }

            private GetCountriesUseCase getCountriesUseCase() {
                return new GetCountriesUseCase((WorkExecutionThread) workExecutionThreadProvider.get(), (UIExecutionThread) uiExecutionThreadProvider.get(), environmentRepository());
            }

            private GetZoneUseCase getZoneUseCase() {
                return new GetZoneUseCase((WorkExecutionThread) workExecutionThreadProvider.get(), (UIExecutionThread) uiExecutionThreadProvider.get(), environmentRepository());
            }

            private GetPrivacyPolicyUseCase getPrivacyPolicyUseCase() {
                return new GetPrivacyPolicyUseCase((WorkExecutionThread) workExecutionThreadProvider.get(), (UIExecutionThread) uiExecutionThreadProvider.get(), referenceInfoRepository());
            }

            private GetLoginPhoneNumberUseCase getLoginPhoneNumberUseCase() {
                return new GetLoginPhoneNumberUseCase((WorkExecutionThread) workExecutionThreadProvider.get(), (UIExecutionThread) uiExecutionThreadProvider.get(), userRepository());
            }

            private SaveChosenCountryUseCase saveChosenCountryUseCase() {
                return new SaveChosenCountryUseCase((WorkExecutionThread) workExecutionThreadProvider.get(), (UIExecutionThread) uiExecutionThreadProvider.get(), environmentRepository());
            }

            private RequestSmsCodeUseCase requestSmsCodeUseCase() {
                return new RequestSmsCodeUseCase((WorkExecutionThread) workExecutionThreadProvider.get(), (UIExecutionThread) uiExecutionThreadProvider.get(), userRepository(), environmentRepository());
            }

            private GetTermsAndConditionsUseCase getTermsAndConditionsUseCase() {
                return new GetTermsAndConditionsUseCase((WorkExecutionThread) workExecutionThreadProvider.get(), (UIExecutionThread) uiExecutionThreadProvider.get(), referenceInfoRepository());
            }

            private GetLastCodeSmsTimeUseCase getLastCodeSmsTimeUseCase() {
                return new GetLastCodeSmsTimeUseCase((WorkExecutionThread) workExecutionThreadProvider.get(), (UIExecutionThread) uiExecutionThreadProvider.get(), environmentRepository());
            }

            private AppNavigator appNavigator() {
                // Builds a new ActivityNavigator around the hosting AuthActivity on every call, so
                // the presenter's navigator and the fragment's injected navigator are separate
                // objects.
                return new AppNavigator(activityNavigator(), createAnalyticsApp());
            }

            private AuthPhonePresenter authPhonePresenter() {
                // Each helper call builds a new object, so every use case here gets its own
                // UserRepositoryImpl or environment repository. Repositories built in this class
                // are never shared between use cases or injections, so any shared state has to
                // live in the provider-held data stores.
                return new AuthPhonePresenter(getCountriesUseCase(), getZoneUseCase(), getPrivacyPolicyUseCase(), getLoginPhoneNumberUseCase(), saveChosenCountryUseCase(), requestSmsCodeUseCase(), getTermsAndConditionsUseCase(), getLastCodeSmsTimeUseCase(), appNavigator(), createAnalyticsApp());
            }

            private AuthPhoneFragment injectMembers(AuthPhoneFragment instance) {
                DaggerFragment_MembersInjector.a(instance, dispatchingActivityInjector());
                // A fresh presenter and use-case graph is created per injection. A recreated
                // fragment that is injected again gets a new presenter rather than the previous
                // one.
                AuthPhoneFragment_MembersInjector.injectPresenter(instance, authPhonePresenter());
                AuthPhoneFragment_MembersInjector.injectActivityNavigator(instance, activityNavigator());
                return instance;
            }

            @Override
            public void inject(AuthPhoneFragment fragment) {
                injectMembers(fragment);
            }
        }

        private final class AuthCodeFragmentComponentImpl implements AuthCodeFragmentComponent {
            /**
             * The fragment argument is not stored, because none of the bindings below depend on
             * the fragment itself.
             */
            private AuthCodeFragmentComponentImpl(AuthCodeFragment fragment) {
            }

            private LoginUseCase loginUseCase() {
                // Login receives new user, payment-card and favourites repositories. These are
                // distinct from the UserRepositoryImpl instances built for the other use cases in
                // the same presenter.
                return new LoginUseCase((WorkExecutionThread) workExecutionThreadProvider.get(), (UIExecutionThread) uiExecutionThreadProvider.get(), userRepository(), paymentCardsRepository(), favouritesRepository());
            }

            private GetLoginPhoneNumberUseCase getLoginPhoneNumberUseCase() {
                return new GetLoginPhoneNumberUseCase((WorkExecutionThread) workExecutionThreadProvider.get(), (UIExecutionThread) uiExecutionThreadProvider.get(), userRepository());
            }

            private RequestSmsCodeUseCase requestSmsCodeUseCase() {
                return new RequestSmsCodeUseCase((WorkExecutionThread) workExecutionThreadProvider.get(), (UIExecutionThread) uiExecutionThreadProvider.get(), userRepository(), environmentRepository());
            }

            private GetGeoTokenUseCase getGeoTokenUseCase() {
                return new GetGeoTokenUseCase((WorkExecutionThread) workExecutionThreadProvider.get(), (UIExecutionThread) uiExecutionThreadProvider.get(), (GeoTokenRepository) geoTokenRepository.get());
            }

            private GetLastCodeSmsTimeUseCase getLastCodeSmsTimeUseCase() {
                return new GetLastCodeSmsTimeUseCase((WorkExecutionThread) workExecutionThreadProvider.get(), (UIExecutionThread) uiExecutionThreadProvider.get(), environmentRepository());
            }

            private CheckForDynamicLinkUseCase checkForDynamicLinkUseCase() {
                return new CheckForDynamicLinkUseCase((WorkExecutionThread) workExecutionThreadProvider.get(), (UIExecutionThread) uiExecutionThreadProvider.get(), (DynamicLinkRepository) dynamicLinkRepositoryProvider.get());
            }

            private GetInternetConnectionSubscriptionUseCase getInternetConnectionSubscriptionUseCase() {
                return new GetInternetConnectionSubscriptionUseCase((WorkExecutionThread) workExecutionThreadProvider.get(), (UIExecutionThread) uiExecutionThreadProvider.get(), (SystemSettingsRepository) systemSettingsRepositoryProvider.get());
            }

            private GetUserUseCase getUserUseCase() {
                return new GetUserUseCase((WorkExecutionThread) workExecutionThreadProvider.get(), (UIExecutionThread) uiExecutionThreadProvider.get(), userRepository());
            }

            private AppNavigator appNavigator() {
                return new AppNavigator(activityNavigator(), createAnalyticsApp());
            }

            private AuthCodePresenter authCodePresenter() {
                // Argument order follows the AuthCodePresenter constructor.
                // GetLoginPhoneNumberUseCase and GetUserUseCase both wrap a UserRepositoryImpl, so
                // a reordering that keeps compiling could only occur between parameters of the
                // same type.
                return new AuthCodePresenter(loginUseCase(), getLoginPhoneNumberUseCase(), requestSmsCodeUseCase(), getGeoTokenUseCase(), getLastCodeSmsTimeUseCase(), checkForDynamicLinkUseCase(), getInternetConnectionSubscriptionUseCase(), getUserUseCase(), appNavigator(), createAnalyticsApp());
            }

            private AuthCodeFragment injectMembers(AuthCodeFragment instance) {
                DaggerFragment_MembersInjector.a(instance, dispatchingActivityInjector());
                AuthCodeFragment_MembersInjector.injectPresenter(instance, authCodePresenter());
                AuthCodeFragment_MembersInjector.injectActivityNavigator(instance, activityNavigator());
                // Unlike the presenter, the SmsReceiver comes from an application-level provider
                // rather than being constructed here.
                AuthCodeFragment_MembersInjector.injectSmsReceiver(instance, (SmsReceiver) smsReceiverProvider.get());
                return instance;
            }

            @Override
            public void inject(AuthCodeFragment fragment) {
                injectMembers(fragment);
            }
        }
    }

    /**
     * Subcomponent bound to one ChatSupportActivity. Navigators created here always target that
     * activity.
     */
    private final class ChatSupportActivityComponentImpl implements ChatSupportActivityComponent {
        private Provider activityInjectorProvider;

        private final ChatSupportActivity activity;

        private ChatSupportActivityComponentImpl(ChatSupportActivity activity) {
            // Stored before initialize runs, so helpers that read the field see the activity from
            // then on.
            this.activity = activity;
            initialize(activity);
        }

        private GetPushMessagesUseCase getPushMessagesUseCase() {
            return new GetPushMessagesUseCase((WorkExecutionThread) workExecutionThreadProvider.get(), (UIExecutionThread) uiExecutionThreadProvider.get(), (MessagesRepository) messagesRepositoryProvider.get());
        }

        private CheckDebugModeUseCase checkDebugModeUseCase() {
            return new CheckDebugModeUseCase((WorkExecutionThread) workExecutionThreadProvider.get(), (UIExecutionThread) uiExecutionThreadProvider.get(), (DebugRepository) debugRepositoryProvider.get());
        }

        private ActivityNavigator activityNavigator() {
            // A new navigator is created on each call, all bound to the same activity.
            return new ActivityNavigator(activity);
        }

        private DispatchingAndroidInjector createActivityInjector() {
            // A new injector is built from the class-keyed map on each call. The second argument
            // is always an empty map.
            return DispatchingAndroidInjector_Factory.b(activityInjectorMap(), Collections.emptyMap());
        }

        private DispatchingAndroidInjector createFragmentInjector() {
            return DispatchingAndroidInjector_Factory.b(activityInjectorMap(), Collections.emptyMap());
        }

        private LinksNavigator createLinksNavigator() {
            // Gets its own ActivityNavigator instance, separate from any other navigator built in
            // this component.
            return new LinksNavigator(activityNavigator(), createAnalyticsApp());
        }
    }
}

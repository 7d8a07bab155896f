package com.fennovo.taxi.client.di.app;
import com.fennovo.taxi.client.di.module.DomainModule;
import com.fennovo.taxi.client.messaging.PushFirebaseMessagingService;
import com.fennovo.taxi.client.ui.base.ActivityNavigator;
import com.fennovo.taxi.client.ui.base.ActivityNavigator_Factory;
import com.fennovo.taxi.client.ui.base.AppNavigator;
import com.fennovo.taxi.client.ui.base.AppNavigator_Factory;
import com.fennovo.taxi.client.ui.base.BaseActivity_MembersInjector;
import com.fennovo.taxi.client.ui.debug.DebugActivity;
import com.fennovo.taxi.client.ui.debug.DebugActivityComponent;
import com.fennovo.taxi.client.ui.debug.DebugActivity_MembersInjector;
import com.fennovo.taxi.client.ui.debug.messagesdebug.MessagesDebugFragment;
import com.fennovo.taxi.client.ui.debug.messagesdebug.MessagesDebugFragment_MembersInjector;
import com.fennovo.taxi.client.ui.debug.messagesdebug.MessagesDebugPresenter;
import com.fennovo.taxi.client.ui.debug.messagesdebug.di.MessagesDebugFragmentComponent;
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
import com.fennovo.taxi.client.ui.user.news.NewsActivityComponent;
import com.fennovo.taxi.client.ui.user.payment_cards.PaymentCardsActivity;
import com.fennovo.taxi.client.ui.user.payment_cards.PaymentCardsActivityComponent;
import com.fennovo.taxi.client.ui.user.payment_cards.addcard.AddPaymentMethodFragment;
import com.fennovo.taxi.client.ui.user.payment_cards.addcard.AddPaymentMethodFragment_MembersInjector;
import com.fennovo.taxi.client.ui.user.payment_cards.addcard.AddPaymentMethodPresenter;
import com.fennovo.taxi.client.ui.user.payment_cards.addcard.di.AddPaymentMethodFragmentComponent;
import com.fennovo.taxi.client.ui.user.payment_cards.addcard.di.AddPaymentMethodFragmentComponent_AddCardModule_ProvideAddFavouritePlacesPresenterFactory;
import com.fennovo.taxi.client.ui.user.payment_cards.addcard.di.AddPaymentMethodFragmentComponent_Bind;
import com.fennovo.taxi.client.ui.user.payment_cards.addcard.di.AddPaymentMethodFragmentComponent_ProvideViewModel_ProvideAddCardPresenterFactory;
import com.fennovo.taxi.client.ui.user.payment_cards.payment_cards_list.PaymentCardsListFragment;
import com.fennovo.taxi.client.ui.user.payment_cards.payment_cards_list.PaymentCardsListFragment_MembersInjector;
import com.fennovo.taxi.client.ui.user.payment_cards.payment_cards_list.PaymentCardsListPresenter;
import com.fennovo.taxi.client.ui.user.payment_cards.payment_cards_list.di.PaymentCardsFragmentComponent;
import com.fennovo.taxi.client.ui.user.payment_cards.payment_cards_list.di.PaymentCardsFragmentComponent_AddFavouritePlaceModule_ProvideAddFavouritePlacesPresenterFactory;
import com.fennovo.taxi.client.ui.user.payment_cards.payment_cards_list.di.PaymentCardsFragmentComponent_Bind;
import com.fennovo.taxi.client.ui.user.payment_cards.payment_cards_list.di.PaymentCardsFragmentComponent_ProvideViewModel_ProvideAddFavouritePlacesPresenterFactory;
import com.fennovo.taxi.client.ui.user.promocodes.PromoActivity;
import com.fennovo.taxi.client.ui.user.support.ChatSupportActivity;
import com.fennovo.taxi.client.ui.user.tariffs.TariffsActivity;
import com.fennovo.taxi.data.repository.profile.PaymentCardsRepositoryImpl_Factory;
import com.fennovo.taxi.domain.repository.common.DebugRepository;
import com.fennovo.taxi.domain.usecases.CheckDebugModeUseCase;
import com.fennovo.taxi.domain.usecases.CheckPushEnabledDebugModeUseCase;
import com.fennovo.taxi.domain.usecases.CheckSocketEnabledDebugModeUseCase;
import com.fennovo.taxi.domain.usecases.GetCardMetaInfoForAdditionUseCase_Factory;
import com.fennovo.taxi.domain.usecases.GetTransactionStatusByIdUseCase_Factory;
import com.fennovo.taxi.domain.usecases.GetWebViewUrlForAdditionUseCase_Factory;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;
import com.fennovo.taxi.domain.usecases.order.payment.ObservePaymentItemsUseCase_Factory;
import com.fennovo.taxi.domain.usecases.profile.paymentcards.DeletePaymentItemUseCase_Factory;
import com.fennovo.taxi.domain.usecases.profile.paymentcards.FetchPaymentCardsUseCase_Factory;
import com.fennovo.taxi.domain.usecases.pushandsocket.SetPushEnabledDebugModeUseCase;
import com.fennovo.taxi.domain.usecases.pushandsocket.SetSocketEnabledDebugModeUseCase;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * This is the application-level Dagger component. It holds the app-wide providers and the
 * per-activity subcomponents that read them through DaggerAppComponent.this.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * The provider fields are raw types, so every get() returns Object and call sites have to cast
     * it. If a provider of the wrong type is assigned here, the code still compiles but fails with
     * a ClassCastException on the first get().
     */
    private Provider uiExecutionThreadProvider;
    private Provider splashActivityProvider;
    private Provider mainActivityProvider;
    private Provider deliverySettingsActivityProvider;
    private Provider selectPlaceActivityProvider;
    private Provider pushFirebaseMessagingServiceProvider;
    private Provider workExecutionThreadProvider;
    private Provider tariffsActivityProvider;
    private Provider favouritePlacesActivityProvider;
    private Provider searchWhereActivityProvider;
    private Provider chatWithDriverActivityProvider;
    private Provider orderHistoryActivityProvider;
    private Provider searchPlaceActivityProvider;
    private Provider porchActivityProvider;
    private Provider bonusActivityProvider;
    private Provider ideaActivityProvider;
    private Provider promoActivityProvider;
    private Provider authActivityProvider;
    private Provider chatSupportActivityProvider;
    private Provider profileActivityProvider;
    private Provider newsActivityProvider;
    private Provider debugActivityProvider;
    private Provider paymentCardsActivityProvider;
    private Provider addressSuggestionActivityProvider;
    private Provider debugRepositoryProvider;
    private Provider userDataStore;
    private Provider applicationScopedProvider;
    private Provider paymentCardsDataStoreProvider;
    private Provider paymentCardDataStoreProvider;
    private Provider paymentCardsLocalDataStoreProvider;
    private Provider analyticsAppFactory;
    private final DomainModule domainModule;

    /**
     * This subcomponent is scoped to one PaymentCardsActivity. Its providers are built once in
     * initialize and reused by both fragment subcomponents it creates.
     */
    private final class PaymentCardsActivityComponentImpl implements PaymentCardsActivityComponent {
        private Provider addCardPresenterProvider;

        private Provider appNavigatorProvider;

        private Provider addFavouritePlacesPresenterProvider;

        private Provider paymentCardsListFragmentProvider;

        private Provider addPaymentMethodFragmentProvider;

        private Provider paymentCardsRepositoryProvider;

        private Provider webViewUrlUseCaseProvider;

        private Provider transactionStatusUseCaseProvider;

        private Provider fetchPaymentCardsUseCaseProvider;

        private Provider deletePaymentItemUseCaseProvider;

        private Provider observePaymentItemsUseCaseProvider;

        private Provider cardMetaInfoUseCaseProvider;

        private Provider activityProvider;

        private Provider activityNavigatorProvider;

        private final PaymentCardsActivity paymentCardsActivity;

        private final PaymentCardsFragmentComponent.AddFavouritePlaceModule addFavouritePlaceModule;

        private final AddPaymentMethodFragmentComponent.AddCardModule addCardModule;

        private final class PaymentCardsListFragmentSubcomponentImpl implements PaymentCardsFragmentComponent_Bind.PaymentCardsListFragmentSubcomponent {
            private final PaymentCardsListFragment fragment;

            private PaymentCardsListFragmentSubcomponentImpl(PaymentCardsListFragment fragment) {
                this.fragment = fragment;
            }

            /**
             * A new presenter is produced on each call. It is bound to this subcomponent's
             * fragment and built through addFavouritePlaceModule.
             */
            private PaymentCardsListPresenter providePresenter() {
                return PaymentCardsFragmentComponent_AddFavouritePlaceModule_ProvideAddFavouritePlacesPresenterFactory.provideAddFavouritePlacesPresenter(addFavouritePlaceModule, viewModelFactory(), fragment);
            }

            private PaymentCardsListFragment injectFragment(PaymentCardsListFragment fragment) {
                // Base-class injection comes first, then the fragment's presenter, which is
                // rebuilt on every injection.
                DaggerFragment_MembersInjector.a(fragment, PaymentCardsActivityComponentImpl.this.fragmentInjector());
                PaymentCardsListFragment_MembersInjector.injectPresenter(fragment, providePresenter());
                return fragment;
            }

            @Override
            public void inject(PaymentCardsListFragment fragment) {
                injectFragment(fragment);
            }
        }

        private final class AddPaymentMethodFragmentSubcomponentImpl implements AddPaymentMethodFragmentComponent_Bind.AddPaymentMethodFragmentSubcomponent {
            private final AddPaymentMethodFragment fragment;

            private AddPaymentMethodFragmentSubcomponentImpl(AddPaymentMethodFragment fragment) {
                this.fragment = fragment;
            }

            private AddPaymentMethodPresenter providePresenter() {
                return AddPaymentMethodFragmentComponent_AddCardModule_ProvideAddFavouritePlacesPresenterFactory.provideAddPaymentMethodPresenter(addCardModule, viewModelFactory(), fragment);
            }

            private AddPaymentMethodFragment injectFragment(AddPaymentMethodFragment fragment) {
                // The injection order mirrors the list fragment: base-class members first, then a
                // presenter freshly built for this fragment.
                DaggerFragment_MembersInjector.a(fragment, PaymentCardsActivityComponentImpl.this.fragmentInjector());
                AddPaymentMethodFragment_MembersInjector.injectPresenter(fragment, providePresenter());
                return fragment;
            }

            @Override
            public void inject(AddPaymentMethodFragment fragment) {
                injectFragment(fragment);
            }
        }

        private void initialize(final PaymentCardsFragmentComponent.ProvideViewModel paymentCardsListModule, final AddPaymentMethodFragmentComponent.ProvideViewModel addPaymentMethodViewModelModule, final PaymentCardsFragmentComponent.AddFavouritePlaceModule addFavouritePlaceModule, AddPaymentMethodFragmentComponent.AddCardModule addCardModule, final PaymentCardsActivity paymentCardsActivity) {
            // get() returns a new builder on every call. A builder holds the fragment passed to
            // seedInstance, so sharing one would let a second fragment reuse state left by the
            // first.
            this.paymentCardsListFragmentProvider = new Provider<PaymentCardsFragmentComponent_Bind.PaymentCardsListFragmentSubcomponent.Builder>() {
                @Override
                public PaymentCardsFragmentComponent_Bind.PaymentCardsListFragmentSubcomponent.Builder get() {
                    return new PaymentCardsListFragmentSubcomponentBuilder();
                }
            };
            this.addPaymentMethodFragmentProvider = new Provider<AddPaymentMethodFragmentComponent_Bind.AddPaymentMethodFragmentSubcomponent.Builder>() {
                @Override
                public AddPaymentMethodFragmentComponent_Bind.AddPaymentMethodFragmentSubcomponent.Builder get() {
                    return new AddPaymentMethodFragmentSubcomponentBuilder();
                }
            };
            // The repository provider must exist before any use-case factory below is created.
            // Each factory takes the provider reference at create time, so moving this line down
            // would hand them null and fail on the first get(). Nothing here caches the
            // repository, so each use case resolved from these factories gets its own repository
            // instance.
            this.paymentCardsRepositoryProvider = PaymentCardsRepositoryImpl_Factory.create(DaggerAppComponent.this.paymentCardsDataStoreProvider, DaggerAppComponent.this.paymentCardsLocalDataStoreProvider, DaggerAppComponent.this.paymentCardDataStoreProvider, DaggerAppComponent.this.userDataStore);
            this.deletePaymentItemUseCaseProvider = DeletePaymentItemUseCase_Factory.create(DaggerAppComponent.this.workExecutionThreadProvider, DaggerAppComponent.this.uiExecutionThreadProvider, this.paymentCardsRepositoryProvider);
            this.observePaymentItemsUseCaseProvider = ObservePaymentItemsUseCase_Factory.create(DaggerAppComponent.this.workExecutionThreadProvider, DaggerAppComponent.this.uiExecutionThreadProvider, this.paymentCardsRepositoryProvider);
            // This chain must keep its order: activity provider, then ActivityNavigator, then
            // AppNavigator, then the presenter provider that consumes the AppNavigator.
            this.activityProvider = InstanceFactory.a(paymentCardsActivity);
            this.activityNavigatorProvider = ActivityNavigator_Factory.create(this.activityProvider);
            this.appNavigatorProvider = AppNavigator_Factory.create(this.activityNavigatorProvider, DaggerAppComponent.this.analyticsAppFactory);
            // This depends on the delete and observe use-case providers and the app navigator
            // assigned above, so it has to come after all three.
            this.addFavouritePlacesPresenterProvider = PaymentCardsFragmentComponent_ProvideViewModel_ProvideAddFavouritePlacesPresenterFactory.create(paymentCardsListModule, this.deletePaymentItemUseCaseProvider, this.observePaymentItemsUseCaseProvider, DaggerAppComponent.this.analyticsAppFactory, this.appNavigatorProvider);
            this.cardMetaInfoUseCaseProvider = GetCardMetaInfoForAdditionUseCase_Factory.create(DaggerAppComponent.this.workExecutionThreadProvider, DaggerAppComponent.this.uiExecutionThreadProvider, this.paymentCardsRepositoryProvider);
            this.webViewUrlUseCaseProvider = GetWebViewUrlForAdditionUseCase_Factory.create(DaggerAppComponent.this.workExecutionThreadProvider, DaggerAppComponent.this.uiExecutionThreadProvider, this.paymentCardsRepositoryProvider);
            this.transactionStatusUseCaseProvider = GetTransactionStatusByIdUseCase_Factory.create(DaggerAppComponent.this.workExecutionThreadProvider, DaggerAppComponent.this.uiExecutionThreadProvider, this.paymentCardsRepositoryProvider);
            this.fetchPaymentCardsUseCaseProvider = FetchPaymentCardsUseCase_Factory.create(DaggerAppComponent.this.workExecutionThreadProvider, DaggerAppComponent.this.uiExecutionThreadProvider, this.paymentCardsRepositoryProvider);
            // This is assigned last because it consumes the four use-case providers created just
            // above it.
            this.addCardPresenterProvider = AddPaymentMethodFragmentComponent_ProvideViewModel_ProvideAddCardPresenterFactory.create(addPaymentMethodViewModelModule, this.cardMetaInfoUseCaseProvider, this.webViewUrlUseCaseProvider, this.transactionStatusUseCaseProvider, this.fetchPaymentCardsUseCaseProvider, DaggerAppComponent.this.analyticsAppFactory);
        }

        private PaymentCardsActivity injectPaymentCardsActivity(PaymentCardsActivity instance) {
            // Dagger base-class members are set first, then the BaseActivity members. Each
            // dependency is obtained anew for this injection.
            DaggerAppCompatActivity_MembersInjector.b(instance, fragmentInjector());
            DaggerAppCompatActivity_MembersInjector.a(instance, frameworkFragmentInjector());
            BaseActivity_MembersInjector.injectMessagesUseCase(instance, messagesUseCase());
            BaseActivity_MembersInjector.injectCheckDebugModeUseCase(instance, checkDebugModeUseCase());
            BaseActivity_MembersInjector.injectUpdateInternetConnectionUseCase(instance, updateInternetConnectionUseCase());
            BaseActivity_MembersInjector.injectLinksNavigator(instance, linksNavigator());
            return instance;
        }

        @Override
        public void inject(PaymentCardsActivity activity) {
            injectPaymentCardsActivity(activity);
        }

        private final class PaymentCardsListFragmentSubcomponentBuilder extends PaymentCardsFragmentComponent_Bind.PaymentCardsListFragmentSubcomponent.Builder {
            private PaymentCardsListFragment fragment;

            @Override
            public PaymentCardsFragmentComponent_Bind.PaymentCardsListFragmentSubcomponent build() {
                // build() fails if seedInstance was never called, so the subcomponent can never be
                // created without its fragment.
                Preconditions.checkBuilderRequirement(fragment, PaymentCardsListFragment.class);
                return new PaymentCardsListFragmentSubcomponentImpl(fragment);
            }

            @Override
            public void seedInstance(PaymentCardsListFragment fragment) {
                this.fragment = Preconditions.b(fragment);
            }
        }

        private final class AddPaymentMethodFragmentSubcomponentBuilder extends AddPaymentMethodFragmentComponent_Bind.AddPaymentMethodFragmentSubcomponent.Builder {
            private AddPaymentMethodFragment fragment;

            @Override
            public AddPaymentMethodFragmentComponent_Bind.AddPaymentMethodFragmentSubcomponent build() {
                // The fragment must have been seeded before build(). Without it, no subcomponent
                // is created.
                Preconditions.checkBuilderRequirement(fragment, AddPaymentMethodFragment.class);
                return new AddPaymentMethodFragmentSubcomponentImpl(fragment);
            }

            @Override
            public void seedInstance(AddPaymentMethodFragment fragment) {
                this.fragment = Preconditions.b(fragment);
            }
        }
    }

    private final class PaymentCardsActivityComponentBuilder extends PaymentCardsActivityComponent.Builder {
        private PaymentCardsFragmentComponent.ProvideViewModel paymentCardsListModule;

        private PaymentCardsFragmentComponent.AddFavouritePlaceModule addFavouritePlaceModule;

        private AddPaymentMethodFragmentComponent.ProvideViewModel addPaymentMethodViewModelModule;

        private AddPaymentMethodFragmentComponent.AddCardModule addCardModule;

        private PaymentCardsActivity paymentCardsActivity;

        @Override
        public PaymentCardsActivityComponent build() {
            // Each of the four modules falls back to a fresh no-argument instance when none was
            // supplied. Only the activity is mandatory, and it is checked after the defaults are
            // filled in.
            if (this.paymentCardsListModule == null) {
                this.paymentCardsListModule = new PaymentCardsFragmentComponent.ProvideViewModel();
            }
            if (this.addPaymentMethodViewModelModule == null) {
                this.addPaymentMethodViewModelModule = new AddPaymentMethodFragmentComponent.ProvideViewModel();
            }
            if (this.addFavouritePlaceModule == null) {
                this.addFavouritePlaceModule = new PaymentCardsFragmentComponent.AddFavouritePlaceModule();
            }
            if (this.addCardModule == null) {
                this.addCardModule = new AddPaymentMethodFragmentComponent.AddCardModule();
            }
            // This check runs after the module defaults, so a missing activity is the only way
            // this build() can fail.
            Preconditions.checkBuilderRequirement(paymentCardsActivity, PaymentCardsActivity.class);
            return new PaymentCardsActivityComponentImpl(paymentCardsListModule, addPaymentMethodViewModelModule, addFavouritePlaceModule, addCardModule, paymentCardsActivity);
        }

        @Override
        public void seedInstance(PaymentCardsActivity activity) {
            this.paymentCardsActivity = Preconditions.b(activity);
        }
    }

    /**
     * This subcomponent is scoped to one NewsActivity. Its navigators and use cases are created
     * per call rather than held in fields.
     */
    private final class NewsActivityComponentImpl implements NewsActivityComponent {
        private Provider appNavigatorProvider;

        private Provider dispatchingInjectorProvider;

        private Provider checkDebugModeUseCaseProvider;

        private final NewsActivityComponent.DataStoreBindingsModule dataStoreBindingsModule;

        private final NewsActivity newsActivity;

        private NewsActivityComponentImpl(NewsActivityComponent.DataStoreBindingsModule dataStoreBindingsModule, NewsActivity newsActivity) {
            this.newsActivity = newsActivity;
            this.dataStoreBindingsModule = dataStoreBindingsModule;
            // Both fields are set before initialize runs, so anything initialize wires up can
            // already read them.
            initialize(dataStoreBindingsModule, newsActivity);
        }

        private ActivityNavigator activityNavigator() {
            return new ActivityNavigator(newsActivity);
        }

        /**
         * A new ActivityNavigator and a new analytics object are created on every call. Callers
         * that need a stable navigator must keep the returned instance themselves.
         */
        private AppNavigator appNavigator() {
            return new AppNavigator(activityNavigator(), DaggerAppComponent.this.createAnalyticsApp());
        }

        private CheckDebugModeUseCase checkDebugModeUseCase() {
            // The casts are required because the app-level providers are raw. The threads and the
            // repository come from shared app-level providers, while the use case itself is built
            // anew on each call.
            return new CheckDebugModeUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(), (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(), (DebugRepository) DaggerAppComponent.this.debugRepositoryProvider.get());
        }

        private DispatchingAndroidInjector fragmentInjector() {
            return DispatchingAndroidInjector_Factory.b(injectorMap(), Collections.emptyMap());
        }

        private DispatchingAndroidInjector frameworkFragmentInjector() {
            return DispatchingAndroidInjector_Factory.b(injectorMap(), Collections.emptyMap());
        }
    }

    /**
     * This subcomponent is scoped to one DebugActivity. It supplies MessagesDebugFragment through
     * its own injector map, which extends the app-level entries.
     */
    private final class DebugActivityComponentImpl implements DebugActivityComponent {
        private Provider messagesDebugFragmentBuilderProvider;

        private final class MessagesDebugFragmentComponentImpl implements MessagesDebugFragmentComponent {
            private MessagesDebugFragmentComponentImpl(MessagesDebugFragment fragment) {
            }

            private SetSocketEnabledDebugModeUseCase createSetSocketEnabledUseCase() {
                return new SetSocketEnabledDebugModeUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(), (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(), (DebugRepository) DaggerAppComponent.this.debugRepositoryProvider.get());
            }

            private CheckPushEnabledDebugModeUseCase createCheckPushEnabledUseCase() {
                return new CheckPushEnabledDebugModeUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(), (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(), (DebugRepository) DaggerAppComponent.this.debugRepositoryProvider.get());
            }

            private SetPushEnabledDebugModeUseCase createSetPushEnabledUseCase() {
                return new SetPushEnabledDebugModeUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(), (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(), (DebugRepository) DaggerAppComponent.this.debugRepositoryProvider.get());
            }

            private CheckSocketEnabledDebugModeUseCase createCheckSocketEnabledUseCase() {
                return new CheckSocketEnabledDebugModeUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(), (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(), (DebugRepository) DaggerAppComponent.this.debugRepositoryProvider.get());
            }

            private MessagesDebugPresenter createPresenter() {
                // Each presenter gets four freshly built use cases. All four share the thread
                // providers and the debug repository provider of the app component.
                return new MessagesDebugPresenter(createSetPushEnabledUseCase(), createSetSocketEnabledUseCase(), createCheckPushEnabledUseCase(), createCheckSocketEnabledUseCase());
            }

            private MessagesDebugFragment injectFragment(MessagesDebugFragment fragment) {
                // The fragment's injector is built from the activity's map, so anything injected
                // through it resolves against the same 23 keys.
                DaggerFragment_MembersInjector.a(fragment, DebugActivityComponentImpl.this.createActivityInjector());
                MessagesDebugFragment_MembersInjector.injectPresenter(fragment, createPresenter());
                return fragment;
            }

            @Override
            public void inject(MessagesDebugFragment fragment) {
                injectFragment(fragment);
            }
        }

        private final class MessagesDebugFragmentComponentBuilder extends MessagesDebugFragmentComponent.Builder {
            private MessagesDebugFragment fragment;

            @Override
            public MessagesDebugFragmentComponent build() {
                // This rejects a build with no seeded fragment, even though the constructor below
                // does not keep the fragment.
                Preconditions.checkBuilderRequirement(fragment, MessagesDebugFragment.class);
                return new MessagesDebugFragmentComponentImpl(fragment);
            }

            @Override
            public void seedInstance(MessagesDebugFragment fragment) {
                this.fragment = Preconditions.b(fragment);
            }
        }

        private final DebugActivity debugActivity;

        private DebugActivityComponentImpl(DebugActivity debugActivity) {
            this.debugActivity = debugActivity;
            // debugActivity is stored before initialize runs, so the navigators built later always
            // see the activity.
            initialize(debugActivity);
        }

        private ActivityNavigator createActivityNavigator() {
            return new ActivityNavigator(debugActivity);
        }

        private AppNavigator createAppNavigator() {
            return new AppNavigator(createActivityNavigator(), DaggerAppComponent.this.createAnalyticsApp());
        }

        /**
         * Each call rebuilds the full injector map and wraps it in a new dispatcher. Nothing is
         * cached between calls.
         */
        private DispatchingAndroidInjector createActivityInjector() {
            return DispatchingAndroidInjector_Factory.b(createInjectorMap(), Collections.emptyMap());
        }

        /**
         * This is built from the same map as createActivityInjector(), but as a separate instance.
         * The two injectors are never the same object.
         */
        private DispatchingAndroidInjector createFragmentInjector() {
            return DispatchingAndroidInjector_Factory.b(createInjectorMap(), Collections.emptyMap());
        }

        private Map createInjectorMap() {
            // The 23 passed to the builder is the expected entry count: 22 app-level keys (21
            // activities plus PushFirebaseMessagingService) and one fragment key,
            // MessagesDebugFragment. Keep it in step with the number of put calls when a key is
            // added or removed. Within this class, this is the only map that carries the
            // MessagesDebugFragment key.
            return MapBuilder.newMapBuilder(23).put(SplashActivity.class, DaggerAppComponent.this.splashActivityProvider).put(TariffsActivity.class, DaggerAppComponent.this.tariffsActivityProvider).put(OrderHistoryActivity.class, DaggerAppComponent.this.orderHistoryActivityProvider).put(IdeaActivity.class, DaggerAppComponent.this.ideaActivityProvider).put(PorchActivity.class, DaggerAppComponent.this.porchActivityProvider).put(BonusActivity.class, DaggerAppComponent.this.bonusActivityProvider).put(MainActivity.class, DaggerAppComponent.this.mainActivityProvider).put(ChatWithDriverActivity.class, DaggerAppComponent.this.chatWithDriverActivityProvider).put(DeliverySettingsActivity.class, DaggerAppComponent.this.deliverySettingsActivityProvider).put(FavouritePlacesActivity.class, DaggerAppComponent.this.favouritePlacesActivityProvider).put(SelectPlaceActivity.class, DaggerAppComponent.this.selectPlaceActivityProvider).put(AddressSuggestionActivity.class, DaggerAppComponent.this.addressSuggestionActivityProvider).put(NewsActivity.class, DaggerAppComponent.this.newsActivityProvider).put(DebugActivity.class, DaggerAppComponent.this.debugActivityProvider).put(PaymentCardsActivity.class, DaggerAppComponent.this.paymentCardsActivityProvider).put(ChatSupportActivity.class, DaggerAppComponent.this.chatSupportActivityProvider).put(AuthActivity.class, DaggerAppComponent.this.authActivityProvider).put(ProfileActivity.class, DaggerAppComponent.this.profileActivityProvider).put(SearchPlaceActivity.class, DaggerAppComponent.this.searchPlaceActivityProvider).put(SearchWhereActivity.class, DaggerAppComponent.this.searchWhereActivityProvider).put(PromoActivity.class, DaggerAppComponent.this.promoActivityProvider).put(PushFirebaseMessagingService.class, DaggerAppComponent.this.pushFirebaseMessagingServiceProvider).put(MessagesDebugFragment.class, this.messagesDebugFragmentBuilderProvider).build();
        }

        /**
         * This only assigns the fragment builder provider. It must run in the constructor before
         * inject() can reach createInjectorMap(), or the map would hold a null provider for
         * MessagesDebugFragment.
         */
        private void initialize(final DebugActivity debugActivity) {
            // A new builder is returned on each get() for the same reason as the other builder
            // providers: each one carries exactly one seeded fragment. This field is read by
            // createInjectorMap(), so it has to be set before any injector is built.
            this.messagesDebugFragmentBuilderProvider = new Provider<MessagesDebugFragmentComponent.Builder>() {
                @Override
                public MessagesDebugFragmentComponent.Builder get() {
                    return new MessagesDebugFragmentComponentBuilder();
                }
            };
        }

        private DebugActivity injectDebugActivity(DebugActivity instance) {
            // The Dagger base-class members are injected before DebugActivity's own navigator,
            // matching the class hierarchy from base to subclass.
            DaggerAppCompatActivity_MembersInjector.b(instance, createActivityInjector());
            DaggerAppCompatActivity_MembersInjector.a(instance, createFragmentInjector());
            // Every injection gets a new AppNavigator wrapping a new ActivityNavigator for this
            // activity.
            DebugActivity_MembersInjector.injectNavigator(instance, createAppNavigator());
            return instance;
        }

        @Override
        public void inject(DebugActivity activity) {
            injectDebugActivity(activity);
        }
    }

    private final class DebugActivityComponentBuilder extends DebugActivityComponent.Builder {
        private DebugActivity debugActivity;

        @Override
        public DebugActivityComponent build() {
            // The activity is the only required input. Building without seeding it fails here
            // instead of later during injection.
            Preconditions.checkBuilderRequirement(debugActivity, DebugActivity.class);
            return new DebugActivityComponentImpl(debugActivity);
        }

        @Override
        public void seedInstance(DebugActivity activity) {
            this.debugActivity = Preconditions.b(activity);
        }
    }
}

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
import com.fennovo.taxi.client.ui.user.payment_cards.PaymentCardsActivityComponent;
import com.fennovo.taxi.client.ui.user.payment_cards.addcard.AddPaymentMethodFragment;
import com.fennovo.taxi.client.ui.user.payment_cards.addcard.AddPaymentMethodPresenter;
import com.fennovo.taxi.client.ui.user.payment_cards.addcard.di.AddPaymentMethodFragmentComponent;
import com.fennovo.taxi.client.ui.user.payment_cards.payment_cards_list.PaymentCardsListFragment;
import com.fennovo.taxi.client.ui.user.payment_cards.payment_cards_list.PaymentCardsListPresenter;
import com.fennovo.taxi.client.ui.user.payment_cards.payment_cards_list.di.PaymentCardsFragmentComponent;
import com.fennovo.taxi.client.ui.user.promocodes.PromoActivity;
import com.fennovo.taxi.client.ui.user.support.ChatSupportActivity;
import com.fennovo.taxi.client.ui.user.support.ChatSupportActivityComponent;
import com.fennovo.taxi.client.ui.user.support.chatsupport.ChatSupportFragment;
import com.fennovo.taxi.client.ui.user.support.chatsupport.ChatSupportFragment_MembersInjector;
import com.fennovo.taxi.client.ui.user.support.chatsupport.ChatSupportPresenter;
import com.fennovo.taxi.client.ui.user.support.chatsupport.di.ChatSupportComponent;
import com.fennovo.taxi.client.ui.user.tariffs.TariffsActivity;
import com.fennovo.taxi.data.datastore.media.LocalMediaDataStore;
import com.fennovo.taxi.data.repository.common.MediaRepositoryImpl;
import com.fennovo.taxi.domain.repository.common.DebugRepository;
import com.fennovo.taxi.domain.repository.common.MessagesRepository;
import com.fennovo.taxi.domain.repository.common.SystemSettingsRepository;
import com.fennovo.taxi.domain.repository.profile.SupportChatRepository;
import com.fennovo.taxi.domain.usecases.CheckDebugModeUseCase;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;
import com.fennovo.taxi.domain.usecases.internet.CheckInternetUseCase;
import com.fennovo.taxi.domain.usecases.internet.UpdateInternetConnectionUseCase;
import com.fennovo.taxi.domain.usecases.media.CompressImageUseCase;
import com.fennovo.taxi.domain.usecases.media.SaveImageToCacheUseCase;
import com.fennovo.taxi.domain.usecases.pushandsocket.GetPushMessagesUseCase;
import com.fennovo.taxi.domain.usecases.pushandsocket.MessagesUseCase;
import com.fennovo.taxi.domain.usecases.pushandsocket.SocketMessagesUseCase;
import com.fennovo.taxi.domain.usecases.supportchat.AddDayAndMonthMarkersUseCase;
import com.fennovo.taxi.domain.usecases.supportchat.GetSavedSupportMessagesCountUseCase;
import com.fennovo.taxi.domain.usecases.supportchat.GetSupportMessagesUseCase;
import com.fennovo.taxi.domain.usecases.supportchat.MarkSupportMessagesAsReadUseCase;
import com.fennovo.taxi.domain.usecases.supportchat.SendSavedSupportMessageUseCase;
import com.fennovo.taxi.domain.usecases.supportchat.SendSupportMessageUseCase;
import com.fennovo.taxi.domain.usecases.supportchat.SubscribeToSupportMessagesUseCase;
import com.fennovo.taxi.domain.usecases.supportchat.UploadFileToBufferUseCase;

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
 * Root object graph. App-wide providers live here, and each activity gets its own nested
 * component. Every use case below is built new on each call; only what the app-level providers
 * return can be shared between callers.
 */
public final class DaggerAppComponent implements AppComponent {
    private Provider workExecutionThreadProvider;
    private Provider uiExecutionThreadProvider;
    private Provider analyticsAppProvider;
    private Provider localMediaDataStoreProvider;
    private Provider splashActivityProvider;
    private Provider tariffsActivityProvider;
    private Provider orderHistoryActivityProvider;
    private Provider ideaActivityProvider;
    private Provider porchActivityProvider;
    private Provider bonusActivityProvider;
    private Provider mainActivityProvider;
    private Provider chatWithDriverActivityProvider;
    private Provider supportChatRepositoryProvider;
    private Provider deliverySettingsActivityProvider;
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
    /**
     * Passed to the view model factory provider in each activity component.
     */
    private final DomainModule domainModule;

    /**
     * Graph for one ChatSupportActivity. It adds a child graph for ChatSupportFragment on top of
     * the app-wide entries.
     */
    private final class ChatSupportActivityComponentImpl implements ChatSupportActivityComponent {
        private Provider activityInjectorProvider;
        private final ChatSupportActivity chatSupportActivity;

        // Injector factories of the app plus the support chat fragment
        private Map activityInjectorMap() {
            // The 23 is the expected entry count: the 22 entries shared with every activity plus
            // ChatSupportFragment. The fragment entry reads activityInjectorProvider at call time,
            // so calling this before initialize puts a null provider in the map.
            return MapBuilder.newMapBuilder(23).put(SplashActivity.class, DaggerAppComponent.this.splashActivityProvider)
                    .put(TariffsActivity.class, DaggerAppComponent.this.tariffsActivityProvider)
                    .put(OrderHistoryActivity.class, DaggerAppComponent.this.orderHistoryActivityProvider)
                    .put(IdeaActivity.class, DaggerAppComponent.this.ideaActivityProvider).put(PorchActivity.class, DaggerAppComponent.this.porchActivityProvider)
                    .put(BonusActivity.class, DaggerAppComponent.this.bonusActivityProvider).put(MainActivity.class, DaggerAppComponent.this.mainActivityProvider)
                    .put(ChatWithDriverActivity.class, DaggerAppComponent.this.chatWithDriverActivityProvider)
                    .put(DeliverySettingsActivity.class, DaggerAppComponent.this.deliverySettingsActivityProvider)
                    .put(FavouritePlacesActivity.class, DaggerAppComponent.this.favouritePlacesActivityProvider)
                    .put(SelectPlaceActivity.class, DaggerAppComponent.this.selectPlaceActivityProvider)
                    .put(AddressSuggestionActivity.class, DaggerAppComponent.this.addressSuggestionActivityProvider)
                    .put(NewsActivity.class, DaggerAppComponent.this.newsActivityProvider).put(DebugActivity.class, DaggerAppComponent.this.debugActivityProvider)
                    .put(PaymentCardsActivity.class, DaggerAppComponent.this.paymentCardsActivityProvider)
                    .put(ChatSupportActivity.class, DaggerAppComponent.this.chatSupportActivityProvider)
                    .put(AuthActivity.class, DaggerAppComponent.this.authActivityProvider)
                    .put(ProfileActivity.class, DaggerAppComponent.this.profileActivityProvider)
                    .put(SearchPlaceActivity.class, DaggerAppComponent.this.searchPlaceActivityProvider)
                    .put(SearchWhereActivity.class, DaggerAppComponent.this.searchWhereActivityProvider)
                    .put(PromoActivity.class, DaggerAppComponent.this.promoActivityProvider)
                    .put(PushFirebaseMessagingService.class, DaggerAppComponent.this.pushFirebaseMessagingServiceProvider).put(ChatSupportFragment.class, activityInjectorProvider)
                    .build();
        }

        /**
         * Gives a new MessagesUseCase on each call, with its own new socket and push use cases.
         * The three use cases get the repository from the same app-level provider.
         */
        private MessagesUseCase messagesUseCase() {
            return new MessagesUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
                    (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(), socketMessagesUseCase(), getPushMessagesUseCase(),
                    (MessagesRepository) DaggerAppComponent.this.messagesRepositoryProvider.get());
        }

        /**
         * New instance on each call. Only the work thread, UI thread and repository come from the
         * shared providers.
         */
        private SocketMessagesUseCase socketMessagesUseCase() {
            return new SocketMessagesUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
                    (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(),
                    (MessagesRepository) DaggerAppComponent.this.messagesRepositoryProvider.get());
        }

        /**
         * New instance on each call. It uses the same settings repository provider as
         * CheckInternetUseCase.
         */
        private UpdateInternetConnectionUseCase updateInternetConnectionUseCase() {
            return new UpdateInternetConnectionUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
                    (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(),
                    (SystemSettingsRepository) DaggerAppComponent.this.systemSettingsRepositoryProvider.get());
        }

        /**
         * The only state set here is the fragment builder provider. Every map built after this
         * holds a non-null ChatSupportFragment entry.
         */
        private void initialize(ChatSupportActivity activity) {
            // Each get() returns a new builder. A seeded fragment is therefore never carried over
            // from one fragment injection to the next.
            activityInjectorProvider = new Provider<ChatSupportComponent.Builder>() {
                @Override
                public ChatSupportComponent.Builder get() {
                    return new ChatSupportComponentBuilder();
                }
            };
        }

        /**
         * Runs on every inject. Each run builds new messages, debug, internet and navigation
         * objects for the activity, so two injections never share them.
         */
        private ChatSupportActivity injectChatSupportActivity(ChatSupportActivity activity) {
            DaggerAppCompatActivity_MembersInjector.b(activity, activityInjector());
            DaggerAppCompatActivity_MembersInjector.a(activity, fragmentInjector());
            BaseActivity_MembersInjector.injectMessagesUseCase(activity, messagesUseCase());
            BaseActivity_MembersInjector.injectCheckDebugModeUseCase(activity, checkDebugModeUseCase());
            BaseActivity_MembersInjector.injectUpdateInternetConnectionUseCase(activity, updateInternetConnectionUseCase());
            BaseActivity_MembersInjector.injectLinksNavigator(activity, linksNavigator());
            return activity;
        }

        @Override
        public void inject(ChatSupportActivity activity) {
            injectChatSupportActivity(activity);
        }

        /**
         * Graph for one ChatSupportFragment. The fragment passed in is not stored, and nothing
         * here depends on it.
         */
        private final class ChatSupportComponentImpl implements ChatSupportComponent {
            private ChatSupportComponentImpl(ChatSupportFragment fragment) {}

            private AddDayAndMonthMarkersUseCase addDayAndMonthMarkersUseCase() {
                return new AddDayAndMonthMarkersUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
                        (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(),
                        (SupportChatRepository) DaggerAppComponent.this.supportChatRepositoryProvider.get());
            }

            /**
             * Arguments are positional and must stay in the constructor's order. Each call gives a
             * new presenter with new use cases. The compress and save-to-cache use cases each get
             * their own MediaRepositoryImpl, and both are backed by the same data store provider.
             */
            private ChatSupportPresenter chatSupportPresenter() {
                return new ChatSupportPresenter(DaggerAppComponent.this.createAnalyticsApp(), sendSupportMessageUseCase(),
                        subscribeToSupportMessagesUseCase(), uploadFileToBufferUseCase(), getSupportMessagesUseCase(),
                        markSupportMessagesAsReadUseCase(), getSavedSupportMessagesCountUseCase(), checkInternetUseCase(),
                        sendSavedSupportMessageUseCase(), compressImageUseCase(), addDayAndMonthMarkersUseCase(),
                        saveImageToCacheUseCase());
            }

            /**
             * New instance on each call. It shares the settings repository provider with
             * UpdateInternetConnectionUseCase.
             */
            private CheckInternetUseCase checkInternetUseCase() {
                return new CheckInternetUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
                        (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(),
                        (SystemSettingsRepository) DaggerAppComponent.this.systemSettingsRepositoryProvider.get());
            }

            /**
             * Gets its own MediaRepositoryImpl, separate from the one given to
             * SaveImageToCacheUseCase.
             */
            private CompressImageUseCase compressImageUseCase() {
                return new CompressImageUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
                        (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(), mediaRepositoryImpl());
            }

            private GetSavedSupportMessagesCountUseCase getSavedSupportMessagesCountUseCase() {
                return new GetSavedSupportMessagesCountUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
                        (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(),
                        (SupportChatRepository) DaggerAppComponent.this.supportChatRepositoryProvider.get());
            }

            private GetSupportMessagesUseCase getSupportMessagesUseCase() {
                return new GetSupportMessagesUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
                        (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(),
                        (SupportChatRepository) DaggerAppComponent.this.supportChatRepositoryProvider.get());
            }

            private MarkSupportMessagesAsReadUseCase markSupportMessagesAsReadUseCase() {
                return new MarkSupportMessagesAsReadUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
                        (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(),
                        (SupportChatRepository) DaggerAppComponent.this.supportChatRepositoryProvider.get());
            }

            /**
             * Not cached: every caller gets a separate repository. Only the LocalMediaDataStore
             * comes from the shared provider.
             */
            private MediaRepositoryImpl mediaRepositoryImpl() {
                return new MediaRepositoryImpl((LocalMediaDataStore) DaggerAppComponent.this.localMediaDataStoreProvider.get());
            }

            private SaveImageToCacheUseCase saveImageToCacheUseCase() {
                return new SaveImageToCacheUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
                        (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(), mediaRepositoryImpl());
            }

            private SendSavedSupportMessageUseCase sendSavedSupportMessageUseCase() {
                return new SendSavedSupportMessageUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
                        (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(),
                        (SupportChatRepository) DaggerAppComponent.this.supportChatRepositoryProvider.get());
            }

            private SendSupportMessageUseCase sendSupportMessageUseCase() {
                return new SendSupportMessageUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
                        (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(),
                        (SupportChatRepository) DaggerAppComponent.this.supportChatRepositoryProvider.get());
            }

            private SubscribeToSupportMessagesUseCase subscribeToSupportMessagesUseCase() {
                return new SubscribeToSupportMessagesUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
                        (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(),
                        (SupportChatRepository) DaggerAppComponent.this.supportChatRepositoryProvider.get());
            }

            private UploadFileToBufferUseCase uploadFileToBufferUseCase() {
                return new UploadFileToBufferUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
                        (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(),
                        (SupportChatRepository) DaggerAppComponent.this.supportChatRepositoryProvider.get());
            }

            /**
             * The presenter is created during injection. A fragment injected twice gets a new
             * presenter and new use cases each time.
             */
            private ChatSupportFragment injectChatSupportFragment(ChatSupportFragment fragment) {
                // The fragment dispatches through the enclosing activity's map. Child fragments
                // can therefore only be injected if their class is one of the 23 keys there.
                DaggerFragment_MembersInjector.a(fragment, ChatSupportActivityComponentImpl.this.activityInjector());
                ChatSupportFragment_MembersInjector.injectPresenter(fragment, chatSupportPresenter());
                // Fetched with a separate call from the one made for the presenter. Whether both
                // calls return the same object depends on createAnalyticsApp.
                ChatSupportFragment_MembersInjector.injectAnalyticsApp(fragment, DaggerAppComponent.this.createAnalyticsApp());
                return fragment;
            }

            @Override
            public void inject(ChatSupportFragment fragment) {
                injectChatSupportFragment(fragment);
            }
        }

        private final class ChatSupportComponentBuilder extends ChatSupportComponent.Builder {
            private ChatSupportFragment chatSupportFragment;

            @Override
            public ChatSupportComponent build() {
                // Fails if seedInstance was never called, so a builder must be seeded before
                // build.
                Preconditions.checkBuilderRequirement(chatSupportFragment, ChatSupportFragment.class);
                return new ChatSupportComponentImpl(chatSupportFragment);
            }

            @Override
            public void seedInstance(ChatSupportFragment fragment) {
                chatSupportFragment = Preconditions.b(fragment);
            }
        }
    }

    /**
     * Builder for the chat support activity graph. seedInstance must run before build.
     */
    private final class ChatSupportActivityComponentBuilder extends ChatSupportActivityComponent.Builder {
        private ChatSupportActivity chatSupportActivity;

        @Override
        public ChatSupportActivityComponent build() {
            // Fails if no activity was seeded. The activity passed to build is the one held for
            // navigation.
            Preconditions.checkBuilderRequirement(chatSupportActivity, ChatSupportActivity.class);
            return new ChatSupportActivityComponentImpl(chatSupportActivity);
        }

        @Override
        public void seedInstance(ChatSupportActivity activity) {
            chatSupportActivity = Preconditions.b(activity);
        }
    }

    /**
     * Graph for one PaymentCardsActivity. The fragment and presenter providers are all set in
     * initialize, and the maps below read them at call time.
     */
    private final class PaymentCardsActivityComponentImpl implements PaymentCardsActivityComponent {
        private Provider paymentCardsListFragmentProvider;
        private Provider addPaymentMethodFragmentProvider;
        private Provider paymentCardsDataProvider;
        private Provider deletePaymentItemUseCaseProvider;
        private Provider observePaymentItemsUseCaseProvider;
        private Provider activityProvider;
        private Provider activityNavigatorProvider;
        private Provider appNavigatorProvider;
        private Provider paymentCardsListPresenterProvider;
        private Provider cardMetaInfoUseCaseProvider;
        private Provider cardNumberProvider;
        private Provider cardOwnerProvider;
        private Provider fetchPaymentCardsUseCaseProvider;
        private Provider addCardPresenterProvider;
        private final PaymentCardsActivity paymentCardsActivity;
        private final PaymentCardsFragmentComponent.AddFavouritePlaceModule addFavouritePlaceModule;
        private final AddPaymentMethodFragmentComponent.AddCardModule addCardModule;

        /**
         * Both view model modules are passed only to initialize and are not kept as fields.
         */
        private PaymentCardsActivityComponentImpl(PaymentCardsFragmentComponent.ProvideViewModel listViewModelModule,
                AddPaymentMethodFragmentComponent.ProvideViewModel addCardViewModelModule,
                PaymentCardsFragmentComponent.AddFavouritePlaceModule addFavouritePlaceModule,
                AddPaymentMethodFragmentComponent.AddCardModule addCardModule, PaymentCardsActivity paymentCardsActivity) {
            // The fields are assigned before initialize runs, so anything initialize builds from
            // them sees them already set.
            this.paymentCardsActivity = paymentCardsActivity;
            this.addFavouritePlaceModule = addFavouritePlaceModule;
            this.addCardModule = addCardModule;
            initialize(listViewModelModule, addCardViewModelModule, addFavouritePlaceModule, addCardModule, paymentCardsActivity);
        }

        private ActivityNavigator activityNavigator() {
            // The navigator is bound to this activity instance and is created fresh for each
            // caller.
            return new ActivityNavigator(paymentCardsActivity);
        }

        private CheckDebugModeUseCase checkDebugModeUseCase() {
            return new CheckDebugModeUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
                    (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(),
                    (DebugRepository) DaggerAppComponent.this.debugRepositoryProvider.get());
        }

        /**
         * The activity and fragment injectors are built from the same class-keyed map. Activities
         * and the two payment fragments are therefore resolved through one table. The string-keyed
         * map is always empty.
         */
        private DispatchingAndroidInjector activityInjector() {
            // Both the map and the injector are rebuilt on every call. A class missing from the
            // map cannot be injected through it.
            return DispatchingAndroidInjector_Factory.b(injectorFactoryMap(), Collections.emptyMap());
        }

        private DispatchingAndroidInjector fragmentInjector() {
            return DispatchingAndroidInjector_Factory.b(injectorFactoryMap(), Collections.emptyMap());
        }

        /**
         * The view model factory is looked up by presenter class. Only the two payment presenters
         * are registered, so other presenter classes have no entry.
         */
        private ViewModelProvider.Factory viewModelFactory() {
            return DomainModule_ProvideViewModelFactoryFactory.provideViewModelFactory(DaggerAppComponent.this.domainModule, presenterFactoryMap());
        }

        /**
         * New instance on each call, reading messages through the shared repository provider.
         */
        private GetPushMessagesUseCase getPushMessagesUseCase() {
            return new GetPushMessagesUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
                    (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(),
                    (MessagesRepository) DaggerAppComponent.this.messagesRepositoryProvider.get());
        }

        /**
         * Each navigator gets its own ActivityNavigator for this activity.
         */
        private LinksNavigator linksNavigator() {
            return new LinksNavigator(activityNavigator(), DaggerAppComponent.this.createAnalyticsApp());
        }

        // Injector factories of the app plus the two payment card fragments
        private Map injectorFactoryMap() {
            // The 24 is the expected entry count: the 22 shared entries plus
            // PaymentCardsListFragment and AddPaymentMethodFragment. Both fragment providers are
            // null until initialize has run.
            return MapBuilder.newMapBuilder(24).put(SplashActivity.class, DaggerAppComponent.this.splashActivityProvider)
                    .put(TariffsActivity.class, DaggerAppComponent.this.tariffsActivityProvider)
                    .put(OrderHistoryActivity.class, DaggerAppComponent.this.orderHistoryActivityProvider)
                    .put(IdeaActivity.class, DaggerAppComponent.this.ideaActivityProvider).put(PorchActivity.class, DaggerAppComponent.this.porchActivityProvider)
                    .put(BonusActivity.class, DaggerAppComponent.this.bonusActivityProvider).put(MainActivity.class, DaggerAppComponent.this.mainActivityProvider)
                    .put(ChatWithDriverActivity.class, DaggerAppComponent.this.chatWithDriverActivityProvider)
                    .put(DeliverySettingsActivity.class, DaggerAppComponent.this.deliverySettingsActivityProvider)
                    .put(FavouritePlacesActivity.class, DaggerAppComponent.this.favouritePlacesActivityProvider)
                    .put(SelectPlaceActivity.class, DaggerAppComponent.this.selectPlaceActivityProvider)
                    .put(AddressSuggestionActivity.class, DaggerAppComponent.this.addressSuggestionActivityProvider)
                    .put(NewsActivity.class, DaggerAppComponent.this.newsActivityProvider).put(DebugActivity.class, DaggerAppComponent.this.debugActivityProvider)
                    .put(PaymentCardsActivity.class, DaggerAppComponent.this.paymentCardsActivityProvider)
                    .put(ChatSupportActivity.class, DaggerAppComponent.this.chatSupportActivityProvider)
                    .put(AuthActivity.class, DaggerAppComponent.this.authActivityProvider)
                    .put(ProfileActivity.class, DaggerAppComponent.this.profileActivityProvider)
                    .put(SearchPlaceActivity.class, DaggerAppComponent.this.searchPlaceActivityProvider)
                    .put(SearchWhereActivity.class, DaggerAppComponent.this.searchWhereActivityProvider)
                    .put(PromoActivity.class, DaggerAppComponent.this.promoActivityProvider)
                    .put(PushFirebaseMessagingService.class, DaggerAppComponent.this.pushFirebaseMessagingServiceProvider)
                    .put(PaymentCardsListFragment.class, paymentCardsListFragmentProvider).put(AddPaymentMethodFragment.class, addPaymentMethodFragmentProvider).build();
        }

        private Map presenterFactoryMap() {
            // Two entries, keyed by presenter class. AddPaymentMethodPresenter maps to the
            // add-card presenter provider.
            return MapBuilder.newMapBuilder(2).put(PaymentCardsListPresenter.class, paymentCardsListPresenterProvider).put(AddPaymentMethodPresenter.class, addCardPresenterProvider).build();
        }

        /**
         * Same wiring as the chat support activity's copy. Each activity component builds its own
         * instances, and none are shared between the two.
         */
        private MessagesUseCase messagesUseCase() {
            return new MessagesUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
                    (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(), socketMessagesUseCase(), getPushMessagesUseCase(),
                    (MessagesRepository) DaggerAppComponent.this.messagesRepositoryProvider.get());
        }

        /**
         * New instance on each call. It has its own threads from the shared providers and the
         * messages repository.
         */
        private SocketMessagesUseCase socketMessagesUseCase() {
            return new SocketMessagesUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
                    (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(),
                    (MessagesRepository) DaggerAppComponent.this.messagesRepositoryProvider.get());
        }

        /**
         * New instance on each call, fed from the same settings repository provider as the other
         * internet use cases.
         */
        private UpdateInternetConnectionUseCase updateInternetConnectionUseCase() {
            return new UpdateInternetConnectionUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
                    (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(),
                    (SystemSettingsRepository) DaggerAppComponent.this.systemSettingsRepositoryProvider.get());
        }
    }
}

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
import com.fennovo.taxi.client.ui.main.addresssuggestion.AddressSuggestionActivity_MembersInjector;
import com.fennovo.taxi.client.ui.main.addresssuggestion.AddressSuggestionFragment;
import com.fennovo.taxi.client.ui.main.addresssuggestion.AddressSuggestionFragment_MembersInjector;
import com.fennovo.taxi.client.ui.main.addresssuggestion.AddressSuggestionPresenter;
import com.fennovo.taxi.client.ui.main.addresssuggestion.di.AddressSuggestionActivityComponent;
import com.fennovo.taxi.client.ui.main.addresssuggestion.di.AddressSuggestionActivityComponent_DataStoreBindingsModule_ProvideAddressSuggestionDataStoreFactory;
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
import com.fennovo.taxi.client.ui.user.favourites.select.SelectPlaceActivity;
import com.fennovo.taxi.client.ui.user.help.IdeaActivity;
import com.fennovo.taxi.client.ui.user.history.OrderHistoryActivity;
import com.fennovo.taxi.client.ui.user.news.NewsActivity;
import com.fennovo.taxi.client.ui.user.news.NewsActivityComponent;
import com.fennovo.taxi.client.ui.user.news.NewsActivityComponent_DataStoreBindingsModule_ProvideNewsDataStoreFactory;
import com.fennovo.taxi.client.ui.user.news.NewsActivityComponent_DataStoreBindingsModule_ProvidePaginationDataStoreFactory;
import com.fennovo.taxi.client.ui.user.news.NewsActivity_MembersInjector;
import com.fennovo.taxi.client.ui.user.news.newdetail.NewsDetailsFragment;
import com.fennovo.taxi.client.ui.user.news.newdetail.NewsDetailsFragment_MembersInjector;
import com.fennovo.taxi.client.ui.user.news.newdetail.NewsDetailsPresenter;
import com.fennovo.taxi.client.ui.user.news.newdetail.injection.NewsDetailsFragmentComponent;
import com.fennovo.taxi.client.ui.user.news.newslist.NewsListFragment;
import com.fennovo.taxi.client.ui.user.news.newslist.NewsListFragment_MembersInjector;
import com.fennovo.taxi.client.ui.user.news.newslist.NewsListPresenter;
import com.fennovo.taxi.client.ui.user.news.newslist.injection.NewsListFragmentComponent;
import com.fennovo.taxi.client.ui.user.payment_cards.PaymentCardsActivity;
import com.fennovo.taxi.client.ui.user.promocodes.PromoActivity;
import com.fennovo.taxi.client.ui.user.support.ChatSupportActivity;
import com.fennovo.taxi.client.ui.user.tariffs.TariffsActivity;
import com.fennovo.taxi.data.datastore.environment.addresssuggestion.AddressSuggestionDataStore;
import com.fennovo.taxi.data.datastore.environment.zone.ZoneDataStore;
import com.fennovo.taxi.data.datastore.news.NewsDataStore;
import com.fennovo.taxi.data.datastore.pagination.PaginationDataStore;
import com.fennovo.taxi.data.network.service.V5RetrofitService;
import com.fennovo.taxi.data.repository.environment.AddressSuggestionRepositoryImpl;
import com.fennovo.taxi.data.repository.profile.NewsRepositoryImpl;
import com.fennovo.taxi.domain.repository.common.DebugRepository;
import com.fennovo.taxi.domain.repository.common.MessagesRepository;
import com.fennovo.taxi.domain.repository.common.SystemSettingsRepository;
import com.fennovo.taxi.domain.usecases.CheckDebugModeUseCase;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;
import com.fennovo.taxi.domain.usecases.internet.CheckInternetUseCase;
import com.fennovo.taxi.domain.usecases.internet.UpdateInternetConnectionUseCase;
import com.fennovo.taxi.domain.usecases.places.SuggestNewQuickPlaceUseCase;
import com.fennovo.taxi.domain.usecases.profile.info.GetNewsListUseCase;
import com.fennovo.taxi.domain.usecases.profile.info.GetNewsUseCase;
import com.fennovo.taxi.domain.usecases.profile.info.ResetNewsPaginationUseCase;
import com.fennovo.taxi.domain.usecases.profile.info.SendNewsViewedUseCase;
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
 * App-wide component. Its provider fields are raw Providers shared by every nested component
 * through DaggerAppComponent.this, so each get() result is cast at the call site. A binding of the
 * wrong type fails with ClassCastException when injection runs, not when the code compiles.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider workExecutionThreadProvider;

  private Provider uiExecutionThreadProvider;

  private Provider bindingProvider;

  private Provider v5RetrofitService;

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

  private final DomainModule domainModule;

  /**
   * Component for one NewsActivity. It also hands out builders for the two news fragments, so
   * their presenters draw on this activity's news repository wiring.
   */
  private final class NewsActivityComponentImpl implements NewsActivityComponent {
    private Provider newsListFragmentComponentBuilderProvider;

    private Provider newsDetailsFragmentComponentBuilderProvider;

    private Provider paginationDataStore;

    private final NewsActivity newsActivity;

    private final NewsActivityComponent.DataStoreBindingsModule dataStoreBindingsModule;

    /**
     * Runs once per component. The two builder providers and the pagination provider are created
     * here and reused for the component's lifetime. The news data store and repository, by
     * contrast, are rebuilt on every call below.
     */
    private void initialize(final NewsActivityComponent.DataStoreBindingsModule dataStoreBindingsModuleParam,
        final NewsActivity newsActivityParam) {
      // Each get() returns a fresh builder, so every fragment injection gets its own builder and
      // its own fragment component.
      this.newsListFragmentComponentBuilderProvider = new Provider<NewsListFragmentComponent.Builder>() {
        @Override
        public NewsListFragmentComponent.Builder get() {
          return new NewsListFragmentComponentBuilder();
        }
      };
      this.newsDetailsFragmentComponentBuilderProvider = new Provider<NewsDetailsFragmentComponent.Builder>() {
        @Override
        public NewsDetailsFragmentComponent.Builder get() {
          return new NewsDetailsFragmentComponentBuilder();
        }
      };
      // Kept as one provider so that every NewsRepositoryImpl built by this component reads
      // pagination through the same source. The list, reset, detail and viewed use cases all rely
      // on that.
      this.paginationDataStore = DoubleCheck.b(NewsActivityComponent_DataStoreBindingsModule_ProvidePaginationDataStoreFactory.create(dataStoreBindingsModuleParam));
    }

    @Override
    public void inject(final NewsActivity newsActivity) {
      injectNewsActivity(newsActivity);
    }

    /**
     * Sets the dispatching injectors first, then the BaseActivity members, then the news
     * navigator. Every use case and navigator passed here is a new object made for this call.
     */
    private NewsActivity injectNewsActivity(NewsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.b(instance, activityInjector());
      DaggerAppCompatActivity_MembersInjector.a(instance, fragmentInjector());
      BaseActivity_MembersInjector.injectMessagesUseCase(instance, messagesUseCase());
      BaseActivity_MembersInjector.injectCheckDebugModeUseCase(instance, checkDebugModeUseCase());
      BaseActivity_MembersInjector.injectUpdateInternetConnectionUseCase(instance, updateInternetConnectionUseCase());
      BaseActivity_MembersInjector.injectLinksNavigator(instance, linksNavigator());
      NewsActivity_MembersInjector.injectNavigator(instance, appNavigator());
      return instance;
    }

    /**
     * Takes the shared thread providers and the app-wide settings repository, but the use case
     * itself is new on each call.
     */
    private UpdateInternetConnectionUseCase updateInternetConnectionUseCase() {
      return new UpdateInternetConnectionUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(), (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(), (SystemSettingsRepository) DaggerAppComponent.this.systemSettingsRepositoryProvider.get());
    }

    private LinksNavigator linksNavigator() {
      return new LinksNavigator(createActivityNavigator(), DaggerAppComponent.this.createAnalyticsApp());
    }

    /**
     * Built on every call from this component's bindings module and the app-wide
     * V5RetrofitService.
     */
    private NewsDataStore newsDataStore() {
      return NewsActivityComponent_DataStoreBindingsModule_ProvideNewsDataStoreFactory.provideNewsDataStore(this.dataStoreBindingsModule, (V5RetrofitService) DaggerAppComponent.this.v5RetrofitService.get());
    }

    /**
     * A new repository on each call. Only the pagination store goes through the shared provider
     * above, while the news data store is fresh each time.
     */
    private NewsRepositoryImpl newsRepository() {
      return new NewsRepositoryImpl(newsDataStore(), (PaginationDataStore) this.paginationDataStore.get());
    }

    /**
     * Class-keyed map that dispatching injection looks types up in. It sizes for 24 entries: the
     * 22 app-level activity and service entries plus NewsListFragment and NewsDetailsFragment.
     * Adding or removing a put means changing the count to match. The two fragment keys map to
     * this component's builder providers, so only injection through this activity resolves them.
     */
    private Map activityProviderMap() {
      return MapBuilder.newMapBuilder(24).put(SplashActivity.class, DaggerAppComponent.this.splashActivityProvider).put(TariffsActivity.class, DaggerAppComponent.this.tariffsActivityProvider).put(OrderHistoryActivity.class, DaggerAppComponent.this.orderHistoryActivityProvider).put(IdeaActivity.class, DaggerAppComponent.this.ideaActivityProvider).put(PorchActivity.class, DaggerAppComponent.this.porchActivityProvider).put(BonusActivity.class, DaggerAppComponent.this.bonusActivityProvider).put(MainActivity.class, DaggerAppComponent.this.mainActivityProvider).put(ChatWithDriverActivity.class, DaggerAppComponent.this.chatWithDriverActivityProvider).put(DeliverySettingsActivity.class, DaggerAppComponent.this.deliverySettingsActivityProvider).put(FavouritePlacesActivity.class, DaggerAppComponent.this.favouritePlacesActivityProvider).put(SelectPlaceActivity.class, DaggerAppComponent.this.selectPlaceActivityProvider).put(AddressSuggestionActivity.class, DaggerAppComponent.this.addressSuggestionActivityProvider).put(NewsActivity.class, DaggerAppComponent.this.newsActivityProvider).put(DebugActivity.class, DaggerAppComponent.this.debugActivityProvider).put(PaymentCardsActivity.class, DaggerAppComponent.this.paymentCardsActivityProvider).put(ChatSupportActivity.class, DaggerAppComponent.this.chatSupportActivityProvider).put(AuthActivity.class, DaggerAppComponent.this.authActivityProvider).put(ProfileActivity.class, DaggerAppComponent.this.profileActivityProvider).put(SearchPlaceActivity.class, DaggerAppComponent.this.searchPlaceActivityProvider).put(SearchWhereActivity.class, DaggerAppComponent.this.searchWhereActivityProvider).put(PromoActivity.class, DaggerAppComponent.this.promoActivityProvider).put(PushFirebaseMessagingService.class, DaggerAppComponent.this.pushFirebaseMessagingServiceProvider).put(NewsListFragment.class, this.newsListFragmentComponentBuilderProvider).put(NewsDetailsFragment.class, this.newsDetailsFragmentComponentBuilderProvider).build();
    }

    /**
     * The socket and push use cases are built fresh for this MessagesUseCase. All three read the
     * one app-wide messages repository provider.
     */
    private MessagesUseCase messagesUseCase() {
      return new MessagesUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(), (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(), socketMessagesUseCase(), getPushMessagesUseCase(), (MessagesRepository) DaggerAppComponent.this.messagesRepositoryProvider.get());
    }

    private SocketMessagesUseCase socketMessagesUseCase() {
      return new SocketMessagesUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(), (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(), (MessagesRepository) DaggerAppComponent.this.messagesRepositoryProvider.get());
    }

    private GetPushMessagesUseCase getPushMessagesUseCase() {
      return new GetPushMessagesUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(), (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(), (MessagesRepository) DaggerAppComponent.this.messagesRepositoryProvider.get());
    }

    /**
     * Builder for one details-fragment component. build() fails if setFragment was never called.
     */
    private final class NewsDetailsFragmentComponentBuilder extends NewsDetailsFragmentComponent.Builder {
      private NewsDetailsFragment fragment;

      @Override
      public NewsDetailsFragmentComponent build() {
        Preconditions.checkBuilderRequirement(this.fragment, NewsDetailsFragment.class);
        return new NewsDetailsFragmentComponentImpl(this.fragment);
      }

      @Override
      public void setFragment(final NewsDetailsFragment fragment) {
        this.fragment = Preconditions.b(fragment);
      }
    }

    /**
     * Builder for one list-fragment component. build() fails if setFragment was never called.
     */
    private final class NewsListFragmentComponentBuilder extends NewsListFragmentComponent.Builder {
      private NewsListFragment fragment;

      @Override
      public NewsListFragmentComponent build() {
        Preconditions.checkBuilderRequirement(this.fragment, NewsListFragment.class);
        return new NewsListFragmentComponentImpl(this.fragment);
      }

      @Override
      public void setFragment(final NewsListFragment fragment) {
        this.fragment = Preconditions.b(fragment);
      }
    }

    private final class NewsDetailsFragmentComponentImpl implements NewsDetailsFragmentComponent {
      /**
       * The fragment argument is not stored. inject() works only on the instance it is given.
       */
      private NewsDetailsFragmentComponentImpl(NewsDetailsFragment newsDetailsFragment) {

      }

      @Override
      public void inject(final NewsDetailsFragment newsDetailsFragment) {
        injectFragment(newsDetailsFragment);
      }

      /**
       * The fragment's injector comes from the enclosing activity component, so nested lookups use
       * that activity's map. The presenter and analytics object are new for each injection.
       */
      private NewsDetailsFragment injectFragment(NewsDetailsFragment instance) {
        DaggerFragment_MembersInjector.a(instance, NewsActivityComponentImpl.this.activityInjector());
        NewsDetailsFragment_MembersInjector.injectPresenter(instance, newsDetailsPresenter());
        NewsDetailsFragment_MembersInjector.injectAnalyticsApp(instance, DaggerAppComponent.this.createAnalyticsApp());
        return instance;
      }

      /**
       * Uses a repository built from this activity component, which shares its pagination provider
       * with the other news use cases.
       */
      private SendNewsViewedUseCase sendNewsViewedUseCase() {
        return new SendNewsViewedUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(), (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(), NewsActivityComponentImpl.this.newsRepository());
      }

      private NewsDetailsPresenter newsDetailsPresenter() {
        return new NewsDetailsPresenter(getNewsUseCase(), sendNewsViewedUseCase());
      }

      private GetNewsUseCase getNewsUseCase() {
        return new GetNewsUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(), (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(), NewsActivityComponentImpl.this.newsRepository());
      }
    }

    private final class NewsListFragmentComponentImpl implements NewsListFragmentComponent {
      /**
       * The fragment argument is not stored. inject() works only on the instance it is given.
       */
      private NewsListFragmentComponentImpl(NewsListFragment newsListFragment) {

      }

      @Override
      public void inject(final NewsListFragment newsListFragment) {
        injectFragment(newsListFragment);
      }

      /**
       * The fragment's injector comes from the enclosing activity component. The presenter and
       * analytics object are new for each injection.
       */
      private NewsListFragment injectFragment(NewsListFragment instance) {
        DaggerFragment_MembersInjector.a(instance, NewsActivityComponentImpl.this.activityInjector());
        NewsListFragment_MembersInjector.injectPresenter(instance, newsListPresenter());
        NewsListFragment_MembersInjector.injectAnalyticsApp(instance, DaggerAppComponent.this.createAnalyticsApp());
        return instance;
      }

      private CheckInternetUseCase checkInternetUseCase() {
        return new CheckInternetUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(), (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(), (SystemSettingsRepository) DaggerAppComponent.this.systemSettingsRepositoryProvider.get());
      }

      /**
       * The navigator comes from the enclosing activity component, not from this fragment
       * component.
       */
      private NewsListPresenter newsListPresenter() {
        return new NewsListPresenter(getNewsListUseCase(), resetNewsPaginationUseCase(), checkInternetUseCase(), NewsActivityComponentImpl.this.appNavigator());
      }

      private GetNewsListUseCase getNewsListUseCase() {
        return new GetNewsListUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(), (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(), NewsActivityComponentImpl.this.newsRepository());
      }

      /**
       * Resets pagination through a repository that shares the component's pagination provider,
       * the same one GetNewsListUseCase reads through.
       */
      private ResetNewsPaginationUseCase resetNewsPaginationUseCase() {
        return new ResetNewsPaginationUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(), (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(), NewsActivityComponentImpl.this.newsRepository());
      }
    }
  }

  /**
   * Builder for one NewsActivity component. The bindings module is optional, and a new default one
   * is created when none was set. The activity is required.
   */
  private final class NewsActivityComponentBuilder extends NewsActivityComponent.Builder {
    private NewsActivityComponent.DataStoreBindingsModule dataStoreBindingsModule;

    private NewsActivity newsActivity;

    @Override
    public NewsActivityComponent build() {
      // Only a default when nothing was supplied. A module passed in from outside is kept as is.
      if (this.dataStoreBindingsModule == null) {
        this.dataStoreBindingsModule = new NewsActivityComponent.DataStoreBindingsModule();
      }
      // Fails the build if setActivity was never called.
      Preconditions.checkBuilderRequirement(this.newsActivity, NewsActivity.class);
      return new NewsActivityComponentImpl(this.dataStoreBindingsModule, this.newsActivity);
    }

    @Override
    public void setActivity(final NewsActivity newsActivity) {
      this.newsActivity = Preconditions.b(newsActivity);
    }
  }

  /**
   * Component for one AddressSuggestionActivity. It keeps the activity so navigators built here
   * act on it, and it hands out builders for AddressSuggestionFragment.
   */
  private final class AddressSuggestionActivityComponentImpl implements AddressSuggestionActivityComponent {
    private Provider addressSuggestionFragmentComponentBuilderProvider;

    private final AddressSuggestionActivity addressSuggestionActivity;

    private final AddressSuggestionActivityComponent.DataStoreBindingsModule dataStoreBindingsModule;

    /**
     * Both fields are assigned before initialize runs. The builder provider made there is then
     * reused for the component's lifetime.
     */
    private AddressSuggestionActivityComponentImpl(final AddressSuggestionActivityComponent.DataStoreBindingsModule dataStoreBindingsModuleParam,
        AddressSuggestionActivity addressSuggestionActivity) {
      this.addressSuggestionActivity = addressSuggestionActivity;
      this.dataStoreBindingsModule = dataStoreBindingsModuleParam;
      initialize(dataStoreBindingsModuleParam, addressSuggestionActivity);
    }

    private void initialize(final AddressSuggestionActivityComponent.DataStoreBindingsModule dataStoreBindingsModuleParam,
        final AddressSuggestionActivity addressSuggestionActivityParam) {
      // Each get() returns a fresh builder, so every fragment injection gets its own builder and
      // component.
      this.addressSuggestionFragmentComponentBuilderProvider = new Provider<AddressSuggestionFragmentComponent.Builder>() {
        @Override
        public AddressSuggestionFragmentComponent.Builder get() {
          return new AddressSuggestionFragmentComponentBuilder();
        }
      };
    }

    @Override
    public void inject(final AddressSuggestionActivity addressSuggestionActivity) {
      injectAddressSuggestionActivity(addressSuggestionActivity);
    }

    /**
     * Sets the dispatching injectors first, then the BaseActivity members, then the activity's
     * navigator. Every navigator and use case passed here is a new object made for this call.
     */
    private AddressSuggestionActivity injectAddressSuggestionActivity(
        AddressSuggestionActivity instance) {
      DaggerAppCompatActivity_MembersInjector.b(instance, activityDispatchingAndroidInjector());
      DaggerAppCompatActivity_MembersInjector.a(instance, fragmentDispatchingAndroidInjector());
      BaseActivity_MembersInjector.injectMessagesUseCase(instance, messagesUseCase());
      BaseActivity_MembersInjector.injectCheckDebugModeUseCase(instance, checkDebugModeUseCase());
      BaseActivity_MembersInjector.injectUpdateInternetConnectionUseCase(instance, updateInternetConnectionUseCase());
      BaseActivity_MembersInjector.injectLinksNavigator(instance, linksNavigator());
      AddressSuggestionActivity_MembersInjector.injectNavigator(instance, activityNavigator());
      return instance;
    }

    private UpdateInternetConnectionUseCase updateInternetConnectionUseCase() {
      return new UpdateInternetConnectionUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(), (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(), (SystemSettingsRepository) DaggerAppComponent.this.systemSettingsRepositoryProvider.get());
    }

    /**
     * Built on every call from this component's bindings module and the app-wide
     * V5RetrofitService.
     */
    private AddressSuggestionDataStore addressSuggestionDataStore() {
      return AddressSuggestionActivityComponent_DataStoreBindingsModule_ProvideAddressSuggestionDataStoreFactory.provideAddressSuggestionDataStore(this.dataStoreBindingsModule, (V5RetrofitService) DaggerAppComponent.this.v5RetrofitService.get());
    }

    /**
     * Pairs the app-wide zone store with a fresh address suggestion store. A new repository is
     * made on each call.
     */
    private AddressSuggestionRepositoryImpl addressSuggestionRepository() {
      return new AddressSuggestionRepositoryImpl((ZoneDataStore) DaggerAppComponent.this.zoneDataStoreProvider.get(), addressSuggestionDataStore());
    }

    /**
     * Gets its own ActivityNavigator, separate from the one injected as the activity's navigator,
     * though both wrap the same activity.
     */
    private LinksNavigator linksNavigator() {
      return new LinksNavigator(activityNavigator(), DaggerAppComponent.this.createAnalyticsApp());
    }

    /**
     * Sized for 23 entries: the 22 app-level activity and service entries plus
     * AddressSuggestionFragment. Adding or removing a put means changing the count to match. The
     * fragment key maps to this component's builder provider.
     */
    private Map activityProviderMap() {
      return MapBuilder.newMapBuilder(23).put(SplashActivity.class, DaggerAppComponent.this.splashActivityProvider).put(TariffsActivity.class, DaggerAppComponent.this.tariffsActivityProvider).put(OrderHistoryActivity.class, DaggerAppComponent.this.orderHistoryActivityProvider).put(IdeaActivity.class, DaggerAppComponent.this.ideaActivityProvider).put(PorchActivity.class, DaggerAppComponent.this.porchActivityProvider).put(BonusActivity.class, DaggerAppComponent.this.bonusActivityProvider).put(MainActivity.class, DaggerAppComponent.this.mainActivityProvider).put(ChatWithDriverActivity.class, DaggerAppComponent.this.chatWithDriverActivityProvider).put(DeliverySettingsActivity.class, DaggerAppComponent.this.deliverySettingsActivityProvider).put(FavouritePlacesActivity.class, DaggerAppComponent.this.favouritePlacesActivityProvider).put(SelectPlaceActivity.class, DaggerAppComponent.this.selectPlaceActivityProvider).put(AddressSuggestionActivity.class, DaggerAppComponent.this.addressSuggestionActivityProvider).put(NewsActivity.class, DaggerAppComponent.this.newsActivityProvider).put(DebugActivity.class, DaggerAppComponent.this.debugActivityProvider).put(PaymentCardsActivity.class, DaggerAppComponent.this.paymentCardsActivityProvider).put(ChatSupportActivity.class, DaggerAppComponent.this.chatSupportActivityProvider).put(AuthActivity.class, DaggerAppComponent.this.authActivityProvider).put(ProfileActivity.class, DaggerAppComponent.this.profileActivityProvider).put(SearchPlaceActivity.class, DaggerAppComponent.this.searchPlaceActivityProvider).put(SearchWhereActivity.class, DaggerAppComponent.this.searchWhereActivityProvider).put(PromoActivity.class, DaggerAppComponent.this.promoActivityProvider).put(PushFirebaseMessagingService.class, DaggerAppComponent.this.pushFirebaseMessagingServiceProvider).put(AddressSuggestionFragment.class, this.addressSuggestionFragmentComponentBuilderProvider).build();
    }

    /**
     * The socket and push use cases are built fresh for this MessagesUseCase. All three read the
     * one app-wide messages repository provider.
     */
    private MessagesUseCase messagesUseCase() {
      return new MessagesUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(), (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(), socketMessagesUseCase(), getPushMessagesUseCase(), (MessagesRepository) DaggerAppComponent.this.messagesRepositoryProvider.get());
    }

    private CheckDebugModeUseCase checkDebugModeUseCase() {
      return new CheckDebugModeUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(), (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(), (DebugRepository) DaggerAppComponent.this.debugRepositoryProvider.get());
    }

    /**
     * A new navigator on each call, always over the activity this component was built for.
     */
    private ActivityNavigator activityNavigator() {
      return new ActivityNavigator(this.addressSuggestionActivity);
    }

    /**
     * Built from the same class-keyed map as the activity injector and an empty second map, so
     * only class keys can match. A new map and injector are made on each call.
     */
    private DispatchingAndroidInjector fragmentDispatchingAndroidInjector() {
      return DispatchingAndroidInjector_Factory.b(activityProviderMap(), Collections.emptyMap());
    }

    /**
     * Built from the same class-keyed map as the fragment injector and an empty second map. A new
     * map and injector are made on each call.
     */
    private DispatchingAndroidInjector activityDispatchingAndroidInjector() {
      return DispatchingAndroidInjector_Factory.b(activityProviderMap(), Collections.emptyMap());
    }

    private SocketMessagesUseCase socketMessagesUseCase() {
      return new SocketMessagesUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(), (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(), (MessagesRepository) DaggerAppComponent.this.messagesRepositoryProvider.get());
    }

    private GetPushMessagesUseCase getPushMessagesUseCase() {
      return new GetPushMessagesUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(), (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(), (MessagesRepository) DaggerAppComponent.this.messagesRepositoryProvider.get());
    }

    private final class AddressSuggestionFragmentComponentImpl implements AddressSuggestionFragmentComponent {
      /**
       * The fragment argument is not stored. inject() works only on the instance it is given.
       */
      private AddressSuggestionFragmentComponentImpl(AddressSuggestionFragment addressSuggestionFragment) {

      }

      @Override
      public void inject(final AddressSuggestionFragment addressSuggestionFragment) {
        injectFragment(addressSuggestionFragment);
      }

      /**
       * Only the injector and presenter are set here. The fragment's injector comes from the
       * enclosing activity component.
       */
      private AddressSuggestionFragment injectFragment(AddressSuggestionFragment instance) {
        DaggerFragment_MembersInjector.a(instance, AddressSuggestionActivityComponentImpl.this.activityDispatchingAndroidInjector());
        AddressSuggestionFragment_MembersInjector.injectPresenter(instance, addressSuggestionPresenter());
        return instance;
      }

      /**
       * Uses a repository built fresh from the enclosing activity component on each call.
       */
      private SuggestNewQuickPlaceUseCase suggestNewQuickPlaceUseCase() {
        return new SuggestNewQuickPlaceUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(), (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(), AddressSuggestionActivityComponentImpl.this.addressSuggestionRepository());
      }

      /**
       * Wraps a new ActivityNavigator over the enclosing component's activity, plus a fresh
       * analytics object.
       */
      private AppNavigator appNavigator() {
        return new AppNavigator(AddressSuggestionActivityComponentImpl.this.activityNavigator(), DaggerAppComponent.this.createAnalyticsApp());
      }

      /**
       * The navigator and use case are both built fresh for each presenter.
       */
      private AddressSuggestionPresenter addressSuggestionPresenter() {
        return new AddressSuggestionPresenter(appNavigator(), suggestNewQuickPlaceUseCase());
      }
    }
  }
}

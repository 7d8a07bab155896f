package com.fennovo.taxi.client.di.app;
import com.fennovo.taxi.client.di.module.DomainModule;
import com.fennovo.taxi.client.messaging.PushFirebaseMessagingService;
import com.fennovo.taxi.client.ui.base.ActivityNavigator_Factory;
import com.fennovo.taxi.client.ui.base.AppNavigator;
import com.fennovo.taxi.client.ui.base.AppNavigator_Factory;
import com.fennovo.taxi.client.ui.base.BaseActivity_MembersInjector;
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
import com.fennovo.taxi.client.ui.user.favourites.FavouritePlacesActivityComponent;
import com.fennovo.taxi.client.ui.user.favourites.FavouritePlacesActivity_MembersInjector;
import com.fennovo.taxi.client.ui.user.favourites.addplace.AddFavouritePlacesFragment;
import com.fennovo.taxi.client.ui.user.favourites.addplace.AddFavouritePlacesFragment_MembersInjector;
import com.fennovo.taxi.client.ui.user.favourites.addplace.AddFavouritePlacesPresenter;
import com.fennovo.taxi.client.ui.user.favourites.addplace.di.AddFavouritePlaceFragmentComponent;
import com.fennovo.taxi.client.ui.user.favourites.addplace.di.AddFavouritePlaceFragmentComponent_AddFavouritePlaceModule_ProvideAddFavouritePlacesPresenterFactory;
import com.fennovo.taxi.client.ui.user.favourites.addplace.di.AddFavouritePlaceFragmentComponent_Bind;
import com.fennovo.taxi.client.ui.user.favourites.addplace.di.AddFavouritePlaceFragmentComponent_ProvideViewModel_ProvideAddFavouritePlacesPresenterFactory;
import com.fennovo.taxi.client.ui.user.favourites.favouritelist.FavouritePlacesFragment;
import com.fennovo.taxi.client.ui.user.favourites.favouritelist.FavouritePlacesFragment_MembersInjector;
import com.fennovo.taxi.client.ui.user.favourites.favouritelist.FavouritePlacesPresenter;
import com.fennovo.taxi.client.ui.user.favourites.favouritelist.di.FavouritePlacesFragmentComponent;
import com.fennovo.taxi.client.ui.user.favourites.favouritelist.di.FavouritePlacesFragmentComponent_Bind;
import com.fennovo.taxi.client.ui.user.favourites.favouritelist.di.FavouritePlacesFragmentComponent_FavouritePlacesModule_ProvideFavouritePlacesPresenterFactory;
import com.fennovo.taxi.client.ui.user.favourites.favouritelist.di.FavouritePlacesFragmentComponent_ProvideViewModel_ProvideFavouritePlacesPresenterFactory;
import com.fennovo.taxi.client.ui.user.favourites.searchplace.SearchFavouritePlaceFragment;
import com.fennovo.taxi.client.ui.user.favourites.searchplace.SearchFavouritePlacePresenter;
import com.fennovo.taxi.client.ui.user.favourites.searchplace.di.SearchFavouritePlaceFragmentComponent;
import com.fennovo.taxi.client.ui.user.favourites.select.SelectPlaceActivity;
import com.fennovo.taxi.client.ui.user.help.IdeaActivity;
import com.fennovo.taxi.client.ui.user.history.OrderHistoryActivity;
import com.fennovo.taxi.client.ui.user.news.NewsActivity;
import com.fennovo.taxi.client.ui.user.payment_cards.PaymentCardsActivity;
import com.fennovo.taxi.client.ui.user.promocodes.PromoActivity;
import com.fennovo.taxi.client.ui.user.support.ChatSupportActivity;
import com.fennovo.taxi.client.ui.user.tariffs.TariffsActivity;
import com.fennovo.taxi.data.datastore.environment.EnvironmentDataStore;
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
import com.fennovo.taxi.data.repository.order.PlacesRepositoryImpl;
import com.fennovo.taxi.data.repository.profile.FavouritesRepositoryImpl_Factory;
import com.fennovo.taxi.data.repository.profile.UserRepositoryImpl;
import com.fennovo.taxi.domain.repository.common.DeviceTokenRepository;
import com.fennovo.taxi.domain.repository.common.GeoTokenRepository;
import com.fennovo.taxi.domain.repository.common.MessagesRepository;
import com.fennovo.taxi.domain.repository.common.SystemSettingsRepository;
import com.fennovo.taxi.domain.usecases.autocomplete.SearchPlacesByTextUseCase;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;
import com.fennovo.taxi.domain.usecases.geo.CheckAndUpdateGeoTokenUseCase;
import com.fennovo.taxi.domain.usecases.geo.GetGeoTokenUnauthUseCase;
import com.fennovo.taxi.domain.usecases.geo.SubscribeToSavingGeoTokenUseCase;
import com.fennovo.taxi.domain.usecases.internet.UpdateInternetConnectionUseCase;
import com.fennovo.taxi.domain.usecases.places.CreateFavouritePlaceUseCase_Factory;
import com.fennovo.taxi.domain.usecases.places.DeleteFavouritePlaceUseCase_Factory;
import com.fennovo.taxi.domain.usecases.places.GetFavouritePlaceTemplateUseCase_Factory;
import com.fennovo.taxi.domain.usecases.places.GetFavouritePlaceUseCase_Factory;
import com.fennovo.taxi.domain.usecases.places.GetFavouritePlacesUseCase_Factory;
import com.fennovo.taxi.domain.usecases.places.GetPlacesListWithoutQueryUseCase;
import com.fennovo.taxi.domain.usecases.places.UpdateFavouritePlaceUseCase_Factory;
import com.fennovo.taxi.domain.usecases.pushandsocket.MessagesUseCase;
import com.fennovo.taxi.domain.usecases.pushandsocket.SocketMessagesUseCase;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;

/**
 * The provider fields are raw types, so every get() returns Object and each call site casts the
 * result. Wiring the wrong provider into a slot still compiles and only fails with a
 * ClassCastException when that dependency is first built.
 */
public final class DaggerAppComponent implements AppComponent {
	private Provider environmentDataStore;
	private Provider workExecutionThreadProvider;
	private Provider uiExecutionThreadProvider;
	private Provider userDataStore;
	private Provider auxiliaryProvider;
	private Provider loginDataStoreProvider;
	private Provider shortcutDataStoreProvider;
	private Provider favouriteDataStore;
	private Provider v5RetrofitService;
	private Provider paymentCardsDataStoreProvider;
	private Provider cachedUserDataStoreProvider;
	private Provider geoTokenRepository;
	private Provider deviceTokenRepository;
	private Provider socketService;
	private Provider provideFavouritePlaceDataStoreProvider;
	private Provider pushDataStore;
	private Provider splashActivitySubcomponentFactoryProvider;
	private Provider tariffsActivitySubcomponentFactoryProvider;
	private Provider orderHistoryActivitySubcomponentFactoryProvider;
	private Provider ideaActivitySubcomponentFactoryProvider;
	private Provider analyticsAppFactoryProvider;
	private Provider porchActivitySubcomponentFactoryProvider;
	private Provider geocodingRetrofitService;
	private Provider bonusActivitySubcomponentFactoryProvider;
	private Provider mainActivitySubcomponentFactoryProvider;
	private Provider chatWithDriverActivitySubcomponentFactoryProvider;
	private Provider zoneDataStoreProvider;
	private Provider deliverySettingsActivitySubcomponentFactoryProvider;
	private Provider favouritePlacesActivitySubcomponentFactoryProvider;
	private Provider selectPlaceActivitySubcomponentFactoryProvider;
	private Provider messagesRepositoryProvider;
	private Provider addressSuggestionActivitySubcomponentFactoryProvider;
	private Provider newsActivitySubcomponentFactoryProvider;
	private Provider debugActivitySubcomponentFactoryProvider;
	private Provider systemSettingsRepositoryProvider;
	private Provider paymentCardsActivitySubcomponentFactoryProvider;
	private Provider chatSupportActivitySubcomponentFactoryProvider;
	private Provider authActivitySubcomponentFactoryProvider;
	private Provider profileActivitySubcomponentFactoryProvider;
	private Provider searchPlaceActivitySubcomponentFactoryProvider;
	private Provider searchWhereActivitySubcomponentFactoryProvider;
	private Provider promoActivitySubcomponentFactoryProvider;
	private Provider pushFirebaseMessagingServiceSubcomponentFactoryProvider;
	private final DomainModule domainModule;

	/**
	 * This component holds the object graph of one FavouritePlacesActivity. It keeps that activity
	 * instance and the two fragment modules, and it builds the injectors for the activity's three
	 * fragments on top of the outer component's shared providers.
	 */
	private final class FavouritePlacesActivityComponentImpl
			implements FavouritePlacesActivityComponent {
		private Provider searchFavouritePlaceFragmentBuilderProvider;
		private Provider addFavouritePlacesFragmentBuilderProvider;
		private Provider favouritePlacesFragmentBuilderProvider;
		private Provider favouritesRepositoryProvider;
		private Provider createFavouritePlaceUseCaseProvider;
		private Provider updateFavouritePlaceUseCaseProvider;
		private Provider getFavouritePlaceUseCaseProvider;
		private Provider getFavouritePlaceTemplateUseCaseProvider;
		private Provider deleteFavouritePlaceUseCaseProvider;
		private Provider favouritePlacesActivityProvider;
		private Provider activityNavigatorProvider;
		private Provider appNavigatorProvider;
		private Provider addFavouritePlacesPresenterProvider;
		private Provider getFavouritePlacesUseCaseProvider;
		private Provider favouritePlacesPresenterProvider;
		private final FavouritePlacesActivity favouritePlacesActivity;
		private final AddFavouritePlaceFragmentComponent.AddFavouritePlaceModule
				addFavouritePlaceModule;
		private final FavouritePlacesFragmentComponent.FavouritePlacesModule
				favouritePlacesModule;

		// Injector providers for the app's activities, the service and this activity's fragments
		private Map getMapOfClassOfActivityAndProviderOf() {
			// The capacity matches the entry count: 22 app-wide activities and the messaging
			// service, plus this activity's 3 fragments, gives 25. Keep the number in step when
			// adding or removing an entry. The app-wide providers are read from the outer
			// component at call time, so they must be set before this is called.
			return MapBuilder.newMapBuilder(25)
					.put(SplashActivity.class, DaggerAppComponent.this.splashActivitySubcomponentFactoryProvider)
					.put(TariffsActivity.class, DaggerAppComponent.this.tariffsActivitySubcomponentFactoryProvider)
					.put(OrderHistoryActivity.class, DaggerAppComponent.this.orderHistoryActivitySubcomponentFactoryProvider)
					.put(IdeaActivity.class, DaggerAppComponent.this.ideaActivitySubcomponentFactoryProvider)
					.put(PorchActivity.class, DaggerAppComponent.this.porchActivitySubcomponentFactoryProvider)
					.put(BonusActivity.class, DaggerAppComponent.this.bonusActivitySubcomponentFactoryProvider)
					.put(MainActivity.class, DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider)
					.put(ChatWithDriverActivity.class, DaggerAppComponent.this.chatWithDriverActivitySubcomponentFactoryProvider)
					.put(DeliverySettingsActivity.class, DaggerAppComponent.this.deliverySettingsActivitySubcomponentFactoryProvider)
					.put(FavouritePlacesActivity.class, DaggerAppComponent.this.favouritePlacesActivitySubcomponentFactoryProvider)
					.put(SelectPlaceActivity.class, DaggerAppComponent.this.selectPlaceActivitySubcomponentFactoryProvider)
					.put(AddressSuggestionActivity.class, DaggerAppComponent.this.addressSuggestionActivitySubcomponentFactoryProvider)
					.put(NewsActivity.class, DaggerAppComponent.this.newsActivitySubcomponentFactoryProvider)
					.put(DebugActivity.class, DaggerAppComponent.this.debugActivitySubcomponentFactoryProvider)
					.put(PaymentCardsActivity.class, DaggerAppComponent.this.paymentCardsActivitySubcomponentFactoryProvider)
					.put(ChatSupportActivity.class, DaggerAppComponent.this.chatSupportActivitySubcomponentFactoryProvider)
					.put(AuthActivity.class, DaggerAppComponent.this.authActivitySubcomponentFactoryProvider)
					.put(ProfileActivity.class, DaggerAppComponent.this.profileActivitySubcomponentFactoryProvider)
					.put(SearchPlaceActivity.class, DaggerAppComponent.this.searchPlaceActivitySubcomponentFactoryProvider)
					.put(SearchWhereActivity.class, DaggerAppComponent.this.searchWhereActivitySubcomponentFactoryProvider)
					.put(PromoActivity.class, DaggerAppComponent.this.promoActivitySubcomponentFactoryProvider)
					.put(PushFirebaseMessagingService.class, DaggerAppComponent.this.pushFirebaseMessagingServiceSubcomponentFactoryProvider)
					.put(SearchFavouritePlaceFragment.class, searchFavouritePlaceFragmentBuilderProvider)
					.put(AddFavouritePlacesFragment.class, addFavouritePlacesFragmentBuilderProvider)
					.put(FavouritePlacesFragment.class, favouritePlacesFragmentBuilderProvider)
					.build();
		}

		// Presenter providers keyed by presenter class
		private Map getMapOfClassOfAndProviderOfViewModel() {
			// There are two entries, one per presenter provider created in initialize. Both
			// providers are null until initialize has run.
			return MapBuilder.newMapBuilder(2)
					.put(AddFavouritePlacesPresenter.class, addFavouritePlacesPresenterProvider)
					.put(FavouritePlacesPresenter.class, favouritePlacesPresenterProvider)
					.build();
		}

		/**
		 * This is built fresh on every call. Its socket-messages part is a separate instance that
		 * shares the same executors and messages repository taken from the outer providers.
		 */
		private MessagesUseCase messagesUseCase() {
			return new MessagesUseCase(
					(WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
					(UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(),
					socketMessagesUseCase(),
					getPushMessagesUseCase(),
					(MessagesRepository) DaggerAppComponent.this.messagesRepositoryProvider.get());
		}

		private SocketMessagesUseCase socketMessagesUseCase() {
			return new SocketMessagesUseCase(
					(WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
					(UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(),
					(MessagesRepository) DaggerAppComponent.this.messagesRepositoryProvider.get());
		}

		private UpdateInternetConnectionUseCase updateInternetConnectionUseCase() {
			return new UpdateInternetConnectionUseCase(
					(WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
					(UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(),
					(SystemSettingsRepository) DaggerAppComponent.this.systemSettingsRepositoryProvider.get());
		}

		/**
		 * This wires the per-activity providers. Builder providers come first, then the repository
		 * and use cases, then the activity and navigators, and finally the presenters that consume
		 * all of them. Each step reads fields set by earlier steps, so the order is load-bearing.
		 */
		private void initialize(
				AddFavouritePlaceFragmentComponent.ProvideViewModel addFavouritePlaceViewModule,
				FavouritePlacesFragmentComponent.ProvideViewModel favouritePlacesViewModule,
				AddFavouritePlaceFragmentComponent.AddFavouritePlaceModule addFavouritePlaceModule,
				FavouritePlacesFragmentComponent.FavouritePlacesModule favouritePlacesModule,
				FavouritePlacesActivity favouritePlacesActivityParam) {
			// Each get() returns a new builder, so a seed instance set on one builder never leaks
			// into the next fragment injection. The two builder providers below follow the same
			// rule.
			this.searchFavouritePlaceFragmentBuilderProvider =
					new Provider<SearchFavouritePlaceFragmentComponent.Builder>() {
						@Override
						public SearchFavouritePlaceFragmentComponent.Builder get() {
							return new SearchFavouritePlaceFragmentComponentBuilder();
						}
					};

			this.addFavouritePlacesFragmentBuilderProvider =
					new Provider<
							AddFavouritePlaceFragmentComponent_Bind
									.AddFavouritePlacesFragmentSubcomponent.Builder>() {
						@Override
						public AddFavouritePlaceFragmentComponent_Bind
										.AddFavouritePlacesFragmentSubcomponent.Builder
								get() {
							return new AddFavouritePlacesFragmentSubcomponentBuilder();
						}
					};

			this.favouritePlacesFragmentBuilderProvider =
					new Provider<
							FavouritePlacesFragmentComponent_Bind
									.FavouritePlacesFragmentSubcomponent.Builder>() {
						@Override
						public FavouritePlacesFragmentComponent_Bind
										.FavouritePlacesFragmentSubcomponent.Builder
								get() {
							return new FavouritePlacesFragmentSubcomponentBuilder();
						}
					};

			// Each factory below copies the provider references it is given at the moment create()
			// runs. This repository provider therefore has to be assigned before the five use-case
			// factories that take it, and the outer shortcut, favourite-place and favourite data
			// store providers must already be set. Reordering these assignments hands a factory a
			// null provider, and that only fails later, on the first get().
			this.favouritesRepositoryProvider =
					FavouritesRepositoryImpl_Factory.create(DaggerAppComponent.this.shortcutDataStoreProvider,
							DaggerAppComponent.this.provideFavouritePlaceDataStoreProvider,
							DaggerAppComponent.this.favouriteDataStore);

			this.createFavouritePlaceUseCaseProvider =
					CreateFavouritePlaceUseCase_Factory.create(DaggerAppComponent.this.workExecutionThreadProvider,
							DaggerAppComponent.this.uiExecutionThreadProvider,
							favouritesRepositoryProvider);

			this.updateFavouritePlaceUseCaseProvider =
					UpdateFavouritePlaceUseCase_Factory.create(DaggerAppComponent.this.workExecutionThreadProvider,
							DaggerAppComponent.this.uiExecutionThreadProvider,
							favouritesRepositoryProvider);

			this.getFavouritePlaceUseCaseProvider =
					GetFavouritePlaceUseCase_Factory.create(DaggerAppComponent.this.workExecutionThreadProvider,
							DaggerAppComponent.this.uiExecutionThreadProvider,
							favouritesRepositoryProvider);

			this.getFavouritePlaceTemplateUseCaseProvider =
					GetFavouritePlaceTemplateUseCase_Factory.create(DaggerAppComponent.this.workExecutionThreadProvider,
							DaggerAppComponent.this.uiExecutionThreadProvider,
							favouritesRepositoryProvider);

			this.deleteFavouritePlaceUseCaseProvider =
					DeleteFavouritePlaceUseCase_Factory.create(DaggerAppComponent.this.workExecutionThreadProvider,
							DaggerAppComponent.this.uiExecutionThreadProvider,
							favouritesRepositoryProvider);

			// This wraps the activity passed to initialize in a provider, so the navigator
			// factories can depend on it like any other binding. It has to come before the
			// activity navigator factory, which in turn has to come before the app navigator
			// factory.
			this.favouritePlacesActivityProvider = InstanceFactory.a(favouritePlacesActivityParam);

			this.activityNavigatorProvider =
					ActivityNavigator_Factory.create(favouritePlacesActivityProvider);

			this.appNavigatorProvider =
					AppNavigator_Factory.create(
							activityNavigatorProvider, DaggerAppComponent.this.analyticsAppFactoryProvider);

			// The presenter factory receives the use-case providers rather than built use cases,
			// together with the shared analytics provider and the navigator provider assigned just
			// above.
			this.addFavouritePlacesPresenterProvider =
					AddFavouritePlaceFragmentComponent_ProvideViewModel_ProvideAddFavouritePlacesPresenterFactory
							.create(
									addFavouritePlaceViewModule,
									createFavouritePlaceUseCaseProvider,
									updateFavouritePlaceUseCaseProvider,
									getFavouritePlaceUseCaseProvider,
									getFavouritePlaceTemplateUseCaseProvider,
									deleteFavouritePlaceUseCaseProvider,
									DaggerAppComponent.this.analyticsAppFactoryProvider,
									appNavigatorProvider);

			this.getFavouritePlacesUseCaseProvider =
					GetFavouritePlacesUseCase_Factory.create(DaggerAppComponent.this.workExecutionThreadProvider,
							DaggerAppComponent.this.uiExecutionThreadProvider,
							favouritesRepositoryProvider);

			// This has the same shape as the add-place presenter, but the only use case it needs
			// is the list query. Its use-case provider is assigned immediately before it for that
			// reason.
			this.favouritePlacesPresenterProvider =
					FavouritePlacesFragmentComponent_ProvideViewModel_ProvideFavouritePlacesPresenterFactory
							.create(
									favouritePlacesViewModule,
									getFavouritePlacesUseCaseProvider,
									DaggerAppComponent.this.analyticsAppFactoryProvider,
									appNavigatorProvider);
		}

		/**
		 * The framework injector fields are filled first, then the base-activity fields, then the
		 * fields declared on FavouritePlacesActivity itself. Each use case is built anew for every
		 * injected activity.
		 */
		private FavouritePlacesActivity injectFavouritePlacesActivity(
				FavouritePlacesActivity instance) {
			// The single-letter members come from the injector class as they are, and their
			// targets are not spelled out here. The activity injector goes to b and the fragment
			// injector to a.
			DaggerAppCompatActivity_MembersInjector.b(instance, activityInjector());
			DaggerAppCompatActivity_MembersInjector.a(instance, supportFragmentInjector());
			BaseActivity_MembersInjector.injectMessagesUseCase(instance, messagesUseCase());
			BaseActivity_MembersInjector.injectCheckDebugModeUseCase(instance, checkDebugModeUseCase());
			BaseActivity_MembersInjector.injectUpdateInternetConnectionUseCase(
					instance, updateInternetConnectionUseCase());
			BaseActivity_MembersInjector.injectLinksNavigator(instance, linksNavigator());
			FavouritePlacesActivity_MembersInjector.injectActivityNavigator(
					instance, getActivityNavigator());
			return instance;
		}

		@Override
		public void inject(FavouritePlacesActivity favouritePlacesActivity) {
			injectFavouritePlacesActivity(favouritePlacesActivity);
		}

		/**
		 * This is one short-lived graph per FavouritePlacesFragment. It holds only the fragment,
		 * and it reaches the activity component for the presenter module and the view-model
		 * factory.
		 */
		private final class FavouritePlacesFragmentSubcomponentImpl
				implements FavouritePlacesFragmentComponent_Bind
						.FavouritePlacesFragmentSubcomponent {
			private final FavouritePlacesFragment fragment;

			private FavouritePlacesFragmentSubcomponentImpl(FavouritePlacesFragment fragment) {
				this.fragment = fragment;
			}

			/**
			 * A new presenter is produced on each call, bound to this fragment, the
			 * activity-scoped module and the view-model factory.
			 */
			private FavouritePlacesPresenter favouritePlacesPresenter() {
				return FavouritePlacesFragmentComponent_FavouritePlacesModule_ProvideFavouritePlacesPresenterFactory
						.proxyProvideFavouritePlacesPresenter(
								FavouritePlacesActivityComponentImpl.this.favouritePlacesModule,
								FavouritePlacesActivityComponentImpl.this.viewModelFactory(),
								fragment);
			}

			private FavouritePlacesFragment injectFavouritePlacesFragment(
					FavouritePlacesFragment instance) {
				// The fragment's injector field is set before its presenter, matching the field
				// order used for the activity.
				DaggerFragment_MembersInjector.a(
						instance, FavouritePlacesActivityComponentImpl.this.activityInjector());
				FavouritePlacesFragment_MembersInjector.injectPresenter(
						instance, favouritePlacesPresenter());
				return instance;
			}

			@Override
			public void inject(FavouritePlacesFragment favouritePlacesFragment) {
				injectFavouritePlacesFragment(favouritePlacesFragment);
			}
		}

		/**
		 * The builder must receive a fragment before build() is called.
		 */
		private final class FavouritePlacesFragmentSubcomponentBuilder
				extends FavouritePlacesFragmentComponent_Bind
						.FavouritePlacesFragmentSubcomponent.Builder {
			private FavouritePlacesFragment seedInstance;

			@Override
			public FavouritePlacesFragmentComponent_Bind.FavouritePlacesFragmentSubcomponent
					build() {
				// This throws if seedInstance was never called, so build() cannot produce a
				// subcomponent without a fragment.
				Preconditions.checkBuilderRequirement(seedInstance, FavouritePlacesFragment.class);
				return new FavouritePlacesFragmentSubcomponentImpl(seedInstance);
			}

			@Override
			public void seedInstance(FavouritePlacesFragment seedInstance) {
				// A null fragment is rejected here, at seeding time, rather than surfacing later
				// during injection.
				this.seedInstance = Preconditions.checkNotNull(seedInstance);
			}
		}

		/**
		 * This mirrors the list-fragment subcomponent, but it uses the add-place module and
		 * presenter.
		 */
		private final class AddFavouritePlacesFragmentSubcomponentImpl
				implements AddFavouritePlaceFragmentComponent_Bind
						.AddFavouritePlacesFragmentSubcomponent {
			private final AddFavouritePlacesFragment fragment;

			private AddFavouritePlacesFragmentSubcomponentImpl(AddFavouritePlacesFragment fragment) {
				this.fragment = fragment;
			}

			private AddFavouritePlacesPresenter addFavouritePlacesPresenter() {
				return AddFavouritePlaceFragmentComponent_AddFavouritePlaceModule_ProvideAddFavouritePlacesPresenterFactory
						.proxyProvideAddFavouritePlacesPresenter(
								FavouritePlacesActivityComponentImpl.this.addFavouritePlaceModule,
								FavouritePlacesActivityComponentImpl.this.viewModelFactory(),
								fragment);
			}

			private AddFavouritePlacesFragment injectAddFavouritePlacesFragment(
					AddFavouritePlacesFragment instance) {
				DaggerFragment_MembersInjector.a(
						instance, FavouritePlacesActivityComponentImpl.this.activityInjector());
				AddFavouritePlacesFragment_MembersInjector.injectPresenter(
						instance, addFavouritePlacesPresenter());
				return instance;
			}

			@Override
			public void inject(AddFavouritePlacesFragment addFavouritePlacesFragment) {
				injectAddFavouritePlacesFragment(addFavouritePlacesFragment);
			}
		}

		private final class AddFavouritePlacesFragmentSubcomponentBuilder
				extends AddFavouritePlaceFragmentComponent_Bind
						.AddFavouritePlacesFragmentSubcomponent.Builder {
			private AddFavouritePlacesFragment seedInstance;

			@Override
			public AddFavouritePlaceFragmentComponent_Bind.AddFavouritePlacesFragmentSubcomponent
					build() {
				// This throws if no fragment was seeded before build().
				Preconditions.checkBuilderRequirement(seedInstance, AddFavouritePlacesFragment.class);
				return new AddFavouritePlacesFragmentSubcomponentImpl(seedInstance);
			}

			@Override
			public void seedInstance(AddFavouritePlacesFragment seedInstance) {
				// A null fragment is rejected as soon as it is seeded.
				this.seedInstance = Preconditions.checkNotNull(seedInstance);
			}
		}

		/**
		 * The fragment passed to the constructor is not stored, and each dependency below is
		 * rebuilt from the outer providers on demand.
		 */
		private final class SearchFavouritePlaceFragmentComponentImpl
				implements SearchFavouritePlaceFragmentComponent {
			private SearchFavouritePlaceFragmentComponentImpl(SearchFavouritePlaceFragment fragment) {}

			/**
			 * The navigator is constructed here directly, rather than taken from
			 * appNavigatorProvider. This presenter gets its own navigator instance, while the two
			 * presenter providers share the factory built in initialize.
			 */
			private AppNavigator appNavigator() {
				return new AppNavigator(FavouritePlacesActivityComponentImpl.this
						.getActivityNavigator(), DaggerAppComponent.this.analyticsApp());
			}

			/**
			 * Building this also builds a fresh user repository and an unauthenticated geo-token
			 * use case. That use case in turn builds its own subscribe-to-saving use case.
			 */
			private CheckAndUpdateGeoTokenUseCase checkAndUpdateGeoTokenUseCase() {
				return new CheckAndUpdateGeoTokenUseCase(
						(WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
						(UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(),
						(GeoTokenRepository) DaggerAppComponent.this.geoTokenRepository.get(),
						userRepositoryImpl(),
						getGeoTokenUnauthUseCase());
			}

			private GetGeoTokenUnauthUseCase getGeoTokenUnauthUseCase() {
				return new GetGeoTokenUnauthUseCase(
						(WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
						(UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(),
						(GeoTokenRepository) DaggerAppComponent.this.geoTokenRepository.get(),
						(DeviceTokenRepository) DaggerAppComponent.this.deviceTokenRepository.get(),
						subscribeToSavingGeoTokenUseCase());
			}

			private GetPlacesListWithoutQueryUseCase getPlacesListWithoutQueryUseCase() {
				return new GetPlacesListWithoutQueryUseCase(
						(WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
						(UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(),
						placesRepositoryImpl());
			}

			private PlacesRepositoryImpl placesRepositoryImpl() {
				return new PlacesRepositoryImpl(
						(ZoneDataStore) DaggerAppComponent.this.zoneDataStoreProvider.get(),
						(UserDataStore) DaggerAppComponent.this.userDataStore.get(),
						(UserDataStore) DaggerAppComponent.this.cachedUserDataStoreProvider.get(),
						tipsPlacesProviderDataStore(),
						(GeocodingRetrofitService) DaggerAppComponent.this.geocodingRetrofitService.get());
			}

			/**
			 * Every method in this class builds a new object on each call, and nothing caches the
			 * result. One presenter therefore creates two separate PlacesRepositoryImpl instances:
			 * one for the places-without-query use case and one for the search-by-text use case.
			 */
			private SearchFavouritePlacePresenter searchFavouritePlacePresenter() {
				return new SearchFavouritePlacePresenter(
						getPlacesListWithoutQueryUseCase(),
						searchPlacesByTextUseCase(),
						appNavigator());
			}

			/**
			 * This takes a second PlacesRepositoryImpl, separate from the one used by the
			 * without-query use case. The location repository comes from the activity component.
			 */
			private SearchPlacesByTextUseCase searchPlacesByTextUseCase() {
				return new SearchPlacesByTextUseCase(
						(WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
						(UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(),
						placesRepositoryImpl(),
						FavouritePlacesActivityComponentImpl.this.locationRepository(),
						checkAndUpdateGeoTokenUseCase());
			}

			private SubscribeToSavingGeoTokenUseCase subscribeToSavingGeoTokenUseCase() {
				return new SubscribeToSavingGeoTokenUseCase(
						(WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
						(UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(),
						(GeoTokenRepository) DaggerAppComponent.this.geoTokenRepository.get());
			}

			/**
			 * This is a new data store on every call, backed by the shared zone data store
			 * provider.
			 */
			private TipsPlacesProviderDataStore tipsPlacesProviderDataStore() {
				return new TipsPlacesProviderDataStore(
						(ZoneDataStore) DaggerAppComponent.this.zoneDataStoreProvider.get());
			}

			private UserRepositoryImpl userRepositoryImpl() {
				// The first two arguments are both UserDataStore, so swapping them compiles
				// silently. Here the cached store comes first and the plain store second.
				// placesRepositoryImpl above passes them in the opposite order, so each
				// constructor's order has to be kept on its own.
				return new UserRepositoryImpl(
						(UserDataStore) DaggerAppComponent.this.cachedUserDataStoreProvider.get(),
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
		}
	}
}

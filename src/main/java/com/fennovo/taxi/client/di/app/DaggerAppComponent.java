package com.fennovo.taxi.client.di.app;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.fennovo.taxi.client.TaxiApplication;
import com.fennovo.taxi.client.TaxiApplication_MembersInjector;
import com.fennovo.taxi.client.analytics.AnalyticsApp;
import com.fennovo.taxi.client.analytics.AnalyticsApp_Factory;
import com.fennovo.taxi.client.crashreporting.CrashlyticsApp;
import com.fennovo.taxi.client.di.module.DomainModule;
import com.fennovo.taxi.client.di.module.DomainModule_ProvideAndroidSystemSettingsDataStoreFactory;
import com.fennovo.taxi.client.di.module.DomainModule_ProvideAssetsManagerFactory;
import com.fennovo.taxi.client.di.module.DomainModule_ProvideChatMessagesDataStoreFactory;
import com.fennovo.taxi.client.di.module.DomainModule_ProvideDebugRepositoryFactory;
import com.fennovo.taxi.client.di.module.DomainModule_ProvideDeepLinkingHelperFactory;
import com.fennovo.taxi.client.di.module.DomainModule_ProvideDeviceTokenRepositoryFactory;
import com.fennovo.taxi.client.di.module.DomainModule_ProvideDynamicLinkRepositoryFactory;
import com.fennovo.taxi.client.di.module.DomainModule_ProvideEditDestinationsDataStoreFactory;
import com.fennovo.taxi.client.di.module.DomainModule_ProvideGeoTokenRepositoryFactory;
import com.fennovo.taxi.client.di.module.DomainModule_ProvideLocalCountriesDataStoreFactory;
import com.fennovo.taxi.client.di.module.DomainModule_ProvideLocalDestinationsDataStoreFactory;
import com.fennovo.taxi.client.di.module.DomainModule_ProvideLocalDriverDataStoreFactory;
import com.fennovo.taxi.client.di.module.DomainModule_ProvideLocalDynamicLinkDataStoreFactory;
import com.fennovo.taxi.client.di.module.DomainModule_ProvideLocalEnvironmentDataStoreFactory;
import com.fennovo.taxi.client.di.module.DomainModule_ProvideLocalFavouriteDataStoreFactory;
import com.fennovo.taxi.client.di.module.DomainModule_ProvideLocalGeotokenDataStoreFactory;
import com.fennovo.taxi.client.di.module.DomainModule_ProvideLocalLanguageDataStoreFactory;
import com.fennovo.taxi.client.di.module.DomainModule_ProvideLocalLocalLocationDataStoreFactory;
import com.fennovo.taxi.client.di.module.DomainModule_ProvideLocalLocalizationDataStoreFactory;
import com.fennovo.taxi.client.di.module.DomainModule_ProvideLocalLoginDataStoreFactory;
import com.fennovo.taxi.client.di.module.DomainModule_ProvideLocalMediaChatDataStoreFactory;
import com.fennovo.taxi.client.di.module.DomainModule_ProvideLocalOrderDataStoreFactory;
import com.fennovo.taxi.client.di.module.DomainModule_ProvideLocalPaymentsDataStoreFactory;
import com.fennovo.taxi.client.di.module.DomainModule_ProvideLocalPromoDataStoreFactory;
import com.fennovo.taxi.client.di.module.DomainModule_ProvideLocalReferenceInfoDataStoreFactory;
import com.fennovo.taxi.client.di.module.DomainModule_ProvideLocalRouteTimeDataStoreFactory;
import com.fennovo.taxi.client.di.module.DomainModule_ProvideLocalShortcutsDataStoreFactory;
import com.fennovo.taxi.client.di.module.DomainModule_ProvideLocalSupportChatDataStoreFactory;
import com.fennovo.taxi.client.di.module.DomainModule_ProvideLocalUserDataStoreFactory;
import com.fennovo.taxi.client.di.module.DomainModule_ProvideLocalZoneDataStoreFactory;
import com.fennovo.taxi.client.di.module.DomainModule_ProvideLocationHelperFactory;
import com.fennovo.taxi.client.di.module.DomainModule_ProvideMapContainerFactory;
import com.fennovo.taxi.client.di.module.DomainModule_ProvideMapHelperFactory;
import com.fennovo.taxi.client.di.module.DomainModule_ProvideMessagesRepositoryFactory;
import com.fennovo.taxi.client.di.module.DomainModule_ProvidePushMessagesHelperFactory;
import com.fennovo.taxi.client.di.module.DomainModule_ProvideReactiveLocalLocationDataStoreFactory;
import com.fennovo.taxi.client.di.module.DomainModule_ProvideReleaseLogTreeFactory;
import com.fennovo.taxi.client.di.module.DomainModule_ProvideRemoteChatDataStoreFactory;
import com.fennovo.taxi.client.di.module.DomainModule_ProvideRemoteCountriesDataStoreFactory;
import com.fennovo.taxi.client.di.module.DomainModule_ProvideRemoteDeviceTokenDataStoreFactory;
import com.fennovo.taxi.client.di.module.DomainModule_ProvideRemoteDriverDataStoreFactory;
import com.fennovo.taxi.client.di.module.DomainModule_ProvideRemoteFavouriteDataStoreFactory;
import com.fennovo.taxi.client.di.module.DomainModule_ProvideRemoteGeotokenDataStoreFactory;
import com.fennovo.taxi.client.di.module.DomainModule_ProvideRemoteLocalLocationDataStoreFactory;
import com.fennovo.taxi.client.di.module.DomainModule_ProvideRemoteLocalizationDataStoreFactory;
import com.fennovo.taxi.client.di.module.DomainModule_ProvideRemoteOrderDataStoreFactory;
import com.fennovo.taxi.client.di.module.DomainModule_ProvideRemoteOrderHistoryDataStoreFactory;
import com.fennovo.taxi.client.di.module.DomainModule_ProvideRemotePaymentDataStoreFactory;
import com.fennovo.taxi.client.di.module.DomainModule_ProvideRemotePaymentsDataStoreFactory;
import com.fennovo.taxi.client.di.module.DomainModule_ProvideRemotePromoDataStoreFactory;
import com.fennovo.taxi.client.di.module.DomainModule_ProvideRemoteReferenceInfoDataStoreFactory;
import com.fennovo.taxi.client.di.module.DomainModule_ProvideRemoteSupportBufferDataStoreFactory;
import com.fennovo.taxi.client.di.module.DomainModule_ProvideRemoteSupportChatDataStoreFactory;
import com.fennovo.taxi.client.di.module.DomainModule_ProvideRemoteUserDataStoreFactory;
import com.fennovo.taxi.client.di.module.DomainModule_ProvideRemoteZoneDataStoreFactory;
import com.fennovo.taxi.client.di.module.DomainModule_ProvideSharedPreferencesFactory;
import com.fennovo.taxi.client.di.module.DomainModule_ProvideSmsReceiverFactory;
import com.fennovo.taxi.client.di.module.DomainModule_ProvideSupportChatRepositoryFactory;
import com.fennovo.taxi.client.di.module.DomainModule_ProvideSystemSettingsRepositoryFactory;
import com.fennovo.taxi.client.di.module.DomainModule_ProvideViewModelFactoryFactory;
import com.fennovo.taxi.client.di.module.ExecutionThreadsModule;
import com.fennovo.taxi.client.di.module.ExecutionThreadsModule_ProvideUiExecutionThreadFactory;
import com.fennovo.taxi.client.di.module.ExecutionThreadsModule_ProvideWorkExecutionThreadFactory;
import com.fennovo.taxi.client.di.module.NetworkModule;
import com.fennovo.taxi.client.di.module.NetworkModule_ProvideGeocodingEndpointRetrofitFactory;
import com.fennovo.taxi.client.di.module.NetworkModule_ProvideGeocodingHeaderInterceptorFactory;
import com.fennovo.taxi.client.di.module.NetworkModule_ProvideGeocodingOkHttpClientFactory;
import com.fennovo.taxi.client.di.module.NetworkModule_ProvideGeocodingResponseInterceptorFactory;
import com.fennovo.taxi.client.di.module.NetworkModule_ProvideGeocodingRetrofitServiceFactory;
import com.fennovo.taxi.client.di.module.NetworkModule_ProvideGsonFactory;
import com.fennovo.taxi.client.di.module.NetworkModule_ProvideHeaderInterceptorFactory;
import com.fennovo.taxi.client.di.module.NetworkModule_ProvideNoReplyOkHttpClientFactory;
import com.fennovo.taxi.client.di.module.NetworkModule_ProvideOkHttpClientFactory;
import com.fennovo.taxi.client.di.module.NetworkModule_ProvidePushDataStoreFactory;
import com.fennovo.taxi.client.di.module.NetworkModule_ProvideRemoteEnvironmentDataStoreFactory;
import com.fennovo.taxi.client.di.module.NetworkModule_ProvideRetrofitBuilderFactory;
import com.fennovo.taxi.client.di.module.NetworkModule_ProvideSocketServiceFactory;
import com.fennovo.taxi.client.di.module.NetworkModule_ProvideV4EndpointRetrofitFactory;
import com.fennovo.taxi.client.di.module.NetworkModule_ProvideV4RetrofitServiceFactory;
import com.fennovo.taxi.client.di.module.NetworkModule_ProvideV5EndpointRetrofitFactory;
import com.fennovo.taxi.client.di.module.NetworkModule_ProvideV5RetrofitServiceFactory;
import com.fennovo.taxi.client.di.module.RoomModule;
import com.fennovo.taxi.client.di.module.RoomModule_ProvideCarClassesDaoFactory;
import com.fennovo.taxi.client.di.module.RoomModule_ProvideCountriesDaoFactory;
import com.fennovo.taxi.client.di.module.RoomModule_ProvideDynamicLinkDaoFactory;
import com.fennovo.taxi.client.di.module.RoomModule_ProvideFavoritePlaceDaoFactory;
import com.fennovo.taxi.client.di.module.RoomModule_ProvideLocaleDataDaoFactory;
import com.fennovo.taxi.client.di.module.RoomModule_ProvideOperationIdDaoFactory;
import com.fennovo.taxi.client.di.module.RoomModule_ProvideOrderDaoFactory;
import com.fennovo.taxi.client.di.module.RoomModule_ProvidePromoDaoFactory;
import com.fennovo.taxi.client.di.module.RoomModule_ProvideUserDaoFactory;
import com.fennovo.taxi.client.di.module.RoomModule_ProvideZoneDaoFactory;
import com.fennovo.taxi.client.di.module.RoomModule_ProvideZoneSettingsDaoFactory;
import com.fennovo.taxi.client.di.service.FirebaseMessagingServiceComponent;
import com.fennovo.taxi.client.messaging.PushFirebaseMessagingService;
import com.fennovo.taxi.client.messaging.PushFirebaseMessagingService_MembersInjector;
import com.fennovo.taxi.client.ui.base.ActivityNavigator;
import com.fennovo.taxi.client.ui.base.ActivityNavigator_Factory;
import com.fennovo.taxi.client.ui.base.AppNavigator;
import com.fennovo.taxi.client.ui.base.AppNavigator_Factory;
import com.fennovo.taxi.client.ui.base.BaseActivity_MembersInjector;
import com.fennovo.taxi.client.ui.base.LinksNavigator;
import com.fennovo.taxi.client.ui.base.LinksNavigator_Factory;
import com.fennovo.taxi.client.ui.custom.MapContainer;
import com.fennovo.taxi.client.ui.debug.DebugActivity;
import com.fennovo.taxi.client.ui.debug.DebugActivityComponent;
import com.fennovo.taxi.client.ui.debug.DebugActivity_MembersInjector;
import com.fennovo.taxi.client.ui.debug.messagesdebug.MessagesDebugFragment;
import com.fennovo.taxi.client.ui.debug.messagesdebug.MessagesDebugFragment_MembersInjector;
import com.fennovo.taxi.client.ui.debug.messagesdebug.MessagesDebugPresenter;
import com.fennovo.taxi.client.ui.debug.messagesdebug.di.MessagesDebugFragmentComponent;
import com.fennovo.taxi.client.ui.main.MainActivity;
import com.fennovo.taxi.client.ui.main.MainActivityComponent;
import com.fennovo.taxi.client.ui.main.MainActivity_MembersInjector;
import com.fennovo.taxi.client.ui.main.MainPresenter;
import com.fennovo.taxi.client.ui.main.addresssuggestion.AddressSuggestionActivity;
import com.fennovo.taxi.client.ui.main.addresssuggestion.AddressSuggestionActivity_MembersInjector;
import com.fennovo.taxi.client.ui.main.addresssuggestion.AddressSuggestionFragment;
import com.fennovo.taxi.client.ui.main.addresssuggestion.AddressSuggestionFragment_MembersInjector;
import com.fennovo.taxi.client.ui.main.addresssuggestion.AddressSuggestionPresenter;
import com.fennovo.taxi.client.ui.main.addresssuggestion.di.AddressSuggestionActivityComponent;
import com.fennovo.taxi.client.ui.main.addresssuggestion.di.AddressSuggestionActivityComponent_DataStoreBindingsModule_ProvideAddressSuggestionDataStoreFactory;
import com.fennovo.taxi.client.ui.main.addresssuggestion.di.AddressSuggestionFragmentComponent;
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
import com.fennovo.taxi.client.ui.main.order.OrderFragment;
import com.fennovo.taxi.client.ui.main.order.OrderFragment_MembersInjector;
import com.fennovo.taxi.client.ui.main.order.OrderPresenter;
import com.fennovo.taxi.client.ui.main.order.chatwithdriver.ChatWithDriverActivity;
import com.fennovo.taxi.client.ui.main.order.chatwithdriver.ChatWithDriverActivity_MembersInjector;
import com.fennovo.taxi.client.ui.main.order.chatwithdriver.ChatWithDriverFragment;
import com.fennovo.taxi.client.ui.main.order.chatwithdriver.ChatWithDriverFragment_MembersInjector;
import com.fennovo.taxi.client.ui.main.order.chatwithdriver.ChatWithDriverPresenter;
import com.fennovo.taxi.client.ui.main.order.chatwithdriver.di.ChatWithDriverActivityComponent;
import com.fennovo.taxi.client.ui.main.order.chatwithdriver.di.ChatWithDriverFragmentComponent;
import com.fennovo.taxi.client.ui.main.order.delivery.DeliverySettingsActivity;
import com.fennovo.taxi.client.ui.main.order.delivery.DeliverySettingsActivity_MembersInjector;
import com.fennovo.taxi.client.ui.main.order.delivery.DeliverySettingsFragment;
import com.fennovo.taxi.client.ui.main.order.delivery.DeliverySettingsFragment_MembersInjector;
import com.fennovo.taxi.client.ui.main.order.delivery.DeliverySettingsPresenter;
import com.fennovo.taxi.client.ui.main.order.delivery.di.DeliverySettingsActivityComponent;
import com.fennovo.taxi.client.ui.main.order.delivery.di.DeliverySettingsFragmentComponent;
import com.fennovo.taxi.client.ui.main.order.di.OrderFragmentComponent;
import com.fennovo.taxi.client.ui.main.porch.PorchActivity;
import com.fennovo.taxi.client.ui.main.porch.PorchActivityComponent;
import com.fennovo.taxi.client.ui.main.porch.di.EditPorchFragmentComponent;
import com.fennovo.taxi.client.ui.main.porch.editporch.EditPorchFragment;
import com.fennovo.taxi.client.ui.main.porch.editporch.EditPorchFragment_MembersInjector;
import com.fennovo.taxi.client.ui.main.porch.editporch.EditPorchPresenter;
import com.fennovo.taxi.client.ui.main.profile.ProfileActivity;
import com.fennovo.taxi.client.ui.main.profile.UserProfileFragment;
import com.fennovo.taxi.client.ui.main.profile.UserProfileFragment_MembersInjector;
import com.fennovo.taxi.client.ui.main.profile.UserProfilePresenter;
import com.fennovo.taxi.client.ui.main.profile.di.ProfileActivityComponent;
import com.fennovo.taxi.client.ui.main.profile.di.ProfileActivityComponent_DataStoreBindingsModule_ProvideRemoteEmailsDataStoreFactory;
import com.fennovo.taxi.client.ui.main.profile.di.UserProfileFragmentComponent;
import com.fennovo.taxi.client.ui.main.profile.di.UserProfileFragmentComponent_Bind;
import com.fennovo.taxi.client.ui.main.profile.di.UserProfileFragmentComponent_ProvideViewModel_ProvideUserProfilePresenterFactory;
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
import com.fennovo.taxi.client.ui.main.searchplace.SearchPlaceActivity_MembersInjector;
import com.fennovo.taxi.client.ui.main.searchplace.SearchPlaceFragment;
import com.fennovo.taxi.client.ui.main.searchplace.SearchPlaceFragment_MembersInjector;
import com.fennovo.taxi.client.ui.main.searchplace.SearchPlacePresenter;
import com.fennovo.taxi.client.ui.main.searchplace.di.SearchPlaceActivityComponent;
import com.fennovo.taxi.client.ui.main.searchplace.di.SearchPlaceFragmentComponent;
import com.fennovo.taxi.client.ui.main.searchwhere.SearchWhereActivity;
import com.fennovo.taxi.client.ui.main.searchwhere.SearchWhereActivityComponent;
import com.fennovo.taxi.client.ui.main.searchwhere.SearchWhereActivity_MembersInjector;
import com.fennovo.taxi.client.ui.main.searchwhere.SearchWhereComponent;
import com.fennovo.taxi.client.ui.main.searchwhere.editactiveorder.EditActiveOrderFragment;
import com.fennovo.taxi.client.ui.main.searchwhere.editactiveorder.EditActiveOrderFragment_MembersInjector;
import com.fennovo.taxi.client.ui.main.searchwhere.editactiveorder.EditActiveOrderPresenter;
import com.fennovo.taxi.client.ui.main.searchwhere.editactiveorder.di.EditActiveOrderComponent;
import com.fennovo.taxi.client.ui.main.searchwhere.searchplaceswithtwopoints.SearchPlacesWithTwoPointsFragment;
import com.fennovo.taxi.client.ui.main.searchwhere.searchplaceswithtwopoints.SearchPlacesWithTwoPointsFragment_MembersInjector;
import com.fennovo.taxi.client.ui.main.searchwhere.searchplaceswithtwopoints.SearchPlacesWithTwoPointsPresenter;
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
import com.fennovo.taxi.client.ui.user.bonus.BonusActivityComponent;
import com.fennovo.taxi.client.ui.user.bonus.BonusActivityComponent_DataStoreBindingsModule_ProvideBonusHistoryDataStoreFactory;
import com.fennovo.taxi.client.ui.user.bonus.BonusActivityComponent_DataStoreBindingsModule_ProvidePaginationDataStoreFactory;
import com.fennovo.taxi.client.ui.user.bonus.bonushistory.BonusHistoryFragment;
import com.fennovo.taxi.client.ui.user.bonus.bonushistory.BonusHistoryFragment_MembersInjector;
import com.fennovo.taxi.client.ui.user.bonus.bonushistory.BonusHistoryPresenter;
import com.fennovo.taxi.client.ui.user.bonus.bonushistory.di.BonusFragmentComponent;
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
import com.fennovo.taxi.client.ui.user.favourites.searchplace.SearchFavouritePlaceFragment_MembersInjector;
import com.fennovo.taxi.client.ui.user.favourites.searchplace.SearchFavouritePlacePresenter;
import com.fennovo.taxi.client.ui.user.favourites.searchplace.di.SearchFavouritePlaceFragmentComponent;
import com.fennovo.taxi.client.ui.user.favourites.select.SelectPlaceActivity;
import com.fennovo.taxi.client.ui.user.favourites.select.SelectPlaceActivityComponent;
import com.fennovo.taxi.client.ui.user.favourites.select.SelectPlaceActivity_MembersInjector;
import com.fennovo.taxi.client.ui.user.favourites.select.selectdetail.SelectPlaceFragment;
import com.fennovo.taxi.client.ui.user.favourites.select.selectdetail.SelectPlaceFragment_MembersInjector;
import com.fennovo.taxi.client.ui.user.favourites.select.selectdetail.SelectPlacePresenter;
import com.fennovo.taxi.client.ui.user.favourites.select.selectdetail.di.SelectPlaceFragmentComponent;
import com.fennovo.taxi.client.ui.user.help.IdeaActivity;
import com.fennovo.taxi.client.ui.user.help.IdeaActivityComponent;
import com.fennovo.taxi.client.ui.user.help.IdeaActivityComponent_DataStoreBindingsModule_ProvideIdeaDataStoreFactory;
import com.fennovo.taxi.client.ui.user.help.idea.IdeaFragment;
import com.fennovo.taxi.client.ui.user.help.idea.IdeaFragment_MembersInjector;
import com.fennovo.taxi.client.ui.user.help.idea.IdeaPresenter;
import com.fennovo.taxi.client.ui.user.help.idea.di.IdeaFragmentComponent;
import com.fennovo.taxi.client.ui.user.history.OrderHistoryActivity;
import com.fennovo.taxi.client.ui.user.history.OrderHistoryActivityComponent;
import com.fennovo.taxi.client.ui.user.history.OrderHistoryActivity_MembersInjector;
import com.fennovo.taxi.client.ui.user.history.historyorder.di.OrderHistoryDetailFragmentComponent;
import com.fennovo.taxi.client.ui.user.history.historyorder.di.OrderHistoryListFragmentComponent;
import com.fennovo.taxi.client.ui.user.history.historyorder.historydetail.OrderHistoryDetailFragment;
import com.fennovo.taxi.client.ui.user.history.historyorder.historydetail.OrderHistoryDetailFragment_MembersInjector;
import com.fennovo.taxi.client.ui.user.history.historyorder.historydetail.OrderHistoryDetailPresenter;
import com.fennovo.taxi.client.ui.user.history.historyorder.historylist.OrderHistoryListFragment;
import com.fennovo.taxi.client.ui.user.history.historyorder.historylist.OrderHistoryListFragment_MembersInjector;
import com.fennovo.taxi.client.ui.user.history.historyorder.historylist.OrderHistoryListPresenter;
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
import com.fennovo.taxi.client.ui.user.promocodes.PromoActivityComponent;
import com.fennovo.taxi.client.ui.user.promocodes.addbytext.AddPromoByTextFragment;
import com.fennovo.taxi.client.ui.user.promocodes.addbytext.AddPromoByTextFragment_MembersInjector;
import com.fennovo.taxi.client.ui.user.promocodes.addbytext.AddPromoByTextPresenter;
import com.fennovo.taxi.client.ui.user.promocodes.addbytext.di.AddPromoByTextFragmentComponent;
import com.fennovo.taxi.client.ui.user.promocodes.promolist.PromoCodesFragment;
import com.fennovo.taxi.client.ui.user.promocodes.promolist.PromoCodesFragment_MembersInjector;
import com.fennovo.taxi.client.ui.user.promocodes.promolist.PromoCodesPresenter;
import com.fennovo.taxi.client.ui.user.promocodes.promolist.di.PromoCodesFragmentComponent;
import com.fennovo.taxi.client.ui.user.support.ChatSupportActivity;
import com.fennovo.taxi.client.ui.user.support.ChatSupportActivityComponent;
import com.fennovo.taxi.client.ui.user.support.chatsupport.ChatSupportFragment;
import com.fennovo.taxi.client.ui.user.support.chatsupport.ChatSupportFragment_MembersInjector;
import com.fennovo.taxi.client.ui.user.support.chatsupport.ChatSupportPresenter;
import com.fennovo.taxi.client.ui.user.support.chatsupport.di.ChatSupportComponent;
import com.fennovo.taxi.client.ui.user.tariffs.TariffActivityComponent;
import com.fennovo.taxi.client.ui.user.tariffs.TariffsActivity;
import com.fennovo.taxi.client.ui.user.tariffs.tariffs.TariffsFragment;
import com.fennovo.taxi.client.ui.user.tariffs.tariffs.TariffsFragment_MembersInjector;
import com.fennovo.taxi.client.ui.user.tariffs.tariffs.TariffsPresenter;
import com.fennovo.taxi.client.ui.user.tariffs.tariffs.di.TariffFragmentComponent;
import com.fennovo.taxi.client.utils.ReleaseLogTree;
import com.fennovo.taxi.data.datastore.android.SystemSettingsDataStore;
import com.fennovo.taxi.data.datastore.bonushistory.BonusHistoryDataStore;
import com.fennovo.taxi.data.datastore.chat.ChatDataStore;
import com.fennovo.taxi.data.datastore.countries.CountriesDataStore;
import com.fennovo.taxi.data.datastore.destinations.EditDestinationsDataStore;
import com.fennovo.taxi.data.datastore.destinations.LocalDestinationsDataStore;
import com.fennovo.taxi.data.datastore.driver.DriverDataStore;
import com.fennovo.taxi.data.datastore.environment.EnvironmentDataStore;
import com.fennovo.taxi.data.datastore.environment.addresssuggestion.AddressSuggestionDataStore;
import com.fennovo.taxi.data.datastore.environment.language.LanguageDataStore;
import com.fennovo.taxi.data.datastore.environment.localization.LocalizationDataStore;
import com.fennovo.taxi.data.datastore.environment.referenceinfo.ReferenceInfoDataStore;
import com.fennovo.taxi.data.datastore.environment.version.AppVersionDataStore;
import com.fennovo.taxi.data.datastore.environment.zone.ZoneDataStore;
import com.fennovo.taxi.data.datastore.favourite.FavouriteDataStore;
import com.fennovo.taxi.data.datastore.geotoken.GeoTokenDataStore;
import com.fennovo.taxi.data.datastore.idea.IdeaDataStore;
import com.fennovo.taxi.data.datastore.location.LocationDataStore;
import com.fennovo.taxi.data.datastore.login.LoginDataStore;
import com.fennovo.taxi.data.datastore.media.LocalMediaDataStore;
import com.fennovo.taxi.data.datastore.news.NewsDataStore;
import com.fennovo.taxi.data.datastore.order.LocalOrderDataStore;
import com.fennovo.taxi.data.datastore.order.RemoteOrderDataStore;
import com.fennovo.taxi.data.datastore.orderhistory.RemoteOrderHistoryDataStore;
import com.fennovo.taxi.data.datastore.pagination.PaginationDataStore;
import com.fennovo.taxi.data.datastore.paymentcard.PaymentCardDataStore;
import com.fennovo.taxi.data.datastore.paymentcards.PaymentCardsDataStore;
import com.fennovo.taxi.data.datastore.placesProviders.TipsPlacesProviderDataStore;
import com.fennovo.taxi.data.datastore.promocodes.PromoCodesDataStore;
import com.fennovo.taxi.data.datastore.push.PushDataStore;
import com.fennovo.taxi.data.datastore.routetime.RouteTimeDataStore;
import com.fennovo.taxi.data.datastore.shortcut.ShortcutDataStore;
import com.fennovo.taxi.data.datastore.user.UserDataStore;
import com.fennovo.taxi.data.mobileservices.auth.SmsReceiver;
import com.fennovo.taxi.data.mobileservices.deeplinking.DeepLinkingHelper;
import com.fennovo.taxi.data.mobileservices.location.LocationHelper;
import com.fennovo.taxi.data.network.service.GeocodingRetrofitService;
import com.fennovo.taxi.data.network.service.V5RetrofitService;
import com.fennovo.taxi.data.network.socket.SocketService;
import com.fennovo.taxi.data.repository.common.LocationRepositoryImpl;
import com.fennovo.taxi.data.repository.common.MediaRepositoryImpl;
import com.fennovo.taxi.data.repository.environment.AddressSuggestionRepositoryImpl;
import com.fennovo.taxi.data.repository.environment.AppVersionRepositoryImpl;
import com.fennovo.taxi.data.repository.environment.EnvironmentRepositoryImpl;
import com.fennovo.taxi.data.repository.environment.EnvironmentRepositoryImpl_Factory;
import com.fennovo.taxi.data.repository.environment.LanguageRepositoryImpl;
import com.fennovo.taxi.data.repository.environment.LocalizationRepositoryImpl;
import com.fennovo.taxi.data.repository.environment.ReferenceInfoRepositoryImpl;
import com.fennovo.taxi.data.repository.order.ChatWithDriverWithDriverRepositoryImpl;
import com.fennovo.taxi.data.repository.order.ChatWithDriverWithDriverRepositoryImpl_Factory;
import com.fennovo.taxi.data.repository.order.DestinationsRepositoryImpl;
import com.fennovo.taxi.data.repository.order.DriverRepositoryImpl;
import com.fennovo.taxi.data.repository.order.OrderRepositoryImpl;
import com.fennovo.taxi.data.repository.order.OrderRepositoryImpl_Factory;
import com.fennovo.taxi.data.repository.order.OrderRepositoryImpl_MembersInjector;
import com.fennovo.taxi.data.repository.order.PlaceRepositoryImpl;
import com.fennovo.taxi.data.repository.order.PlacesRepositoryImpl;
import com.fennovo.taxi.data.repository.profile.BonusHistoryRepositoryImpl;
import com.fennovo.taxi.data.repository.profile.EmailsRepositoryImpl_Factory;
import com.fennovo.taxi.data.repository.profile.FavouritesRepositoryImpl;
import com.fennovo.taxi.data.repository.profile.FavouritesRepositoryImpl_Factory;
import com.fennovo.taxi.data.repository.profile.IdeaRepositoryImpl;
import com.fennovo.taxi.data.repository.profile.NewsRepositoryImpl;
import com.fennovo.taxi.data.repository.profile.OrderHistoryRepositoryImpl;
import com.fennovo.taxi.data.repository.profile.PaymentCardsRepositoryImpl;
import com.fennovo.taxi.data.repository.profile.PaymentCardsRepositoryImpl_Factory;
import com.fennovo.taxi.data.repository.profile.PromoCodesRepositoryImpl;
import com.fennovo.taxi.data.repository.profile.UserCredentialsRepositoryImpl;
import com.fennovo.taxi.data.repository.profile.UserRepositoryImpl;
import com.fennovo.taxi.data.repository.profile.UserRepositoryImpl_Factory;
import com.fennovo.taxi.domain.model.util.MapHelper;
import com.fennovo.taxi.domain.repository.common.DebugRepository;
import com.fennovo.taxi.domain.repository.common.DeviceTokenRepository;
import com.fennovo.taxi.domain.repository.common.GeoTokenRepository;
import com.fennovo.taxi.domain.repository.common.MessagesRepository;
import com.fennovo.taxi.domain.repository.common.SystemSettingsRepository;
import com.fennovo.taxi.domain.repository.environment.DynamicLinkRepository;
import com.fennovo.taxi.domain.repository.order.ChatWithDriverRepository;
import com.fennovo.taxi.domain.repository.order.OrderRepository;
import com.fennovo.taxi.domain.repository.profile.SupportChatRepository;
import com.fennovo.taxi.domain.usecases.CheckDebugModeUseCase;
import com.fennovo.taxi.domain.usecases.CheckDebugModeUseCase_Factory;
import com.fennovo.taxi.domain.usecases.CheckPushEnabledDebugModeUseCase;
import com.fennovo.taxi.domain.usecases.CheckShowRateUseCase;
import com.fennovo.taxi.domain.usecases.CheckSocketEnabledDebugModeUseCase;
import com.fennovo.taxi.domain.usecases.CheckVersionUseCase;
import com.fennovo.taxi.domain.usecases.FetchCountriesUseCase;
import com.fennovo.taxi.domain.usecases.FetchCustomerAndPaymentCardsUseCase;
import com.fennovo.taxi.domain.usecases.FetchInitialSettingsUseCase;
import com.fennovo.taxi.domain.usecases.FetchLocalizationStringsUseCase;
import com.fennovo.taxi.domain.usecases.GetCarClassesListUseCase;
import com.fennovo.taxi.domain.usecases.GetCardMetaInfoForAdditionUseCase_Factory;
import com.fennovo.taxi.domain.usecases.GetChosenCountryUseCase;
import com.fennovo.taxi.domain.usecases.GetChosenCountryUseCase_Factory;
import com.fennovo.taxi.domain.usecases.GetCountriesUseCase;
import com.fennovo.taxi.domain.usecases.GetCurrenciesHistoryListUseCase;
import com.fennovo.taxi.domain.usecases.GetCurrencyUseCase;
import com.fennovo.taxi.domain.usecases.GetCurrencyUseCase_Factory;
import com.fennovo.taxi.domain.usecases.GetOrderDetailsUseCase;
import com.fennovo.taxi.domain.usecases.GetTransactionStatusByIdUseCase_Factory;
import com.fennovo.taxi.domain.usecases.GetUnauthOrderUseCase;
import com.fennovo.taxi.domain.usecases.GetWebViewUrlForAdditionUseCase_Factory;
import com.fennovo.taxi.domain.usecases.GuessCountryUseCase;
import com.fennovo.taxi.domain.usecases.GuessCountryUseCase_Factory;
import com.fennovo.taxi.domain.usecases.PlaySoundUseCase;
import com.fennovo.taxi.domain.usecases.SaveChosenCountryUseCase;
import com.fennovo.taxi.domain.usecases.autocomplete.SearchPlacesByTextUseCase;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;
import com.fennovo.taxi.domain.usecases.geo.CheckAndUpdateGeoTokenUseCase;
import com.fennovo.taxi.domain.usecases.geo.GetGeoTokenUnauthUseCase;
import com.fennovo.taxi.domain.usecases.geo.GetGeoTokenUseCase;
import com.fennovo.taxi.domain.usecases.geo.SubscribeToSavingGeoTokenUseCase;
import com.fennovo.taxi.domain.usecases.geo.UpdateGeoTokenStatusUseCase;
import com.fennovo.taxi.domain.usecases.internet.CheckInternetUseCase;
import com.fennovo.taxi.domain.usecases.internet.GetInternetConnectionSubscriptionUseCase;
import com.fennovo.taxi.domain.usecases.internet.UpdateInternetConnectionUseCase;
import com.fennovo.taxi.domain.usecases.location.CheckLocationEnabledUseCase;
import com.fennovo.taxi.domain.usecases.location.CheckLocationInZoneUseCase;
import com.fennovo.taxi.domain.usecases.location.CheckZoneAndGetAddressUseCase;
import com.fennovo.taxi.domain.usecases.location.CurrentLocationUseCase;
import com.fennovo.taxi.domain.usecases.location.GetInitialLocationUseCase;
import com.fennovo.taxi.domain.usecases.location.GetLocationUc;
import com.fennovo.taxi.domain.usecases.location.GetPlaceByCurrentLocationUseCase;
import com.fennovo.taxi.domain.usecases.location.GetPlaceByLocationWithoutIdUseCase;
import com.fennovo.taxi.domain.usecases.location.GetUserLocationUseCase;
import com.fennovo.taxi.domain.usecases.location.IsManualPlaceSelectionUseCase;
import com.fennovo.taxi.domain.usecases.location.LocationChosenUseCase;
import com.fennovo.taxi.domain.usecases.location.ResetManualLocationSelectedFlagUseCase;
import com.fennovo.taxi.domain.usecases.location.SaveLocationUseCase;
import com.fennovo.taxi.domain.usecases.location.UpdateUserLocationUseCase;
import com.fennovo.taxi.domain.usecases.media.CompressImageUseCase;
import com.fennovo.taxi.domain.usecases.media.SaveImageToCacheUseCase;
import com.fennovo.taxi.domain.usecases.order.CancelOrderConfirmationUseCase;
import com.fennovo.taxi.domain.usecases.order.CancelOrderUseCase;
import com.fennovo.taxi.domain.usecases.order.CheckForLiveOrderUseCase;
import com.fennovo.taxi.domain.usecases.order.CheckOrderClientOutCarUseCase;
import com.fennovo.taxi.domain.usecases.order.FetchLiveOrderUseCase;
import com.fennovo.taxi.domain.usecases.order.FetchOrdersAfterAuthorizationUseCase;
import com.fennovo.taxi.domain.usecases.order.GetLastLocalOrderUseCase;
import com.fennovo.taxi.domain.usecases.order.GetOrderInfiniteUseCase;
import com.fennovo.taxi.domain.usecases.order.GetSendingOrderWithDeliverySettingsUseCase;
import com.fennovo.taxi.domain.usecases.order.RecalculatePriceWithCargoSettingsUseCase;
import com.fennovo.taxi.domain.usecases.order.RenewOrderAfterDriverWithdrawalUseCase;
import com.fennovo.taxi.domain.usecases.order.RenewOrderUseCase;
import com.fennovo.taxi.domain.usecases.order.RenewOrderWithAddedPriceUseCase;
import com.fennovo.taxi.domain.usecases.order.SaveDeliverySettingsAndSendOrderUseCase;
import com.fennovo.taxi.domain.usecases.order.SaveOrderUseCase;
import com.fennovo.taxi.domain.usecases.order.SavePortersCountUseCase;
import com.fennovo.taxi.domain.usecases.order.SendClientGoingOutUseCase;
import com.fennovo.taxi.domain.usecases.order.SendOrderUseCase;
import com.fennovo.taxi.domain.usecases.order.SendRateUseCase;
import com.fennovo.taxi.domain.usecases.order.SetOrderToSendIdUseCase;
import com.fennovo.taxi.domain.usecases.order.SetPaymentMethodUseCase;
import com.fennovo.taxi.domain.usecases.order.SkipCancelledByDispOrderUseCase;
import com.fennovo.taxi.domain.usecases.order.SkipOutdatedOrderUseCase;
import com.fennovo.taxi.domain.usecases.order.SkipWithdrawalOrderUseCase;
import com.fennovo.taxi.domain.usecases.order.driver.GetChatMessagesUseCase;
import com.fennovo.taxi.domain.usecases.order.driver.GetDriversInitialUseCase;
import com.fennovo.taxi.domain.usecases.order.driver.GetDriversUseCase;
import com.fennovo.taxi.domain.usecases.order.driver.GetOrderDriverInfoUseCase;
import com.fennovo.taxi.domain.usecases.order.driver.SendChatMessagesUseCase;
import com.fennovo.taxi.domain.usecases.order.driver.SendReadMessagesUseCase;
import com.fennovo.taxi.domain.usecases.order.editingactiveorder.GetPriceAndPlacePaymentForOrderUpdateUseCase;
import com.fennovo.taxi.domain.usecases.order.editingactiveorder.UpdateActiveOrderByCashOrBonusesUseCase;
import com.fennovo.taxi.domain.usecases.order.editingactiveorder.UpdateActiveOrderUseCase;
import com.fennovo.taxi.domain.usecases.order.payment.CancelPaymentUseCase;
import com.fennovo.taxi.domain.usecases.order.payment.GetPaymentMethodUseCase;
import com.fennovo.taxi.domain.usecases.order.payment.GetPaymentStatusUseCase;
import com.fennovo.taxi.domain.usecases.order.payment.ObservePaymentItemsUseCase_Factory;
import com.fennovo.taxi.domain.usecases.order.payment.ObservePaymentMethodsUnauthUseCase;
import com.fennovo.taxi.domain.usecases.order.payment.ObservePaymentMethodsUseCase;
import com.fennovo.taxi.domain.usecases.order.payment.PlacePaymentForCashlessOrderUseCase;
import com.fennovo.taxi.domain.usecases.order.payment.PlacePaymentForOrderAfterWithdrawalUseCase;
import com.fennovo.taxi.domain.usecases.order.price.ChangeCostUseCase;
import com.fennovo.taxi.domain.usecases.order.price.GetDistancePricesUseCase;
import com.fennovo.taxi.domain.usecases.order.price.GetPricesUpdatesByDeliverySettingChangesUseCase;
import com.fennovo.taxi.domain.usecases.order.price.GetPricesWithSavedRouteUseCase;
import com.fennovo.taxi.domain.usecases.order.price.RecalculateOrderAfterWithdrawalUseCase;
import com.fennovo.taxi.domain.usecases.order.price.RecalculatePriceWithDeliverySettingsUseCase;
import com.fennovo.taxi.domain.usecases.order.route.ClearDestinationsUseCase;
import com.fennovo.taxi.domain.usecases.order.route.EditCachedDestinationByIndexUseCase;
import com.fennovo.taxi.domain.usecases.order.route.EditDestinationsAndRecalculateOrderUseCase;
import com.fennovo.taxi.domain.usecases.order.route.SaveDestinationsToCacheUseCase;
import com.fennovo.taxi.domain.usecases.order.route.UpdateSourcePointUseCase;
import com.fennovo.taxi.domain.usecases.order.route.UpdateStartAndEndPointsUseCase;
import com.fennovo.taxi.domain.usecases.places.CreateFavouritePlaceUseCase_Factory;
import com.fennovo.taxi.domain.usecases.places.DeleteFavouritePlaceUseCase_Factory;
import com.fennovo.taxi.domain.usecases.places.GetFavouritePlaceTemplateUseCase_Factory;
import com.fennovo.taxi.domain.usecases.places.GetFavouritePlaceUseCase_Factory;
import com.fennovo.taxi.domain.usecases.places.GetFavouritePlacesUseCase;
import com.fennovo.taxi.domain.usecases.places.GetFavouritePlacesUseCase_Factory;
import com.fennovo.taxi.domain.usecases.places.GetLastVisitedPlacesUseCase;
import com.fennovo.taxi.domain.usecases.places.GetPlacesListWithoutQueryUseCase;
import com.fennovo.taxi.domain.usecases.places.GetRealFavouritePlacesUseCase;
import com.fennovo.taxi.domain.usecases.places.SuggestNewQuickPlaceUseCase;
import com.fennovo.taxi.domain.usecases.places.UpdateFavouritePlaceUseCase_Factory;
import com.fennovo.taxi.domain.usecases.profile.GetOrdersHistoryUseCase;
import com.fennovo.taxi.domain.usecases.profile.GetPrivacyPolicyUseCase;
import com.fennovo.taxi.domain.usecases.profile.GetTermsAndConditionsUseCase;
import com.fennovo.taxi.domain.usecases.profile.GetUserDiscountsUseCase;
import com.fennovo.taxi.domain.usecases.profile.RecreateOrderFromHistoryUseCase;
import com.fennovo.taxi.domain.usecases.profile.RemoveOrderFromHistoryUseCase;
import com.fennovo.taxi.domain.usecases.profile.RequestSmsCodeUseCase;
import com.fennovo.taxi.domain.usecases.profile.SendBillUseCase;
import com.fennovo.taxi.domain.usecases.profile.SendIdeaUseCase;
import com.fennovo.taxi.domain.usecases.profile.SendLocalBillUseCase;
import com.fennovo.taxi.domain.usecases.profile.UpdateUserUseCase;
import com.fennovo.taxi.domain.usecases.profile.authorization.GetLastCodeSmsTimeUseCase;
import com.fennovo.taxi.domain.usecases.profile.authorization.GetLoginPhoneNumberUseCase;
import com.fennovo.taxi.domain.usecases.profile.authorization.GetLogoutUseCase;
import com.fennovo.taxi.domain.usecases.profile.authorization.LoginChangesUseCase;
import com.fennovo.taxi.domain.usecases.profile.authorization.LoginChangesUseCase_Factory;
import com.fennovo.taxi.domain.usecases.profile.authorization.LoginUseCase;
import com.fennovo.taxi.domain.usecases.profile.authorization.LogoutUseCase;
import com.fennovo.taxi.domain.usecases.profile.bonuses.GetBonusBalanceUseCase;
import com.fennovo.taxi.domain.usecases.profile.bonuses.GetBonusCurrencyPairUseCase;
import com.fennovo.taxi.domain.usecases.profile.bonuses.GetBonusHistoryUseCase;
import com.fennovo.taxi.domain.usecases.profile.bonuses.ResetBonusPaginationUseCase;
import com.fennovo.taxi.domain.usecases.profile.info.GetNewsListUseCase;
import com.fennovo.taxi.domain.usecases.profile.info.GetNewsUseCase;
import com.fennovo.taxi.domain.usecases.profile.info.GetTariffsUseCase;
import com.fennovo.taxi.domain.usecases.profile.info.ResetNewsPaginationUseCase;
import com.fennovo.taxi.domain.usecases.profile.info.SendNewsViewedUseCase;
import com.fennovo.taxi.domain.usecases.profile.language.GetLanguageChangesUseCase;
import com.fennovo.taxi.domain.usecases.profile.language.GetLanguageUseCase;
import com.fennovo.taxi.domain.usecases.profile.language.SaveLanguageUseCase;
import com.fennovo.taxi.domain.usecases.profile.paymentcards.DeletePaymentItemUseCase_Factory;
import com.fennovo.taxi.domain.usecases.profile.paymentcards.FetchPaymentCardsUseCase_Factory;
import com.fennovo.taxi.domain.usecases.profile.paymentcards.FetchPaymentMethodsUseCase;
import com.fennovo.taxi.domain.usecases.profile.promocodes.ActivateNewPromoUseCase;
import com.fennovo.taxi.domain.usecases.profile.promocodes.FetchUserActivePromoUseCase;
import com.fennovo.taxi.domain.usecases.profile.promocodes.GetUserPromosUseCase;
import com.fennovo.taxi.domain.usecases.profile.promocodes.SwitchPromoStatusUseCase;
import com.fennovo.taxi.domain.usecases.profile.promocodes.UpdateActivePromoAndPaymentMethodsUseCase;
import com.fennovo.taxi.domain.usecases.pushandsocket.GetPushMessagesUseCase;
import com.fennovo.taxi.domain.usecases.pushandsocket.MessagesUseCase;
import com.fennovo.taxi.domain.usecases.pushandsocket.SendNewPushTokenUseCase;
import com.fennovo.taxi.domain.usecases.pushandsocket.SendPushTokenUseCase;
import com.fennovo.taxi.domain.usecases.pushandsocket.SetPushEnabledDebugModeUseCase;
import com.fennovo.taxi.domain.usecases.pushandsocket.SetSocketEnabledDebugModeUseCase;
import com.fennovo.taxi.domain.usecases.pushandsocket.SocketMessagesUseCase;
import com.fennovo.taxi.domain.usecases.pushandsocket.SocketReconnectionUseCase;
import com.fennovo.taxi.domain.usecases.supportchat.AddDayAndMonthMarkersUseCase;
import com.fennovo.taxi.domain.usecases.supportchat.GetSavedSupportMessagesCountUseCase;
import com.fennovo.taxi.domain.usecases.supportchat.GetSupportMessagesUseCase;
import com.fennovo.taxi.domain.usecases.supportchat.MarkSupportMessagesAsReadUseCase;
import com.fennovo.taxi.domain.usecases.supportchat.SendSavedSupportMessageUseCase;
import com.fennovo.taxi.domain.usecases.supportchat.SendSupportMessageUseCase;
import com.fennovo.taxi.domain.usecases.supportchat.SubscribeToSupportMessagesUseCase;
import com.fennovo.taxi.domain.usecases.supportchat.UploadFileToBufferUseCase;
import com.fennovo.taxi.domain.usecases.user.CheckForAppOpenedWithDynamicLinkUseCase;
import com.fennovo.taxi.domain.usecases.user.CheckForDynamicLinkUseCase;
import com.fennovo.taxi.domain.usecases.user.CheckLoginUseCase;
import com.fennovo.taxi.domain.usecases.user.CheckUserEmailStatusUseCase_Factory;
import com.fennovo.taxi.domain.usecases.user.DeleteAccountUseCase;
import com.fennovo.taxi.domain.usecases.user.FetchCustomerInfoUseCase;
import com.fennovo.taxi.domain.usecases.user.GetUserInfiniteUseCase;
import com.fennovo.taxi.domain.usecases.user.GetUserInfiniteUseCase_Factory;
import com.fennovo.taxi.domain.usecases.user.GetUserUseCase;
import com.fennovo.taxi.domain.usecases.user.SaveOpeningFromDynamicLinkUseCase;
import com.fennovo.taxi.domain.usecases.zone.GetOrderPopupSettingsUseCase;
import com.fennovo.taxi.domain.usecases.zone.GetOrderSettingsInZoneUseCase;
import com.fennovo.taxi.domain.usecases.zone.GetSavedZoneUseCase;
import com.fennovo.taxi.domain.usecases.zone.GetSavedZoneUseCase_Factory;
import com.fennovo.taxi.domain.usecases.zone.GetZoneUseCase;
import com.fennovo.taxi.domain.usecases.zone.UpdateZoneSettingsUseCase;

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
 * This is the root component: it holds one Provider per binding, and initialize assigns each of
 * them once. The fields are raw Provider, so get() returns Object and callers cast to the bound
 * type.
 */
public final class DaggerAppComponent implements AppComponent {
  // Provider fields are assigned by initializeProviders and initialize.

  /**
   * Every Provider field stays null until initialize assigns it. Calling get() on one before that
   * throws NullPointerException.
   */
  private Provider provideLocalEnvironmentDataStoreProvider;

  private Provider provideCountriesDaoProvider;

  private Provider provideReleaseLogTreeProvider;

  private Provider provideLocalCountriesDataStoreProvider;

  private Provider provideWorkExecutionThreadProvider;

  private Provider provideLocalReferenceInfoDataStoreProvider;

  private Provider provideUiExecutionThreadProvider;

  private Provider provideRemoteReferenceInfoDataStoreProvider;

  private Provider provideMapHelperProvider;

  private Provider provideDynamicLinkDaoProvider;

  private Provider provideUserDaoProvider;

  private Provider provideLocalDynamicLinkDataStoreProvider;

  private Provider provideLocalUserDataStoreProvider;

  private Provider provideDynamicLinkRepositoryProvider;

  private Provider provideGsonProvider;

  private Provider provideDeepLinkingHelperProvider;

  private Provider provideLocalLoginDataStoreProvider;

  private Provider provideRemoteOrderHistoryDataStoreProvider;

  private Provider provideRetrofitBuilderProvider;

  private Provider provideLocalShortcutsDataStoreProvider;

  private Provider provideHeaderInterceptorProvider;

  private Provider provideFavoritePlaceDaoProvider;

  private Provider provideNoReplyOkHttpClientProvider;

  private Provider provideLocalFavouriteDataStoreProvider;

  private Provider provideV5EndpointRetrofitProvider;

  private Provider provideOperationIdDaoProvider;

  private Provider provideV5RetrofitServiceProvider;

  private Provider provideLocalPaymentsDataStoreProvider;

  private Provider provideRemoteUserDataStoreProvider;

  private Provider provideEditDestinationsDataStoreProvider;

  private Provider provideRemoteChatDataStoreProvider;

  private Provider provideLocalDriverDataStoreProvider;

  private Provider provideChatMessagesDataStoreProvider;

  private Provider provideRemotePaymentDataStoreProvider;

  private Provider provideRemoteOrderDataStoreProvider;

  private Provider provideGeoTokenRepositoryProvider;

  private Provider provideOrderDaoProvider;

  private Provider provideRemoteDeviceTokenDataStoreProvider;

  private Provider provideLocalOrderDataStoreProvider;

  private Provider provideDeviceTokenRepositoryProvider;

  private Provider provideSocketServiceProvider;

  private Provider provideLocalDestinationsDataStoreProvider;

  private Provider provideLocalGeotokenDataStoreProvider;

  private Provider provideRemotePaymentsDataStoreProvider;

  private Provider providePushMessagesHelperProvider;

  private Provider provideRemoteFavouriteDataStoreProvider;

  private Provider providePushDataStoreProvider;

  private Provider provideLocalRouteTimeDataStoreProvider;

  private Provider provideRemoteSupportChatDataStoreProvider;

  private Provider provideLocalSupportChatDataStoreProvider;

  private Provider splashActivityComponentBuilderProvider;

  private Provider provideGeocodingHeaderInterceptorProvider;

  private Provider tariffActivityComponentBuilderProvider;

  private Provider provideGeocodingResponseInterceptorProvider;

  private Provider orderHistoryActivityComponentBuilderProvider;

  private Provider provideGeocodingOkHttpClientProvider;

  private Provider ideaActivityComponentBuilderProvider;

  private Provider provideGeocodingEndpointRetrofitProvider;

  private Provider porchActivityComponentBuilderProvider;

  private Provider provideGeocodingRetrofitServiceProvider;

  private Provider bonusActivityComponentBuilderProvider;

  private Provider provideZoneDaoProvider;

  private Provider mainActivityComponentBuilderProvider;

  private Provider provideZoneSettingsDaoProvider;

  private Provider chatWithDriverActivityComponentBuilderProvider;

  private Provider provideLocalZoneDataStoreProvider;

  private Provider deliverySettingsActivityComponentBuilderProvider;

  private Provider provideRemoteZoneDataStoreProvider;

  private Provider favouritePlacesActivityComponentBuilderProvider;

  private Provider provideRemoteGeotokenDataStoreProvider;

  private Provider selectPlaceActivityComponentBuilderProvider;

  private Provider provideMessagesRepositoryProvider;

  private Provider addressSuggestionActivityComponentBuilderProvider;

  private Provider provideDebugRepositoryProvider;

  private Provider newsActivityComponentBuilderProvider;

  private Provider provideAndroidSystemSettingsDataStoreProvider;

  private Provider debugActivityComponentBuilderProvider;

  private Provider provideSystemSettingsRepositoryProvider;

  private Provider paymentCardsActivityComponentBuilderProvider;

  private Provider provideRemoteLocalizationDataStoreProvider;

  private Provider chatSupportActivityComponentBuilderProvider;

  private Provider provideLocaleDataDaoProvider;

  private Provider authActivityComponentBuilderProvider;

  private Provider provideAssetsManagerProvider;

  private Provider profileActivityComponentBuilderProvider;

  private Provider provideLocalLocalizationDataStoreProvider;

  private Provider searchPlaceActivityComponentBuilderProvider;

  private Provider provideLocalLanguageDataStoreProvider;

  private Provider searchWhereActivityComponentBuilderProvider;

  private Provider provideLocalLocalLocationDataStoreProvider;

  private Provider promoActivityComponentBuilderProvider;

  private Provider provideLocationHelperProvider;

  private Provider firebaseMessagingServiceComponentBuilderProvider;

  private Provider provideReactiveLocalLocationDataStoreProvider;

  private Provider provideContextProvider;

  private Provider provideRemoteLocalLocationDataStoreProvider;

  private Provider provideSharedPreferencesProvider;

  private Provider provideRemoteEnvironmentDataStoreProvider;

  private Provider provideCarClassesDaoProvider;

  private Provider provideRemoteCountriesDataStoreProvider;

  private Provider provideV4EndpointRetrofitProvider;

  private Provider provideV4RetrofitServiceProvider;

  private Provider remoteDriverDataStore;

  private Provider localMediaChatDataStoreProvider;

  private Provider promoCodesDataStore;

  private Provider promoDaoProvider;

  private Provider localPromoCodesDataStore;

  private Provider analyticsAppProvider;

  private Provider applicationProvider;

  private Provider provideOkHttpClientProvider;

  private Provider remoteSupportBufferDataStoreProvider;

  private Provider supportChatRepositoryProvider;

  private Provider smsReceiverProvider;

  /**
   * This is the only module kept after construction, because createMapContainer needs it later.
   * The other modules are used only by the two initializers.
   */
  private final DomainModule domainModule;

  /**
   * Private, so instances come only through the Builder returned by builder.
   */
  private DaggerAppComponent(DomainModule domainModule, AppModule appModule,
      RoomModule roomModule, ExecutionThreadsModule executionThreadsModule,
      NetworkModule networkModule, TaxiApplication taxiApplication) {
    // Stored before either initializer runs, since createMapContainer reads this field on every
    // call.
    this.domainModule = domainModule;
    initializeProviders(domainModule, appModule, roomModule, executionThreadsModule, networkModule, taxiApplication);
    // Runs after initializeProviders, so every provider that method assigns is already set when
    // this one reads the fields.
    initialize(domainModule, appModule, roomModule, executionThreadsModule, networkModule, taxiApplication);
  }

  public static Builder builder() {
    return new Builder();
  }

  private AnalyticsApp createAnalyticsApp() {
    // Builds a new AnalyticsApp on every call rather than reusing one. The three providers are
    // read left to right and must already be assigned, or the call fails with a
    // NullPointerException. The raw Provider fields need these casts, and a provider yielding
    // another type would throw ClassCastException here.
    return new AnalyticsApp((Context) provideContextProvider.get(), (UserDataStore) provideLocalUserDataStoreProvider.get(), (ZoneDataStore) provideLocalZoneDataStoreProvider.get());

  }

  /**
   * Returns a new injector on every call, backed by a freshly built provider map.
   */
  private DispatchingAndroidInjector createActivityInjector() {
    // Only class-keyed factories are supplied; the string-keyed map is always empty. inject on a
    // class missing from createActivityProviderMap has no factory to use and fails.
    return DispatchingAndroidInjector_Factory.newInstance(createActivityProviderMap(), Collections.emptyMap());

  }

  private DispatchingAndroidInjector createServiceInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(createActivityProviderMap(), Collections.emptyMap());

  }

  /**
   * Each call also creates a fresh AnalyticsApp through createAnalyticsApp, so two map containers
   * never share one.
   */
  private MapContainer createMapContainer() {
    return DomainModule_ProvideMapContainerFactory.proxyProvideMapContainer(domainModule, (Context) provideContextProvider.get(), createAnalyticsApp());

  }

  /**
   * Maps each injectable class to the provider field of the same name. Those fields must be
   * assigned before this runs, or the map holds nulls.
   */
  private Map createActivityProviderMap() {
    // The capacity 22 equals the number of put calls below, one per injectable class. Adding or
    // removing an entry should change it too, though it only sizes the map. A repeated class key
    // would replace the earlier provider, not add a second one.
    MapBuilder mapBuilder = MapBuilder.newMapBuilder(22);
    mapBuilder.put(SplashActivity.class, splashActivityComponentBuilderProvider);
    mapBuilder.put(TariffsActivity.class, tariffActivityComponentBuilderProvider);
    mapBuilder.put(OrderHistoryActivity.class, orderHistoryActivityComponentBuilderProvider);
    mapBuilder.put(IdeaActivity.class, ideaActivityComponentBuilderProvider);
    mapBuilder.put(PorchActivity.class, porchActivityComponentBuilderProvider);
    mapBuilder.put(BonusActivity.class, bonusActivityComponentBuilderProvider);
    mapBuilder.put(MainActivity.class, mainActivityComponentBuilderProvider);
    mapBuilder.put(ChatWithDriverActivity.class, chatWithDriverActivityComponentBuilderProvider);
    mapBuilder.put(DeliverySettingsActivity.class, deliverySettingsActivityComponentBuilderProvider);
    mapBuilder.put(FavouritePlacesActivity.class, favouritePlacesActivityComponentBuilderProvider);
    mapBuilder.put(SelectPlaceActivity.class, selectPlaceActivityComponentBuilderProvider);
    mapBuilder.put(AddressSuggestionActivity.class, addressSuggestionActivityComponentBuilderProvider);
    mapBuilder.put(NewsActivity.class, newsActivityComponentBuilderProvider);
    mapBuilder.put(DebugActivity.class, debugActivityComponentBuilderProvider);
    mapBuilder.put(PaymentCardsActivity.class, paymentCardsActivityComponentBuilderProvider);
    mapBuilder.put(ChatSupportActivity.class, chatSupportActivityComponentBuilderProvider);
    mapBuilder.put(AuthActivity.class, authActivityComponentBuilderProvider);
    mapBuilder.put(ProfileActivity.class, profileActivityComponentBuilderProvider);
    mapBuilder.put(SearchPlaceActivity.class, searchPlaceActivityComponentBuilderProvider);
    mapBuilder.put(SearchWhereActivity.class, searchWhereActivityComponentBuilderProvider);
    mapBuilder.put(PromoActivity.class, promoActivityComponentBuilderProvider);
    // This service class sits in the same map as the activities, so the activity injector also
    // resolves it.
    mapBuilder.put(PushFirebaseMessagingService.class, firebaseMessagingServiceComponentBuilderProvider);
    return mapBuilder.build();
  }

  /** Creates the subcomponent builder providers and the app-wide scoped providers. */
  private void initializeProviders(
      DomainModule domainModuleParam,
      AppModule appModule,
      RoomModule roomModule,
      ExecutionThreadsModule executionThreadsModule,
      NetworkModule networkModule,
      TaxiApplication application) {
    // The builder providers are plain anonymous Providers, not wrapped in DoubleCheck, so every
    // get() returns a new builder and no two callers share one. They read no other field, so their
    // position ahead of the scoped providers carries no ordering rule.
    this.splashActivityComponentBuilderProvider =
        new Provider<SplashActivityComponent.Builder>() {
          @Override
          public SplashActivityComponent.Builder get() {
            return new SplashActivityComponentBuilder();
          }
        };
    this.tariffActivityComponentBuilderProvider =
        new Provider<TariffActivityComponent.Builder>() {
          @Override
          public TariffActivityComponent.Builder get() {
            return new TariffActivityComponentBuilder();
          }
        };
    this.orderHistoryActivityComponentBuilderProvider =
        new Provider<OrderHistoryActivityComponent.Builder>() {
          @Override
          public OrderHistoryActivityComponent.Builder get() {
            return new OrderHistoryActivityComponentBuilder();
          }
        };
    this.ideaActivityComponentBuilderProvider =
        new Provider<IdeaActivityComponent.Builder>() {
          @Override
          public IdeaActivityComponent.Builder get() {
            return new IdeaActivityComponentBuilder();
          }
        };
    this.porchActivityComponentBuilderProvider =
        new Provider<PorchActivityComponent.Builder>() {
          @Override
          public PorchActivityComponent.Builder get() {
            return new PorchActivityComponentBuilder();
          }
        };
    this.bonusActivityComponentBuilderProvider =
        new Provider<BonusActivityComponent.Builder>() {
          @Override
          public BonusActivityComponent.Builder get() {
            return new BonusActivityComponentBuilder();
          }
        };
    this.mainActivityComponentBuilderProvider =
        new Provider<MainActivityComponent.Builder>() {
          @Override
          public MainActivityComponent.Builder get() {
            return new MainActivityComponentBuilder();
          }
        };
    this.chatWithDriverActivityComponentBuilderProvider =
        new Provider<ChatWithDriverActivityComponent.Builder>() {
          @Override
          public ChatWithDriverActivityComponent.Builder get() {
            return new ChatWithDriverActivityComponentBuilder();
          }
        };
    this.deliverySettingsActivityComponentBuilderProvider =
        new Provider<DeliverySettingsActivityComponent.Builder>() {
          @Override
          public DeliverySettingsActivityComponent.Builder get() {
            return new DeliverySettingsActivityComponentBuilder();
          }
        };
    this.favouritePlacesActivityComponentBuilderProvider =
        new Provider<FavouritePlacesActivityComponent.Builder>() {
          @Override
          public FavouritePlacesActivityComponent.Builder get() {
            return new FavouritePlacesActivityComponentBuilder();
          }
        };
    this.selectPlaceActivityComponentBuilderProvider =
        new Provider<SelectPlaceActivityComponent.Builder>() {
          @Override
          public SelectPlaceActivityComponent.Builder get() {
            return new SelectPlaceActivityComponentBuilder();
          }
        };
    this.addressSuggestionActivityComponentBuilderProvider =
        new Provider<AddressSuggestionActivityComponent.Builder>() {
          @Override
          public AddressSuggestionActivityComponent.Builder get() {
            return new AddressSuggestionActivityComponentBuilder();
          }
        };
    this.newsActivityComponentBuilderProvider =
        new Provider<NewsActivityComponent.Builder>() {
          @Override
          public NewsActivityComponent.Builder get() {
            return new NewsActivityComponentBuilder();
          }
        };
    this.debugActivityComponentBuilderProvider =
        new Provider<DebugActivityComponent.Builder>() {
          @Override
          public DebugActivityComponent.Builder get() {
            return new DebugActivityComponentBuilder();
          }
        };
    this.paymentCardsActivityComponentBuilderProvider =
        new Provider<PaymentCardsActivityComponent.Builder>() {
          @Override
          public PaymentCardsActivityComponent.Builder get() {
            return new PaymentCardsActivityComponentBuilder();
          }
        };
    this.chatSupportActivityComponentBuilderProvider =
        new Provider<ChatSupportActivityComponent.Builder>() {
          @Override
          public ChatSupportActivityComponent.Builder get() {
            return new ChatSupportActivityComponentBuilder();
          }
        };
    this.authActivityComponentBuilderProvider =
        new Provider<AuthActivityComponent.Builder>() {
          @Override
          public AuthActivityComponent.Builder get() {
            return new AuthActivityComponentBuilder();
          }
        };
    this.profileActivityComponentBuilderProvider =
        new Provider<ProfileActivityComponent.Builder>() {
          @Override
          public ProfileActivityComponent.Builder get() {
            return new ProfileActivityComponentBuilder();
          }
        };
    this.searchPlaceActivityComponentBuilderProvider =
        new Provider<SearchPlaceActivityComponent.Builder>() {
          @Override
          public SearchPlaceActivityComponent.Builder get() {
            return new SearchPlaceActivityComponentBuilder();
          }
        };
    this.searchWhereActivityComponentBuilderProvider =
        new Provider<SearchWhereActivityComponent.Builder>() {
          @Override
          public SearchWhereActivityComponent.Builder get() {
            return new SearchWhereActivityComponentBuilder();
          }
        };
    this.promoActivityComponentBuilderProvider =
        new Provider<PromoActivityComponent.Builder>() {
          @Override
          public PromoActivityComponent.Builder get() {
            return new PromoActivityComponentBuilder();
          }
        };
    this.firebaseMessagingServiceComponentBuilderProvider =
        new Provider<FirebaseMessagingServiceComponent.Builder>() {
          @Override
          public FirebaseMessagingServiceComponent.Builder get() {
            return new FirebaseMessagingServiceComponentBuilder();
          }
        };
    // The Context provider is assigned first among the scoped providers because nearly every
    // provider below takes it. Any factory created above this assignment would receive null in its
    // place. DoubleCheck makes each wrapped provider compute its value on the first get() and
    // return that same instance afterwards. It locks, so concurrent first calls still end up with
    // one instance.
    this.provideContextProvider =
        DoubleCheck.provider(
            AppModule_ProvideContext$sharkTaxiClient_gmsReleaseFactory.create(appModule));
    // One SharedPreferences instance goes to the environment, user, order, geotoken, localization,
    // language, location, countries, reference-info and chat-message stores and to all three
    // header or response interceptors. All of them therefore read and write the same preferences
    // object.
    this.provideSharedPreferencesProvider =
        DoubleCheck.provider(
            DomainModule_ProvideSharedPreferencesFactory.create(
                domainModuleParam, provideContextProvider));
    // Each Room DAO factory takes only the context provider. This DAO must precede the environment
    // store below, which takes it.
    this.provideCarClassesDaoProvider =
        DoubleCheck.provider(
            RoomModule_ProvideCarClassesDaoFactory.create(roomModule, provideContextProvider));
    // The environment store must be assigned before the release log tree, the local order store
    // and the debug repository, which all take this provider.
    this.provideLocalEnvironmentDataStoreProvider =
        DoubleCheck.provider(
            DomainModule_ProvideLocalEnvironmentDataStoreFactory.create(
                domainModuleParam,
                provideSharedPreferencesProvider,
                provideCarClassesDaoProvider,
                provideContextProvider));
    // The log tree depends on the environment store. The first get() on it therefore also builds
    // that store, the preferences and the car-classes DAO.
    this.provideReleaseLogTreeProvider =
        DoubleCheck.provider(
            DomainModule_ProvideReleaseLogTreeFactory.create(
                domainModuleParam, provideLocalEnvironmentDataStoreProvider));
    this.provideWorkExecutionThreadProvider =
        DoubleCheck.provider(
            ExecutionThreadsModule_ProvideWorkExecutionThreadFactory.create(executionThreadsModule));
    this.provideUiExecutionThreadProvider =
        DoubleCheck.provider(
            ExecutionThreadsModule_ProvideUiExecutionThreadFactory.create(executionThreadsModule));
    // The map helper needs only the module. The messages repository and the reactive location
    // store both take it.
    this.provideMapHelperProvider =
        DoubleCheck.provider(DomainModule_ProvideMapHelperFactory.create(domainModuleParam));
    this.provideUserDaoProvider =
        DoubleCheck.provider(
            RoomModule_ProvideUserDaoFactory.create(roomModule, provideContextProvider));
    // The local user store takes preferences, context and the user DAO, all assigned above. The
    // header interceptor below takes this store, so it must stay above that interceptor.
    this.provideLocalUserDataStoreProvider =
        DoubleCheck.provider(
            DomainModule_ProvideLocalUserDataStoreFactory.create(
                domainModuleParam,
                provideSharedPreferencesProvider,
                provideContextProvider,
                provideUserDaoProvider));
    // One Gson instance serves both the Retrofit builder and the socket service.
    this.provideGsonProvider =
        DoubleCheck.provider(NetworkModule_ProvideGsonFactory.create(networkModule));
    this.provideLocalLoginDataStoreProvider =
        DoubleCheck.provider(
            DomainModule_ProvideLocalLoginDataStoreFactory.create(domainModuleParam));
    // The Retrofit builder is shared by the V5 and geocoding endpoints, and each endpoint pairs it
    // with its own OkHttp client. A change to its inputs (Gson, login store, context) therefore
    // reaches both APIs.
    this.provideRetrofitBuilderProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideRetrofitBuilderFactory.create(
                networkModule,
                provideGsonProvider,
                provideLocalLoginDataStoreProvider,
                provideContextProvider));
    // This header interceptor for the V5 client reads preferences and the local user store. The
    // geocoding client gets separate interceptors further down.
    this.provideHeaderInterceptorProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideHeaderInterceptorFactory.create(
                networkModule,
                provideSharedPreferencesProvider,
                provideLocalUserDataStoreProvider));
    // This client carries the V5 header interceptor and backs only the V5 endpoint.
    this.provideNoReplyOkHttpClientProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideNoReplyOkHttpClientFactory.create(
                networkModule, provideHeaderInterceptorProvider));
    // V5 calls are built as a chain: the Retrofit builder plus the client above give the endpoint
    // Retrofit, which yields the service below. Each link must be assigned before the next one.
    this.provideV5EndpointRetrofitProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideV5EndpointRetrofitFactory.create(
                networkModule,
                provideRetrofitBuilderProvider,
                provideNoReplyOkHttpClientProvider));
    // The V5 service feeds the user, chat, order, support chat, zone, geotoken, localization,
    // location, environment, countries, reference-info, order-history, payment, payments,
    // device-token and favourite stores, plus the socket service. Every one of those is assigned
    // after this line and must stay there.
    this.provideV5RetrofitServiceProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideV5RetrofitServiceFactory.create(
                networkModule, provideV5EndpointRetrofitProvider));
    this.provideRemoteUserDataStoreProvider =
        DoubleCheck.provider(
            DomainModule_ProvideRemoteUserDataStoreFactory.create(
                domainModuleParam, provideV5RetrofitServiceProvider));
    this.provideRemoteChatDataStoreProvider =
        DoubleCheck.provider(
            DomainModule_ProvideRemoteChatDataStoreFactory.create(
                domainModuleParam, provideV5RetrofitServiceProvider));
    this.provideChatMessagesDataStoreProvider =
        DoubleCheck.provider(
            DomainModule_ProvideChatMessagesDataStoreFactory.create(
                domainModuleParam, provideSharedPreferencesProvider));
    this.provideRemoteOrderDataStoreProvider =
        DoubleCheck.provider(
            DomainModule_ProvideRemoteOrderDataStoreFactory.create(
                domainModuleParam, provideV5RetrofitServiceProvider));
    this.provideOrderDaoProvider =
        DoubleCheck.provider(
            RoomModule_ProvideOrderDaoFactory.create(roomModule, provideContextProvider));
    // The local order store combines the order DAO, the environment store and preferences. The
    // local destinations store also takes the order DAO, and DoubleCheck caches it, so both
    // receive the same DAO object.
    this.provideLocalOrderDataStoreProvider =
        DoubleCheck.provider(
            DomainModule_ProvideLocalOrderDataStoreFactory.create(
                domainModuleParam,
                provideOrderDaoProvider,
                provideLocalEnvironmentDataStoreProvider,
                provideSharedPreferencesProvider));
    // The socket service takes Gson and the V5 service. The messages and debug repositories both
    // take it, so they share one instance.
    this.provideSocketServiceProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideSocketServiceFactory.create(
                networkModule, provideGsonProvider, provideV5RetrofitServiceProvider));
    // The local geotoken store is shared by the push data store, the messages repository and the
    // geotoken repository, so all three see the same instance.
    this.provideLocalGeotokenDataStoreProvider =
        DoubleCheck.provider(
            DomainModule_ProvideLocalGeotokenDataStoreFactory.create(
                domainModuleParam, provideSharedPreferencesProvider));
    this.providePushMessagesHelperProvider =
        DoubleCheck.provider(
            DomainModule_ProvidePushMessagesHelperFactory.create(
                domainModuleParam, provideContextProvider));
    // The push data store needs the chat messages store, the local geotoken store and the push
    // messages helper assigned first. The messages, debug and device-token repositories take it in
    // turn.
    this.providePushDataStoreProvider =
        DoubleCheck.provider(
            NetworkModule_ProvidePushDataStoreFactory.create(
                networkModule,
                provideContextProvider,
                provideChatMessagesDataStoreProvider,
                provideLocalGeotokenDataStoreProvider,
                providePushMessagesHelperProvider));
    this.provideLocalRouteTimeDataStoreProvider =
        DoubleCheck.provider(
            DomainModule_ProvideLocalRouteTimeDataStoreFactory.create(domainModuleParam));
    this.provideRemoteSupportChatDataStoreProvider =
        DoubleCheck.provider(
            DomainModule_ProvideRemoteSupportChatDataStoreFactory.create(
                domainModuleParam, provideV5RetrofitServiceProvider));
    this.provideLocalSupportChatDataStoreProvider =
        DoubleCheck.provider(
            DomainModule_ProvideLocalSupportChatDataStoreFactory.create(
                domainModuleParam, provideContextProvider));
    // Geocoding requests get their own header and response interceptors, both reading the same
    // preferences, in a client kept separate from the V5 one.
    this.provideGeocodingHeaderInterceptorProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideGeocodingHeaderInterceptorFactory.create(
                networkModule, provideSharedPreferencesProvider));
    this.provideGeocodingResponseInterceptorProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideGeocodingResponseInterceptorFactory.create(
                networkModule, provideSharedPreferencesProvider));
    this.provideGeocodingOkHttpClientProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideGeocodingOkHttpClientFactory.create(
                networkModule,
                provideGeocodingHeaderInterceptorProvider,
                provideGeocodingResponseInterceptorProvider));
    // The geocoding endpoint reuses the Retrofit builder that also serves V5, combined here with
    // the geocoding client.
    this.provideGeocodingEndpointRetrofitProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideGeocodingEndpointRetrofitFactory.create(
                networkModule,
                provideRetrofitBuilderProvider,
                provideGeocodingOkHttpClientProvider));
    this.provideGeocodingRetrofitServiceProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideGeocodingRetrofitServiceFactory.create(
                networkModule, provideGeocodingEndpointRetrofitProvider));
    this.provideZoneDaoProvider =
        DoubleCheck.provider(
            RoomModule_ProvideZoneDaoFactory.create(roomModule, provideContextProvider));
    this.provideZoneSettingsDaoProvider =
        DoubleCheck.provider(
            RoomModule_ProvideZoneSettingsDaoFactory.create(roomModule, provideContextProvider));
    // The local zone store needs both zone DAOs, which are assigned directly above.
    this.provideLocalZoneDataStoreProvider =
        DoubleCheck.provider(
            DomainModule_ProvideLocalZoneDataStoreFactory.create(
                domainModuleParam, provideZoneDaoProvider, provideZoneSettingsDaoProvider));
    this.provideRemoteZoneDataStoreProvider =
        DoubleCheck.provider(
            DomainModule_ProvideRemoteZoneDataStoreFactory.create(
                domainModuleParam, provideV5RetrofitServiceProvider));
    // The remote geotoken store is the only store here that takes both the V5 and the geocoding
    // services, so it must follow both chains.
    this.provideRemoteGeotokenDataStoreProvider =
        DoubleCheck.provider(
            DomainModule_ProvideRemoteGeotokenDataStoreFactory.create(
                domainModuleParam,
                provideV5RetrofitServiceProvider,
                provideGeocodingRetrofitServiceProvider));
    // The messages repository takes eighteen providers plus the module, and it must stay below
    // every one of them. If any of those assignments moved below this line, that argument would be
    // null. Each argument is a DoubleCheck provider, so the repository gets the same instances as
    // every other consumer of those bindings.
    this.provideMessagesRepositoryProvider =
        DoubleCheck.provider(
            DomainModule_ProvideMessagesRepositoryFactory.create(
                domainModuleParam,
                provideMapHelperProvider,
                provideLocalUserDataStoreProvider,
                provideRemoteUserDataStoreProvider,
                provideLocalLoginDataStoreProvider,
                provideRemoteChatDataStoreProvider,
                provideChatMessagesDataStoreProvider,
                provideRemoteOrderDataStoreProvider,
                provideLocalOrderDataStoreProvider,
                provideSocketServiceProvider,
                providePushDataStoreProvider,
                provideLocalRouteTimeDataStoreProvider,
                provideRemoteSupportChatDataStoreProvider,
                provideLocalSupportChatDataStoreProvider,
                provideGeocodingRetrofitServiceProvider,
                provideLocalZoneDataStoreProvider,
                provideRemoteZoneDataStoreProvider,
                provideLocalGeotokenDataStoreProvider,
                provideRemoteGeotokenDataStoreProvider));
    // The debug repository shares the environment store, socket service and push data store with
    // their other consumers instead of getting its own instances.
    this.provideDebugRepositoryProvider =
        DoubleCheck.provider(
            DomainModule_ProvideDebugRepositoryFactory.create(
                domainModuleParam,
                provideLocalEnvironmentDataStoreProvider,
                provideSocketServiceProvider,
                providePushDataStoreProvider));
    this.provideAndroidSystemSettingsDataStoreProvider =
        DoubleCheck.provider(
            DomainModule_ProvideAndroidSystemSettingsDataStoreFactory.create(
                domainModuleParam, provideContextProvider));
    // The system settings repository takes the Android settings store assigned just above.
    this.provideSystemSettingsRepositoryProvider =
        DoubleCheck.provider(
            DomainModule_ProvideSystemSettingsRepositoryFactory.create(
                domainModuleParam, provideAndroidSystemSettingsDataStoreProvider));
    this.provideRemoteLocalizationDataStoreProvider =
        DoubleCheck.provider(
            DomainModule_ProvideRemoteLocalizationDataStoreFactory.create(
                domainModuleParam, provideV5RetrofitServiceProvider));
    this.provideLocaleDataDaoProvider =
        DoubleCheck.provider(
            RoomModule_ProvideLocaleDataDaoFactory.create(roomModule, provideContextProvider));
    this.provideAssetsManagerProvider =
        DoubleCheck.provider(
            DomainModule_ProvideAssetsManagerFactory.create(
                domainModuleParam, provideContextProvider));
    // The local localization store reads the locale DAO, the assets manager and preferences, all
    // assigned above it.
    this.provideLocalLocalizationDataStoreProvider =
        DoubleCheck.provider(
            DomainModule_ProvideLocalLocalizationDataStoreFactory.create(
                domainModuleParam,
                provideLocaleDataDaoProvider,
                provideAssetsManagerProvider,
                provideSharedPreferencesProvider));
    this.provideLocalLanguageDataStoreProvider =
        DoubleCheck.provider(
            DomainModule_ProvideLocalLanguageDataStoreFactory.create(
                domainModuleParam, provideSharedPreferencesProvider));
    this.provideLocalLocalLocationDataStoreProvider =
        DoubleCheck.provider(
            DomainModule_ProvideLocalLocalLocationDataStoreFactory.create(
                domainModuleParam, provideSharedPreferencesProvider));
    this.provideLocationHelperProvider =
        DoubleCheck.provider(
            DomainModule_ProvideLocationHelperFactory.create(
                domainModuleParam, provideContextProvider));
    // The reactive location store takes context, the map helper and the location helper, so the
    // location helper must stay above it.
    this.provideReactiveLocalLocationDataStoreProvider =
        DoubleCheck.provider(
            DomainModule_ProvideReactiveLocalLocationDataStoreFactory.create(
                domainModuleParam,
                provideContextProvider,
                provideMapHelperProvider,
                provideLocationHelperProvider));
    this.provideRemoteLocalLocationDataStoreProvider =
        DoubleCheck.provider(
            DomainModule_ProvideRemoteLocalLocationDataStoreFactory.create(
                domainModuleParam, provideV5RetrofitServiceProvider));
    // The remote environment store comes from the network module rather than the domain module,
    // but it likewise takes the V5 service.
    this.provideRemoteEnvironmentDataStoreProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideRemoteEnvironmentDataStoreFactory.create(
                networkModule, provideV5RetrofitServiceProvider));
    this.provideRemoteCountriesDataStoreProvider =
        DoubleCheck.provider(
            DomainModule_ProvideRemoteCountriesDataStoreFactory.create(
                domainModuleParam, provideV5RetrofitServiceProvider));
    this.provideCountriesDaoProvider =
        DoubleCheck.provider(
            RoomModule_ProvideCountriesDaoFactory.create(roomModule, provideContextProvider));
    // The local countries store takes preferences and the countries DAO assigned just above.
    this.provideLocalCountriesDataStoreProvider =
        DoubleCheck.provider(
            DomainModule_ProvideLocalCountriesDataStoreFactory.create(
                domainModuleParam, provideSharedPreferencesProvider, provideCountriesDaoProvider));
    this.provideLocalReferenceInfoDataStoreProvider =
        DoubleCheck.provider(
            DomainModule_ProvideLocalReferenceInfoDataStoreFactory.create(
                domainModuleParam, provideSharedPreferencesProvider));
    this.provideRemoteReferenceInfoDataStoreProvider =
        DoubleCheck.provider(
            DomainModule_ProvideRemoteReferenceInfoDataStoreFactory.create(
                domainModuleParam, provideV5RetrofitServiceProvider));
    this.provideDynamicLinkDaoProvider =
        DoubleCheck.provider(
            RoomModule_ProvideDynamicLinkDaoFactory.create(roomModule, provideContextProvider));
    this.provideLocalDynamicLinkDataStoreProvider =
        DoubleCheck.provider(
            DomainModule_ProvideLocalDynamicLinkDataStoreFactory.create(
                domainModuleParam, provideDynamicLinkDaoProvider));
    // The dynamic-link repository depends on the local dynamic-link store, which depends on the
    // dynamic-link DAO. Each must be assigned before the one that takes it.
    this.provideDynamicLinkRepositoryProvider =
        DoubleCheck.provider(
            DomainModule_ProvideDynamicLinkRepositoryFactory.create(
                domainModuleParam, provideLocalDynamicLinkDataStoreProvider));
    this.provideDeepLinkingHelperProvider =
        DoubleCheck.provider(
            DomainModule_ProvideDeepLinkingHelperFactory.create(domainModuleParam));
    this.provideRemoteOrderHistoryDataStoreProvider =
        DoubleCheck.provider(
            DomainModule_ProvideRemoteOrderHistoryDataStoreFactory.create(
                domainModuleParam, provideV5RetrofitServiceProvider));
    this.provideLocalShortcutsDataStoreProvider =
        DoubleCheck.provider(
            DomainModule_ProvideLocalShortcutsDataStoreFactory.create(
                domainModuleParam, provideContextProvider));
    this.provideFavoritePlaceDaoProvider =
        DoubleCheck.provider(
            RoomModule_ProvideFavoritePlaceDaoFactory.create(roomModule, provideContextProvider));
    this.provideLocalFavouriteDataStoreProvider =
        DoubleCheck.provider(
            DomainModule_ProvideLocalFavouriteDataStoreFactory.create(
                domainModuleParam, provideFavoritePlaceDaoProvider));
    this.provideOperationIdDaoProvider =
        DoubleCheck.provider(
            RoomModule_ProvideOperationIdDaoFactory.create(roomModule, provideContextProvider));
    this.provideLocalPaymentsDataStoreProvider =
        DoubleCheck.provider(
            DomainModule_ProvideLocalPaymentsDataStoreFactory.create(
                domainModuleParam, provideOperationIdDaoProvider));
    this.provideEditDestinationsDataStoreProvider =
        DoubleCheck.provider(
            DomainModule_ProvideEditDestinationsDataStoreFactory.create(domainModuleParam));
    this.provideLocalDriverDataStoreProvider =
        DoubleCheck.provider(
            DomainModule_ProvideLocalDriverDataStoreFactory.create(domainModuleParam));
    this.provideRemotePaymentDataStoreProvider =
        DoubleCheck.provider(
            DomainModule_ProvideRemotePaymentDataStoreFactory.create(
                domainModuleParam, provideV5RetrofitServiceProvider));
    // The geotoken repository pairs the local and remote geotoken stores, both assigned above.
    this.provideGeoTokenRepositoryProvider =
        DoubleCheck.provider(
            DomainModule_ProvideGeoTokenRepositoryFactory.create(
                domainModuleParam,
                provideLocalGeotokenDataStoreProvider,
                provideRemoteGeotokenDataStoreProvider));
    this.provideRemoteDeviceTokenDataStoreProvider =
        DoubleCheck.provider(
            DomainModule_ProvideRemoteDeviceTokenDataStoreFactory.create(
                domainModuleParam, provideV5RetrofitServiceProvider));
    // The device token repository takes the push data store, so it shares that store's instance
    // with the messages and debug repositories.
    this.provideDeviceTokenRepositoryProvider =
        DoubleCheck.provider(
            DomainModule_ProvideDeviceTokenRepositoryFactory.create(
                domainModuleParam,
                provideRemoteDeviceTokenDataStoreProvider,
                providePushDataStoreProvider));
    // The destinations store reads the same order DAO as the local order store.
    this.provideLocalDestinationsDataStoreProvider =
        DoubleCheck.provider(
            DomainModule_ProvideLocalDestinationsDataStoreFactory.create(
                domainModuleParam, provideOrderDaoProvider));
    this.provideRemotePaymentsDataStoreProvider =
        DoubleCheck.provider(
            DomainModule_ProvideRemotePaymentsDataStoreFactory.create(
                domainModuleParam, provideV5RetrofitServiceProvider));
    this.provideRemoteFavouriteDataStoreProvider =
        DoubleCheck.provider(
            DomainModule_ProvideRemoteFavouriteDataStoreFactory.create(
                domainModuleParam, provideV5RetrofitServiceProvider));
  }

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
    // provideRetrofitBuilderProvider and provideHeaderInterceptorProvider are read here, so they
    // must already be set when this method starts.
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideOkHttpClientFactory.create(
                networkModuleParam,
                this.provideHeaderInterceptorProvider));
    this.provideV4EndpointRetrofitProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideV4EndpointRetrofitFactory.create(
                networkModuleParam,
                this.provideRetrofitBuilderProvider,
                this.provideOkHttpClientProvider));
    // Reads provideV4EndpointRetrofitProvider, so it has to stay after the assignment above.
    this.provideV4RetrofitServiceProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideV4RetrofitServiceFactory.create(
                networkModuleParam,
                this.provideV4EndpointRetrofitProvider));
    // Needs the V4 service assigned just above. provideV5RetrofitServiceProvider is read but not
    // assigned in this method, so it must be set beforehand.
    this.remoteDriverDataStore =
        DoubleCheck.provider(
            DomainModule_ProvideRemoteDriverDataStoreFactory.create(
                domainModuleParam,
                this.provideV4RetrofitServiceProvider,
                this.provideV5RetrofitServiceProvider));
    this.localMediaChatDataStoreProvider =
        DoubleCheck.provider(
            DomainModule_ProvideLocalMediaChatDataStoreFactory.create(
                domainModuleParam,
                this.provideContextProvider));
    this.promoCodesDataStore =
        DoubleCheck.provider(
            DomainModule_ProvideRemotePromoDataStoreFactory.create(
                domainModuleParam,
                this.provideV5RetrofitServiceProvider));
    this.promoDaoProvider =
        DoubleCheck.provider(
            RoomModule_ProvidePromoDaoFactory.create(
                roomModuleParam,
                this.provideContextProvider));
    // Depends on promoDaoProvider, so it has to come after it.
    this.localPromoCodesDataStore =
        DoubleCheck.provider(
            DomainModule_ProvideLocalPromoDataStoreFactory.create(
                domainModuleParam,
                this.promoDaoProvider));
    // Unlike its neighbours, this factory is stored as is and not passed through DoubleCheck. It
    // reads provideContextProvider, provideLocalUserDataStoreProvider and
    // provideLocalZoneDataStoreProvider, none of which is assigned in this method.
    this.analyticsAppProvider =
        AnalyticsApp_Factory.create(
            provideContextProvider,
            provideLocalUserDataStoreProvider,
            provideLocalZoneDataStoreProvider);
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // applicationProvider and provideOkHttpClientProvider are assigned above and read here, so
    // neither may move below this statement.
    this.remoteSupportBufferDataStoreProvider =
        DoubleCheck.provider(
            DomainModule_ProvideRemoteSupportBufferDataStoreFactory.create(
                domainModuleParam,
                this.applicationProvider,
                this.provideContextProvider,
                this.provideOkHttpClientProvider));
    // Must follow remoteSupportBufferDataStoreProvider. The remote and local support chat
    // providers are read here but not assigned in this method.
    this.supportChatRepositoryProvider =
        DoubleCheck.provider(
            DomainModule_ProvideSupportChatRepositoryFactory.create(
                domainModuleParam,
                this.provideLocalSupportChatDataStoreProvider,
                this.provideRemoteSupportChatDataStoreProvider,
                this.remoteSupportBufferDataStoreProvider));
    this.smsReceiverProvider =
        DoubleCheck.provider(
            DomainModule_ProvideSmsReceiverFactory.create(
                domainModuleParam,
                this.provideContextProvider));
  }

  @Override
  public void inject(TaxiApplication app) {
    injectTaxiApplication(app);
  }


  private TaxiApplication injectTaxiApplication(TaxiApplication instance) {
    TaxiApplication_MembersInjector.injectAndroidInjector(instance, createActivityInjector());
    TaxiApplication_MembersInjector.injectDispatchingServiceInjector(instance, createServiceInjector());
    // The log tree comes from the shared provider, while the CrashlyticsApp below is newly created
    // on every inject call.
    TaxiApplication_MembersInjector.injectLogReleaseTree(instance, (ReleaseLogTree) provideReleaseLogTreeProvider.get());
    TaxiApplication_MembersInjector.injectCrashlytics(instance, new CrashlyticsApp());
    return instance;
  }

  /**
   * Collects the modules and the application before one DaggerAppComponent is built from them.
   */
  static final class Builder extends AppComponent.Builder {
    private DomainModule domainModule;

    private AppModule appModule;

    private RoomModule roomModule;

    private ExecutionThreadsModule executionThreadsModule;

    private NetworkModule networkModule;

    private TaxiApplication application;

    public DaggerAppComponent.Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    @Override
    public AppComponent.Builder setAppModule(AppModule module) {
      this.appModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public void seedInstance(TaxiApplication application) {
      this.application = Preconditions.checkNotNull(application);
    }

    @Override
    public AppComponent build() {
      // The four modules with no-argument constructors default to new instances when unset.
      // appModule and application get no default here.
      if (domainModule == null) {
        this.domainModule = new DomainModule();
      }
      // No AppModule is created here, so it has to come from the appModule setter.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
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
      Preconditions.checkBuilderRequirement(application, TaxiApplication.class);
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
          (WorkExecutionThread) provideWorkExecutionThreadProvider.get(),
          (UIExecutionThread) provideUiExecutionThreadProvider.get(),
          (DeviceTokenRepository) provideDeviceTokenRepositoryProvider.get());
    }

    private PushFirebaseMessagingService injectPushService(PushFirebaseMessagingService instance) {
      PushFirebaseMessagingService_MembersInjector.injectSendPushTokenUseCase(instance, createSendPushTokenUseCase());
      // The push data store is read from the shared provider rather than built here, unlike the
      // use case above.
      PushFirebaseMessagingService_MembersInjector.injectPushDataStore(instance, (PushDataStore) providePushDataStoreProvider.get());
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
      Preconditions.checkBuilderRequirement(service, PushFirebaseMessagingService.class);
      return new FirebaseMessagingServiceComponentImpl(service);
    }

    @Override
    public void seedInstance(PushFirebaseMessagingService service) {
      // The stored service is what build checks. This setter must run before build.
      this.service = Preconditions.checkNotNull(service);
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
          (WorkExecutionThread) provideWorkExecutionThreadProvider.get(),
          (UIExecutionThread) provideUiExecutionThreadProvider.get(),
          (DebugRepository) provideDebugRepositoryProvider.get());
    }

    private DispatchingAndroidInjector fragmentInjector() {
      // Each call builds a fresh map and a fresh injector. The second argument is always an empty
      // map.
      return DispatchingAndroidInjector_Factory.newInstance(createInjectorMap(), Collections.emptyMap());
    }

    private DispatchingAndroidInjector activityInjector() {
      // Built from the same map as fragmentInjector, so activities and fragments resolve through
      // one set of entries. It is still a separate instance.
      return DispatchingAndroidInjector_Factory.newInstance(createInjectorMap(), Collections.emptyMap());
    }

    private EnvironmentRepositoryImpl createEnvironmentRepository() {
      // Each pair (environment, countries, zone, reference info) passes two values of one type,
      // remote first and local second. A swap inside a pair still compiles but swaps the roles. A
      // new repository is built on every call.
      return new EnvironmentRepositoryImpl(
          (EnvironmentDataStore) provideRemoteEnvironmentDataStoreProvider.get(),
          (EnvironmentDataStore) provideLocalEnvironmentDataStoreProvider.get(),
          (CountriesDataStore) provideRemoteCountriesDataStoreProvider.get(),
          (CountriesDataStore) provideLocalCountriesDataStoreProvider.get(),
          (ZoneDataStore) provideRemoteZoneDataStoreProvider.get(),
          (ZoneDataStore) provideLocalZoneDataStoreProvider.get(),
          (ReferenceInfoDataStore) provideLocalReferenceInfoDataStoreProvider.get(),
          (ReferenceInfoDataStore) provideRemoteReferenceInfoDataStoreProvider.get());
    }

    private GetPushMessagesUseCase createGetPushMessagesUseCase() {
      return new GetPushMessagesUseCase(
          (WorkExecutionThread) provideWorkExecutionThreadProvider.get(),
          (UIExecutionThread) provideUiExecutionThreadProvider.get(),
          (MessagesRepository) provideMessagesRepositoryProvider.get());
    }

    private LinksNavigator createLinksNavigator() {
      return new LinksNavigator(activityNavigator(), createAnalyticsApp());
    }

    // App-wide injector factories plus the two fragment builders of this activity.
    private Map createInjectorMap() {
      // The 24 equals the number of entries that follow: 22 app-wide activity and service entries
      // plus the 2 fragment builders of this activity. Keep the number and the entries in step
      // when one is added or removed.
      return MapBuilder.newMapBuilder(24)
          .put(SplashActivity.class, splashActivityComponentBuilderProvider)
          .put(TariffsActivity.class, tariffActivityComponentBuilderProvider)
          .put(OrderHistoryActivity.class, orderHistoryActivityComponentBuilderProvider)
          .put(IdeaActivity.class, ideaActivityComponentBuilderProvider)
          .put(PorchActivity.class, porchActivityComponentBuilderProvider)
          .put(BonusActivity.class, bonusActivityComponentBuilderProvider)
          .put(MainActivity.class, mainActivityComponentBuilderProvider)
          .put(ChatWithDriverActivity.class, chatWithDriverActivityComponentBuilderProvider)
          .put(DeliverySettingsActivity.class, deliverySettingsActivityComponentBuilderProvider)
          .put(FavouritePlacesActivity.class, favouritePlacesActivityComponentBuilderProvider)
          .put(SelectPlaceActivity.class, selectPlaceActivityComponentBuilderProvider)
          .put(AddressSuggestionActivity.class, addressSuggestionActivityComponentBuilderProvider)
          .put(NewsActivity.class, newsActivityComponentBuilderProvider)
          .put(DebugActivity.class, debugActivityComponentBuilderProvider)
          .put(PaymentCardsActivity.class, paymentCardsActivityComponentBuilderProvider)
          .put(ChatSupportActivity.class, chatSupportActivityComponentBuilderProvider)
          .put(AuthActivity.class, authActivityComponentBuilderProvider)
          .put(ProfileActivity.class, profileActivityComponentBuilderProvider)
          .put(SearchPlaceActivity.class, searchPlaceActivityComponentBuilderProvider)
          .put(SearchWhereActivity.class, searchWhereActivityComponentBuilderProvider)
          .put(PromoActivity.class, promoActivityComponentBuilderProvider)
          .put(PushFirebaseMessagingService.class, firebaseMessagingServiceComponentBuilderProvider)
          .put(AddPromoByTextFragment.class, addPromoByTextFragmentComponentBuilderProvider)
          .put(PromoCodesFragment.class, promoCodesFragmentComponentBuilderProvider)
          .build();
    }

    private MessagesUseCase createMessagesUseCase() {
      // Builds new socket and push use cases on each call. All three users of
      // messagesRepositoryProvider read the same provider.
      return new MessagesUseCase(
          (WorkExecutionThread) provideWorkExecutionThreadProvider.get(),
          (UIExecutionThread) provideUiExecutionThreadProvider.get(),
          createSocketMessagesUseCase(),
          createGetPushMessagesUseCase(),
          (MessagesRepository) provideMessagesRepositoryProvider.get());
    }

    private PaymentCardsRepositoryImpl createPaymentCardsRepository() {
      // The first two arguments are both PaymentCardsDataStore: local first, then remote. Their
      // order is not checked by type.
      return new PaymentCardsRepositoryImpl(
          (PaymentCardsDataStore) provideLocalPaymentsDataStoreProvider.get(),
          (PaymentCardsDataStore) provideRemotePaymentsDataStoreProvider.get(),
          (PaymentCardDataStore) provideRemotePaymentDataStoreProvider.get(),
          (UserDataStore) provideLocalUserDataStoreProvider.get());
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
          (WorkExecutionThread) provideWorkExecutionThreadProvider.get(),
          (UIExecutionThread) provideUiExecutionThreadProvider.get(),
          (MessagesRepository) provideMessagesRepositoryProvider.get());
    }

    private UpdateInternetConnectionUseCase createUpdateInternetConnectionUseCase() {
      return new UpdateInternetConnectionUseCase(
          (WorkExecutionThread) provideWorkExecutionThreadProvider.get(),
          (UIExecutionThread) provideUiExecutionThreadProvider.get(),
          (SystemSettingsRepository) provideSystemSettingsRepositoryProvider.get());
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
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, activityInjector());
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
        Preconditions.checkBuilderRequirement(fragment, PromoCodesFragment.class);
        return new PromoCodesFragmentComponentImpl(fragment);
      }

      @Override
      public void seedInstance(PromoCodesFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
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
            (WorkExecutionThread) provideWorkExecutionThreadProvider.get(),
            (UIExecutionThread) provideUiExecutionThreadProvider.get(),
            createPaymentCardsRepository());
      }

      private GetCurrencyUseCase createGetCurrencyUseCase() {
        return new GetCurrencyUseCase(
            (WorkExecutionThread) provideWorkExecutionThreadProvider.get(),
            (UIExecutionThread) provideUiExecutionThreadProvider.get(),
            createEnvironmentRepository());
      }

      private GetUserPromosUseCase createGetUserPromosUseCase() {
        return new GetUserPromosUseCase(
            (WorkExecutionThread) provideWorkExecutionThreadProvider.get(),
            (UIExecutionThread) provideUiExecutionThreadProvider.get(),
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
            (WorkExecutionThread) provideWorkExecutionThreadProvider.get(),
            (UIExecutionThread) provideUiExecutionThreadProvider.get(),
            createPromoCodesRepository(),
            createFetchPaymentMethodsUseCase());
      }

      private PromoCodesFragment injectPromoCodesFragment(PromoCodesFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, fragmentInjector());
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
            (WorkExecutionThread) provideWorkExecutionThreadProvider.get(),
            (UIExecutionThread) provideUiExecutionThreadProvider.get(),
            createPromoCodesRepository(),
            createFetchPaymentMethodsUseCase());
      }

      private AddPromoByTextPresenter createAddPromoByTextPresenter() {
        return new AddPromoByTextPresenter(createAnalyticsApp(), createActivateNewPromoUseCase());
      }

      /**
       * Every call builds a new use case around a new PaymentCardsRepositoryImpl. Only the two
       * execution threads come from the app-wide providers.
       */
      private FetchPaymentMethodsUseCase createFetchPaymentMethodsUseCase() {
        return new FetchPaymentMethodsUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
            PromoActivityComponentImpl.this.createPaymentCardsRepository());
      }

      /**
       * Returns the same instance it was given, so the call can be chained.
       */
      private AddPromoByTextFragment injectAddPromoByTextFragment(AddPromoByTextFragment fragment) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, PromoActivityComponentImpl.this.fragmentInjector());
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
      return new UpdateInternetConnectionUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
          (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
          (SystemSettingsRepository) DaggerAppComponent.this.provideSystemSettingsRepositoryProvider.get());
    }

    /**
     * Both arguments have the same type UserDataStore, so swapping remote and local would still
     * compile but would swap their roles.
     */
    private UserCredentialsRepositoryImpl createUserCredentialsRepositoryImpl() {
      return new UserCredentialsRepositoryImpl((UserDataStore) DaggerAppComponent.this.provideRemoteUserDataStoreProvider.get(),
          (UserDataStore) DaggerAppComponent.this.provideLocalUserDataStoreProvider.get());
    }

    /**
     * New instance on every call. CheckAndUpdateGeoTokenUseCase gets a separate copy each time it
     * is created.
     */
    private UserRepositoryImpl createUserRepositoryImpl() {
      return new UserRepositoryImpl((UserDataStore) DaggerAppComponent.this.provideRemoteUserDataStoreProvider.get(),
          (UserDataStore) DaggerAppComponent.this.provideLocalUserDataStoreProvider.get(),
          (EnvironmentDataStore) DaggerAppComponent.this.provideLocalEnvironmentDataStoreProvider.get(),
          (LoginDataStore) DaggerAppComponent.this.provideLocalLoginDataStoreProvider.get(),
          (ShortcutDataStore) DaggerAppComponent.this.provideLocalShortcutsDataStoreProvider.get(),
          (FavouriteDataStore) DaggerAppComponent.this.provideLocalFavouriteDataStoreProvider.get(),
          (PaymentCardsDataStore) DaggerAppComponent.this.provideLocalPaymentsDataStoreProvider.get(),
          (ZoneDataStore) DaggerAppComponent.this.provideLocalZoneDataStoreProvider.get(),
          (SocketService) DaggerAppComponent.this.provideSocketServiceProvider.get(),
          (PushDataStore) DaggerAppComponent.this.providePushDataStoreProvider.get(),
          (V5RetrofitService) DaggerAppComponent.this.provideV5RetrofitServiceProvider.get());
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
      this.orderRepositoryImplProvider = OrderRepositoryImpl_Factory.create(DaggerAppComponent.this.provideLocalOrderDataStoreProvider,
          DaggerAppComponent.this.provideRemoteOrderDataStoreProvider, DaggerAppComponent.this.provideEditDestinationsDataStoreProvider,
          DaggerAppComponent.this.provideLocalEnvironmentDataStoreProvider, DaggerAppComponent.this.provideLocalUserDataStoreProvider,
          DaggerAppComponent.this.provideLocalLoginDataStoreProvider, DaggerAppComponent.this.provideLocalDriverDataStoreProvider,
          DaggerAppComponent.this.provideRemotePaymentDataStoreProvider, DaggerAppComponent.this.provideLocalPaymentsDataStoreProvider,
          DaggerAppComponent.this.provideLocalRouteTimeDataStoreProvider, DaggerAppComponent.this.provideLocalZoneDataStoreProvider,
          DaggerAppComponent.this.provideGeocodingRetrofitServiceProvider, DaggerAppComponent.this.provideMapHelperProvider);
      // Wraps the factory so that only one OrderRepository exists per activity component. The wrap
      // needs the factory assigned first, because DoubleCheck.provider rejects a null delegate.
      this.orderRepositoryProvider = DoubleCheck.provider(this.orderRepositoryImplProvider);
    }

    /**
     * Every dependency set here is built new for this injection. Only providers held by the app
     * component are shared.
     */
    private SearchWhereActivity injectSearchWhereActivity(SearchWhereActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, createDispatchingAndroidInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, createDispatchingAndroidInjectorForFragments());
      BaseActivity_MembersInjector.injectMessagesUseCase(instance, createMessagesUseCase());
      BaseActivity_MembersInjector.injectCheckDebugModeUseCase(instance, createCheckDebugModeUseCase());
      BaseActivity_MembersInjector.injectUpdateInternetConnectionUseCase(instance, createUpdateInternetConnectionUseCase());
      BaseActivity_MembersInjector.injectLinksNavigator(instance, createLinksNavigator());
      SearchWhereActivity_MembersInjector.injectNavigator(instance, createActivityNavigator());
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
      return new CheckDebugModeUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
          (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
          (DebugRepository) DaggerAppComponent.this.provideDebugRepositoryProvider.get());
    }

    /**
     * Every argument is a different store type, and all three come from app-wide providers.
     */
    private DestinationsRepositoryImpl createDestinationsRepositoryImpl() {
      return new DestinationsRepositoryImpl((LocalOrderDataStore) DaggerAppComponent.this.provideLocalOrderDataStoreProvider.get(),
          (LocalDestinationsDataStore) DaggerAppComponent.this.provideLocalDestinationsDataStoreProvider.get(),
          (EditDestinationsDataStore) DaggerAppComponent.this.provideEditDestinationsDataStoreProvider.get());
    }

    private DispatchingAndroidInjector createDispatchingAndroidInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(createActivityInjectorMap(), Collections.emptyMap());
    }

    private DispatchingAndroidInjector createDispatchingAndroidInjectorForFragments() {
      return DispatchingAndroidInjector_Factory.newInstance(createActivityInjectorMap(), Collections.emptyMap());
    }

    /**
     * The arguments come in remote/local pairs of the same type: environment, countries, zone,
     * reference info. Keep that order, because a swap inside a pair compiles without error.
     */
    private EnvironmentRepositoryImpl createEnvironmentRepositoryImpl() {
      return new EnvironmentRepositoryImpl((EnvironmentDataStore) DaggerAppComponent.this.provideRemoteEnvironmentDataStoreProvider.get(),
          (EnvironmentDataStore) DaggerAppComponent.this.provideLocalEnvironmentDataStoreProvider.get(),
          (CountriesDataStore) DaggerAppComponent.this.provideRemoteCountriesDataStoreProvider.get(),
          (CountriesDataStore) DaggerAppComponent.this.provideLocalCountriesDataStoreProvider.get(),
          (ZoneDataStore) DaggerAppComponent.this.provideRemoteZoneDataStoreProvider.get(),
          (ZoneDataStore) DaggerAppComponent.this.provideLocalZoneDataStoreProvider.get(),
          (ReferenceInfoDataStore) DaggerAppComponent.this.provideLocalReferenceInfoDataStoreProvider.get(),
          (ReferenceInfoDataStore) DaggerAppComponent.this.provideRemoteReferenceInfoDataStoreProvider.get());
    }

    /**
     * GetPushMessagesUseCase, SocketMessagesUseCase and MessagesUseCase all read the same
     * messagesRepositoryProvider.
     */
    private GetPushMessagesUseCase createGetPushMessagesUseCase() {
      return new GetPushMessagesUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
          (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
          (MessagesRepository) DaggerAppComponent.this.provideMessagesRepositoryProvider.get());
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
      return new LocationRepositoryImpl((LocationDataStore) DaggerAppComponent.this.provideLocalLocalLocationDataStoreProvider.get(),
          (LocationDataStore) DaggerAppComponent.this.provideReactiveLocalLocationDataStoreProvider.get(),
          (LocationDataStore) DaggerAppComponent.this.provideRemoteLocalLocationDataStoreProvider.get(),
          (SystemSettingsDataStore) DaggerAppComponent.this.provideAndroidSystemSettingsDataStoreProvider.get());
    }

    // Injector factories keyed by the class they inject, app-wide ones plus this screen's fragments.
    private Map createActivityInjectorMap() {
      // 24 is the entry count: 22 app-wide injector factories plus 2 fragment builders. Update it
      // when entries change. The fragment builder providers must already be set by initialize, or
      // null values would be captured.
      return MapBuilder.newMapBuilder(24).put(SplashActivity.class, DaggerAppComponent.this.splashActivityComponentBuilderProvider)
          .put(TariffsActivity.class, DaggerAppComponent.this.tariffActivityComponentBuilderProvider)
          .put(OrderHistoryActivity.class, DaggerAppComponent.this.orderHistoryActivityComponentBuilderProvider)
          .put(IdeaActivity.class, DaggerAppComponent.this.ideaActivityComponentBuilderProvider)
          .put(PorchActivity.class, DaggerAppComponent.this.porchActivityComponentBuilderProvider)
          .put(BonusActivity.class, DaggerAppComponent.this.bonusActivityComponentBuilderProvider)
          .put(MainActivity.class, DaggerAppComponent.this.mainActivityComponentBuilderProvider)
          .put(ChatWithDriverActivity.class, DaggerAppComponent.this.chatWithDriverActivityComponentBuilderProvider)
          .put(DeliverySettingsActivity.class, DaggerAppComponent.this.deliverySettingsActivityComponentBuilderProvider)
          .put(FavouritePlacesActivity.class, DaggerAppComponent.this.favouritePlacesActivityComponentBuilderProvider)
          .put(SelectPlaceActivity.class, DaggerAppComponent.this.selectPlaceActivityComponentBuilderProvider)
          .put(AddressSuggestionActivity.class, DaggerAppComponent.this.addressSuggestionActivityComponentBuilderProvider)
          .put(NewsActivity.class, DaggerAppComponent.this.newsActivityComponentBuilderProvider)
          .put(DebugActivity.class, DaggerAppComponent.this.debugActivityComponentBuilderProvider)
          .put(PaymentCardsActivity.class, DaggerAppComponent.this.paymentCardsActivityComponentBuilderProvider)
          .put(ChatSupportActivity.class, DaggerAppComponent.this.chatSupportActivityComponentBuilderProvider)
          .put(AuthActivity.class, DaggerAppComponent.this.authActivityComponentBuilderProvider)
          .put(ProfileActivity.class, DaggerAppComponent.this.profileActivityComponentBuilderProvider)
          .put(SearchPlaceActivity.class, DaggerAppComponent.this.searchPlaceActivityComponentBuilderProvider)
          .put(SearchWhereActivity.class, DaggerAppComponent.this.searchWhereActivityComponentBuilderProvider)
          .put(PromoActivity.class, DaggerAppComponent.this.promoActivityComponentBuilderProvider)
          .put(PushFirebaseMessagingService.class, DaggerAppComponent.this.firebaseMessagingServiceComponentBuilderProvider)
          .put(SearchPlacesWithTwoPointsFragment.class, this.searchWhereComponentBuilderProvider)
          .put(EditActiveOrderFragment.class, this.editActiveOrderComponentBuilderProvider).build();
    }

    /**
     * One call builds three use cases: this one plus a new socket use case and a new push use
     * case, all over the same messages provider.
     */
    private MessagesUseCase createMessagesUseCase() {
      return new MessagesUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
          (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(), createSocketMessagesUseCase(),
          createGetPushMessagesUseCase(), (MessagesRepository) DaggerAppComponent.this.provideMessagesRepositoryProvider.get());
    }

    /**
     * The first two arguments are both PaymentCardsDataStore, local first, then remote.
     */
    private PaymentCardsRepositoryImpl createPaymentCardsRepositoryImpl() {
      return new PaymentCardsRepositoryImpl((PaymentCardsDataStore) DaggerAppComponent.this.provideLocalPaymentsDataStoreProvider.get(),
          (PaymentCardsDataStore) DaggerAppComponent.this.provideRemotePaymentsDataStoreProvider.get(),
          (PaymentCardDataStore) DaggerAppComponent.this.provideRemotePaymentDataStoreProvider.get(),
          (UserDataStore) DaggerAppComponent.this.provideLocalUserDataStoreProvider.get());
    }

    /**
     * Local user store comes before remote here, the opposite of the user repositories above. Both
     * are UserDataStore, so a swap would still compile.
     */
    private PlacesRepositoryImpl createPlacesRepositoryImpl() {
      return new PlacesRepositoryImpl((ZoneDataStore) DaggerAppComponent.this.provideLocalZoneDataStoreProvider.get(),
          (UserDataStore) DaggerAppComponent.this.provideLocalUserDataStoreProvider.get(),
          (UserDataStore) DaggerAppComponent.this.provideRemoteUserDataStoreProvider.get(), createTipsPlacesProviderDataStore(),
          (GeocodingRetrofitService) DaggerAppComponent.this.provideGeocodingRetrofitServiceProvider.get());
    }

    private SocketMessagesUseCase createSocketMessagesUseCase() {
      return new SocketMessagesUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
          (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
          (MessagesRepository) DaggerAppComponent.this.provideMessagesRepositoryProvider.get());
    }

    /**
     * A new store is built for each PlacesRepositoryImpl, over the app-wide zone store.
     */
    private TipsPlacesProviderDataStore createTipsPlacesProviderDataStore() {
      return new TipsPlacesProviderDataStore((ZoneDataStore) DaggerAppComponent.this.provideLocalZoneDataStoreProvider.get());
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
        return new CheckAndUpdateGeoTokenUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
            (GeoTokenRepository) DaggerAppComponent.this.provideGeoTokenRepositoryProvider.get(),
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
        return new GetCurrencyUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
            SearchWhereActivityComponentImpl.this.createEnvironmentRepositoryImpl());
      }

      private GetGeoTokenUnauthUseCase createGetGeoTokenUnauthUseCase() {
        return new GetGeoTokenUnauthUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
            (GeoTokenRepository) DaggerAppComponent.this.provideGeoTokenRepositoryProvider.get(),
            (DeviceTokenRepository) DaggerAppComponent.this.provideDeviceTokenRepositoryProvider.get(),
            createSubscribeToSavingGeoTokenUseCase());
      }

      /**
       * Each call builds a new PaymentCardsRepositoryImpl, which is not shared with other payment
       * use cases.
       */
      private GetPaymentStatusUseCase createGetPaymentStatusUseCase() {
        return new GetPaymentStatusUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
            SearchWhereActivityComponentImpl.this.createPaymentCardsRepositoryImpl());
      }

      /**
       * Receives its own CheckAndUpdateGeoTokenUseCase, and the nested cashless-payment use case
       * builds a second one.
       */
      private GetPriceAndPlacePaymentForOrderUpdateUseCase createGetPriceAndPlacePaymentForOrderUpdateUseCase() {
        return new GetPriceAndPlacePaymentForOrderUpdateUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(), createCheckAndUpdateGeoTokenUseCase(),
            (OrderRepository) SearchWhereActivityComponentImpl.this.orderRepositoryProvider.get(),
            createPlacePaymentForCashlessOrderUseCase());
      }

      /**
       * Reads the activity-wide OrderRepository, so it shares state with the payment use cases.
       */
      private GetUnauthOrderUseCase createGetUnauthOrderUseCase() {
        return new GetUnauthOrderUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
            (OrderRepository) SearchWhereActivityComponentImpl.this.orderRepositoryProvider.get());
      }

      /**
       * Uses the same OrderRepository as its caller but a CheckAndUpdateGeoTokenUseCase built just
       * for it.
       */
      private PlacePaymentForCashlessOrderUseCase createPlacePaymentForCashlessOrderUseCase() {
        return new PlacePaymentForCashlessOrderUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
            (OrderRepository) SearchWhereActivityComponentImpl.this.orderRepositoryProvider.get(),
            createCheckAndUpdateGeoTokenUseCase());
      }

            /**
             * The executors come from the root, and the destinations repository comes from the
             * enclosing activity component.
             */
            private SaveDestinationsToCacheUseCase createSaveDestinationsToCacheUseCase() {
                return new SaveDestinationsToCacheUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
                        (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
                        SearchWhereActivityComponentImpl.this.createDestinationsRepositoryImpl());
            }

            /**
             * Has the same body as the method of that name in SearchWhereComponentImpl. The two
             * are separate, so changing one leaves the other as it is.
             */
            private SubscribeToSavingGeoTokenUseCase createSubscribeToSavingGeoTokenUseCase() {
                return new SubscribeToSavingGeoTokenUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
                        (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
                        (GeoTokenRepository) DaggerAppComponent.this.provideGeoTokenRepositoryProvider.get());
            }

            /**
             * Unlike UpdateActiveOrderUseCase below, this use case also needs a geo token check
             * besides the order repository.
             */
            private UpdateActiveOrderByCashOrBonusesUseCase createUpdateActiveOrderByCashOrBonusesUseCase() {
                return new UpdateActiveOrderByCashOrBonusesUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
                        (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
                        (OrderRepository) SearchWhereActivityComponentImpl.this.orderRepositoryProvider.get(),
                        createCheckAndUpdateGeoTokenUseCase());
            }

            private UpdateActiveOrderUseCase createUpdateActiveOrderUseCase() {
                return new UpdateActiveOrderUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
                        (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
                        (OrderRepository) SearchWhereActivityComponentImpl.this.orderRepositoryProvider.get());
            }

            /**
             * The fragment's own injector is set before the presenter, the same superclass-first
             * order as in injectSearchPlaceActivity.
             */
            private EditActiveOrderFragment injectEditActiveOrderFragment(EditActiveOrderFragment fragment) {
                DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, SearchWhereActivityComponentImpl.this.createDispatchingAndroidInjector());
                EditActiveOrderFragment_MembersInjector.injectPresenter(fragment, createEditActiveOrderPresenter());
                return fragment;
            }

            @Override
            public void inject(EditActiveOrderFragment fragment) {
                injectEditActiveOrderFragment(fragment);
            }
    }

        /**
         * seedInstance must be called before build(). The field is null until then.
         */
        private final class EditActiveOrderComponentBuilder extends EditActiveOrderComponent.Builder {
            private EditActiveOrderFragment fragment;

            @Override
            public EditActiveOrderComponent build() {
                Preconditions.checkBuilderRequirement(fragment, EditActiveOrderFragment.class);
                return new EditActiveOrderComponentImpl(fragment);
            }

            @Override
            public void seedInstance(EditActiveOrderFragment instance) {
                // Only the last instance passed is kept, and build() hands that one to the new
                // component.
                fragment = Preconditions.checkNotNull(instance);
            }
        }

        private final class SearchWhereComponentImpl implements SearchWhereComponent {
            /**
             * Keeps no state of its own. Every binding it builds comes from the enclosing activity
             * component or from the root.
             */
            private SearchWhereComponentImpl(SearchPlacesWithTwoPointsFragment fragment) {}

            /**
             * The navigator wraps the host activity held by the enclosing component, so navigation
             * from this fragment starts from SearchWhereActivity.
             */
            private AppNavigator createAppNavigator() {
                return new AppNavigator(SearchWhereActivityComponentImpl.this.createActivityNavigator(),
                        DaggerAppComponent.this.createAnalyticsApp());
            }

            /**
             * Each call builds a fresh chain: this use case, a new GetGeoTokenUnauthUseCase, and
             * inside that a new SubscribeToSavingGeoTokenUseCase. SearchPlacesByTextUseCase
             * therefore receives a chain of its own.
             */
            private CheckAndUpdateGeoTokenUseCase createCheckAndUpdateGeoTokenUseCase() {
                return new CheckAndUpdateGeoTokenUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
                        (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
                        (GeoTokenRepository) DaggerAppComponent.this.provideGeoTokenRepositoryProvider.get(),
                        SearchWhereActivityComponentImpl.this.createUserRepositoryImpl(), createGetGeoTokenUnauthUseCase());
            }

            private CheckLoginUseCase createCheckLoginUseCase() {
                return new CheckLoginUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
                        (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
                        SearchWhereActivityComponentImpl.this.createUserCredentialsRepositoryImpl());
            }

            private GetCarClassesListUseCase createGetCarClassesListUseCase() {
                return new GetCarClassesListUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
                        (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
                        SearchWhereActivityComponentImpl.this.createEnvironmentRepositoryImpl());
            }

            private GetGeoTokenUnauthUseCase createGetGeoTokenUnauthUseCase() {
                return new GetGeoTokenUnauthUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
                        (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
                        (GeoTokenRepository) DaggerAppComponent.this.provideGeoTokenRepositoryProvider.get(),
                        (DeviceTokenRepository) DaggerAppComponent.this.provideDeviceTokenRepositoryProvider.get(),
                        createSubscribeToSavingGeoTokenUseCase());
            }

            private GetOrderInfiniteUseCase createGetOrderInfiniteUseCase() {
                return new GetOrderInfiniteUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
                        (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
                        (OrderRepository) SearchWhereActivityComponentImpl.this.orderRepositoryProvider.get());
            }

            private GetPlacesListWithoutQueryUseCase createGetPlacesListWithoutQueryUseCase() {
                return new GetPlacesListWithoutQueryUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
                        (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
                        SearchWhereActivityComponentImpl.this.createPlacesRepositoryImpl());
            }

            private GetUnauthOrderUseCase createGetUnauthOrderUseCase() {
                return new GetUnauthOrderUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
                        (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
                        (OrderRepository) SearchWhereActivityComponentImpl.this.orderRepositoryProvider.get());
            }

            private SaveOrderUseCase createSaveOrderUseCase() {
                return new SaveOrderUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
                        (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
                        (OrderRepository) SearchWhereActivityComponentImpl.this.orderRepositoryProvider.get());
            }

            private SearchPlacesByTextUseCase createSearchPlacesByTextUseCase() {
                return new SearchPlacesByTextUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
                        (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
                        SearchWhereActivityComponentImpl.this.createPlacesRepositoryImpl(),
                        SearchWhereActivityComponentImpl.this.createLocationRepositoryImpl(),
                        createCheckAndUpdateGeoTokenUseCase());
            }

            /**
             * Each injected fragment gets one presenter with a new instance of every use case
             * listed. Only values fetched with Provider.get(), such as executors and repositories,
             * can be shared with other screens. createAnalyticsApp() reaches the presenter twice:
             * directly and inside the AppNavigator.
             */
            private SearchPlacesWithTwoPointsPresenter createSearchPlacesWithTwoPointsPresenter() {
                return new SearchPlacesWithTwoPointsPresenter(createGetPlacesListWithoutQueryUseCase(), createCheckLoginUseCase(),
                        createGetUnauthOrderUseCase(), createGetOrderInfiniteUseCase(), createUpdateStartAndEndPointsUseCase(),
                        createSaveOrderUseCase(), createSearchPlacesByTextUseCase(), createUpdateSourcePointUseCase(),
                        createGetCarClassesListUseCase(), createSetPaymentMethodUseCase(), createAppNavigator(),
                        DaggerAppComponent.this.createAnalyticsApp());
            }

            private SetPaymentMethodUseCase createSetPaymentMethodUseCase() {
                return new SetPaymentMethodUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
                        (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
                        SearchWhereActivityComponentImpl.this.createPaymentCardsRepositoryImpl());
            }

            private SubscribeToSavingGeoTokenUseCase createSubscribeToSavingGeoTokenUseCase() {
                return new SubscribeToSavingGeoTokenUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
                        (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
                        (GeoTokenRepository) DaggerAppComponent.this.provideGeoTokenRepositoryProvider.get());
            }

            private UpdateSourcePointUseCase createUpdateSourcePointUseCase() {
                return new UpdateSourcePointUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
                        (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
                        SearchWhereActivityComponentImpl.this.createDestinationsRepositoryImpl());
            }

            private UpdateStartAndEndPointsUseCase createUpdateStartAndEndPointsUseCase() {
                return new UpdateStartAndEndPointsUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
                        (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
                        SearchWhereActivityComponentImpl.this.createDestinationsRepositoryImpl());
            }

            private SearchPlacesWithTwoPointsFragment injectSearchPlacesWithTwoPointsFragment(SearchPlacesWithTwoPointsFragment fragment) {
                DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, SearchWhereActivityComponentImpl.this.createDispatchingAndroidInjector());
                SearchPlacesWithTwoPointsFragment_MembersInjector.injectPresenter(fragment, createSearchPlacesWithTwoPointsPresenter());
                return fragment;
            }

            @Override
            public void inject(SearchPlacesWithTwoPointsFragment fragment) {
                injectSearchPlacesWithTwoPointsFragment(fragment);
            }
        }

        /**
         * seedInstance must be called before build(). The field is null until then.
         */
        private final class SearchWhereComponentBuilder extends SearchWhereComponent.Builder {
            private SearchPlacesWithTwoPointsFragment fragment;

            @Override
            public SearchWhereComponent build() {
                Preconditions.checkBuilderRequirement(fragment, SearchPlacesWithTwoPointsFragment.class);
                return new SearchWhereComponentImpl(fragment);
            }

            @Override
            public void seedInstance(SearchPlacesWithTwoPointsFragment instance) {
                // Only the last instance passed is kept, and build() hands that one to the new
                // component.
                fragment = Preconditions.checkNotNull(instance);
            }
        }
  }

    /**
     * seedInstance must be called before build(). The field is null until then, and each build()
     * creates a new activity component with its own orderRepositoryProvider.
     */
    private final class SearchWhereActivityComponentBuilder extends SearchWhereActivityComponent.Builder {
        private SearchWhereActivity activity;

        @Override
        public SearchWhereActivityComponent build() {
            Preconditions.checkBuilderRequirement(activity, SearchWhereActivity.class);
            return new SearchWhereActivityComponentImpl(activity);
        }

        @Override
        public void seedInstance(SearchWhereActivity instance) {
            // Only the last instance passed is kept, and build() hands that one to the new
            // component.
            activity = Preconditions.checkNotNull(instance);
        }
    }


    private final class SearchPlaceActivityComponentImpl implements SearchPlaceActivityComponent {
        private Provider searchPlaceFragmentBuilderProvider;
        private final SearchPlaceActivity activity;

        /**
         * activity is assigned before initialize runs and before any create method, because
         * createActivityNavigator reads it.
         */
        private SearchPlaceActivityComponentImpl(SearchPlaceActivity activity) {
            this.activity = activity;
            initialize(activity);
        }

        /**
         * Returns a new ActivityNavigator on every call, always over the activity passed to the
         * constructor.
         */
        private ActivityNavigator createActivityNavigator() {
            return new ActivityNavigator(activity);
        }

        private CheckDebugModeUseCase createCheckDebugModeUseCase() {
            return new CheckDebugModeUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
                    (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
                    (DebugRepository) DaggerAppComponent.this.provideDebugRepositoryProvider.get());
        }

        /**
         * Both injectors get the same map and an empty second map. The fragments injectable under
         * this activity are therefore exactly the fragment keys in
         * getMapOfClassOfAndProviderOfFactoryOf, which here means only SearchPlaceFragment.
         */
        private DispatchingAndroidInjector createFragmentInjector() {
            return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
        }

        private DispatchingAndroidInjector createSupportFragmentInjector() {
            return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
        }

        private GetPushMessagesUseCase createGetPushMessagesUseCase() {
            return new GetPushMessagesUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
                    (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
                    (MessagesRepository) DaggerAppComponent.this.provideMessagesRepositoryProvider.get());
        }

        private LinksNavigator createLinksNavigator() {
            return new LinksNavigator(createActivityNavigator(), DaggerAppComponent.this.createAnalyticsApp());
        }

        private LocationRepositoryImpl createLocationRepositoryImpl() {
            // All four arguments come from root-level providers, and the first three share the
            // declared type LocationDataStore. The local, GPS, cached order is therefore held only
            // by position. Swapping two of them still compiles but hands the repository the wrong
            // store in that slot.
            return new LocationRepositoryImpl((LocationDataStore) DaggerAppComponent.this.provideLocalLocalLocationDataStoreProvider.get(),
                    (LocationDataStore) DaggerAppComponent.this.provideReactiveLocalLocationDataStoreProvider.get(),
                    (LocationDataStore) DaggerAppComponent.this.provideRemoteLocalLocationDataStoreProvider.get(),
                    (SystemSettingsDataStore) DaggerAppComponent.this.provideAndroidSystemSettingsDataStoreProvider.get());
        }

        // Injector factories of every activity, the service and this activity's fragment
        private Map getMapOfClassOfAndProviderOfFactoryOf() {
            // The argument 23 equals the number of entries chained below: 21 activities, the push
            // service and SearchPlaceFragment. Adding an injectable screen means adding a provider
            // field and a line here, and keeping this number equal to the entry count.
            return MapBuilder.newMapBuilder(23).put(SplashActivity.class, DaggerAppComponent.this.splashActivityComponentBuilderProvider)
                    .put(TariffsActivity.class, DaggerAppComponent.this.tariffActivityComponentBuilderProvider)
                    .put(OrderHistoryActivity.class, DaggerAppComponent.this.orderHistoryActivityComponentBuilderProvider)
                    .put(IdeaActivity.class, DaggerAppComponent.this.ideaActivityComponentBuilderProvider)
                    .put(PorchActivity.class, DaggerAppComponent.this.porchActivityComponentBuilderProvider)
                    .put(BonusActivity.class, DaggerAppComponent.this.bonusActivityComponentBuilderProvider)
                    .put(MainActivity.class, DaggerAppComponent.this.mainActivityComponentBuilderProvider)
                    .put(ChatWithDriverActivity.class, DaggerAppComponent.this.chatWithDriverActivityComponentBuilderProvider)
                    .put(DeliverySettingsActivity.class, DaggerAppComponent.this.deliverySettingsActivityComponentBuilderProvider)
                    .put(FavouritePlacesActivity.class, DaggerAppComponent.this.favouritePlacesActivityComponentBuilderProvider)
                    .put(SelectPlaceActivity.class, DaggerAppComponent.this.selectPlaceActivityComponentBuilderProvider)
                    .put(AddressSuggestionActivity.class, DaggerAppComponent.this.addressSuggestionActivityComponentBuilderProvider)
                    .put(NewsActivity.class, DaggerAppComponent.this.newsActivityComponentBuilderProvider)
                    .put(DebugActivity.class, DaggerAppComponent.this.debugActivityComponentBuilderProvider)
                    .put(PaymentCardsActivity.class, DaggerAppComponent.this.paymentCardsActivityComponentBuilderProvider)
                    .put(ChatSupportActivity.class, DaggerAppComponent.this.chatSupportActivityComponentBuilderProvider)
                    .put(AuthActivity.class, DaggerAppComponent.this.authActivityComponentBuilderProvider)
                    .put(ProfileActivity.class, DaggerAppComponent.this.profileActivityComponentBuilderProvider)
                    .put(SearchPlaceActivity.class, DaggerAppComponent.this.searchPlaceActivityComponentBuilderProvider)
                    .put(SearchWhereActivity.class, DaggerAppComponent.this.searchWhereActivityComponentBuilderProvider)
                    .put(PromoActivity.class, DaggerAppComponent.this.promoActivityComponentBuilderProvider)
                    .put(PushFirebaseMessagingService.class, DaggerAppComponent.this.firebaseMessagingServiceComponentBuilderProvider)
                    .put(SearchPlaceFragment.class, searchPlaceFragmentBuilderProvider)
                    .build();
        }

        /**
         * The messages repository arrives here three times, directly and through the socket and
         * push use cases. All three come from the same messagesRepositoryProvider.
         */
        private MessagesUseCase createMessagesUseCase() {
            return new MessagesUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
                    (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
                    createSocketMessagesUseCase(), createGetPushMessagesUseCase(),
                    (MessagesRepository) DaggerAppComponent.this.provideMessagesRepositoryProvider.get());
        }

        private SocketMessagesUseCase createSocketMessagesUseCase() {
            return new SocketMessagesUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
                    (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
                    (MessagesRepository) DaggerAppComponent.this.provideMessagesRepositoryProvider.get());
        }

        private UpdateInternetConnectionUseCase createUpdateInternetConnectionUseCase() {
            return new UpdateInternetConnectionUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
                    (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
                    (SystemSettingsRepository) DaggerAppComponent.this.provideSystemSettingsRepositoryProvider.get());
        }

        /**
         * initialize runs from the constructor, so searchPlaceFragmentBuilderProvider is set
         * before any call to getMapOfClassOfAndProviderOfFactoryOf. If the map were built earlier,
         * it would hold null for SearchPlaceFragment.
         */
        private void initialize(SearchPlaceActivity activity) {
            // Each get() returns a new builder, so every SearchPlaceFragment gets its own
            // component and no builder state carries over from one fragment to the next.
            searchPlaceFragmentBuilderProvider = new Provider<SearchPlaceFragmentComponent.Builder>() {
                @Override
                public SearchPlaceFragmentComponent.Builder get() {
                    return new SearchPlaceFragmentComponentBuilder();
                }
            };
        }

        /**
         * Injection follows the class hierarchy: first the injectors of the base activity type,
         * then the BaseActivity fields, then the field declared on SearchPlaceActivity itself. The
         * two calls to createActivityNavigator give LinksNavigator and the activity's own
         * navigator separate ActivityNavigator objects over the same activity.
         */
        private SearchPlaceActivity injectSearchPlaceActivity(SearchPlaceActivity activity) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, createFragmentInjector());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, createSupportFragmentInjector());
            BaseActivity_MembersInjector.injectMessagesUseCase(activity, createMessagesUseCase());
            BaseActivity_MembersInjector.injectCheckDebugModeUseCase(activity, createCheckDebugModeUseCase());
            BaseActivity_MembersInjector.injectUpdateInternetConnectionUseCase(activity, createUpdateInternetConnectionUseCase());
            BaseActivity_MembersInjector.injectLinksNavigator(activity, createLinksNavigator());
            SearchPlaceActivity_MembersInjector.injectNavigator(activity, createActivityNavigator());
            return activity;
        }

        @Override
        public void inject(SearchPlaceActivity activity) {
            injectSearchPlaceActivity(activity);
        }

        private final class SearchPlaceFragmentComponentImpl implements SearchPlaceFragmentComponent {
            /**
             * Like SearchWhereComponentImpl, builds everything from the enclosing activity
             * component and the root, and does not keep the fragment instance.
             */
            private SearchPlaceFragmentComponentImpl(SearchPlaceFragment fragment) {}

            /**
             * Wraps the SearchPlaceActivity held by the enclosing component. Navigation from
             * SearchPlaceFragment therefore runs through that activity.
             */
            private AppNavigator createAppNavigator() {
                return new AppNavigator(SearchPlaceActivityComponentImpl.this.createActivityNavigator(),
                        DaggerAppComponent.this.createAnalyticsApp());
            }

            /**
             * Built the same way as the copy in SearchWhereComponentImpl, with its own new
             * GetGeoTokenUnauthUseCase and SubscribeToSavingGeoTokenUseCase on each call.
             */
            private CheckAndUpdateGeoTokenUseCase createCheckAndUpdateGeoTokenUseCase() {
                return new CheckAndUpdateGeoTokenUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
                        (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
                        (GeoTokenRepository) DaggerAppComponent.this.provideGeoTokenRepositoryProvider.get(),
                        getUserRepositoryImpl(), createGetGeoTokenUnauthUseCase());
            }

            /**
             * The geo token and device token repositories come from root providers. The
             * subscription use case is new on each call.
             */
            private GetGeoTokenUnauthUseCase createGetGeoTokenUnauthUseCase() {
                return new GetGeoTokenUnauthUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
                        (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
                        (GeoTokenRepository) DaggerAppComponent.this.provideGeoTokenRepositoryProvider.get(),
                        (DeviceTokenRepository) DaggerAppComponent.this.provideDeviceTokenRepositoryProvider.get(),
                        getSubscribeToSavingGeoTokenUseCase());
            }

            private GetPlacesListWithoutQueryUseCase createGetPlacesListWithoutQueryUseCase() {
                return new GetPlacesListWithoutQueryUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
                        (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
                        getPlacesRepositoryImpl());
            }

      private PlacesRepositoryImpl getPlacesRepositoryImpl() {
        // This passes userDataStore before the cached store, the reverse of the order
        // UserRepositoryImpl takes. Both are typed UserDataStore, so swapping them still compiles.
        // Only each constructor's own parameter order decides which store plays which role.
        return new PlacesRepositoryImpl((ZoneDataStore) DaggerAppComponent.this.provideLocalZoneDataStoreProvider.get(),
            (UserDataStore) DaggerAppComponent.this.provideLocalUserDataStoreProvider.get(),
            (UserDataStore) DaggerAppComponent.this.provideRemoteUserDataStoreProvider.get(), getTipsPlacesProviderDataStore(),
            (GeocodingRetrofitService) DaggerAppComponent.this.provideGeocodingRetrofitServiceProvider.get());
      }

      private SearchPlacePresenter getSearchPlacePresenter() {
        return new SearchPlacePresenter(getSearchPlacesByTextUseCase(), createGetPlacesListWithoutQueryUseCase(), createAppNavigator());
      }

      /**
       * The location repository comes from the enclosing activity component, so this fragment
       * component must be created through a SearchPlaceActivityComponentImpl.
       */
      private SearchPlacesByTextUseCase getSearchPlacesByTextUseCase() {
        return new SearchPlacesByTextUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(), getPlacesRepositoryImpl(),
            SearchPlaceActivityComponentImpl.this.createLocationRepositoryImpl(), createCheckAndUpdateGeoTokenUseCase());
      }

      private SubscribeToSavingGeoTokenUseCase getSubscribeToSavingGeoTokenUseCase() {
        return new SubscribeToSavingGeoTokenUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
            (GeoTokenRepository) DaggerAppComponent.this.provideGeoTokenRepositoryProvider.get());
      }

      /**
       * A new TipsPlacesProviderDataStore is created every time a PlacesRepositoryImpl is built.
       */
      private TipsPlacesProviderDataStore getTipsPlacesProviderDataStore() {
        return new TipsPlacesProviderDataStore((ZoneDataStore) DaggerAppComponent.this.provideLocalZoneDataStoreProvider.get());
      }

      private UserRepositoryImpl getUserRepositoryImpl() {
        // This mirrors the activity component's getUserRepositoryImpl. The argument order of the
        // two must be kept identical.
        return new UserRepositoryImpl((UserDataStore) DaggerAppComponent.this.provideRemoteUserDataStoreProvider.get(),
            (UserDataStore) DaggerAppComponent.this.provideLocalUserDataStoreProvider.get(),
            (EnvironmentDataStore) DaggerAppComponent.this.provideLocalEnvironmentDataStoreProvider.get(),
            (LoginDataStore) DaggerAppComponent.this.provideLocalLoginDataStoreProvider.get(),
            (ShortcutDataStore) DaggerAppComponent.this.provideLocalShortcutsDataStoreProvider.get(),
            (FavouriteDataStore) DaggerAppComponent.this.provideLocalFavouriteDataStoreProvider.get(),
            (PaymentCardsDataStore) DaggerAppComponent.this.provideLocalPaymentsDataStoreProvider.get(),
            (ZoneDataStore) DaggerAppComponent.this.provideLocalZoneDataStoreProvider.get(),
            (SocketService) DaggerAppComponent.this.provideSocketServiceProvider.get(),
            (PushDataStore) DaggerAppComponent.this.providePushDataStoreProvider.get(),
            (V5RetrofitService) DaggerAppComponent.this.provideV5RetrofitServiceProvider.get());
      }

      /**
       * Every inject builds a new presenter together with its whole chain: use cases, repositories
       * and TipsPlacesProviderDataStore. Only the outer providers' instances are reused.
       */
      private SearchPlaceFragment injectSearchPlaceFragment(SearchPlaceFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, SearchPlaceActivityComponentImpl.this.createSupportFragmentInjector());
        SearchPlaceFragment_MembersInjector.injectPresenter(instance, getSearchPlacePresenter());
        SearchPlaceFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.createAnalyticsApp());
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
        fragment = Preconditions.checkNotNull(instance);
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
      activity = Preconditions.checkNotNull(instance);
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
      return new UpdateInternetConnectionUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
          (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
          (SystemSettingsRepository) DaggerAppComponent.this.provideSystemSettingsRepositoryProvider.get());
    }

    private UserRepositoryImpl getUserRepositoryImpl() {
      return new UserRepositoryImpl((UserDataStore) DaggerAppComponent.this.provideRemoteUserDataStoreProvider.get(),
          (UserDataStore) DaggerAppComponent.this.provideLocalUserDataStoreProvider.get(),
          (EnvironmentDataStore) DaggerAppComponent.this.provideLocalEnvironmentDataStoreProvider.get(),
          (LoginDataStore) DaggerAppComponent.this.provideLocalLoginDataStoreProvider.get(),
          (ShortcutDataStore) DaggerAppComponent.this.provideLocalShortcutsDataStoreProvider.get(),
          (FavouriteDataStore) DaggerAppComponent.this.provideLocalFavouriteDataStoreProvider.get(),
          (PaymentCardsDataStore) DaggerAppComponent.this.provideLocalPaymentsDataStoreProvider.get(),
          (ZoneDataStore) DaggerAppComponent.this.provideLocalZoneDataStoreProvider.get(),
          (SocketService) DaggerAppComponent.this.provideSocketServiceProvider.get(),
          (PushDataStore) DaggerAppComponent.this.providePushDataStoreProvider.get(),
          (V5RetrofitService) DaggerAppComponent.this.provideV5RetrofitServiceProvider.get());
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
          DaggerAppComponent.this.provideLocalOrderDataStoreProvider, DaggerAppComponent.this.provideRemoteOrderDataStoreProvider,
          DaggerAppComponent.this.provideEditDestinationsDataStoreProvider, DaggerAppComponent.this.provideLocalEnvironmentDataStoreProvider,
          DaggerAppComponent.this.provideLocalUserDataStoreProvider, DaggerAppComponent.this.provideLocalLoginDataStoreProvider,
          DaggerAppComponent.this.provideLocalDriverDataStoreProvider, DaggerAppComponent.this.provideRemotePaymentDataStoreProvider,
          DaggerAppComponent.this.provideLocalPaymentsDataStoreProvider, DaggerAppComponent.this.provideLocalRouteTimeDataStoreProvider,
          DaggerAppComponent.this.provideLocalZoneDataStoreProvider, DaggerAppComponent.this.provideGeocodingRetrofitServiceProvider,
          DaggerAppComponent.this.provideMapHelperProvider));
      appNavigatorProvider = AppNavigator_Factory.create(
          activityNavigatorProvider = ActivityNavigator_Factory.create(profileActivityProvider = InstanceFactory.create(activityModule)),
          DaggerAppComponent.this.analyticsAppProvider);
      linksNavigatorProvider = LinksNavigator_Factory.create(activityNavigatorProvider, DaggerAppComponent.this.analyticsAppProvider);
      // This repository provider is not wrapped in DoubleCheck, so nothing here caches its
      // instance. The four use cases below share the provider, not a single repository object.
      environmentRepositoryImplProvider = EnvironmentRepositoryImpl_Factory.create(DaggerAppComponent.this.provideRemoteEnvironmentDataStoreProvider,
          DaggerAppComponent.this.provideLocalEnvironmentDataStoreProvider, DaggerAppComponent.this.provideRemoteCountriesDataStoreProvider,
          DaggerAppComponent.this.provideLocalCountriesDataStoreProvider, DaggerAppComponent.this.provideRemoteZoneDataStoreProvider,
          DaggerAppComponent.this.provideLocalZoneDataStoreProvider, DaggerAppComponent.this.provideLocalReferenceInfoDataStoreProvider,
          DaggerAppComponent.this.provideRemoteReferenceInfoDataStoreProvider);
      getChosenCountryUseCaseProvider = GetChosenCountryUseCase_Factory.create(DaggerAppComponent.this.provideWorkExecutionThreadProvider,
          DaggerAppComponent.this.provideUiExecutionThreadProvider, environmentRepositoryImplProvider);
      userRepositoryImplProvider = UserRepositoryImpl_Factory.create(DaggerAppComponent.this.provideRemoteUserDataStoreProvider,
          DaggerAppComponent.this.provideLocalUserDataStoreProvider, DaggerAppComponent.this.provideLocalEnvironmentDataStoreProvider,
          DaggerAppComponent.this.provideLocalLoginDataStoreProvider, DaggerAppComponent.this.provideLocalShortcutsDataStoreProvider,
          DaggerAppComponent.this.provideLocalFavouriteDataStoreProvider, DaggerAppComponent.this.provideLocalPaymentsDataStoreProvider,
          DaggerAppComponent.this.provideLocalZoneDataStoreProvider, DaggerAppComponent.this.provideSocketServiceProvider,
          DaggerAppComponent.this.providePushDataStoreProvider, DaggerAppComponent.this.provideV5RetrofitServiceProvider);
      getUserInfiniteUseCaseProvider = GetUserInfiniteUseCase_Factory.create(DaggerAppComponent.this.provideWorkExecutionThreadProvider,
          DaggerAppComponent.this.provideUiExecutionThreadProvider, userRepositoryImplProvider);
      loginChangesUseCaseProvider = LoginChangesUseCase_Factory.create(DaggerAppComponent.this.provideWorkExecutionThreadProvider,
          DaggerAppComponent.this.provideUiExecutionThreadProvider, orderRepositoryProvider);
      getCurrencyUseCaseProvider = GetCurrencyUseCase_Factory.create(DaggerAppComponent.this.provideWorkExecutionThreadProvider,
          DaggerAppComponent.this.provideUiExecutionThreadProvider, environmentRepositoryImplProvider);
      guessCountryUseCaseProvider = GuessCountryUseCase_Factory.create(DaggerAppComponent.this.provideWorkExecutionThreadProvider,
          DaggerAppComponent.this.provideUiExecutionThreadProvider, environmentRepositoryImplProvider);
      getSavedZoneUseCaseProvider = GetSavedZoneUseCase_Factory.create(DaggerAppComponent.this.provideWorkExecutionThreadProvider,
          DaggerAppComponent.this.provideUiExecutionThreadProvider, environmentRepositoryImplProvider);
      checkDebugModeUseCaseProvider = CheckDebugModeUseCase_Factory.create(DaggerAppComponent.this.provideWorkExecutionThreadProvider,
          DaggerAppComponent.this.provideUiExecutionThreadProvider, DaggerAppComponent.this.provideDebugRepositoryProvider);
      // remoteEmailsDataStoreProvider is assigned inline. The dataStore module comes from the
      // constructor, so an email store exists only for a component built with that module.
      emailsRepositoryImplProvider = EmailsRepositoryImpl_Factory.create(
          remoteEmailsDataStoreProvider = ProfileActivityComponent_DataStoreBindingsModule_ProvideRemoteEmailsDataStoreFactory.create(dataStore,
              DaggerAppComponent.this.provideV4RetrofitServiceProvider));
      checkUserEmailStatusUseCaseProvider = CheckUserEmailStatusUseCase_Factory.create(DaggerAppComponent.this.provideWorkExecutionThreadProvider,
          DaggerAppComponent.this.provideUiExecutionThreadProvider, emailsRepositoryImplProvider);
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
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, dispatchingAndroidInjectorOfObject());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, supportFragmentInjector());
      BaseActivity_MembersInjector.injectMessagesUseCase(instance, messagesUseCase());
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
      return new CheckDebugModeUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
          (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
          (DebugRepository) DaggerAppComponent.this.provideDebugRepositoryProvider.get());
    }

    /**
     * Each call invokes the factory again with androidInjectorFactoryMap() and an empty map.
     * Nothing here caches the result.
     */
    private DispatchingAndroidInjector dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(androidInjectorFactories(), Collections.emptyMap());
    }

    /**
     * This takes the same arguments as dispatchingAndroidInjectorOfObject(). The activity's two
     * injector slots therefore come from two separate calls, not one shared object.
     */
    private DispatchingAndroidInjector supportFragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(androidInjectorFactories(), Collections.emptyMap());
    }

    private EnvironmentRepositoryImpl getEnvironmentRepositoryImpl() {
      return new EnvironmentRepositoryImpl((EnvironmentDataStore) DaggerAppComponent.this.provideRemoteEnvironmentDataStoreProvider.get(),
          (EnvironmentDataStore) DaggerAppComponent.this.provideLocalEnvironmentDataStoreProvider.get(),
          (CountriesDataStore) DaggerAppComponent.this.provideRemoteCountriesDataStoreProvider.get(),
          (CountriesDataStore) DaggerAppComponent.this.provideLocalCountriesDataStoreProvider.get(),
          (ZoneDataStore) DaggerAppComponent.this.provideRemoteZoneDataStoreProvider.get(),
          (ZoneDataStore) DaggerAppComponent.this.provideLocalZoneDataStoreProvider.get(),
          (ReferenceInfoDataStore) DaggerAppComponent.this.provideLocalReferenceInfoDataStoreProvider.get(),
          (ReferenceInfoDataStore) DaggerAppComponent.this.provideRemoteReferenceInfoDataStoreProvider.get());
    }

    /**
     * This combines the root's domainModule with viewModelProviderMap(). A new factory is produced
     * on every call.
     */
    private ViewModelProvider.Factory viewModelFactory() {
      return DomainModule_ProvideViewModelFactoryFactory.proxyProvideViewModelFactory(DaggerAppComponent.this.domainModule, presenterProviders());
    }

    private FavouritesRepositoryImpl getFavouritesRepositoryImpl() {
      // The remote and local favourite stores are both FavouriteDataStore, so only their position
      // tells them apart.
      return new FavouritesRepositoryImpl((ShortcutDataStore) DaggerAppComponent.this.provideLocalShortcutsDataStoreProvider.get(),
          (FavouriteDataStore) DaggerAppComponent.this.provideRemoteFavouriteDataStoreProvider.get(),
          (FavouriteDataStore) DaggerAppComponent.this.provideLocalFavouriteDataStoreProvider.get());
    }

    private GetPushMessagesUseCase getGetPushMessagesUseCase() {
      return new GetPushMessagesUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
          (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
          (MessagesRepository) DaggerAppComponent.this.provideMessagesRepositoryProvider.get());
    }

    private LanguageRepositoryImpl getLanguageRepositoryImpl() {
      return new LanguageRepositoryImpl((LanguageDataStore) DaggerAppComponent.this.provideLocalLanguageDataStoreProvider.get());
    }

    /**
     * This builds a new ActivityNavigator straight from the activity instead of going through
     * linksNavigatorProvider. The LinksNavigator injected into the activity and the one given to
     * the user profile presenter are therefore separate objects wrapping the same activity.
     */
    private LinksNavigator getLinksNavigator() {
      return new LinksNavigator(getActivityNavigator(), DaggerAppComponent.this.createAnalyticsApp());
    }

    private LocalizationRepositoryImpl getLocalizationRepositoryImpl() {
      // Both arguments are LocalizationDataStore, so the primary and alternate stores are
      // distinguished only by position.
      return new LocalizationRepositoryImpl((LocalizationDataStore) DaggerAppComponent.this.provideRemoteLocalizationDataStoreProvider.get(),
          (LocalizationDataStore) DaggerAppComponent.this.provideLocalLocalizationDataStoreProvider.get());
    }

    // Injector factories for every activity, service and profile fragment, keyed by class.
    private Map androidInjectorFactories() {
      // The capacity of 25 equals the number of entries below: 22 activity and service builders
      // from the outer component plus the 3 fragment builders owned by this component. Keep the
      // number in step when an entry is added or removed.
      return MapBuilder.newMapBuilder(25).put(SplashActivity.class, DaggerAppComponent.this.splashActivityComponentBuilderProvider)
          .put(TariffsActivity.class, DaggerAppComponent.this.tariffActivityComponentBuilderProvider)
          .put(OrderHistoryActivity.class, DaggerAppComponent.this.orderHistoryActivityComponentBuilderProvider)
          .put(IdeaActivity.class, DaggerAppComponent.this.ideaActivityComponentBuilderProvider).put(PorchActivity.class, DaggerAppComponent.this.porchActivityComponentBuilderProvider)
          .put(BonusActivity.class, DaggerAppComponent.this.bonusActivityComponentBuilderProvider).put(MainActivity.class, DaggerAppComponent.this.mainActivityComponentBuilderProvider)
          .put(ChatWithDriverActivity.class, DaggerAppComponent.this.chatWithDriverActivityComponentBuilderProvider)
          .put(DeliverySettingsActivity.class, DaggerAppComponent.this.deliverySettingsActivityComponentBuilderProvider)
          .put(FavouritePlacesActivity.class, DaggerAppComponent.this.favouritePlacesActivityComponentBuilderProvider)
          .put(SelectPlaceActivity.class, DaggerAppComponent.this.selectPlaceActivityComponentBuilderProvider)
          .put(AddressSuggestionActivity.class, DaggerAppComponent.this.addressSuggestionActivityComponentBuilderProvider)
          .put(NewsActivity.class, DaggerAppComponent.this.newsActivityComponentBuilderProvider).put(DebugActivity.class, DaggerAppComponent.this.debugActivityComponentBuilderProvider)
          .put(PaymentCardsActivity.class, DaggerAppComponent.this.paymentCardsActivityComponentBuilderProvider)
          .put(ChatSupportActivity.class, DaggerAppComponent.this.chatSupportActivityComponentBuilderProvider)
          .put(AuthActivity.class, DaggerAppComponent.this.authActivityComponentBuilderProvider)
          .put(ProfileActivity.class, DaggerAppComponent.this.profileActivityComponentBuilderProvider)
          .put(SearchPlaceActivity.class, DaggerAppComponent.this.searchPlaceActivityComponentBuilderProvider)
          .put(SearchWhereActivity.class, DaggerAppComponent.this.searchWhereActivityComponentBuilderProvider)
          .put(PromoActivity.class, DaggerAppComponent.this.promoActivityComponentBuilderProvider)
          .put(PushFirebaseMessagingService.class, DaggerAppComponent.this.firebaseMessagingServiceComponentBuilderProvider).put(EditProfileFragment.class, editProfileFragmentComponentBuilderProvider)
          .put(LanguageSettingsFragment.class, languageSettingsFragmentComponentBuilderProvider).put(UserProfileFragment.class, userProfileFragmentSubcomponentBuilderProvider).build();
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
      return new MessagesUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
          (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(), socketMessagesUseCase(), getGetPushMessagesUseCase(),
          (MessagesRepository) DaggerAppComponent.this.provideMessagesRepositoryProvider.get());
    }

    private SocketMessagesUseCase socketMessagesUseCase() {
      return new SocketMessagesUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
          (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
          (MessagesRepository) DaggerAppComponent.this.provideMessagesRepositoryProvider.get());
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
        DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, ProfileActivityComponentImpl.this.supportFragmentInjector());
        UserProfileFragment_MembersInjector.injectAnalyticsApp(fragment, DaggerAppComponent.this.createAnalyticsApp());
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
        return new GetLanguageUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(), ProfileActivityComponentImpl.this.getLanguageRepositoryImpl());
      }

      private LanguageSettingsPresenter languageSettingsPresenter() {
        return new LanguageSettingsPresenter(getLanguageUseCase(), saveLanguageUseCase());
      }

      /**
       * Four repositories are built from scratch for each SaveLanguageUseCase, one for each
       * concern the language change touches: language, localization, favourites and environment.
       */
      private SaveLanguageUseCase saveLanguageUseCase() {
        return new SaveLanguageUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(), ProfileActivityComponentImpl.this.getLanguageRepositoryImpl(),
            ProfileActivityComponentImpl.this.getLocalizationRepositoryImpl(), ProfileActivityComponentImpl.this.getFavouritesRepositoryImpl(),
            ProfileActivityComponentImpl.this.getEnvironmentRepositoryImpl());
      }

      private LanguageSettingsFragment injectLanguageSettingsFragment(LanguageSettingsFragment fragment) {
        // The fragment's child injector is the activity-level dispatcher, so nested fragments
        // resolve through the same class-keyed map.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, ProfileActivityComponentImpl.this.supportFragmentInjector());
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
        return new AppNavigator(ProfileActivityComponentImpl.this.getActivityNavigator(), DaggerAppComponent.this.createAnalyticsApp());
      }

      private DeleteAccountUseCase deleteAccountUseCase() {
        return new DeleteAccountUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(), ProfileActivityComponentImpl.this.getUserRepositoryImpl());
      }

      /**
       * The arguments must follow the constructor's order. Twelve dependencies are passed, and
       * every use case is created anew for this presenter.
       */
      private EditProfilePresenter editProfilePresenter() {
        return new EditProfilePresenter(getUserInfiniteUseCase(), updateUserUseCase(), getChosenCountryUseCase(),
            setOrderToSendIdUseCase(), sendLocalBillUseCase(), logoutUseCase(), guessCountryUseCase(), loginChangesUseCase(),
            saveImageToCacheUseCase(), deleteAccountUseCase(), appNavigator(),
            DaggerAppComponent.this.createAnalyticsApp());
      }

      private GetChosenCountryUseCase getChosenCountryUseCase() {
        return new GetChosenCountryUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(), ProfileActivityComponentImpl.this.getEnvironmentRepositoryImpl());
      }

      private GetUserInfiniteUseCase getUserInfiniteUseCase() {
        return new GetUserInfiniteUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(), ProfileActivityComponentImpl.this.getUserRepositoryImpl());
      }

      private GuessCountryUseCase guessCountryUseCase() {
        return new GuessCountryUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(), ProfileActivityComponentImpl.this.getEnvironmentRepositoryImpl());
      }

      /**
       * LoginChangesUseCase, SendLocalBillUseCase and SetOrderToSendIdUseCase all take their
       * OrderRepository from the same activity-level provider. Any sharing between them depends on
       * that provider's scope.
       */
      private LoginChangesUseCase loginChangesUseCase() {
        return new LoginChangesUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
            (OrderRepository) ProfileActivityComponentImpl.this.orderRepositoryProvider.get());
      }

      private LogoutUseCase logoutUseCase() {
        return new LogoutUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(), ProfileActivityComponentImpl.this.getUserRepositoryImpl());
      }

      /**
       * A new repository is built on every call. Only the LocalMediaDataStore underneath it may be
       * shared, depending on its provider.
       */
      private MediaRepositoryImpl mediaRepositoryImpl() {
        return new MediaRepositoryImpl((LocalMediaDataStore) DaggerAppComponent.this.localMediaChatDataStoreProvider.get());
      }

      private SaveImageToCacheUseCase saveImageToCacheUseCase() {
        return new SaveImageToCacheUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(), mediaRepositoryImpl());
      }

      private SendLocalBillUseCase sendLocalBillUseCase() {
        return new SendLocalBillUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
            (OrderRepository) ProfileActivityComponentImpl.this.orderRepositoryProvider.get());
      }

      private SetOrderToSendIdUseCase setOrderToSendIdUseCase() {
        return new SetOrderToSendIdUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
            (OrderRepository) ProfileActivityComponentImpl.this.orderRepositoryProvider.get());
      }

      private UpdateUserUseCase updateUserUseCase() {
        return new UpdateUserUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(), ProfileActivityComponentImpl.this.getUserRepositoryImpl());
      }

      private EditProfileFragment injectEditProfileFragment(EditProfileFragment fragment) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, ProfileActivityComponentImpl.this.supportFragmentInjector());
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
    private final AuthActivity activity;
        private Provider authPhoneFragmentComponentBuilderProvider;

        private Provider authCodeFragmentComponentBuilderProvider;

    private AuthActivityComponentImpl(AuthActivity activity) {
      this.activity = activity;
      initializeProviders(activity);
    }

    /**
     * A new navigator is created per call, always tied to this component's AuthActivity.
     */
    private ActivityNavigator activityNavigator() {
      return new ActivityNavigator(activity);
    }

    private CheckDebugModeUseCase checkDebugModeUseCase() {
      return new CheckDebugModeUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
          (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
          (DebugRepository) DaggerAppComponent.this.provideDebugRepositoryProvider.get());
    }

    /**
     * Each call builds a new dispatcher. The string-keyed map is empty, so injectors are looked up
     * by class only.
     */
    private DispatchingAndroidInjector dispatchingActivityInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.emptyMap());
    }

    /**
     * This uses the same class-keyed factories and the same empty string-keyed map as
     * dispatchingActivityInjector().
     */
    private DispatchingAndroidInjector dispatchingFragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.emptyMap());
    }

    /**
     * Each data-store type appears twice, remote before local, and the arguments are matched by
     * position only. Swapping a remote/local pair still compiles because both have the same type,
     * but the repository would then treat the local store as the remote one.
     */
    private EnvironmentRepositoryImpl environmentRepositoryImpl() {
      return new EnvironmentRepositoryImpl((EnvironmentDataStore) DaggerAppComponent.this.provideRemoteEnvironmentDataStoreProvider.get(),
          (EnvironmentDataStore) DaggerAppComponent.this.provideLocalEnvironmentDataStoreProvider.get(),
          (CountriesDataStore) DaggerAppComponent.this.provideRemoteCountriesDataStoreProvider.get(),
          (CountriesDataStore) DaggerAppComponent.this.provideLocalCountriesDataStoreProvider.get(),
          (ZoneDataStore) DaggerAppComponent.this.provideRemoteZoneDataStoreProvider.get(), (ZoneDataStore) DaggerAppComponent.this.provideLocalZoneDataStoreProvider.get(),
          (ReferenceInfoDataStore) DaggerAppComponent.this.provideLocalReferenceInfoDataStoreProvider.get(),
          (ReferenceInfoDataStore) DaggerAppComponent.this.provideRemoteReferenceInfoDataStoreProvider.get());
    }

    /**
     * The two FavouriteDataStore arguments share a type, so only their order keeps remote and
     * local apart: shortcut store first, then remote, then local.
     */
    private FavouritesRepositoryImpl favouritesRepositoryImpl() {
      return new FavouritesRepositoryImpl((ShortcutDataStore) DaggerAppComponent.this.provideLocalShortcutsDataStoreProvider.get(),
          (FavouriteDataStore) DaggerAppComponent.this.provideRemoteFavouriteDataStoreProvider.get(),
          (FavouriteDataStore) DaggerAppComponent.this.provideLocalFavouriteDataStoreProvider.get());
    }

    private GetPushMessagesUseCase getPushMessagesUseCase() {
      return new GetPushMessagesUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
          (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
          (MessagesRepository) DaggerAppComponent.this.provideMessagesRepositoryProvider.get());
    }

    /**
     * The LinksNavigator wraps a freshly built ActivityNavigator for the same AuthActivity.
     */
    private LinksNavigator linksNavigator() {
      return new LinksNavigator(activityNavigator(), DaggerAppComponent.this.createAnalyticsApp());
    }

        // Injector factories keyed by the activity, service or fragment class they inject
        private Map activityInjectorMap() {
            // The 24 is the entry count used as the map's size hint: 22 activity and service
            // injectors plus the two auth fragment builders. Adding a binding should raise it. The
            // two fragment entries exist only in this subcomponent's map, so the auth fragments
            // can be injected only while hosted by AuthActivity. Putting a class key twice keeps
            // the later provider.
            return MapBuilder.newMapBuilder(24).put(SplashActivity.class, splashActivityComponentBuilderProvider).put(TariffsActivity.class, tariffActivityComponentBuilderProvider).put(OrderHistoryActivity.class, orderHistoryActivityComponentBuilderProvider).put(IdeaActivity.class, ideaActivityComponentBuilderProvider).put(PorchActivity.class, porchActivityComponentBuilderProvider).put(BonusActivity.class, bonusActivityComponentBuilderProvider).put(MainActivity.class, mainActivityComponentBuilderProvider).put(ChatWithDriverActivity.class, chatWithDriverActivityComponentBuilderProvider).put(DeliverySettingsActivity.class, deliverySettingsActivityComponentBuilderProvider).put(FavouritePlacesActivity.class, favouritePlacesActivityComponentBuilderProvider).put(SelectPlaceActivity.class, selectPlaceActivityComponentBuilderProvider).put(AddressSuggestionActivity.class, addressSuggestionActivityComponentBuilderProvider).put(NewsActivity.class, newsActivityComponentBuilderProvider).put(DebugActivity.class, debugActivityComponentBuilderProvider).put(PaymentCardsActivity.class, paymentCardsActivityComponentBuilderProvider).put(ChatSupportActivity.class, chatSupportActivityComponentBuilderProvider).put(AuthActivity.class, authActivityComponentBuilderProvider).put(ProfileActivity.class, profileActivityComponentBuilderProvider).put(SearchPlaceActivity.class, searchPlaceActivityComponentBuilderProvider).put(SearchWhereActivity.class, searchWhereActivityComponentBuilderProvider).put(PromoActivity.class, promoActivityComponentBuilderProvider).put(PushFirebaseMessagingService.class, firebaseMessagingServiceComponentBuilderProvider).put(AuthPhoneFragment.class, authPhoneFragmentComponentBuilderProvider).put(AuthCodeFragment.class, authCodeFragmentComponentBuilderProvider).build();
        }

        private MessagesUseCase messagesUseCase() {
            // Combines socket and push message sources. Both inner use cases are rebuilt on every
            // call, so two activities never share one MessagesUseCase.
            return new MessagesUseCase((WorkExecutionThread) provideWorkExecutionThreadProvider.get(), (UIExecutionThread) provideUiExecutionThreadProvider.get(), socketMessagesUseCase(), getPushMessagesUseCase(), (MessagesRepository) provideMessagesRepositoryProvider.get());
        }

        private PaymentCardsRepositoryImpl paymentCardsRepository() {
            // Two arguments share the PaymentCardsDataStore type: the local provider comes first and
            // the remote one second. Swapping them still compiles and casts cleanly.
            return new PaymentCardsRepositoryImpl((PaymentCardsDataStore) provideLocalPaymentsDataStoreProvider.get(), (PaymentCardsDataStore) provideRemotePaymentsDataStoreProvider.get(), (PaymentCardDataStore) provideRemotePaymentDataStoreProvider.get(), (UserDataStore) provideLocalUserDataStoreProvider.get());
        }

        private ReferenceInfoRepositoryImpl referenceInfoRepository() {
            return new ReferenceInfoRepositoryImpl((ReferenceInfoDataStore) provideLocalReferenceInfoDataStoreProvider.get());
        }

        private UserRepositoryImpl userRepository() {
            // Two constructor arguments share the UserDataStore type: the cached store comes first
            // and the plain store second. Swapping them still compiles and casts cleanly, so only
            // behaviour would reveal the mistake.
            return new UserRepositoryImpl((UserDataStore) provideRemoteUserDataStoreProvider.get(), (UserDataStore) provideLocalUserDataStoreProvider.get(), (EnvironmentDataStore) provideLocalEnvironmentDataStoreProvider.get(), (LoginDataStore) provideLocalLoginDataStoreProvider.get(), (ShortcutDataStore) provideLocalShortcutsDataStoreProvider.get(), (FavouriteDataStore) provideLocalFavouriteDataStoreProvider.get(), (PaymentCardsDataStore) provideLocalPaymentsDataStoreProvider.get(), (ZoneDataStore) provideLocalZoneDataStoreProvider.get(), (SocketService) provideSocketServiceProvider.get(), (PushDataStore) providePushDataStoreProvider.get(), (V5RetrofitService) provideV5RetrofitServiceProvider.get());
        }

        private UpdateInternetConnectionUseCase updateInternetConnectionUseCase() {
            return new UpdateInternetConnectionUseCase((WorkExecutionThread) provideWorkExecutionThreadProvider.get(), (UIExecutionThread) provideUiExecutionThreadProvider.get(), (SystemSettingsRepository) provideSystemSettingsRepositoryProvider.get());
        }

        private SocketMessagesUseCase socketMessagesUseCase() {
            return new SocketMessagesUseCase((WorkExecutionThread) provideWorkExecutionThreadProvider.get(), (UIExecutionThread) provideUiExecutionThreadProvider.get(), (MessagesRepository) provideMessagesRepositoryProvider.get());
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
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, dispatchingActivityInjector());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, dispatchingFragmentInjector());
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
         * Builder for one AuthPhoneFragment's subcomponent. seedInstance must run before build().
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
            public void seedInstance(AuthPhoneFragment fragment) {
                // A null fragment is rejected here with a NullPointerException.
                this.fragment = Preconditions.checkNotNull(fragment);
            }
        }

        /**
         * Builder for one AuthCodeFragment's subcomponent. Same rules as the phone builder:
         * seedInstance first, and null is rejected.
         */
        private final class AuthCodeFragmentComponentBuilder extends AuthCodeFragmentComponent.Builder {
            private AuthCodeFragment fragment;

            @Override
            public AuthCodeFragmentComponent build() {
                // Throws IllegalStateException when seedInstance was never called.
                Preconditions.checkBuilderRequirement(fragment, AuthCodeFragment.class);
                return new AuthCodeFragmentComponentImpl(fragment);
            }

            @Override
            public void seedInstance(AuthCodeFragment fragment) {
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
                return new GetCountriesUseCase((WorkExecutionThread) provideWorkExecutionThreadProvider.get(), (UIExecutionThread) provideUiExecutionThreadProvider.get(), environmentRepositoryImpl());
            }

            private GetZoneUseCase getZoneUseCase() {
                return new GetZoneUseCase((WorkExecutionThread) provideWorkExecutionThreadProvider.get(), (UIExecutionThread) provideUiExecutionThreadProvider.get(), environmentRepositoryImpl());
            }

            private GetPrivacyPolicyUseCase getPrivacyPolicyUseCase() {
                return new GetPrivacyPolicyUseCase((WorkExecutionThread) provideWorkExecutionThreadProvider.get(), (UIExecutionThread) provideUiExecutionThreadProvider.get(), referenceInfoRepository());
            }

            private GetLoginPhoneNumberUseCase getLoginPhoneNumberUseCase() {
                return new GetLoginPhoneNumberUseCase((WorkExecutionThread) provideWorkExecutionThreadProvider.get(), (UIExecutionThread) provideUiExecutionThreadProvider.get(), userRepository());
            }

            private SaveChosenCountryUseCase saveChosenCountryUseCase() {
                return new SaveChosenCountryUseCase((WorkExecutionThread) provideWorkExecutionThreadProvider.get(), (UIExecutionThread) provideUiExecutionThreadProvider.get(), environmentRepositoryImpl());
            }

            private RequestSmsCodeUseCase requestSmsCodeUseCase() {
                return new RequestSmsCodeUseCase((WorkExecutionThread) provideWorkExecutionThreadProvider.get(), (UIExecutionThread) provideUiExecutionThreadProvider.get(), userRepository(), environmentRepositoryImpl());
            }

            private GetTermsAndConditionsUseCase getTermsAndConditionsUseCase() {
                return new GetTermsAndConditionsUseCase((WorkExecutionThread) provideWorkExecutionThreadProvider.get(), (UIExecutionThread) provideUiExecutionThreadProvider.get(), referenceInfoRepository());
            }

            private GetLastCodeSmsTimeUseCase getLastCodeSmsTimeUseCase() {
                return new GetLastCodeSmsTimeUseCase((WorkExecutionThread) provideWorkExecutionThreadProvider.get(), (UIExecutionThread) provideUiExecutionThreadProvider.get(), environmentRepositoryImpl());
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
                DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, dispatchingActivityInjector());
                // A fresh presenter and use-case graph is created per injection. A recreated
                // fragment that is injected again gets a new presenter rather than the previous
                // one.
                AuthPhoneFragment_MembersInjector.injectPresenter(instance, authPhonePresenter());
                AuthPhoneFragment_MembersInjector.injectNavigator(instance, activityNavigator());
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
                return new LoginUseCase((WorkExecutionThread) provideWorkExecutionThreadProvider.get(), (UIExecutionThread) provideUiExecutionThreadProvider.get(), userRepository(), paymentCardsRepository(), favouritesRepositoryImpl());
            }

            private GetLoginPhoneNumberUseCase getLoginPhoneNumberUseCase() {
                return new GetLoginPhoneNumberUseCase((WorkExecutionThread) provideWorkExecutionThreadProvider.get(), (UIExecutionThread) provideUiExecutionThreadProvider.get(), userRepository());
            }

            private RequestSmsCodeUseCase requestSmsCodeUseCase() {
                return new RequestSmsCodeUseCase((WorkExecutionThread) provideWorkExecutionThreadProvider.get(), (UIExecutionThread) provideUiExecutionThreadProvider.get(), userRepository(), environmentRepositoryImpl());
            }

            private GetGeoTokenUseCase getGeoTokenUseCase() {
                return new GetGeoTokenUseCase((WorkExecutionThread) provideWorkExecutionThreadProvider.get(), (UIExecutionThread) provideUiExecutionThreadProvider.get(), (GeoTokenRepository) provideGeoTokenRepositoryProvider.get());
            }

            private GetLastCodeSmsTimeUseCase getLastCodeSmsTimeUseCase() {
                return new GetLastCodeSmsTimeUseCase((WorkExecutionThread) provideWorkExecutionThreadProvider.get(), (UIExecutionThread) provideUiExecutionThreadProvider.get(), environmentRepositoryImpl());
            }

            private CheckForDynamicLinkUseCase checkForDynamicLinkUseCase() {
                return new CheckForDynamicLinkUseCase((WorkExecutionThread) provideWorkExecutionThreadProvider.get(), (UIExecutionThread) provideUiExecutionThreadProvider.get(), (DynamicLinkRepository) provideDynamicLinkRepositoryProvider.get());
            }

            private GetInternetConnectionSubscriptionUseCase getInternetConnectionSubscriptionUseCase() {
                return new GetInternetConnectionSubscriptionUseCase((WorkExecutionThread) provideWorkExecutionThreadProvider.get(), (UIExecutionThread) provideUiExecutionThreadProvider.get(), (SystemSettingsRepository) provideSystemSettingsRepositoryProvider.get());
            }

            private GetUserUseCase getUserUseCase() {
                return new GetUserUseCase((WorkExecutionThread) provideWorkExecutionThreadProvider.get(), (UIExecutionThread) provideUiExecutionThreadProvider.get(), userRepository());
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
                DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, dispatchingActivityInjector());
                AuthCodeFragment_MembersInjector.injectPresenter(instance, authCodePresenter());
                AuthCodeFragment_MembersInjector.injectNavigator(instance, activityNavigator());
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
     * Builder for the AuthActivity subcomponent. The activity must be set before build().
     */
    private final class AuthActivityComponentBuilder extends AuthActivityComponent.Builder {
        private AuthActivity activity;

        @Override
        public AuthActivityComponent build() {
            // Throws IllegalStateException when seedInstance was never called, so a subcomponent
            // cannot exist without its activity.
            Preconditions.checkBuilderRequirement(activity, AuthActivity.class);
            return new AuthActivityComponentImpl(activity);
        }

        @Override
        public void seedInstance(AuthActivity activity) {
            // Rejects null with a NullPointerException at set time, so build() only has to check
            // for the missing case.
            this.activity = Preconditions.checkNotNull(activity);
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
            return new GetPushMessagesUseCase((WorkExecutionThread) provideWorkExecutionThreadProvider.get(), (UIExecutionThread) provideUiExecutionThreadProvider.get(), (MessagesRepository) provideMessagesRepositoryProvider.get());
        }

        private CheckDebugModeUseCase checkDebugModeUseCase() {
            return new CheckDebugModeUseCase((WorkExecutionThread) provideWorkExecutionThreadProvider.get(), (UIExecutionThread) provideUiExecutionThreadProvider.get(), (DebugRepository) provideDebugRepositoryProvider.get());
        }

        private ActivityNavigator activityNavigator() {
            // A new navigator is created on each call, all bound to the same activity.
            return new ActivityNavigator(activity);
        }

        private DispatchingAndroidInjector createActivityInjector() {
            // A new injector is built from the class-keyed map on each call. The second argument
            // is always an empty map.
            return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.emptyMap());
        }

        private DispatchingAndroidInjector createFragmentInjector() {
            return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.emptyMap());
        }

        private LinksNavigator createLinksNavigator() {
            // Gets its own ActivityNavigator instance, separate from any other navigator built in
            // this component.
            return new LinksNavigator(activityNavigator(), createAnalyticsApp());
        }

        // Injector factories of the app plus the support chat fragment
        private Map activityInjectorMap() {
            // The 23 is the expected entry count: the 22 entries shared with every activity plus
            // ChatSupportFragment. The fragment entry reads activityInjectorProvider at call time,
            // so calling this before initialize puts a null provider in the map.
            return MapBuilder.newMapBuilder(23).put(SplashActivity.class, DaggerAppComponent.this.splashActivityComponentBuilderProvider)
                    .put(TariffsActivity.class, DaggerAppComponent.this.tariffActivityComponentBuilderProvider)
                    .put(OrderHistoryActivity.class, DaggerAppComponent.this.orderHistoryActivityComponentBuilderProvider)
                    .put(IdeaActivity.class, DaggerAppComponent.this.ideaActivityComponentBuilderProvider).put(PorchActivity.class, DaggerAppComponent.this.porchActivityComponentBuilderProvider)
                    .put(BonusActivity.class, DaggerAppComponent.this.bonusActivityComponentBuilderProvider).put(MainActivity.class, DaggerAppComponent.this.mainActivityComponentBuilderProvider)
                    .put(ChatWithDriverActivity.class, DaggerAppComponent.this.chatWithDriverActivityComponentBuilderProvider)
                    .put(DeliverySettingsActivity.class, DaggerAppComponent.this.deliverySettingsActivityComponentBuilderProvider)
                    .put(FavouritePlacesActivity.class, DaggerAppComponent.this.favouritePlacesActivityComponentBuilderProvider)
                    .put(SelectPlaceActivity.class, DaggerAppComponent.this.selectPlaceActivityComponentBuilderProvider)
                    .put(AddressSuggestionActivity.class, DaggerAppComponent.this.addressSuggestionActivityComponentBuilderProvider)
                    .put(NewsActivity.class, DaggerAppComponent.this.newsActivityComponentBuilderProvider).put(DebugActivity.class, DaggerAppComponent.this.debugActivityComponentBuilderProvider)
                    .put(PaymentCardsActivity.class, DaggerAppComponent.this.paymentCardsActivityComponentBuilderProvider)
                    .put(ChatSupportActivity.class, DaggerAppComponent.this.chatSupportActivityComponentBuilderProvider)
                    .put(AuthActivity.class, DaggerAppComponent.this.authActivityComponentBuilderProvider)
                    .put(ProfileActivity.class, DaggerAppComponent.this.profileActivityComponentBuilderProvider)
                    .put(SearchPlaceActivity.class, DaggerAppComponent.this.searchPlaceActivityComponentBuilderProvider)
                    .put(SearchWhereActivity.class, DaggerAppComponent.this.searchWhereActivityComponentBuilderProvider)
                    .put(PromoActivity.class, DaggerAppComponent.this.promoActivityComponentBuilderProvider)
                    .put(PushFirebaseMessagingService.class, DaggerAppComponent.this.firebaseMessagingServiceComponentBuilderProvider).put(ChatSupportFragment.class, activityInjectorProvider)
                    .build();
        }

        /**
         * Gives a new MessagesUseCase on each call, with its own new socket and push use cases.
         * The three use cases get the repository from the same app-level provider.
         */
        private MessagesUseCase messagesUseCase() {
            return new MessagesUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
                    (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(), socketMessagesUseCase(), getPushMessagesUseCase(),
                    (MessagesRepository) DaggerAppComponent.this.provideMessagesRepositoryProvider.get());
        }

        /**
         * New instance on each call. Only the work thread, UI thread and repository come from the
         * shared providers.
         */
        private SocketMessagesUseCase socketMessagesUseCase() {
            return new SocketMessagesUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
                    (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
                    (MessagesRepository) DaggerAppComponent.this.provideMessagesRepositoryProvider.get());
        }

        /**
         * New instance on each call. It uses the same settings repository provider as
         * CheckInternetUseCase.
         */
        private UpdateInternetConnectionUseCase updateInternetConnectionUseCase() {
            return new UpdateInternetConnectionUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
                    (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
                    (SystemSettingsRepository) DaggerAppComponent.this.provideSystemSettingsRepositoryProvider.get());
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
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, createActivityInjector());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, createFragmentInjector());
            BaseActivity_MembersInjector.injectMessagesUseCase(activity, messagesUseCase());
            BaseActivity_MembersInjector.injectCheckDebugModeUseCase(activity, checkDebugModeUseCase());
            BaseActivity_MembersInjector.injectUpdateInternetConnectionUseCase(activity, updateInternetConnectionUseCase());
            BaseActivity_MembersInjector.injectLinksNavigator(activity, createLinksNavigator());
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
                return new AddDayAndMonthMarkersUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
                        (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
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
                return new CheckInternetUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
                        (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
                        (SystemSettingsRepository) DaggerAppComponent.this.provideSystemSettingsRepositoryProvider.get());
            }

            /**
             * Gets its own MediaRepositoryImpl, separate from the one given to
             * SaveImageToCacheUseCase.
             */
            private CompressImageUseCase compressImageUseCase() {
                return new CompressImageUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
                        (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(), mediaRepositoryImpl());
            }

            private GetSavedSupportMessagesCountUseCase getSavedSupportMessagesCountUseCase() {
                return new GetSavedSupportMessagesCountUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
                        (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
                        (SupportChatRepository) DaggerAppComponent.this.supportChatRepositoryProvider.get());
            }

            private GetSupportMessagesUseCase getSupportMessagesUseCase() {
                return new GetSupportMessagesUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
                        (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
                        (SupportChatRepository) DaggerAppComponent.this.supportChatRepositoryProvider.get());
            }

            private MarkSupportMessagesAsReadUseCase markSupportMessagesAsReadUseCase() {
                return new MarkSupportMessagesAsReadUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
                        (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
                        (SupportChatRepository) DaggerAppComponent.this.supportChatRepositoryProvider.get());
            }

            /**
             * Not cached: every caller gets a separate repository. Only the LocalMediaDataStore
             * comes from the shared provider.
             */
            private MediaRepositoryImpl mediaRepositoryImpl() {
                return new MediaRepositoryImpl((LocalMediaDataStore) DaggerAppComponent.this.localMediaChatDataStoreProvider.get());
            }

            private SaveImageToCacheUseCase saveImageToCacheUseCase() {
                return new SaveImageToCacheUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
                        (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(), mediaRepositoryImpl());
            }

            private SendSavedSupportMessageUseCase sendSavedSupportMessageUseCase() {
                return new SendSavedSupportMessageUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
                        (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
                        (SupportChatRepository) DaggerAppComponent.this.supportChatRepositoryProvider.get());
            }

            private SendSupportMessageUseCase sendSupportMessageUseCase() {
                return new SendSupportMessageUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
                        (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
                        (SupportChatRepository) DaggerAppComponent.this.supportChatRepositoryProvider.get());
            }

            private SubscribeToSupportMessagesUseCase subscribeToSupportMessagesUseCase() {
                return new SubscribeToSupportMessagesUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
                        (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
                        (SupportChatRepository) DaggerAppComponent.this.supportChatRepositoryProvider.get());
            }

            private UploadFileToBufferUseCase uploadFileToBufferUseCase() {
                return new UploadFileToBufferUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
                        (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
                        (SupportChatRepository) DaggerAppComponent.this.supportChatRepositoryProvider.get());
            }

            /**
             * The presenter is created during injection. A fragment injected twice gets a new
             * presenter and new use cases each time.
             */
            private ChatSupportFragment injectChatSupportFragment(ChatSupportFragment fragment) {
                // The fragment dispatches through the enclosing activity's map. Child fragments
                // can therefore only be injected if their class is one of the 23 keys there.
                DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, ChatSupportActivityComponentImpl.this.createActivityInjector());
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
                chatSupportFragment = Preconditions.checkNotNull(fragment);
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
            chatSupportActivity = Preconditions.checkNotNull(activity);
        }
    }


    /**
     * Graph for one PaymentCardsActivity. The fragment and presenter providers are all set in
     * initialize, and the maps below read them at call time.
     */
    private final class PaymentCardsActivityComponentImpl implements PaymentCardsActivityComponent {
        private Provider paymentCardsListFragmentProvider;
        private Provider addPaymentMethodFragmentProvider;
        private Provider deletePaymentItemUseCaseProvider;
        private Provider observePaymentItemsUseCaseProvider;
        private Provider activityProvider;
        private Provider activityNavigatorProvider;
        private Provider appNavigatorProvider;
        private Provider cardMetaInfoUseCaseProvider;
        private Provider fetchPaymentCardsUseCaseProvider;
        private Provider addCardPresenterProvider;
        private final PaymentCardsActivity paymentCardsActivity;
        private final PaymentCardsFragmentComponent.AddFavouritePlaceModule addFavouritePlaceModule;
        private final AddPaymentMethodFragmentComponent.AddCardModule addCardModule;

        private Provider addFavouritePlacesPresenterProvider;

        private Provider paymentCardsRepositoryProvider;

        private Provider webViewUrlUseCaseProvider;

        private Provider transactionStatusUseCaseProvider;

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
            return new CheckDebugModeUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
                    (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
                    (DebugRepository) DaggerAppComponent.this.provideDebugRepositoryProvider.get());
        }

        /**
         * The activity and fragment injectors are built from the same class-keyed map. Activities
         * and the two payment fragments are therefore resolved through one table. The string-keyed
         * map is always empty.
         */
        private DispatchingAndroidInjector activityInjector() {
            // Both the map and the injector are rebuilt on every call. A class missing from the
            // map cannot be injected through it.
            return DispatchingAndroidInjector_Factory.newInstance(injectorFactoryMap(), Collections.emptyMap());
        }

        private DispatchingAndroidInjector fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newInstance(injectorFactoryMap(), Collections.emptyMap());
        }

        /**
         * The view model factory is looked up by presenter class. Only the two payment presenters
         * are registered, so other presenter classes have no entry.
         */
        private ViewModelProvider.Factory viewModelFactory() {
            return DomainModule_ProvideViewModelFactoryFactory.proxyProvideViewModelFactory(DaggerAppComponent.this.domainModule, presenterFactoryMap());
        }

        /**
         * New instance on each call, reading messages through the shared repository provider.
         */
        private GetPushMessagesUseCase getPushMessagesUseCase() {
            return new GetPushMessagesUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
                    (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
                    (MessagesRepository) DaggerAppComponent.this.provideMessagesRepositoryProvider.get());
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
            return MapBuilder.newMapBuilder(24).put(SplashActivity.class, DaggerAppComponent.this.splashActivityComponentBuilderProvider)
                    .put(TariffsActivity.class, DaggerAppComponent.this.tariffActivityComponentBuilderProvider)
                    .put(OrderHistoryActivity.class, DaggerAppComponent.this.orderHistoryActivityComponentBuilderProvider)
                    .put(IdeaActivity.class, DaggerAppComponent.this.ideaActivityComponentBuilderProvider).put(PorchActivity.class, DaggerAppComponent.this.porchActivityComponentBuilderProvider)
                    .put(BonusActivity.class, DaggerAppComponent.this.bonusActivityComponentBuilderProvider).put(MainActivity.class, DaggerAppComponent.this.mainActivityComponentBuilderProvider)
                    .put(ChatWithDriverActivity.class, DaggerAppComponent.this.chatWithDriverActivityComponentBuilderProvider)
                    .put(DeliverySettingsActivity.class, DaggerAppComponent.this.deliverySettingsActivityComponentBuilderProvider)
                    .put(FavouritePlacesActivity.class, DaggerAppComponent.this.favouritePlacesActivityComponentBuilderProvider)
                    .put(SelectPlaceActivity.class, DaggerAppComponent.this.selectPlaceActivityComponentBuilderProvider)
                    .put(AddressSuggestionActivity.class, DaggerAppComponent.this.addressSuggestionActivityComponentBuilderProvider)
                    .put(NewsActivity.class, DaggerAppComponent.this.newsActivityComponentBuilderProvider).put(DebugActivity.class, DaggerAppComponent.this.debugActivityComponentBuilderProvider)
                    .put(PaymentCardsActivity.class, DaggerAppComponent.this.paymentCardsActivityComponentBuilderProvider)
                    .put(ChatSupportActivity.class, DaggerAppComponent.this.chatSupportActivityComponentBuilderProvider)
                    .put(AuthActivity.class, DaggerAppComponent.this.authActivityComponentBuilderProvider)
                    .put(ProfileActivity.class, DaggerAppComponent.this.profileActivityComponentBuilderProvider)
                    .put(SearchPlaceActivity.class, DaggerAppComponent.this.searchPlaceActivityComponentBuilderProvider)
                    .put(SearchWhereActivity.class, DaggerAppComponent.this.searchWhereActivityComponentBuilderProvider)
                    .put(PromoActivity.class, DaggerAppComponent.this.promoActivityComponentBuilderProvider)
                    .put(PushFirebaseMessagingService.class, DaggerAppComponent.this.firebaseMessagingServiceComponentBuilderProvider)
                    .put(PaymentCardsListFragment.class, paymentCardsListFragmentProvider).put(AddPaymentMethodFragment.class, addPaymentMethodFragmentProvider).build();
        }

        private Map presenterFactoryMap() {
            // Two entries, keyed by presenter class. AddPaymentMethodPresenter maps to the
            // add-card presenter provider.
            return MapBuilder.newMapBuilder(2).put(PaymentCardsListPresenter.class, addFavouritePlacesPresenterProvider).put(AddPaymentMethodPresenter.class, addCardPresenterProvider).build();
        }

        /**
         * Same wiring as the chat support activity's copy. Each activity component builds its own
         * instances, and none are shared between the two.
         */
        private MessagesUseCase messagesUseCase() {
            return new MessagesUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
                    (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(), socketMessagesUseCase(), getPushMessagesUseCase(),
                    (MessagesRepository) DaggerAppComponent.this.provideMessagesRepositoryProvider.get());
        }

        /**
         * New instance on each call. It has its own threads from the shared providers and the
         * messages repository.
         */
        private SocketMessagesUseCase socketMessagesUseCase() {
            return new SocketMessagesUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
                    (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
                    (MessagesRepository) DaggerAppComponent.this.provideMessagesRepositoryProvider.get());
        }

        /**
         * New instance on each call, fed from the same settings repository provider as the other
         * internet use cases.
         */
        private UpdateInternetConnectionUseCase updateInternetConnectionUseCase() {
            return new UpdateInternetConnectionUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
                    (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
                    (SystemSettingsRepository) DaggerAppComponent.this.provideSystemSettingsRepositoryProvider.get());
        }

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
                DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, PaymentCardsActivityComponentImpl.this.fragmentInjector());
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
                DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, PaymentCardsActivityComponentImpl.this.fragmentInjector());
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
            this.paymentCardsRepositoryProvider = PaymentCardsRepositoryImpl_Factory.create(DaggerAppComponent.this.provideLocalPaymentsDataStoreProvider, DaggerAppComponent.this.provideRemotePaymentsDataStoreProvider, DaggerAppComponent.this.provideRemotePaymentDataStoreProvider, DaggerAppComponent.this.provideLocalUserDataStoreProvider);
            this.deletePaymentItemUseCaseProvider = DeletePaymentItemUseCase_Factory.create(DaggerAppComponent.this.provideWorkExecutionThreadProvider, DaggerAppComponent.this.provideUiExecutionThreadProvider, this.paymentCardsRepositoryProvider);
            this.observePaymentItemsUseCaseProvider = ObservePaymentItemsUseCase_Factory.create(DaggerAppComponent.this.provideWorkExecutionThreadProvider, DaggerAppComponent.this.provideUiExecutionThreadProvider, this.paymentCardsRepositoryProvider);
            // This chain must keep its order: activity provider, then ActivityNavigator, then
            // AppNavigator, then the presenter provider that consumes the AppNavigator.
            this.activityProvider = InstanceFactory.create(paymentCardsActivity);
            this.activityNavigatorProvider = ActivityNavigator_Factory.create(this.activityProvider);
            this.appNavigatorProvider = AppNavigator_Factory.create(this.activityNavigatorProvider, DaggerAppComponent.this.analyticsAppProvider);
            // This depends on the delete and observe use-case providers and the app navigator
            // assigned above, so it has to come after all three.
            this.addFavouritePlacesPresenterProvider = PaymentCardsFragmentComponent_ProvideViewModel_ProvideAddFavouritePlacesPresenterFactory.create(paymentCardsListModule, this.deletePaymentItemUseCaseProvider, this.observePaymentItemsUseCaseProvider, DaggerAppComponent.this.analyticsAppProvider, this.appNavigatorProvider);
            this.cardMetaInfoUseCaseProvider = GetCardMetaInfoForAdditionUseCase_Factory.create(DaggerAppComponent.this.provideWorkExecutionThreadProvider, DaggerAppComponent.this.provideUiExecutionThreadProvider, this.paymentCardsRepositoryProvider);
            this.webViewUrlUseCaseProvider = GetWebViewUrlForAdditionUseCase_Factory.create(DaggerAppComponent.this.provideWorkExecutionThreadProvider, DaggerAppComponent.this.provideUiExecutionThreadProvider, this.paymentCardsRepositoryProvider);
            this.transactionStatusUseCaseProvider = GetTransactionStatusByIdUseCase_Factory.create(DaggerAppComponent.this.provideWorkExecutionThreadProvider, DaggerAppComponent.this.provideUiExecutionThreadProvider, this.paymentCardsRepositoryProvider);
            this.fetchPaymentCardsUseCaseProvider = FetchPaymentCardsUseCase_Factory.create(DaggerAppComponent.this.provideWorkExecutionThreadProvider, DaggerAppComponent.this.provideUiExecutionThreadProvider, this.paymentCardsRepositoryProvider);
            // This is assigned last because it consumes the four use-case providers created just
            // above it.
            this.addCardPresenterProvider = AddPaymentMethodFragmentComponent_ProvideViewModel_ProvideAddCardPresenterFactory.create(addPaymentMethodViewModelModule, this.cardMetaInfoUseCaseProvider, this.webViewUrlUseCaseProvider, this.transactionStatusUseCaseProvider, this.fetchPaymentCardsUseCaseProvider, DaggerAppComponent.this.analyticsAppProvider);
        }

        private PaymentCardsActivity injectPaymentCardsActivity(PaymentCardsActivity instance) {
            // Dagger base-class members are set first, then the BaseActivity members. Each
            // dependency is obtained anew for this injection.
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, activityInjector());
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
                this.fragment = Preconditions.checkNotNull(fragment);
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
                this.fragment = Preconditions.checkNotNull(fragment);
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
            this.paymentCardsActivity = Preconditions.checkNotNull(activity);
        }
    }


    /**
     * This subcomponent is scoped to one NewsActivity. Its navigators and use cases are created
     * per call rather than held in fields.
     */
    private final class NewsActivityComponentImpl implements NewsActivityComponent {
        private final NewsActivityComponent.DataStoreBindingsModule dataStoreBindingsModule;

        private final NewsActivity newsActivity;
    private Provider newsListFragmentComponentBuilderProvider;

    private Provider newsDetailsFragmentComponentBuilderProvider;

    private Provider paginationDataStore;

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
            return new CheckDebugModeUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(), (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(), (DebugRepository) DaggerAppComponent.this.provideDebugRepositoryProvider.get());
        }

        private DispatchingAndroidInjector fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newInstance(activityProviderMap(), Collections.emptyMap());
        }

        private DispatchingAndroidInjector frameworkFragmentInjector() {
            return DispatchingAndroidInjector_Factory.newInstance(activityProviderMap(), Collections.emptyMap());
        }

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
      this.paginationDataStore = DoubleCheck.provider(NewsActivityComponent_DataStoreBindingsModule_ProvidePaginationDataStoreFactory.create(dataStoreBindingsModuleParam));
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
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjector());
      BaseActivity_MembersInjector.injectMessagesUseCase(instance, messagesUseCase());
      BaseActivity_MembersInjector.injectCheckDebugModeUseCase(instance, checkDebugModeUseCase());
      BaseActivity_MembersInjector.injectUpdateInternetConnectionUseCase(instance, updateInternetConnectionUseCase());
      BaseActivity_MembersInjector.injectLinksNavigator(instance, linksNavigator());
      NewsActivity_MembersInjector.injectAppNavigator(instance, appNavigator());
      return instance;
    }

    /**
     * Takes the shared thread providers and the app-wide settings repository, but the use case
     * itself is new on each call.
     */
    private UpdateInternetConnectionUseCase updateInternetConnectionUseCase() {
      return new UpdateInternetConnectionUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(), (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(), (SystemSettingsRepository) DaggerAppComponent.this.provideSystemSettingsRepositoryProvider.get());
    }

    private LinksNavigator linksNavigator() {
      return new LinksNavigator(activityNavigator(), DaggerAppComponent.this.createAnalyticsApp());
    }

    /**
     * Built on every call from this component's bindings module and the app-wide
     * V5RetrofitService.
     */
    private NewsDataStore newsDataStore() {
      return NewsActivityComponent_DataStoreBindingsModule_ProvideNewsDataStoreFactory.provideNewsDataStore(this.dataStoreBindingsModule, (V5RetrofitService) DaggerAppComponent.this.provideV5RetrofitServiceProvider.get());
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
      return MapBuilder.newMapBuilder(24).put(SplashActivity.class, DaggerAppComponent.this.splashActivityComponentBuilderProvider).put(TariffsActivity.class, DaggerAppComponent.this.tariffActivityComponentBuilderProvider).put(OrderHistoryActivity.class, DaggerAppComponent.this.orderHistoryActivityComponentBuilderProvider).put(IdeaActivity.class, DaggerAppComponent.this.ideaActivityComponentBuilderProvider).put(PorchActivity.class, DaggerAppComponent.this.porchActivityComponentBuilderProvider).put(BonusActivity.class, DaggerAppComponent.this.bonusActivityComponentBuilderProvider).put(MainActivity.class, DaggerAppComponent.this.mainActivityComponentBuilderProvider).put(ChatWithDriverActivity.class, DaggerAppComponent.this.chatWithDriverActivityComponentBuilderProvider).put(DeliverySettingsActivity.class, DaggerAppComponent.this.deliverySettingsActivityComponentBuilderProvider).put(FavouritePlacesActivity.class, DaggerAppComponent.this.favouritePlacesActivityComponentBuilderProvider).put(SelectPlaceActivity.class, DaggerAppComponent.this.selectPlaceActivityComponentBuilderProvider).put(AddressSuggestionActivity.class, DaggerAppComponent.this.addressSuggestionActivityComponentBuilderProvider).put(NewsActivity.class, DaggerAppComponent.this.newsActivityComponentBuilderProvider).put(DebugActivity.class, DaggerAppComponent.this.debugActivityComponentBuilderProvider).put(PaymentCardsActivity.class, DaggerAppComponent.this.paymentCardsActivityComponentBuilderProvider).put(ChatSupportActivity.class, DaggerAppComponent.this.chatSupportActivityComponentBuilderProvider).put(AuthActivity.class, DaggerAppComponent.this.authActivityComponentBuilderProvider).put(ProfileActivity.class, DaggerAppComponent.this.profileActivityComponentBuilderProvider).put(SearchPlaceActivity.class, DaggerAppComponent.this.searchPlaceActivityComponentBuilderProvider).put(SearchWhereActivity.class, DaggerAppComponent.this.searchWhereActivityComponentBuilderProvider).put(PromoActivity.class, DaggerAppComponent.this.promoActivityComponentBuilderProvider).put(PushFirebaseMessagingService.class, DaggerAppComponent.this.firebaseMessagingServiceComponentBuilderProvider).put(NewsListFragment.class, this.newsListFragmentComponentBuilderProvider).put(NewsDetailsFragment.class, this.newsDetailsFragmentComponentBuilderProvider).build();
    }

    /**
     * The socket and push use cases are built fresh for this MessagesUseCase. All three read the
     * one app-wide messages repository provider.
     */
    private MessagesUseCase messagesUseCase() {
      return new MessagesUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(), (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(), socketMessagesUseCase(), getPushMessagesUseCase(), (MessagesRepository) DaggerAppComponent.this.provideMessagesRepositoryProvider.get());
    }

    private SocketMessagesUseCase socketMessagesUseCase() {
      return new SocketMessagesUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(), (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(), (MessagesRepository) DaggerAppComponent.this.provideMessagesRepositoryProvider.get());
    }

    private GetPushMessagesUseCase getPushMessagesUseCase() {
      return new GetPushMessagesUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(), (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(), (MessagesRepository) DaggerAppComponent.this.provideMessagesRepositoryProvider.get());
    }

    /**
     * Builder for one details-fragment component. build() fails if seedInstance was never called.
     */
    private final class NewsDetailsFragmentComponentBuilder extends NewsDetailsFragmentComponent.Builder {
      private NewsDetailsFragment fragment;

      @Override
      public NewsDetailsFragmentComponent build() {
        Preconditions.checkBuilderRequirement(this.fragment, NewsDetailsFragment.class);
        return new NewsDetailsFragmentComponentImpl(this.fragment);
      }

      @Override
      public void seedInstance(final NewsDetailsFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Builder for one list-fragment component. build() fails if seedInstance was never called.
     */
    private final class NewsListFragmentComponentBuilder extends NewsListFragmentComponent.Builder {
      private NewsListFragment fragment;

      @Override
      public NewsListFragmentComponent build() {
        Preconditions.checkBuilderRequirement(this.fragment, NewsListFragment.class);
        return new NewsListFragmentComponentImpl(this.fragment);
      }

      @Override
      public void seedInstance(final NewsListFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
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
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, NewsActivityComponentImpl.this.fragmentInjector());
        NewsDetailsFragment_MembersInjector.injectPresenter(instance, newsDetailsPresenter());
        NewsDetailsFragment_MembersInjector.injectAnalyticsApp(instance, DaggerAppComponent.this.createAnalyticsApp());
        return instance;
      }

      /**
       * Uses a repository built from this activity component, which shares its pagination provider
       * with the other news use cases.
       */
      private SendNewsViewedUseCase sendNewsViewedUseCase() {
        return new SendNewsViewedUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(), (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(), NewsActivityComponentImpl.this.newsRepository());
      }

      private NewsDetailsPresenter newsDetailsPresenter() {
        return new NewsDetailsPresenter(getNewsUseCase(), sendNewsViewedUseCase());
      }

      private GetNewsUseCase getNewsUseCase() {
        return new GetNewsUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(), (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(), NewsActivityComponentImpl.this.newsRepository());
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
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, NewsActivityComponentImpl.this.fragmentInjector());
        NewsListFragment_MembersInjector.injectPresenter(instance, newsListPresenter());
        NewsListFragment_MembersInjector.injectAnalyticsApp(instance, DaggerAppComponent.this.createAnalyticsApp());
        return instance;
      }

      private CheckInternetUseCase checkInternetUseCase() {
        return new CheckInternetUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(), (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(), (SystemSettingsRepository) DaggerAppComponent.this.provideSystemSettingsRepositoryProvider.get());
      }

      /**
       * The navigator comes from the enclosing activity component, not from this fragment
       * component.
       */
      private NewsListPresenter newsListPresenter() {
        return new NewsListPresenter(getNewsListUseCase(), resetNewsPaginationUseCase(), checkInternetUseCase(), NewsActivityComponentImpl.this.appNavigator());
      }

      private GetNewsListUseCase getNewsListUseCase() {
        return new GetNewsListUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(), (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(), NewsActivityComponentImpl.this.newsRepository());
      }

      /**
       * Resets pagination through a repository that shares the component's pagination provider,
       * the same one GetNewsListUseCase reads through.
       */
      private ResetNewsPaginationUseCase resetNewsPaginationUseCase() {
        return new ResetNewsPaginationUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(), (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(), NewsActivityComponentImpl.this.newsRepository());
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
      // Fails the build if seedInstance was never called.
      Preconditions.checkBuilderRequirement(this.newsActivity, NewsActivity.class);
      return new NewsActivityComponentImpl(this.dataStoreBindingsModule, this.newsActivity);
    }

    @Override
    public void seedInstance(final NewsActivity newsActivity) {
      this.newsActivity = Preconditions.checkNotNull(newsActivity);
    }
  }


    /**
     * This subcomponent is scoped to one DebugActivity. It supplies MessagesDebugFragment through
     * its own injector map, which extends the app-level entries.
     */
    private final class DebugActivityComponentImpl implements DebugActivityComponent {
        private Provider messagesDebugFragmentBuilderProvider;

        private final DebugActivity debugActivity;

        private final class MessagesDebugFragmentComponentImpl implements MessagesDebugFragmentComponent {
            private MessagesDebugFragmentComponentImpl(MessagesDebugFragment fragment) {
            }

            private SetSocketEnabledDebugModeUseCase createSetSocketEnabledUseCase() {
                return new SetSocketEnabledDebugModeUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(), (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(), (DebugRepository) DaggerAppComponent.this.provideDebugRepositoryProvider.get());
            }

            private CheckPushEnabledDebugModeUseCase createCheckPushEnabledUseCase() {
                return new CheckPushEnabledDebugModeUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(), (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(), (DebugRepository) DaggerAppComponent.this.provideDebugRepositoryProvider.get());
            }

            private SetPushEnabledDebugModeUseCase createSetPushEnabledUseCase() {
                return new SetPushEnabledDebugModeUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(), (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(), (DebugRepository) DaggerAppComponent.this.provideDebugRepositoryProvider.get());
            }

            private CheckSocketEnabledDebugModeUseCase createCheckSocketEnabledUseCase() {
                return new CheckSocketEnabledDebugModeUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(), (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(), (DebugRepository) DaggerAppComponent.this.provideDebugRepositoryProvider.get());
            }

            private MessagesDebugPresenter createPresenter() {
                // Each presenter gets four freshly built use cases. All four share the thread
                // providers and the debug repository provider of the app component.
                return new MessagesDebugPresenter(createSetPushEnabledUseCase(), createSetSocketEnabledUseCase(), createCheckPushEnabledUseCase(), createCheckSocketEnabledUseCase());
            }

            private MessagesDebugFragment injectFragment(MessagesDebugFragment fragment) {
                // The fragment's injector is built from the activity's map, so anything injected
                // through it resolves against the same 23 keys.
                DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, DebugActivityComponentImpl.this.createActivityInjector());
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
                this.fragment = Preconditions.checkNotNull(fragment);
            }
        }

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
            return DispatchingAndroidInjector_Factory.newInstance(createInjectorMap(), Collections.emptyMap());
        }

        /**
         * This is built from the same map as createActivityInjector(), but as a separate instance.
         * The two injectors are never the same object.
         */
        private DispatchingAndroidInjector createFragmentInjector() {
            return DispatchingAndroidInjector_Factory.newInstance(createInjectorMap(), Collections.emptyMap());
        }

        private Map createInjectorMap() {
            // The 23 passed to the builder is the expected entry count: 22 app-level keys (21
            // activities plus PushFirebaseMessagingService) and one fragment key,
            // MessagesDebugFragment. Keep it in step with the number of put calls when a key is
            // added or removed. Within this class, this is the only map that carries the
            // MessagesDebugFragment key.
            return MapBuilder.newMapBuilder(23).put(SplashActivity.class, DaggerAppComponent.this.splashActivityComponentBuilderProvider).put(TariffsActivity.class, DaggerAppComponent.this.tariffActivityComponentBuilderProvider).put(OrderHistoryActivity.class, DaggerAppComponent.this.orderHistoryActivityComponentBuilderProvider).put(IdeaActivity.class, DaggerAppComponent.this.ideaActivityComponentBuilderProvider).put(PorchActivity.class, DaggerAppComponent.this.porchActivityComponentBuilderProvider).put(BonusActivity.class, DaggerAppComponent.this.bonusActivityComponentBuilderProvider).put(MainActivity.class, DaggerAppComponent.this.mainActivityComponentBuilderProvider).put(ChatWithDriverActivity.class, DaggerAppComponent.this.chatWithDriverActivityComponentBuilderProvider).put(DeliverySettingsActivity.class, DaggerAppComponent.this.deliverySettingsActivityComponentBuilderProvider).put(FavouritePlacesActivity.class, DaggerAppComponent.this.favouritePlacesActivityComponentBuilderProvider).put(SelectPlaceActivity.class, DaggerAppComponent.this.selectPlaceActivityComponentBuilderProvider).put(AddressSuggestionActivity.class, DaggerAppComponent.this.addressSuggestionActivityComponentBuilderProvider).put(NewsActivity.class, DaggerAppComponent.this.newsActivityComponentBuilderProvider).put(DebugActivity.class, DaggerAppComponent.this.debugActivityComponentBuilderProvider).put(PaymentCardsActivity.class, DaggerAppComponent.this.paymentCardsActivityComponentBuilderProvider).put(ChatSupportActivity.class, DaggerAppComponent.this.chatSupportActivityComponentBuilderProvider).put(AuthActivity.class, DaggerAppComponent.this.authActivityComponentBuilderProvider).put(ProfileActivity.class, DaggerAppComponent.this.profileActivityComponentBuilderProvider).put(SearchPlaceActivity.class, DaggerAppComponent.this.searchPlaceActivityComponentBuilderProvider).put(SearchWhereActivity.class, DaggerAppComponent.this.searchWhereActivityComponentBuilderProvider).put(PromoActivity.class, DaggerAppComponent.this.promoActivityComponentBuilderProvider).put(PushFirebaseMessagingService.class, DaggerAppComponent.this.firebaseMessagingServiceComponentBuilderProvider).put(MessagesDebugFragment.class, this.messagesDebugFragmentBuilderProvider).build();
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
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, createActivityInjector());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, createFragmentInjector());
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
            this.debugActivity = Preconditions.checkNotNull(activity);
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
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, activityDispatchingAndroidInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, fragmentDispatchingAndroidInjector());
      BaseActivity_MembersInjector.injectMessagesUseCase(instance, messagesUseCase());
      BaseActivity_MembersInjector.injectCheckDebugModeUseCase(instance, checkDebugModeUseCase());
      BaseActivity_MembersInjector.injectUpdateInternetConnectionUseCase(instance, updateInternetConnectionUseCase());
      BaseActivity_MembersInjector.injectLinksNavigator(instance, linksNavigator());
      AddressSuggestionActivity_MembersInjector.injectNavigator(instance, activityNavigator());
      return instance;
    }

    private UpdateInternetConnectionUseCase updateInternetConnectionUseCase() {
      return new UpdateInternetConnectionUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(), (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(), (SystemSettingsRepository) DaggerAppComponent.this.provideSystemSettingsRepositoryProvider.get());
    }

    /**
     * Built on every call from this component's bindings module and the app-wide
     * V5RetrofitService.
     */
    private AddressSuggestionDataStore addressSuggestionDataStore() {
      return AddressSuggestionActivityComponent_DataStoreBindingsModule_ProvideAddressSuggestionDataStoreFactory.provideAddressSuggestionDataStore(this.dataStoreBindingsModule, (V5RetrofitService) DaggerAppComponent.this.provideV5RetrofitServiceProvider.get());
    }

    /**
     * Pairs the app-wide zone store with a fresh address suggestion store. A new repository is
     * made on each call.
     */
    private AddressSuggestionRepositoryImpl addressSuggestionRepository() {
      return new AddressSuggestionRepositoryImpl((ZoneDataStore) DaggerAppComponent.this.provideLocalZoneDataStoreProvider.get(), addressSuggestionDataStore());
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
      return MapBuilder.newMapBuilder(23).put(SplashActivity.class, DaggerAppComponent.this.splashActivityComponentBuilderProvider).put(TariffsActivity.class, DaggerAppComponent.this.tariffActivityComponentBuilderProvider).put(OrderHistoryActivity.class, DaggerAppComponent.this.orderHistoryActivityComponentBuilderProvider).put(IdeaActivity.class, DaggerAppComponent.this.ideaActivityComponentBuilderProvider).put(PorchActivity.class, DaggerAppComponent.this.porchActivityComponentBuilderProvider).put(BonusActivity.class, DaggerAppComponent.this.bonusActivityComponentBuilderProvider).put(MainActivity.class, DaggerAppComponent.this.mainActivityComponentBuilderProvider).put(ChatWithDriverActivity.class, DaggerAppComponent.this.chatWithDriverActivityComponentBuilderProvider).put(DeliverySettingsActivity.class, DaggerAppComponent.this.deliverySettingsActivityComponentBuilderProvider).put(FavouritePlacesActivity.class, DaggerAppComponent.this.favouritePlacesActivityComponentBuilderProvider).put(SelectPlaceActivity.class, DaggerAppComponent.this.selectPlaceActivityComponentBuilderProvider).put(AddressSuggestionActivity.class, DaggerAppComponent.this.addressSuggestionActivityComponentBuilderProvider).put(NewsActivity.class, DaggerAppComponent.this.newsActivityComponentBuilderProvider).put(DebugActivity.class, DaggerAppComponent.this.debugActivityComponentBuilderProvider).put(PaymentCardsActivity.class, DaggerAppComponent.this.paymentCardsActivityComponentBuilderProvider).put(ChatSupportActivity.class, DaggerAppComponent.this.chatSupportActivityComponentBuilderProvider).put(AuthActivity.class, DaggerAppComponent.this.authActivityComponentBuilderProvider).put(ProfileActivity.class, DaggerAppComponent.this.profileActivityComponentBuilderProvider).put(SearchPlaceActivity.class, DaggerAppComponent.this.searchPlaceActivityComponentBuilderProvider).put(SearchWhereActivity.class, DaggerAppComponent.this.searchWhereActivityComponentBuilderProvider).put(PromoActivity.class, DaggerAppComponent.this.promoActivityComponentBuilderProvider).put(PushFirebaseMessagingService.class, DaggerAppComponent.this.firebaseMessagingServiceComponentBuilderProvider).put(AddressSuggestionFragment.class, this.addressSuggestionFragmentComponentBuilderProvider).build();
    }

    /**
     * The socket and push use cases are built fresh for this MessagesUseCase. All three read the
     * one app-wide messages repository provider.
     */
    private MessagesUseCase messagesUseCase() {
      return new MessagesUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(), (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(), socketMessagesUseCase(), getPushMessagesUseCase(), (MessagesRepository) DaggerAppComponent.this.provideMessagesRepositoryProvider.get());
    }

    private CheckDebugModeUseCase checkDebugModeUseCase() {
      return new CheckDebugModeUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(), (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(), (DebugRepository) DaggerAppComponent.this.provideDebugRepositoryProvider.get());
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
      return DispatchingAndroidInjector_Factory.newInstance(activityProviderMap(), Collections.emptyMap());
    }

    /**
     * Built from the same class-keyed map as the fragment injector and an empty second map. A new
     * map and injector are made on each call.
     */
    private DispatchingAndroidInjector activityDispatchingAndroidInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(activityProviderMap(), Collections.emptyMap());
    }

    private SocketMessagesUseCase socketMessagesUseCase() {
      return new SocketMessagesUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(), (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(), (MessagesRepository) DaggerAppComponent.this.provideMessagesRepositoryProvider.get());
    }

    private GetPushMessagesUseCase getPushMessagesUseCase() {
      return new GetPushMessagesUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(), (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(), (MessagesRepository) DaggerAppComponent.this.provideMessagesRepositoryProvider.get());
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
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, AddressSuggestionActivityComponentImpl.this.activityDispatchingAndroidInjector());
        AddressSuggestionFragment_MembersInjector.injectPresenter(instance, addressSuggestionPresenter());
        return instance;
      }

      /**
       * Uses a repository built fresh from the enclosing activity component on each call.
       */
      private SuggestNewQuickPlaceUseCase suggestNewQuickPlaceUseCase() {
        return new SuggestNewQuickPlaceUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(), (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(), AddressSuggestionActivityComponentImpl.this.addressSuggestionRepository());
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

        /**
         * A single-use builder: seedInstance stores the fragment and build() creates a
         * subcomponent around it.
         */
        private final class AddressSuggestionFragmentComponentBuilder extends AddressSuggestionFragmentComponent.Builder {
            private AddressSuggestionFragment fragment;

            @Override
            public AddressSuggestionFragmentComponent build() {
                // Fails when seedInstance was never called, so a fragment subcomponent cannot
                // exist without its fragment.
                Preconditions.checkBuilderRequirement(fragment, AddressSuggestionFragment.class);
                return new AddressSuggestionFragmentComponentImpl(fragment);
            }

            @Override
            public void seedInstance(AddressSuggestionFragment fragment) {
                // A null fragment is rejected here at once, rather than surfacing later at
                // build().
                this.fragment = Preconditions.checkNotNull(fragment);
            }
        }
  }

    /**
     * The activity must be seeded, and the DataStoreBindingsModule is optional.
     */
    private final class AddressSuggestionActivityComponentBuilder extends AddressSuggestionActivityComponent.Builder {
        private AddressSuggestionActivityComponent.DataStoreBindingsModule dataStoreBindingsModule;
        private AddressSuggestionActivity activity;

        @Override
        public AddressSuggestionActivityComponent build() {
            // No module set on the builder means a default one is created, so callers only have to
            // seed the activity.
            if (dataStoreBindingsModule == null) {
                dataStoreBindingsModule = new AddressSuggestionActivityComponent.DataStoreBindingsModule();
            }
            // Checked after the module default, so a missing activity still fails even when the
            // module was filled in.
            Preconditions.checkBuilderRequirement(activity, AddressSuggestionActivity.class);
            return new AddressSuggestionActivityComponentImpl(dataStoreBindingsModule, activity);
        }

        @Override
        public void seedInstance(AddressSuggestionActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }


    /**
     * Subcomponent for one SelectPlaceActivity. Objects made here are unscoped and rebuilt per
     * call, while shared dependencies come from the application component's providers.
     */
    private final class SelectPlaceActivityComponentImpl implements SelectPlaceActivityComponent {
        private Provider selectPlaceFragmentComponentBuilderProvider;
        private final SelectPlaceActivity activity;

        /**
         * The activity is stored before initialize runs. initialize only prepares the fragment
         * builder provider, so nothing is built until a fragment is injected.
         */
        private SelectPlaceActivityComponentImpl(SelectPlaceActivity activity) {
            this.activity = activity;
            initialize(activity);
        }

        private ActivityNavigator activityNavigator() {
            // This is unscoped: every call creates a navigator bound to the activity this
            // component was built for.
            return new ActivityNavigator(activity);
        }

        private CheckDebugModeUseCase checkDebugModeUseCase() {
            // A new use case is built per call. Only the execution threads and repository behind
            // the providers can be shared.
            return new CheckDebugModeUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
                    (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
                    (DebugRepository) DaggerAppComponent.this.provideDebugRepositoryProvider.get());
        }

        private DispatchingAndroidInjector dispatchingSupportFragmentInjector() {
            // The class-keyed map is rebuilt on every call; the second, string-keyed map is always
            // empty here. Only types listed in injectorFactories can be injected through this
            // injector.
            return DispatchingAndroidInjector_Factory.newInstance(injectorFactories(), Collections.emptyMap());
        }

        private DispatchingAndroidInjector dispatchingFragmentInjector() {
            // Built from the same map as the support-fragment injector, but it is a separate
            // instance.
            return DispatchingAndroidInjector_Factory.newInstance(injectorFactories(), Collections.emptyMap());
        }

        private GetPushMessagesUseCase getPushMessagesUseCase() {
            return new GetPushMessagesUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
                    (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
                    (MessagesRepository) DaggerAppComponent.this.provideMessagesRepositoryProvider.get());
        }

        private LinksNavigator linksNavigator() {
            // This wraps its own ActivityNavigator, a different instance from the one injected
            // directly into SelectPlaceActivity, though both are bound to the same activity.
            return new LinksNavigator(activityNavigator(), DaggerAppComponent.this.createAnalyticsApp());
        }

        private LocationRepositoryImpl locationRepositoryImpl() {
            // All three arguments are LocationDataStore, so only their position tells them apart.
            // Swapping the main, local and remote providers still compiles but hands the
            // repository the wrong store.
            return new LocationRepositoryImpl((LocationDataStore) DaggerAppComponent.this.provideLocalLocalLocationDataStoreProvider.get(),
                    (LocationDataStore) DaggerAppComponent.this.provideReactiveLocalLocationDataStoreProvider.get(),
                    (LocationDataStore) DaggerAppComponent.this.provideRemoteLocalLocationDataStoreProvider.get(),
                    (SystemSettingsDataStore) DaggerAppComponent.this.provideAndroidSystemSettingsDataStoreProvider.get());
        }

        // Injector factories of all app activities and services plus this activity's fragment
        private Map injectorFactories() {
            // The capacity of 23 matches the entries: 21 activities, 1 messaging service and
            // SelectPlaceFragment. Change the number when an entry is added or removed.
            return MapBuilder.newMapBuilder(23).put(SplashActivity.class, DaggerAppComponent.this.splashActivityComponentBuilderProvider)
                    .put(TariffsActivity.class, DaggerAppComponent.this.tariffActivityComponentBuilderProvider)
                    .put(OrderHistoryActivity.class, DaggerAppComponent.this.orderHistoryActivityComponentBuilderProvider)
                    .put(IdeaActivity.class, DaggerAppComponent.this.ideaActivityComponentBuilderProvider).put(PorchActivity.class, DaggerAppComponent.this.porchActivityComponentBuilderProvider)
                    .put(BonusActivity.class, DaggerAppComponent.this.bonusActivityComponentBuilderProvider).put(MainActivity.class, DaggerAppComponent.this.mainActivityComponentBuilderProvider)
                    .put(ChatWithDriverActivity.class, DaggerAppComponent.this.chatWithDriverActivityComponentBuilderProvider)
                    .put(DeliverySettingsActivity.class, DaggerAppComponent.this.deliverySettingsActivityComponentBuilderProvider)
                    .put(FavouritePlacesActivity.class, DaggerAppComponent.this.favouritePlacesActivityComponentBuilderProvider)
                    .put(SelectPlaceActivity.class, DaggerAppComponent.this.selectPlaceActivityComponentBuilderProvider)
                    .put(AddressSuggestionActivity.class, DaggerAppComponent.this.addressSuggestionActivityComponentBuilderProvider)
                    .put(NewsActivity.class, DaggerAppComponent.this.newsActivityComponentBuilderProvider).put(DebugActivity.class, DaggerAppComponent.this.debugActivityComponentBuilderProvider)
                    .put(PaymentCardsActivity.class, DaggerAppComponent.this.paymentCardsActivityComponentBuilderProvider)
                    .put(ChatSupportActivity.class, DaggerAppComponent.this.chatSupportActivityComponentBuilderProvider)
                    .put(AuthActivity.class, DaggerAppComponent.this.authActivityComponentBuilderProvider)
                    .put(ProfileActivity.class, DaggerAppComponent.this.profileActivityComponentBuilderProvider)
                    .put(SearchPlaceActivity.class, DaggerAppComponent.this.searchPlaceActivityComponentBuilderProvider)
                    .put(SearchWhereActivity.class, DaggerAppComponent.this.searchWhereActivityComponentBuilderProvider)
                    .put(PromoActivity.class, DaggerAppComponent.this.promoActivityComponentBuilderProvider)
                    .put(PushFirebaseMessagingService.class, DaggerAppComponent.this.firebaseMessagingServiceComponentBuilderProvider).put(SelectPlaceFragment.class, selectPlaceFragmentComponentBuilderProvider)
                    .build();
        }

        /**
         * The socket and push use cases are built fresh for this instance, and all three share the
         * app-level messages repository provider.
         */
        private MessagesUseCase messagesUseCase() {
            return new MessagesUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
                    (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(), socketMessagesUseCase(), getPushMessagesUseCase(),
                    (MessagesRepository) DaggerAppComponent.this.provideMessagesRepositoryProvider.get());
        }

        private SocketMessagesUseCase socketMessagesUseCase() {
            return new SocketMessagesUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
                    (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
                    (MessagesRepository) DaggerAppComponent.this.provideMessagesRepositoryProvider.get());
        }

        private UpdateInternetConnectionUseCase updateInternetConnectionUseCase() {
            return new UpdateInternetConnectionUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
                    (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
                    (SystemSettingsRepository) DaggerAppComponent.this.provideSystemSettingsRepositoryProvider.get());
        }

        private UserRepositoryImpl userRepositoryImpl() {
            // The first two arguments are both UserDataStore, the remote provider and then the
            // local one. The order is the only thing that keeps them apart.
            return new UserRepositoryImpl((UserDataStore) DaggerAppComponent.this.provideRemoteUserDataStoreProvider.get(),
                    (UserDataStore) DaggerAppComponent.this.provideLocalUserDataStoreProvider.get(),
                    (EnvironmentDataStore) DaggerAppComponent.this.provideLocalEnvironmentDataStoreProvider.get(),
                    (LoginDataStore) DaggerAppComponent.this.provideLocalLoginDataStoreProvider.get(),
                    (ShortcutDataStore) DaggerAppComponent.this.provideLocalShortcutsDataStoreProvider.get(),
                    (FavouriteDataStore) DaggerAppComponent.this.provideLocalFavouriteDataStoreProvider.get(),
                    (PaymentCardsDataStore) DaggerAppComponent.this.provideLocalPaymentsDataStoreProvider.get(),
                    (ZoneDataStore) DaggerAppComponent.this.provideLocalZoneDataStoreProvider.get(), (SocketService) DaggerAppComponent.this.provideSocketServiceProvider.get(),
                    (PushDataStore) DaggerAppComponent.this.providePushDataStoreProvider.get(),
                    (V5RetrofitService) DaggerAppComponent.this.provideV5RetrofitServiceProvider.get());
        }

        private void initialize(SelectPlaceActivity activity) {
            // Each get() returns a new builder, so every SelectPlaceFragment is seeded into its
            // own subcomponent. Returning one shared builder would let a second seedInstance
            // overwrite the first fragment.
            selectPlaceFragmentComponentBuilderProvider = new Provider<SelectPlaceFragmentComponent.Builder>() {
                @Override
                public SelectPlaceFragmentComponent.Builder get() {
                    return new SelectPlaceFragmentComponentBuilder();
                }
            };
        }

        private SelectPlaceActivity injectSelectPlaceActivity(SelectPlaceActivity activity) {
            // Both injectors come from the same factory map. Each call must keep the argument it
            // receives now.
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, dispatchingSupportFragmentInjector());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, dispatchingFragmentInjector());
            // Base-class members are set before the SelectPlaceActivity member, and each gets a
            // newly built object for this activity.
            BaseActivity_MembersInjector.injectMessagesUseCase(activity, messagesUseCase());
            BaseActivity_MembersInjector.injectCheckDebugModeUseCase(activity, checkDebugModeUseCase());
            BaseActivity_MembersInjector.injectUpdateInternetConnectionUseCase(activity, updateInternetConnectionUseCase());
            BaseActivity_MembersInjector.injectLinksNavigator(activity, linksNavigator());
            // Set after the base-class members. This navigator is a separate instance from the one
            // inside LinksNavigator.
            SelectPlaceActivity_MembersInjector.injectNavigator(activity, activityNavigator());
            return activity;
        }

        @Override
        public void inject(SelectPlaceActivity activity) {
            injectSelectPlaceActivity(activity);
        }

        private final class SelectPlaceFragmentComponentImpl implements SelectPlaceFragmentComponent {
            /**
             * The fragment is only used to satisfy the builder requirement. Nothing in this
             * component reads it.
             */
            private SelectPlaceFragmentComponentImpl(SelectPlaceFragment fragment) {}

            private CheckAndUpdateGeoTokenUseCase checkAndUpdateGeoTokenUseCase() {
                // No instance is shared. Each call builds a new use case with a new
                // UserRepositoryImpl and its own unauthenticated geo-token chain. The presenter
                // ends up holding three separate copies, one each through
                // checkZoneAndGetAddressUseCase, getPlaceByCurrentLocationUseCase and
                // getUserLocationUseCase.
                return new CheckAndUpdateGeoTokenUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
                        (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
                        (GeoTokenRepository) DaggerAppComponent.this.provideGeoTokenRepositoryProvider.get(),
                        SelectPlaceActivityComponentImpl.this.userRepositoryImpl(), getGeoTokenUnauthUseCase());
            }

            private CheckZoneAndGetAddressUseCase checkZoneAndGetAddressUseCase() {
                return new CheckZoneAndGetAddressUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
                        (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(), checkAndUpdateGeoTokenUseCase(), placeRepositoryImpl());
            }

            private GetGeoTokenUnauthUseCase getGeoTokenUnauthUseCase() {
                return new GetGeoTokenUnauthUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
                        (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
                        (GeoTokenRepository) DaggerAppComponent.this.provideGeoTokenRepositoryProvider.get(),
                        (DeviceTokenRepository) DaggerAppComponent.this.provideDeviceTokenRepositoryProvider.get(), subscribeToSavingGeoTokenUseCase());
            }

            private GetPlaceByCurrentLocationUseCase getPlaceByCurrentLocationUseCase() {
                return new GetPlaceByCurrentLocationUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
                        (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(), placeRepositoryImpl(),
                        SelectPlaceActivityComponentImpl.this.locationRepositoryImpl(), checkAndUpdateGeoTokenUseCase());
            }

            private GetUserLocationUseCase getUserLocationUseCase() {
                return new GetUserLocationUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
                        (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(), SelectPlaceActivityComponentImpl.this.locationRepositoryImpl(),
                        placeRepositoryImpl(), checkAndUpdateGeoTokenUseCase());
            }

            private PlaceRepositoryImpl placeRepositoryImpl() {
                // Both ZoneDataStore arguments share a type. The local zone provider comes before
                // the remote one, and swapping them compiles silently.
                return new PlaceRepositoryImpl((LocalDestinationsDataStore) DaggerAppComponent.this.provideLocalDestinationsDataStoreProvider.get(),
                        (LocalOrderDataStore) DaggerAppComponent.this.provideLocalOrderDataStoreProvider.get(),
                        (ZoneDataStore) DaggerAppComponent.this.provideLocalZoneDataStoreProvider.get(),
                        (ZoneDataStore) DaggerAppComponent.this.provideRemoteZoneDataStoreProvider.get(),
                        (GeocodingRetrofitService) DaggerAppComponent.this.provideGeocodingRetrofitServiceProvider.get(),
                        (GeoTokenDataStore) DaggerAppComponent.this.provideLocalGeotokenDataStoreProvider.get(),
                        (V5RetrofitService) DaggerAppComponent.this.provideV5RetrofitServiceProvider.get());
            }

            private SelectPlacePresenter selectPlacePresenter() {
                // A new presenter with a new use-case graph is created for each injected fragment.
                // The argument order follows the presenter constructor.
                return new SelectPlacePresenter(DaggerAppComponent.this.createAnalyticsApp(), checkZoneAndGetAddressUseCase(),
                        getPlaceByCurrentLocationUseCase(), getUserLocationUseCase());
            }

            private SubscribeToSavingGeoTokenUseCase subscribeToSavingGeoTokenUseCase() {
                return new SubscribeToSavingGeoTokenUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
                        (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
                        (GeoTokenRepository) DaggerAppComponent.this.provideGeoTokenRepositoryProvider.get());
            }

            private SelectPlaceFragment injectSelectPlaceFragment(SelectPlaceFragment fragment) {
                // The fragment reuses the enclosing activity component's support-fragment
                // injector. Fragments it hosts therefore resolve against the same 23-entry map.
                DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, SelectPlaceActivityComponentImpl.this.dispatchingSupportFragmentInjector());
                // The map container is built by the application component's createMapContainer,
                // a new one for each injection.
                SelectPlaceFragment_MembersInjector.injectMapContainer(fragment, DaggerAppComponent.this.createMapContainer());
                SelectPlaceFragment_MembersInjector.injectPresenter(fragment, selectPlacePresenter());
                return fragment;
            }

            @Override
            public void inject(SelectPlaceFragment fragment) {
                injectSelectPlaceFragment(fragment);
            }
        }

        /**
         * One builder per fragment. It comes from selectPlaceFragmentComponentBuilderProvider,
         * which creates a new one on each get().
         */
        private final class SelectPlaceFragmentComponentBuilder extends SelectPlaceFragmentComponent.Builder {
            private SelectPlaceFragment fragment;

            @Override
            public SelectPlaceFragmentComponent build() {
                // build() requires seedInstance to have run first; otherwise it fails instead of
                // creating a component with no fragment.
                Preconditions.checkBuilderRequirement(fragment, SelectPlaceFragment.class);
                return new SelectPlaceFragmentComponentImpl(fragment);
            }

            @Override
            public void seedInstance(SelectPlaceFragment fragment) {
                this.fragment = Preconditions.checkNotNull(fragment);
            }
        }
    }

    private final class SelectPlaceActivityComponentBuilder extends SelectPlaceActivityComponent.Builder {
        private SelectPlaceActivity activity;

        @Override
        public SelectPlaceActivityComponent build() {
            // An unseeded builder fails here, before any activity-level objects are built.
            Preconditions.checkBuilderRequirement(activity, SelectPlaceActivity.class);
            return new SelectPlaceActivityComponentImpl(activity);
        }

        @Override
        public void seedInstance(SelectPlaceActivity activity) {
            // Null is refused at seeding time, so build() only has to detect the case where
            // nothing was seeded.
            this.activity = Preconditions.checkNotNull(activity);
        }
    }


    /**
     * Subcomponent for one FavouritePlacesActivity. The provider fields below back the fragment
     * builders, use cases, presenter and view models for its fragments.
     */
    private final class FavouritePlacesActivityComponentImpl implements FavouritePlacesActivityComponent {
        private Provider favouritePlacesFragmentBuilderProvider;
        private Provider getFavouritePlacesUseCaseProvider;
        private Provider getFavouritePlaceUseCaseProvider;
        private Provider createFavouritePlaceUseCaseProvider;
        private Provider getFavouritePlaceTemplateUseCaseProvider;
        private Provider updateFavouritePlaceUseCaseProvider;
        private Provider deleteFavouritePlaceUseCaseProvider;
        private Provider favouritePlacesPresenterProvider;
        private final FavouritePlacesActivity favouritePlacesActivity;
        private final AddFavouritePlaceFragmentComponent.AddFavouritePlaceModule addFavouritePlaceModule;
        private final FavouritePlacesFragmentComponent.FavouritePlacesModule favouritePlacesModule;
		private Provider searchFavouritePlaceFragmentBuilderProvider;
		private Provider addFavouritePlacesFragmentBuilderProvider;
		private Provider favouritesRepositoryProvider;
		private Provider favouritePlacesActivityProvider;
		private Provider activityNavigatorProvider;
		private Provider appNavigatorProvider;
		private Provider addFavouritePlacesPresenterProvider;

        /**
         * The two ProvideViewModel arguments are not kept as fields; they are only passed through
         * to initialize.
         */
        private FavouritePlacesActivityComponentImpl(AddFavouritePlaceFragmentComponent.ProvideViewModel addFavouritePlaceViewModel,
                FavouritePlacesFragmentComponent.ProvideViewModel favouritePlacesViewModel,
                AddFavouritePlaceFragmentComponent.AddFavouritePlaceModule addFavouritePlaceModule,
                FavouritePlacesFragmentComponent.FavouritePlacesModule favouritePlacesModule, FavouritePlacesActivity favouritePlacesActivity) {
            // The activity and both modules are assigned before initialize, so anything built
            // there can read these fields.
            this.favouritePlacesActivity = favouritePlacesActivity;
            this.addFavouritePlaceModule = addFavouritePlaceModule;
            this.favouritePlacesModule = favouritePlacesModule;
            initialize(addFavouritePlaceViewModel, favouritePlacesViewModel, addFavouritePlaceModule, favouritePlacesModule,
                    favouritePlacesActivity);
        }

        private ActivityNavigator activityNavigator() {
            return new ActivityNavigator(favouritePlacesActivity);
        }

        private CheckDebugModeUseCase checkDebugModeUseCase() {
            return new CheckDebugModeUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
                    (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
                    (DebugRepository) DaggerAppComponent.this.provideDebugRepositoryProvider.get());
        }

        private DispatchingAndroidInjector dispatchingSupportFragmentInjector() {
            return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfActivityAndProviderOf(), Collections.emptyMap());
        }

        private DispatchingAndroidInjector dispatchingFragmentInjector() {
            return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfActivityAndProviderOf(), Collections.emptyMap());
        }

        /**
         * A new factory is created on every call. It wraps the application's DomainModule together
         * with this component's view-model providers.
         */
        private ViewModelProvider.Factory viewModelFactory() {
            return DomainModule_ProvideViewModelFactoryFactory.proxyProvideViewModelFactory(DaggerAppComponent.this.domainModule, getMapOfClassOfAndProviderOfViewModel());
        }

        private GetPushMessagesUseCase getPushMessagesUseCase() {
            return new GetPushMessagesUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
                    (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
                    (MessagesRepository) DaggerAppComponent.this.provideMessagesRepositoryProvider.get());
        }

        private LinksNavigator linksNavigator() {
            return new LinksNavigator(activityNavigator(), DaggerAppComponent.this.createAnalyticsApp());
        }

        private LocationRepositoryImpl locationRepositoryImpl() {
            return new LocationRepositoryImpl((LocationDataStore) DaggerAppComponent.this.provideLocalLocalLocationDataStoreProvider.get(),
                    (LocationDataStore) DaggerAppComponent.this.provideReactiveLocalLocationDataStoreProvider.get(),
                    (LocationDataStore) DaggerAppComponent.this.provideRemoteLocalLocationDataStoreProvider.get(),
                    (SystemSettingsDataStore) DaggerAppComponent.this.provideAndroidSystemSettingsDataStoreProvider.get());
        }

		// Injector providers for the app's activities, the service and this activity's fragments
		private Map getMapOfClassOfActivityAndProviderOf() {
			// The capacity matches the entry count: 22 app-wide activities and the messaging
			// service, plus this activity's 3 fragments, gives 25. Keep the number in step when
			// adding or removing an entry. The app-wide providers are read from the outer
			// component at call time, so they must be set before this is called.
			return MapBuilder.newMapBuilder(25)
					.put(SplashActivity.class, DaggerAppComponent.this.splashActivityComponentBuilderProvider)
					.put(TariffsActivity.class, DaggerAppComponent.this.tariffActivityComponentBuilderProvider)
					.put(OrderHistoryActivity.class, DaggerAppComponent.this.orderHistoryActivityComponentBuilderProvider)
					.put(IdeaActivity.class, DaggerAppComponent.this.ideaActivityComponentBuilderProvider)
					.put(PorchActivity.class, DaggerAppComponent.this.porchActivityComponentBuilderProvider)
					.put(BonusActivity.class, DaggerAppComponent.this.bonusActivityComponentBuilderProvider)
					.put(MainActivity.class, DaggerAppComponent.this.mainActivityComponentBuilderProvider)
					.put(ChatWithDriverActivity.class, DaggerAppComponent.this.chatWithDriverActivityComponentBuilderProvider)
					.put(DeliverySettingsActivity.class, DaggerAppComponent.this.deliverySettingsActivityComponentBuilderProvider)
					.put(FavouritePlacesActivity.class, DaggerAppComponent.this.favouritePlacesActivityComponentBuilderProvider)
					.put(SelectPlaceActivity.class, DaggerAppComponent.this.selectPlaceActivityComponentBuilderProvider)
					.put(AddressSuggestionActivity.class, DaggerAppComponent.this.addressSuggestionActivityComponentBuilderProvider)
					.put(NewsActivity.class, DaggerAppComponent.this.newsActivityComponentBuilderProvider)
					.put(DebugActivity.class, DaggerAppComponent.this.debugActivityComponentBuilderProvider)
					.put(PaymentCardsActivity.class, DaggerAppComponent.this.paymentCardsActivityComponentBuilderProvider)
					.put(ChatSupportActivity.class, DaggerAppComponent.this.chatSupportActivityComponentBuilderProvider)
					.put(AuthActivity.class, DaggerAppComponent.this.authActivityComponentBuilderProvider)
					.put(ProfileActivity.class, DaggerAppComponent.this.profileActivityComponentBuilderProvider)
					.put(SearchPlaceActivity.class, DaggerAppComponent.this.searchPlaceActivityComponentBuilderProvider)
					.put(SearchWhereActivity.class, DaggerAppComponent.this.searchWhereActivityComponentBuilderProvider)
					.put(PromoActivity.class, DaggerAppComponent.this.promoActivityComponentBuilderProvider)
					.put(PushFirebaseMessagingService.class, DaggerAppComponent.this.firebaseMessagingServiceComponentBuilderProvider)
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
					(WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
					(UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
					socketMessagesUseCase(),
					getPushMessagesUseCase(),
					(MessagesRepository) DaggerAppComponent.this.provideMessagesRepositoryProvider.get());
		}

		private SocketMessagesUseCase socketMessagesUseCase() {
			return new SocketMessagesUseCase(
					(WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
					(UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
					(MessagesRepository) DaggerAppComponent.this.provideMessagesRepositoryProvider.get());
		}

		private UpdateInternetConnectionUseCase updateInternetConnectionUseCase() {
			return new UpdateInternetConnectionUseCase(
					(WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
					(UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
					(SystemSettingsRepository) DaggerAppComponent.this.provideSystemSettingsRepositoryProvider.get());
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
					FavouritesRepositoryImpl_Factory.create(DaggerAppComponent.this.provideLocalShortcutsDataStoreProvider,
							DaggerAppComponent.this.provideRemoteFavouriteDataStoreProvider,
							DaggerAppComponent.this.provideLocalFavouriteDataStoreProvider);

			this.createFavouritePlaceUseCaseProvider =
					CreateFavouritePlaceUseCase_Factory.create(DaggerAppComponent.this.provideWorkExecutionThreadProvider,
							DaggerAppComponent.this.provideUiExecutionThreadProvider,
							favouritesRepositoryProvider);

			this.updateFavouritePlaceUseCaseProvider =
					UpdateFavouritePlaceUseCase_Factory.create(DaggerAppComponent.this.provideWorkExecutionThreadProvider,
							DaggerAppComponent.this.provideUiExecutionThreadProvider,
							favouritesRepositoryProvider);

			this.getFavouritePlaceUseCaseProvider =
					GetFavouritePlaceUseCase_Factory.create(DaggerAppComponent.this.provideWorkExecutionThreadProvider,
							DaggerAppComponent.this.provideUiExecutionThreadProvider,
							favouritesRepositoryProvider);

			this.getFavouritePlaceTemplateUseCaseProvider =
					GetFavouritePlaceTemplateUseCase_Factory.create(DaggerAppComponent.this.provideWorkExecutionThreadProvider,
							DaggerAppComponent.this.provideUiExecutionThreadProvider,
							favouritesRepositoryProvider);

			this.deleteFavouritePlaceUseCaseProvider =
					DeleteFavouritePlaceUseCase_Factory.create(DaggerAppComponent.this.provideWorkExecutionThreadProvider,
							DaggerAppComponent.this.provideUiExecutionThreadProvider,
							favouritesRepositoryProvider);

			// This wraps the activity passed to initialize in a provider, so the navigator
			// factories can depend on it like any other binding. It has to come before the
			// activity navigator factory, which in turn has to come before the app navigator
			// factory.
			this.favouritePlacesActivityProvider = InstanceFactory.create(favouritePlacesActivityParam);

			this.activityNavigatorProvider =
					ActivityNavigator_Factory.create(favouritePlacesActivityProvider);

			this.appNavigatorProvider =
					AppNavigator_Factory.create(
							activityNavigatorProvider, DaggerAppComponent.this.analyticsAppProvider);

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
									DaggerAppComponent.this.analyticsAppProvider,
									appNavigatorProvider);

			this.getFavouritePlacesUseCaseProvider =
					GetFavouritePlacesUseCase_Factory.create(DaggerAppComponent.this.provideWorkExecutionThreadProvider,
							DaggerAppComponent.this.provideUiExecutionThreadProvider,
							favouritesRepositoryProvider);

			// This has the same shape as the add-place presenter, but the only use case it needs
			// is the list query. Its use-case provider is assigned immediately before it for that
			// reason.
			this.favouritePlacesPresenterProvider =
					FavouritePlacesFragmentComponent_ProvideViewModel_ProvideFavouritePlacesPresenterFactory
							.create(
									favouritePlacesViewModule,
									getFavouritePlacesUseCaseProvider,
									DaggerAppComponent.this.analyticsAppProvider,
									appNavigatorProvider);
		}

		/**
		 * The framework injector fields are filled first, then the base-activity fields, then the
		 * fields declared on FavouritePlacesActivity itself. Each use case is built anew for every
		 * injected activity.
		 */
		private FavouritePlacesActivity injectFavouritePlacesActivity(
				FavouritePlacesActivity instance) {
			// The activity injector goes to the support-fragment slot and the fragment injector to
			// the framework-fragment slot.
			DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, dispatchingFragmentInjector());
			DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, dispatchingSupportFragmentInjector());
			BaseActivity_MembersInjector.injectMessagesUseCase(instance, messagesUseCase());
			BaseActivity_MembersInjector.injectCheckDebugModeUseCase(instance, checkDebugModeUseCase());
			BaseActivity_MembersInjector.injectUpdateInternetConnectionUseCase(
					instance, updateInternetConnectionUseCase());
			BaseActivity_MembersInjector.injectLinksNavigator(instance, linksNavigator());
			FavouritePlacesActivity_MembersInjector.injectNavigator(
					instance, activityNavigator());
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
						.provideFavouritePlacesPresenter(
								FavouritePlacesActivityComponentImpl.this.favouritePlacesModule,
								FavouritePlacesActivityComponentImpl.this.viewModelFactory(),
								fragment);
			}

			private FavouritePlacesFragment injectFavouritePlacesFragment(
					FavouritePlacesFragment instance) {
				// The fragment's injector field is set before its presenter, matching the field
				// order used for the activity.
				DaggerFragment_MembersInjector.injectChildFragmentInjector(
						instance, FavouritePlacesActivityComponentImpl.this.dispatchingFragmentInjector());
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
						.provideAddFavouritePlacesPresenter(
								FavouritePlacesActivityComponentImpl.this.addFavouritePlaceModule,
								FavouritePlacesActivityComponentImpl.this.viewModelFactory(),
								fragment);
			}

			private AddFavouritePlacesFragment injectAddFavouritePlacesFragment(
					AddFavouritePlacesFragment instance) {
				DaggerFragment_MembersInjector.injectChildFragmentInjector(
						instance, FavouritePlacesActivityComponentImpl.this.dispatchingFragmentInjector());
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
						.activityNavigator(), DaggerAppComponent.this.createAnalyticsApp());
			}

			/**
			 * Building this also builds a fresh user repository and an unauthenticated geo-token
			 * use case. That use case in turn builds its own subscribe-to-saving use case.
			 */
			private CheckAndUpdateGeoTokenUseCase checkAndUpdateGeoTokenUseCase() {
				return new CheckAndUpdateGeoTokenUseCase(
						(WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
						(UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
						(GeoTokenRepository) DaggerAppComponent.this.provideGeoTokenRepositoryProvider.get(),
						userRepositoryImpl(),
						getGeoTokenUnauthUseCase());
			}

			private GetGeoTokenUnauthUseCase getGeoTokenUnauthUseCase() {
				return new GetGeoTokenUnauthUseCase(
						(WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
						(UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
						(GeoTokenRepository) DaggerAppComponent.this.provideGeoTokenRepositoryProvider.get(),
						(DeviceTokenRepository) DaggerAppComponent.this.provideDeviceTokenRepositoryProvider.get(),
						subscribeToSavingGeoTokenUseCase());
			}

			private GetPlacesListWithoutQueryUseCase getPlacesListWithoutQueryUseCase() {
				return new GetPlacesListWithoutQueryUseCase(
						(WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
						(UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
						placesRepositoryImpl());
			}

			private PlacesRepositoryImpl placesRepositoryImpl() {
				return new PlacesRepositoryImpl(
						(ZoneDataStore) DaggerAppComponent.this.provideLocalZoneDataStoreProvider.get(),
						(UserDataStore) DaggerAppComponent.this.provideLocalUserDataStoreProvider.get(),
						(UserDataStore) DaggerAppComponent.this.provideRemoteUserDataStoreProvider.get(),
						tipsPlacesProviderDataStore(),
						(GeocodingRetrofitService) DaggerAppComponent.this.provideGeocodingRetrofitServiceProvider.get());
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
						(WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
						(UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
						placesRepositoryImpl(),
						FavouritePlacesActivityComponentImpl.this.locationRepositoryImpl(),
						checkAndUpdateGeoTokenUseCase());
			}

			private SubscribeToSavingGeoTokenUseCase subscribeToSavingGeoTokenUseCase() {
				return new SubscribeToSavingGeoTokenUseCase(
						(WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
						(UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
						(GeoTokenRepository) DaggerAppComponent.this.provideGeoTokenRepositoryProvider.get());
			}

			/**
			 * This is a new data store on every call, backed by the shared zone data store
			 * provider.
			 */
			private TipsPlacesProviderDataStore tipsPlacesProviderDataStore() {
				return new TipsPlacesProviderDataStore(
						(ZoneDataStore) DaggerAppComponent.this.provideLocalZoneDataStoreProvider.get());
			}

			private UserRepositoryImpl userRepositoryImpl() {
				// The first two arguments are both UserDataStore, so swapping them compiles
				// silently. Here the cached store comes first and the plain store second.
				// placesRepositoryImpl above passes them in the opposite order, so each
				// constructor's order has to be kept on its own.
				return new UserRepositoryImpl(
						(UserDataStore) DaggerAppComponent.this.provideRemoteUserDataStoreProvider.get(),
						(UserDataStore) DaggerAppComponent.this.provideLocalUserDataStoreProvider.get(),
						(EnvironmentDataStore) DaggerAppComponent.this.provideLocalEnvironmentDataStoreProvider.get(),
						(LoginDataStore) DaggerAppComponent.this.provideLocalLoginDataStoreProvider.get(),
						(ShortcutDataStore) DaggerAppComponent.this.provideLocalShortcutsDataStoreProvider.get(),
						(FavouriteDataStore) DaggerAppComponent.this.provideLocalFavouriteDataStoreProvider.get(),
						(PaymentCardsDataStore) DaggerAppComponent.this.provideLocalPaymentsDataStoreProvider.get(),
						(ZoneDataStore) DaggerAppComponent.this.provideLocalZoneDataStoreProvider.get(),
						(SocketService) DaggerAppComponent.this.provideSocketServiceProvider.get(),
						(PushDataStore) DaggerAppComponent.this.providePushDataStoreProvider.get(),
						(V5RetrofitService) DaggerAppComponent.this.provideV5RetrofitServiceProvider.get());
			}

      /**
       * Fills the fragment's injector, presenter and analytics fields in place and returns the
       * same instance.
       */
      private SearchFavouritePlaceFragment injectSearchFavouritePlaceFragment(SearchFavouritePlaceFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, FavouritePlacesActivityComponentImpl.this.dispatchingFragmentInjector());
        SearchFavouritePlaceFragment_MembersInjector.injectPresenter(instance, searchFavouritePlacePresenter());
        SearchFavouritePlaceFragment_MembersInjector.injectAnalyticsApp(instance, DaggerAppComponent.this.createAnalyticsApp());
        return instance;
      }

      @Override
      public void inject(SearchFavouritePlaceFragment fragment) {
        injectSearchFavouritePlaceFragment(fragment);
      }
		}

    private final class SearchFavouritePlaceFragmentComponentBuilder extends SearchFavouritePlaceFragmentComponent.Builder {
      private SearchFavouritePlaceFragment searchFavouritePlaceFragment;

      @Override
      public SearchFavouritePlaceFragmentComponent build() {
        // Throws IllegalStateException if seedInstance was never called.
        Preconditions.checkBuilderRequirement(searchFavouritePlaceFragment, SearchFavouritePlaceFragment.class);
        return new SearchFavouritePlaceFragmentComponentImpl(searchFavouritePlaceFragment);
      }

      @Override
      public void seedInstance(SearchFavouritePlaceFragment fragment) {
        // A null fragment fails here with NullPointerException.
        this.searchFavouritePlaceFragment = Preconditions.checkNotNull(fragment);
      }
    }
    }

  private final class FavouritePlacesActivityComponentBuilder extends FavouritePlacesActivityComponent.Builder {
    private AddFavouritePlaceFragmentComponent.ProvideViewModel addFavouritePlaceViewModel;

    private FavouritePlacesFragmentComponent.ProvideViewModel favouritePlacesViewModel;

    private AddFavouritePlaceFragmentComponent.AddFavouritePlaceModule addFavouritePlaceModule;

    private FavouritePlacesFragmentComponent.FavouritePlacesModule favouritePlacesModule;

    private FavouritePlacesActivity favouritePlacesActivity;

    @Override
    public void seedInstance(FavouritePlacesActivity activity) {
      // A null activity is rejected here with NullPointerException, before build() is reached.
      this.favouritePlacesActivity = Preconditions.checkNotNull(activity);
    }

    @Override
    public FavouritePlacesActivityComponent build() {
      if (addFavouritePlaceViewModel == null) {
        this.addFavouritePlaceViewModel = new AddFavouritePlaceFragmentComponent.ProvideViewModel();
      }
      if (favouritePlacesViewModel == null) {
        this.favouritePlacesViewModel = new FavouritePlacesFragmentComponent.ProvideViewModel();
      }
      if (addFavouritePlaceModule == null) {
        this.addFavouritePlaceModule = new AddFavouritePlaceFragmentComponent.AddFavouritePlaceModule();
      }
      if (favouritePlacesModule == null) {
        this.favouritePlacesModule = new FavouritePlacesFragmentComponent.FavouritePlacesModule();
      }
      // The activity has no default. Calling build() without seedInstance throws
      // IllegalStateException.
      Preconditions.checkBuilderRequirement(favouritePlacesActivity, FavouritePlacesActivity.class);
      return new FavouritePlacesActivityComponentImpl(addFavouritePlaceViewModel, favouritePlacesViewModel, addFavouritePlaceModule, favouritePlacesModule, favouritePlacesActivity);
    }
  }


  /**
   * Component for one DeliverySettingsActivity. It keeps only that activity and the
   * fragment-builder provider; everything else is built on demand per call.
   */
  private final class DeliverySettingsActivityComponentImpl implements DeliverySettingsActivityComponent {
    private final DeliverySettingsActivity activity;

    private Provider deliverySettingsFragmentBuilderProvider;

    private DeliverySettingsActivityComponentImpl(DeliverySettingsActivity activityParam) {
      this.activity = activityParam;

      // Must stay in the constructor; the provider it sets is needed by the first injectorMap()
      // call during inject.
      initialize(activityParam);

    }

    /**
     * A new ActivityNavigator is made per call, each wrapping this component's single activity.
     * The activity field, its LinksNavigator and every AppNavigator get separate instances.
     */
    private ActivityNavigator activityNavigator() {
      return new ActivityNavigator(activity);
    }

    private CheckDebugModeUseCase checkDebugModeUseCase() {
      // The providers are raw, so get() returns Object and these casts are checked only at run
      // time. A provider holding the wrong type throws ClassCastException here instead of failing
      // to compile. The same holds for every cast in this file.
      return new CheckDebugModeUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
          (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
          (DebugRepository) DaggerAppComponent.this.provideDebugRepositoryProvider.get());
    }

    private DispatchingAndroidInjector fragmentInjector() {
      // Only the class-keyed map is supplied; the second map is always empty.
      return DispatchingAndroidInjector_Factory.newInstance(injectorMap(), Collections.emptyMap());
    }

    /**
     * Built from the same entries as fragmentInjector(), but as a separate injector with its own
     * map.
     */
    private DispatchingAndroidInjector serviceInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(injectorMap(), Collections.emptyMap());
    }

    private GetPushMessagesUseCase getPushMessagesUseCase() {
      return new GetPushMessagesUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
          (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
          (MessagesRepository) DaggerAppComponent.this.provideMessagesRepositoryProvider.get());
    }

    private LinksNavigator linksNavigator() {
      return new LinksNavigator(activityNavigator(), DaggerAppComponent.this.createAnalyticsApp());
    }

    // Injector providers keyed by the Android class they inject.
    private Map injectorMap() {
      // The 23 is the expected entry count and matches the puts below: 22 activity and service
      // classes plus DeliverySettingsFragment. Keep it in step when adding a screen. Keys are
      // exact classes, and a repeated key would leave only one entry. The map is rebuilt on every
      // call, so the fragment and service injectors never share a map instance.
      return MapBuilder.newMapBuilder(23).put(SplashActivity.class, DaggerAppComponent.this.splashActivityComponentBuilderProvider)
          .put(TariffsActivity.class, DaggerAppComponent.this.tariffActivityComponentBuilderProvider)
          .put(OrderHistoryActivity.class, DaggerAppComponent.this.orderHistoryActivityComponentBuilderProvider)
          .put(IdeaActivity.class, DaggerAppComponent.this.ideaActivityComponentBuilderProvider)
          .put(PorchActivity.class, DaggerAppComponent.this.porchActivityComponentBuilderProvider)
          .put(BonusActivity.class, DaggerAppComponent.this.bonusActivityComponentBuilderProvider)
          .put(MainActivity.class, DaggerAppComponent.this.mainActivityComponentBuilderProvider)
          .put(ChatWithDriverActivity.class, DaggerAppComponent.this.chatWithDriverActivityComponentBuilderProvider)
          .put(DeliverySettingsActivity.class, DaggerAppComponent.this.deliverySettingsActivityComponentBuilderProvider)
          .put(FavouritePlacesActivity.class, DaggerAppComponent.this.favouritePlacesActivityComponentBuilderProvider)
          .put(SelectPlaceActivity.class, DaggerAppComponent.this.selectPlaceActivityComponentBuilderProvider)
          .put(AddressSuggestionActivity.class, DaggerAppComponent.this.addressSuggestionActivityComponentBuilderProvider)
          .put(NewsActivity.class, DaggerAppComponent.this.newsActivityComponentBuilderProvider)
          .put(DebugActivity.class, DaggerAppComponent.this.debugActivityComponentBuilderProvider)
          .put(PaymentCardsActivity.class, DaggerAppComponent.this.paymentCardsActivityComponentBuilderProvider)
          .put(ChatSupportActivity.class, DaggerAppComponent.this.chatSupportActivityComponentBuilderProvider)
          .put(AuthActivity.class, DaggerAppComponent.this.authActivityComponentBuilderProvider)
          .put(ProfileActivity.class, DaggerAppComponent.this.profileActivityComponentBuilderProvider)
          .put(SearchPlaceActivity.class, DaggerAppComponent.this.searchPlaceActivityComponentBuilderProvider)
          .put(SearchWhereActivity.class, DaggerAppComponent.this.searchWhereActivityComponentBuilderProvider)
          .put(PromoActivity.class, DaggerAppComponent.this.promoActivityComponentBuilderProvider)
          .put(PushFirebaseMessagingService.class, DaggerAppComponent.this.firebaseMessagingServiceComponentBuilderProvider)
          .put(DeliverySettingsFragment.class, deliverySettingsFragmentBuilderProvider).build();
    }

    /**
     * Each call builds a new MessagesUseCase with its own socket and push use cases. The activity
     * and its DeliverySettingsPresenter therefore hold different MessagesUseCase instances over
     * the same MessagesRepository provider.
     */
    private MessagesUseCase messagesUseCase() {
      return new MessagesUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
          (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(), socketMessagesUseCase(), getPushMessagesUseCase(),
          (MessagesRepository) DaggerAppComponent.this.provideMessagesRepositoryProvider.get());
    }

    private SocketMessagesUseCase socketMessagesUseCase() {
      return new SocketMessagesUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
          (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
          (MessagesRepository) DaggerAppComponent.this.provideMessagesRepositoryProvider.get());
    }

    private UpdateInternetConnectionUseCase updateInternetConnectionUseCase() {
      return new UpdateInternetConnectionUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
          (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
          (SystemSettingsRepository) DaggerAppComponent.this.provideSystemSettingsRepositoryProvider.get());
    }

    /**
     * injectorMap() reads deliverySettingsFragmentBuilderProvider, so this has to run from the
     * constructor before any inject call.
     */
    private void initialize(DeliverySettingsActivity activityParam) {
      // get() returns a new builder each time, so each fragment injection starts from an unseeded
      // builder.
      this.deliverySettingsFragmentBuilderProvider = new Provider<DeliverySettingsFragmentComponent.Builder>() {
        @Override
        public DeliverySettingsFragmentComponent.Builder get() {
          return new DeliverySettingsFragmentComponentBuilder();
        }
      };
    }

    /**
     * The use cases and navigators set below are built anew for this injection; none is kept in
     * this component. The same activity instance is returned.
     */
    private DeliverySettingsActivity injectDeliverySettingsActivity(DeliverySettingsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, serviceInjector());
      BaseActivity_MembersInjector.injectMessagesUseCase(instance, messagesUseCase());
      BaseActivity_MembersInjector.injectCheckDebugModeUseCase(instance, checkDebugModeUseCase());
      BaseActivity_MembersInjector.injectUpdateInternetConnectionUseCase(instance, updateInternetConnectionUseCase());
      BaseActivity_MembersInjector.injectLinksNavigator(instance, linksNavigator());
      DeliverySettingsActivity_MembersInjector.injectNavigator(instance, activityNavigator());
      return instance;
    }

    @Override
    public void inject(DeliverySettingsActivity activity) {
      injectDeliverySettingsActivity(activity);
    }

    private final class DeliverySettingsFragmentComponentImpl implements DeliverySettingsFragmentComponent {
      private DeliverySettingsFragmentComponentImpl(DeliverySettingsFragment deliverySettingsFragmentParam) {
      }

      private AppNavigator appNavigator() {
        return new AppNavigator(DeliverySettingsActivityComponentImpl.this.activityNavigator(), DaggerAppComponent.this.createAnalyticsApp());
      }

      private CheckAndUpdateGeoTokenUseCase checkAndUpdateGeoTokenUseCase() {
        return new CheckAndUpdateGeoTokenUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
            (GeoTokenRepository) DaggerAppComponent.this.provideGeoTokenRepositoryProvider.get(), userRepositoryImpl(), geoTokenUnauthUseCase());
      }

      private DeliverySettingsPresenter deliverySettingsPresenter() {
        // Every helper called here builds new objects, so one presenter ends up with several
        // independent repositories. orderRepositoryImpl() runs five times: unauth order, price
        // recalculation, the save-and-send use case plus the SaveOrderUseCase inside it, and the
        // SaveOrderUseCase passed directly. userRepositoryImpl() and environmentRepositoryImpl()
        // each run twice. State held in one repository object is not seen through another.
        return new DeliverySettingsPresenter(DaggerAppComponent.this.createAnalyticsApp(), appNavigator(), unauthOrderUseCase(), carClassesListUseCase(), recalculatePriceUseCase(), saveDeliverySettingsUseCase(), saveOrderUseCase(),
            DeliverySettingsActivityComponentImpl.this.messagesUseCase(), setPaymentMethodUseCase(), savedZoneUseCase(), bonusBalanceUseCase());
      }

      private EnvironmentRepositoryImpl environmentRepositoryImpl() {
        // The pairs of EnvironmentDataStore, CountriesDataStore, ZoneDataStore and
        // ReferenceInfoDataStore arguments each share a type. Swapping the two in a pair still
        // compiles and only changes which store the repository uses for which role. Keep this
        // order: remote before local for environment, countries and zone, and local before remote
        // for reference info.
        return new EnvironmentRepositoryImpl((EnvironmentDataStore) DaggerAppComponent.this.provideRemoteEnvironmentDataStoreProvider.get(),
            (EnvironmentDataStore) DaggerAppComponent.this.provideLocalEnvironmentDataStoreProvider.get(),
            (CountriesDataStore) DaggerAppComponent.this.provideRemoteCountriesDataStoreProvider.get(),
            (CountriesDataStore) DaggerAppComponent.this.provideLocalCountriesDataStoreProvider.get(),
            (ZoneDataStore) DaggerAppComponent.this.provideRemoteZoneDataStoreProvider.get(),
            (ZoneDataStore) DaggerAppComponent.this.provideLocalZoneDataStoreProvider.get(),
            (ReferenceInfoDataStore) DaggerAppComponent.this.provideLocalReferenceInfoDataStoreProvider.get(),
            (ReferenceInfoDataStore) DaggerAppComponent.this.provideRemoteReferenceInfoDataStoreProvider.get());
      }

      private GetBonusBalanceUseCase bonusBalanceUseCase() {
        return new GetBonusBalanceUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(), userRepositoryImpl());
      }

      private GetCarClassesListUseCase carClassesListUseCase() {
        return new GetCarClassesListUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(), environmentRepositoryImpl());
      }

      private GetGeoTokenUnauthUseCase geoTokenUnauthUseCase() {
        // Builds its own SubscribeToSavingGeoTokenUseCase. Each checkAndUpdateGeoTokenUseCase()
        // call therefore creates a fresh chain: itself, this use case, the subscribe use case and
        // a UserRepositoryImpl.
        return new GetGeoTokenUnauthUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
            (GeoTokenRepository) DaggerAppComponent.this.provideGeoTokenRepositoryProvider.get(),
            (DeviceTokenRepository) DaggerAppComponent.this.provideDeviceTokenRepositoryProvider.get(), subscribeToSavingGeoTokenUseCase());
      }

      private GetSavedZoneUseCase savedZoneUseCase() {
        return new GetSavedZoneUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(), environmentRepositoryImpl());
      }

      private GetUnauthOrderUseCase unauthOrderUseCase() {
        return new GetUnauthOrderUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(), orderRepositoryImpl());
      }

      private OrderRepositoryImpl orderRepositoryImpl() {
        // Each call creates a separate repository through OrderRepositoryImpl_Factory, which then
        // passes through injectOrderRepositoryImpl before it is returned. All copies read the same
        // data-store providers.
        return injectOrderRepositoryImpl(OrderRepositoryImpl_Factory.newInstance((LocalOrderDataStore) DaggerAppComponent.this.provideLocalOrderDataStoreProvider.get(),
            (RemoteOrderDataStore) DaggerAppComponent.this.provideRemoteOrderDataStoreProvider.get(),
            (EditDestinationsDataStore) DaggerAppComponent.this.provideEditDestinationsDataStoreProvider.get(),
            (EnvironmentDataStore) DaggerAppComponent.this.provideLocalEnvironmentDataStoreProvider.get(),
            (UserDataStore) DaggerAppComponent.this.provideLocalUserDataStoreProvider.get(),
            (LoginDataStore) DaggerAppComponent.this.provideLocalLoginDataStoreProvider.get(),
            (DriverDataStore) DaggerAppComponent.this.provideLocalDriverDataStoreProvider.get(),
            (PaymentCardDataStore) DaggerAppComponent.this.provideRemotePaymentDataStoreProvider.get(),
            (PaymentCardsDataStore) DaggerAppComponent.this.provideLocalPaymentsDataStoreProvider.get(),
            (RouteTimeDataStore) DaggerAppComponent.this.provideLocalRouteTimeDataStoreProvider.get(),
            (ZoneDataStore) DaggerAppComponent.this.provideLocalZoneDataStoreProvider.get(),
            (GeocodingRetrofitService) DaggerAppComponent.this.provideGeocodingRetrofitServiceProvider.get()));
      }

      private PaymentCardsRepositoryImpl paymentCardsRepositoryImpl() {
        // Both PaymentCardsDataStore arguments share a type, so the local store must stay ahead of
        // the remote one by hand. A swap compiles silently.
        return new PaymentCardsRepositoryImpl((PaymentCardsDataStore) DaggerAppComponent.this.provideLocalPaymentsDataStoreProvider.get(),
            (PaymentCardsDataStore) DaggerAppComponent.this.provideRemotePaymentsDataStoreProvider.get(),
            (PaymentCardDataStore) DaggerAppComponent.this.provideRemotePaymentDataStoreProvider.get(),
            (UserDataStore) DaggerAppComponent.this.provideLocalUserDataStoreProvider.get());
      }

      private RecalculatePriceWithDeliverySettingsUseCase recalculatePriceUseCase() {
        return new RecalculatePriceWithDeliverySettingsUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(), orderRepositoryImpl(), checkAndUpdateGeoTokenUseCase());
      }

      private SaveDeliverySettingsAndSendOrderUseCase saveDeliverySettingsUseCase() {
        // This use case gets its own SaveOrderUseCase and its own OrderRepositoryImpl, distinct
        // from the SaveOrderUseCase the presenter receives as a separate argument.
        return new SaveDeliverySettingsAndSendOrderUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(), saveOrderUseCase(), orderRepositoryImpl());
      }

      private SaveOrderUseCase saveOrderUseCase() {
        return new SaveOrderUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(), orderRepositoryImpl());
      }

      private SetPaymentMethodUseCase setPaymentMethodUseCase() {
        return new SetPaymentMethodUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(), paymentCardsRepositoryImpl());
      }

      private SubscribeToSavingGeoTokenUseCase subscribeToSavingGeoTokenUseCase() {
        return new SubscribeToSavingGeoTokenUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
            (GeoTokenRepository) DaggerAppComponent.this.provideGeoTokenRepositoryProvider.get());
      }

      private UserRepositoryImpl userRepositoryImpl() {
        // The remote user store comes before the local one. Both are UserDataStore, so the
        // compiler cannot catch a swapped order.
        return new UserRepositoryImpl((UserDataStore) DaggerAppComponent.this.provideRemoteUserDataStoreProvider.get(),
            (UserDataStore) DaggerAppComponent.this.provideLocalUserDataStoreProvider.get(),
            (EnvironmentDataStore) DaggerAppComponent.this.provideLocalEnvironmentDataStoreProvider.get(),
            (LoginDataStore) DaggerAppComponent.this.provideLocalLoginDataStoreProvider.get(),
            (ShortcutDataStore) DaggerAppComponent.this.provideLocalShortcutsDataStoreProvider.get(),
            (FavouriteDataStore) DaggerAppComponent.this.provideLocalFavouriteDataStoreProvider.get(),
            (PaymentCardsDataStore) DaggerAppComponent.this.provideLocalPaymentsDataStoreProvider.get(),
            (ZoneDataStore) DaggerAppComponent.this.provideLocalZoneDataStoreProvider.get(),
            (SocketService) DaggerAppComponent.this.provideSocketServiceProvider.get(),
            (PushDataStore) DaggerAppComponent.this.providePushDataStoreProvider.get(),
            (V5RetrofitService) DaggerAppComponent.this.provideV5RetrofitServiceProvider.get());
      }

      private DeliverySettingsFragment injectDeliverySettingsFragment(
          DeliverySettingsFragment instance) {
        // The fragment is given the activity component's support fragment injector, matching the
        // chat fragment path.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, DeliverySettingsActivityComponentImpl.this.fragmentInjector());
        DeliverySettingsFragment_MembersInjector.injectPresenter(instance, deliverySettingsPresenter());
        return instance;
      }

      /**
       * Same member step as the chat fragment component. Any order repository built here is given
       * the root MapHelper before use.
       */
      private OrderRepositoryImpl injectOrderRepositoryImpl(OrderRepositoryImpl instance) {
        OrderRepositoryImpl_MembersInjector.injectMapHelper(instance, (MapHelper) DaggerAppComponent.this.provideMapHelperProvider.get());
        return instance;
      }

      @Override
      public void inject(DeliverySettingsFragment fragment) {
        injectDeliverySettingsFragment(fragment);
      }
    }

    private final class DeliverySettingsFragmentComponentBuilder extends DeliverySettingsFragmentComponent.Builder {

      private DeliverySettingsFragment fragment;

      @Override
      public DeliverySettingsFragmentComponent build() {
        // Fails with IllegalStateException if seedInstance() was never called with a fragment.
        Preconditions.checkBuilderRequirement(fragment, DeliverySettingsFragment.class);
        return new DeliverySettingsFragmentComponentImpl(fragment);
      }

      @Override
      public void seedInstance(DeliverySettingsFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
      }
    }
  }
  private final class DeliverySettingsActivityComponentBuilder extends DeliverySettingsActivityComponent.Builder {

    private DeliverySettingsActivity activity;

    @Override
    public DeliverySettingsActivityComponent build() {
      // Fails with IllegalStateException if no activity was seeded, so the activity component
      // never holds a null activity.
      Preconditions.checkBuilderRequirement(activity, DeliverySettingsActivity.class);
      return new DeliverySettingsActivityComponentImpl(activity);
    }

    @Override
    public void seedInstance(DeliverySettingsActivity instance) {
      this.activity = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * One instance exists per ChatWithDriverActivity, created through
   * ChatWithDriverActivityComponentBuilder. The nested fragment component reaches this component's
   * helpers through ChatWithDriverActivityComponentImpl.this.
   */
  private final class ChatWithDriverActivityComponentImpl implements ChatWithDriverActivityComponent {

    private Provider chatWithDriverFragmentComponentBuilderProvider;

    private final ChatWithDriverActivity activity;

    /**
     * The activity is stored before initialize() runs. activityNavigator() reads this field, and
     * the fragment builder provider must exist before activityInjectorMap() is first built.
     */
    private ChatWithDriverActivityComponentImpl(ChatWithDriverActivity activity) {
      this.activity = activity;
      initialize(activity);
    }

    private ActivityNavigator activityNavigator() {
      return new ActivityNavigator(activity);
    }

    private CheckDebugModeUseCase checkDebugModeUseCase() {
      return new CheckDebugModeUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
          (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
          (DebugRepository) DaggerAppComponent.this.provideDebugRepositoryProvider.get());
    }

    /**
     * Builds a new map and a new injector on each call, so nothing is cached between injections.
     * The second argument is an empty map, so the class-keyed map is the only lookup source.
     */
    private DispatchingAndroidInjector supportFragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.emptyMap());
    }

    /**
     * Receives the same map as supportFragmentInjector(). Any key added for one is therefore
     * visible to both.
     */
    private DispatchingAndroidInjector frameworkFragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.emptyMap());
    }

    private GetPushMessagesUseCase getPushMessagesUseCase() {
      return new GetPushMessagesUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
          (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
          (MessagesRepository) DaggerAppComponent.this.provideMessagesRepositoryProvider.get());
    }

    private LinksNavigator linksNavigator() {
      // The analytics object comes from the root component's createAnalyticsApp().
      return new LinksNavigator(activityNavigator(), DaggerAppComponent.this.createAnalyticsApp());
    }

    // Injector factory providers keyed by the Android class they inject.
    private Map activityInjectorMap() {
      // The size hint of 23 matches the number of put calls below. Change the two together when
      // adding or removing a screen. Keys are the Android classes being injected: the activity and
      // service entries come from the root component's providers, and the ChatWithDriverFragment
      // entry comes from this component's own builder provider.
      return MapBuilder.newMapBuilder(23).put(SplashActivity.class, DaggerAppComponent.this.splashActivityComponentBuilderProvider)
          .put(TariffsActivity.class, DaggerAppComponent.this.tariffActivityComponentBuilderProvider)
          .put(OrderHistoryActivity.class, DaggerAppComponent.this.orderHistoryActivityComponentBuilderProvider)
          .put(IdeaActivity.class, DaggerAppComponent.this.ideaActivityComponentBuilderProvider)
          .put(PorchActivity.class, DaggerAppComponent.this.porchActivityComponentBuilderProvider)
          .put(BonusActivity.class, DaggerAppComponent.this.bonusActivityComponentBuilderProvider)
          .put(MainActivity.class, DaggerAppComponent.this.mainActivityComponentBuilderProvider)
          .put(ChatWithDriverActivity.class, DaggerAppComponent.this.chatWithDriverActivityComponentBuilderProvider)
          .put(DeliverySettingsActivity.class, DaggerAppComponent.this.deliverySettingsActivityComponentBuilderProvider)
          .put(FavouritePlacesActivity.class, DaggerAppComponent.this.favouritePlacesActivityComponentBuilderProvider)
          .put(SelectPlaceActivity.class, DaggerAppComponent.this.selectPlaceActivityComponentBuilderProvider)
          .put(AddressSuggestionActivity.class, DaggerAppComponent.this.addressSuggestionActivityComponentBuilderProvider)
          .put(NewsActivity.class, DaggerAppComponent.this.newsActivityComponentBuilderProvider)
          .put(DebugActivity.class, DaggerAppComponent.this.debugActivityComponentBuilderProvider)
          .put(PaymentCardsActivity.class, DaggerAppComponent.this.paymentCardsActivityComponentBuilderProvider)
          .put(ChatSupportActivity.class, DaggerAppComponent.this.chatSupportActivityComponentBuilderProvider)
          .put(AuthActivity.class, DaggerAppComponent.this.authActivityComponentBuilderProvider)
          .put(ProfileActivity.class, DaggerAppComponent.this.profileActivityComponentBuilderProvider)
          .put(SearchPlaceActivity.class, DaggerAppComponent.this.searchPlaceActivityComponentBuilderProvider)
          .put(SearchWhereActivity.class, DaggerAppComponent.this.searchWhereActivityComponentBuilderProvider)
          .put(PromoActivity.class, DaggerAppComponent.this.promoActivityComponentBuilderProvider)
          .put(PushFirebaseMessagingService.class, DaggerAppComponent.this.firebaseMessagingServiceComponentBuilderProvider)
          .put(ChatWithDriverFragment.class, chatWithDriverFragmentComponentBuilderProvider)
          .build();
    }

    /**
     * Builds its own socket and push message use cases. Those, and this use case itself, share
     * only the repository returned by messagesRepositoryProvider.
     */
    private MessagesUseCase messagesUseCase() {
      return new MessagesUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
          (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(), socketMessagesUseCase(),
          getPushMessagesUseCase(), (MessagesRepository) DaggerAppComponent.this.provideMessagesRepositoryProvider.get());
    }

    private SocketMessagesUseCase socketMessagesUseCase() {
      return new SocketMessagesUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
          (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
          (MessagesRepository) DaggerAppComponent.this.provideMessagesRepositoryProvider.get());
    }

    private UpdateInternetConnectionUseCase updateInternetConnectionUseCase() {
      return new UpdateInternetConnectionUseCase(
          (WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
          (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
          (SystemSettingsRepository) DaggerAppComponent.this.provideSystemSettingsRepositoryProvider.get());
    }

    private void initialize(ChatWithDriverActivity activity) {
      // Returns a new builder on each get(), so every ChatWithDriverFragment gets its own builder
      // and its own fragment component. No builder state carries over between fragments.
      chatWithDriverFragmentComponentBuilderProvider = new Provider<ChatWithDriverFragmentComponent.Builder>() {
        @Override
        public ChatWithDriverFragmentComponent.Builder get() {
          return new ChatWithDriverFragmentComponentBuilder();
        }
      };
    }

    private ChatWithDriverActivity injectChatWithDriverActivity(ChatWithDriverActivity instance) {
      // Each helper below constructs a fresh instance. The activity therefore gets use cases and
      // navigators of its own and shares only what the root providers return.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjector());
      BaseActivity_MembersInjector.injectMessagesUseCase(instance, messagesUseCase());
      BaseActivity_MembersInjector.injectCheckDebugModeUseCase(instance, checkDebugModeUseCase());
      BaseActivity_MembersInjector.injectUpdateInternetConnectionUseCase(instance, updateInternetConnectionUseCase());
      BaseActivity_MembersInjector.injectLinksNavigator(instance, linksNavigator());
      // This is a second ActivityNavigator, separate from the one wrapped by linksNavigator()
      // above. Both wrap the same activity.
      ChatWithDriverActivity_MembersInjector.injectNavigator(instance, activityNavigator());
      return instance;
    }

    @Override
    public void inject(ChatWithDriverActivity activity) {
      injectChatWithDriverActivity(activity);
    }

    private final class ChatWithDriverFragmentComponentBuilder extends ChatWithDriverFragmentComponent.Builder {

      private ChatWithDriverFragment fragment;

      @Override
      public ChatWithDriverFragmentComponent build() {
        // build() requires seedInstance() to have run first. With no fragment seeded,
        // checkBuilderRequirement throws IllegalStateException naming ChatWithDriverFragment.
        Preconditions.checkBuilderRequirement(fragment, ChatWithDriverFragment.class);
        return new ChatWithDriverFragmentComponentImpl(fragment);
      }

      @Override
      public void seedInstance(ChatWithDriverFragment instance) {
        // A null instance is rejected here with NullPointerException, so build() never sees a null
        // that was passed in.
        this.fragment = Preconditions.checkNotNull(instance);
      }
    }

    private final class ChatWithDriverFragmentComponentImpl implements ChatWithDriverFragmentComponent {

      /**
       * The seeded fragment is accepted but not stored. It serves only to satisfy the builder
       * requirement.
       */
      private ChatWithDriverFragmentComponentImpl(ChatWithDriverFragment fragment) {}

      /**
       * A new presenter is created per injection. The messages use case comes from the enclosing
       * activity component and is still a new instance on each call.
       */
      private ChatWithDriverPresenter chatWithDriverPresenter() {
        return new ChatWithDriverPresenter(getChatMessagesUseCase(), sendChatMessagesUseCase(),
            getLastLocalOrderUseCase(), sendReadMessagesUseCase(),
            ChatWithDriverActivityComponentImpl.this.messagesUseCase(), fetchLiveOrderUseCase(),
            DaggerAppComponent.this.createAnalyticsApp());
      }

      /**
       * Each of the get, send and send-read chat use cases gets its own repository instance. They
       * share only the ChatDataStore supplied by the root provider.
       */
      private ChatWithDriverWithDriverRepositoryImpl chatWithDriverWithDriverRepository() {
        return new ChatWithDriverWithDriverRepositoryImpl((ChatDataStore) DaggerAppComponent.this.provideRemoteChatDataStoreProvider.get());
      }

      /**
       * Pulls in a full user repository and the unauthenticated geo token chain, which in turn
       * builds subscribeToSavingGeoTokenUseCase. Every fetchLiveOrderUseCase() call constructs
       * this whole graph again.
       */
      private CheckAndUpdateGeoTokenUseCase checkAndUpdateGeoTokenUseCase() {
        return new CheckAndUpdateGeoTokenUseCase(
            (WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
            (GeoTokenRepository) DaggerAppComponent.this.provideGeoTokenRepositoryProvider.get(), userRepository(),
            getGeoTokenUnauthUseCase());
      }

      /**
       * Calls orderRepository() separately from getLastLocalOrderUseCase(). The presenter ends up
       * holding two distinct OrderRepositoryImpl objects over the same data stores.
       */
      private FetchLiveOrderUseCase fetchLiveOrderUseCase() {
        return new FetchLiveOrderUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(), orderRepository(),
            locationRepository(), placeRepository(), checkAndUpdateGeoTokenUseCase());
      }

      private GetChatMessagesUseCase getChatMessagesUseCase() {
        return new GetChatMessagesUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
            chatWithDriverWithDriverRepository());
      }

      private GetGeoTokenUnauthUseCase getGeoTokenUnauthUseCase() {
        return new GetGeoTokenUnauthUseCase(
            (WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
            (GeoTokenRepository) DaggerAppComponent.this.provideGeoTokenRepositoryProvider.get(),
            (DeviceTokenRepository) DaggerAppComponent.this.provideDeviceTokenRepositoryProvider.get(),
            subscribeToSavingGeoTokenUseCase());
      }

      private GetLastLocalOrderUseCase getLastLocalOrderUseCase() {
        return new GetLastLocalOrderUseCase(
            (WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(), orderRepository());
      }

      /**
       * All three stores have the static type LocationDataStore and are passed in the order local,
       * reactive, remote. Swapping them still compiles, so keep this order in step with the
       * constructor.
       */
      private LocationRepositoryImpl locationRepository() {
        return new LocationRepositoryImpl((LocationDataStore) DaggerAppComponent.this.provideLocalLocalLocationDataStoreProvider.get(),
            (LocationDataStore) DaggerAppComponent.this.provideReactiveLocalLocationDataStoreProvider.get(),
            (LocationDataStore) DaggerAppComponent.this.provideRemoteLocalLocationDataStoreProvider.get(),
            (SystemSettingsDataStore) DaggerAppComponent.this.provideAndroidSystemSettingsDataStoreProvider.get());
      }

      /**
       * The instance from the factory is passed through injectOrderRepositoryImpl before it is
       * returned. Callers therefore never receive an order repository that has not yet been given
       * the MapHelper.
       */
      private OrderRepositoryImpl orderRepository() {
        // Twelve positional arguments, several from stores whose types are close to each other.
        // Their order has to match the factory's parameter order exactly.
        return injectOrderRepositoryImpl(OrderRepositoryImpl_Factory.newInstance(
            (LocalOrderDataStore) DaggerAppComponent.this.provideLocalOrderDataStoreProvider.get(),
            (RemoteOrderDataStore) DaggerAppComponent.this.provideRemoteOrderDataStoreProvider.get(),
            (EditDestinationsDataStore) DaggerAppComponent.this.provideEditDestinationsDataStoreProvider.get(),
            (EnvironmentDataStore) DaggerAppComponent.this.provideLocalEnvironmentDataStoreProvider.get(),
            (UserDataStore) DaggerAppComponent.this.provideLocalUserDataStoreProvider.get(),
            (LoginDataStore) DaggerAppComponent.this.provideLocalLoginDataStoreProvider.get(),
            (DriverDataStore) DaggerAppComponent.this.provideLocalDriverDataStoreProvider.get(),
            (PaymentCardDataStore) DaggerAppComponent.this.provideRemotePaymentDataStoreProvider.get(),
            (PaymentCardsDataStore) DaggerAppComponent.this.provideLocalPaymentsDataStoreProvider.get(),
            (RouteTimeDataStore) DaggerAppComponent.this.provideLocalRouteTimeDataStoreProvider.get(),
            (ZoneDataStore) DaggerAppComponent.this.provideLocalZoneDataStoreProvider.get(),
            (GeocodingRetrofitService) DaggerAppComponent.this.provideGeocodingRetrofitServiceProvider.get()));
      }

      /**
       * Two ZoneDataStore arguments are passed back to back: zoneDataStoreProvider first, then
       * remoteZoneDataStore. Reversing them compiles without error.
       */
      private PlaceRepositoryImpl placeRepository() {
        return new PlaceRepositoryImpl((LocalDestinationsDataStore) DaggerAppComponent.this.provideLocalDestinationsDataStoreProvider.get(),
            (LocalOrderDataStore) DaggerAppComponent.this.provideLocalOrderDataStoreProvider.get(),
            (ZoneDataStore) DaggerAppComponent.this.provideLocalZoneDataStoreProvider.get(),
            (ZoneDataStore) DaggerAppComponent.this.provideRemoteZoneDataStoreProvider.get(),
            (GeocodingRetrofitService) DaggerAppComponent.this.provideGeocodingRetrofitServiceProvider.get(),
            (GeoTokenDataStore) DaggerAppComponent.this.provideLocalGeotokenDataStoreProvider.get(),
            (V5RetrofitService) DaggerAppComponent.this.provideV5RetrofitServiceProvider.get());
      }

      private SendChatMessagesUseCase sendChatMessagesUseCase() {
        return new SendChatMessagesUseCase(
            (WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
            chatWithDriverWithDriverRepository());
      }

      private SendReadMessagesUseCase sendReadMessagesUseCase() {
        return new SendReadMessagesUseCase(
            (WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
            chatWithDriverWithDriverRepository());
      }

      private SubscribeToSavingGeoTokenUseCase subscribeToSavingGeoTokenUseCase() {
        return new SubscribeToSavingGeoTokenUseCase(
            (WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
            (GeoTokenRepository) DaggerAppComponent.this.provideGeoTokenRepositoryProvider.get());
      }

      /**
       * The cached store and the plain store are both typed UserDataStore, and the cached one goes
       * first. Swapping them is not caught by the compiler.
       */
      private UserRepositoryImpl userRepository() {
        return new UserRepositoryImpl((UserDataStore) DaggerAppComponent.this.provideRemoteUserDataStoreProvider.get(),
            (UserDataStore) DaggerAppComponent.this.provideLocalUserDataStoreProvider.get(),
            (EnvironmentDataStore) DaggerAppComponent.this.provideLocalEnvironmentDataStoreProvider.get(),
            (LoginDataStore) DaggerAppComponent.this.provideLocalLoginDataStoreProvider.get(),
            (ShortcutDataStore) DaggerAppComponent.this.provideLocalShortcutsDataStoreProvider.get(),
            (FavouriteDataStore) DaggerAppComponent.this.provideLocalFavouriteDataStoreProvider.get(),
            (PaymentCardsDataStore) DaggerAppComponent.this.provideLocalPaymentsDataStoreProvider.get(),
            (ZoneDataStore) DaggerAppComponent.this.provideLocalZoneDataStoreProvider.get(),
            (SocketService) DaggerAppComponent.this.provideSocketServiceProvider.get(),
            (PushDataStore) DaggerAppComponent.this.providePushDataStoreProvider.get(),
            (V5RetrofitService) DaggerAppComponent.this.provideV5RetrofitServiceProvider.get());
      }

      /**
       * The fragment's injector is a fresh one built from the enclosing activity component's map.
       * Fragment lookups therefore see the same keys the activity does.
       */
      private ChatWithDriverFragment injectChatWithDriverFragment(
          ChatWithDriverFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, ChatWithDriverActivityComponentImpl.this.supportFragmentInjector());
        ChatWithDriverFragment_MembersInjector.injectPresenter(instance, chatWithDriverPresenter());
        return instance;
      }

      /**
       * Runs after construction and before the repository leaves orderRepository(). This ordering
       * is what lets the MapHelper be set on a member rather than through the constructor.
       */
      private OrderRepositoryImpl injectOrderRepositoryImpl(OrderRepositoryImpl instance) {
        OrderRepositoryImpl_MembersInjector.injectMapHelper(instance, (MapHelper) DaggerAppComponent.this.provideMapHelperProvider.get());
        return instance;
      }

      @Override
      public void inject(ChatWithDriverFragment fragment) {
        injectChatWithDriverFragment(fragment);
      }
    }
  }
  /**
   * seedInstance() must be called before build(). A null seed fails at once with
   * NullPointerException, and a missing seed fails in build() with IllegalStateException.
   */
  private final class ChatWithDriverActivityComponentBuilder extends ChatWithDriverActivityComponent.Builder {

    private ChatWithDriverActivity activity;

    @Override
    public ChatWithDriverActivityComponent build() {
      Preconditions.checkBuilderRequirement(activity, ChatWithDriverActivity.class);
      return new ChatWithDriverActivityComponentImpl(activity);
    }

    @Override
    public void seedInstance(ChatWithDriverActivity instance) {
      this.activity = Preconditions.checkNotNull(instance);
    }
  }


  /**
   * One instance per MainActivity handed to the constructor. Being a non-static inner class, it
   * reaches the root's providers through DaggerAppComponent.this and keeps the root reachable for
   * as long as it lives. Every create* and *Impl() method returns a new object on each call. Only
   * the DoubleCheck providers assigned in initialize hand out one shared instance per component.
   */
  private final class MainActivityComponentImpl implements MainActivityComponent {
    private Provider orderFragmentComponentBuilderProvider;
    private Provider editPorchFragmentComponentBuilderProvider;
    private Provider orderRepositoryImplFactory;
    /**
     * OrderRepository comes from this activity provider, not from the root. The order use cases in
     * both the edit-porch and the order fragment components read it here. Whether they get the
     * same repository depends only on how this provider is scoped.
     */
    private Provider orderRepositoryImplProvider;
    private Provider chatWithDriverRepositoryImplFactory;
    private Provider networkChatWithDriverRepositoryImplProvider;
    private final MainActivity mainActivity;

    /**
     * initialize must run inside the constructor. createActivityInjectorMap and the order use
     * cases read fields it assigns, and before it runs those fields are still null.
     */
    private MainActivityComponentImpl(MainActivity mainActivity) {
      this.mainActivity = mainActivity;
      initialize(mainActivity);
    }

    private DestinationsRepositoryImpl destinationsRepositoryImpl() {
      return new DestinationsRepositoryImpl((LocalOrderDataStore) DaggerAppComponent.this.provideLocalOrderDataStoreProvider.get(),
          (LocalDestinationsDataStore) DaggerAppComponent.this.provideLocalDestinationsDataStoreProvider.get(),
          (EditDestinationsDataStore) DaggerAppComponent.this.provideEditDestinationsDataStoreProvider.get());
    }

    /**
     * Both injectors are built from the same class-keyed map with an empty second map, so they
     * resolve the same set of classes. Each call builds a new map and a new injector.
     */
    private DispatchingAndroidInjector createActivityInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(createActivityInjectorMap(), Collections.emptyMap());
    }

    private DispatchingAndroidInjector createFragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(createActivityInjectorMap(), Collections.emptyMap());
    }

    private EnvironmentRepositoryImpl environmentRepositoryImpl() {
      return new EnvironmentRepositoryImpl((EnvironmentDataStore) DaggerAppComponent.this.provideRemoteEnvironmentDataStoreProvider.get(),
          (EnvironmentDataStore) DaggerAppComponent.this.provideLocalEnvironmentDataStoreProvider.get(),
          (CountriesDataStore) DaggerAppComponent.this.provideRemoteCountriesDataStoreProvider.get(),
          (CountriesDataStore) DaggerAppComponent.this.provideLocalCountriesDataStoreProvider.get(),
          (ZoneDataStore) DaggerAppComponent.this.provideRemoteZoneDataStoreProvider.get(),
          (ZoneDataStore) DaggerAppComponent.this.provideLocalZoneDataStoreProvider.get(),
          (ReferenceInfoDataStore) DaggerAppComponent.this.provideLocalReferenceInfoDataStoreProvider.get(),
          (ReferenceInfoDataStore) DaggerAppComponent.this.provideRemoteReferenceInfoDataStoreProvider.get());
    }

    private FavouritesRepositoryImpl favouritesRepositoryImpl() {
      return new FavouritesRepositoryImpl((ShortcutDataStore) DaggerAppComponent.this.provideLocalShortcutsDataStoreProvider.get(),
          (FavouriteDataStore) DaggerAppComponent.this.provideRemoteFavouriteDataStoreProvider.get(),
          (FavouriteDataStore) DaggerAppComponent.this.provideLocalFavouriteDataStoreProvider.get());
    }

    /**
     * The nested SubscribeToSavingGeoTokenUseCase is created fresh for this use case and is not
     * shared with any other caller. Both use cases read geoTokenRepositoryImplProvider separately.
     */
    private GetGeoTokenUnauthUseCase createGetGeoTokenUnauthUseCase() {
      return new GetGeoTokenUnauthUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
          (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
          (GeoTokenRepository) DaggerAppComponent.this.provideGeoTokenRepositoryProvider.get(),
          (DeviceTokenRepository) DaggerAppComponent.this.provideDeviceTokenRepositoryProvider.get(),
          createSubscribeToSavingGeoTokenUseCase());
    }

    /**
     * Every use case here takes the work thread first and the UI thread second. Since the
     * providers are untyped, passing them in the wrong order compiles and only fails when the cast
     * runs.
     */
    private GetInitialLocationUseCase createGetInitialLocationUseCase() {
      return new GetInitialLocationUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
          (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(), createLocationRepository());
    }

    private GetLanguageChangesUseCase createGetLanguageChangesUseCase() {
      return new GetLanguageChangesUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
          (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(), languageRepositoryImpl());
    }

    private GetLoginPhoneNumberUseCase createGetLoginPhoneNumberUseCase() {
      return new GetLoginPhoneNumberUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
          (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(), userRepositoryImpl());
    }

    private GetLogoutUseCase createGetLogoutUseCase() {
      return new GetLogoutUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
          (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(), userCredentialsRepositoryImpl());
    }

    private GetPlaceByLocationWithoutIdUseCase createGetPlaceByLocationWithoutIdUseCase() {
      return new GetPlaceByLocationWithoutIdUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
          (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(), placeRepositoryImpl(),
          checkAndUpdateGeoTokenUseCase());
    }

    private GetPushMessagesUseCase createGetPushMessagesUseCase() {
      return new GetPushMessagesUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
          (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
          (MessagesRepository) DaggerAppComponent.this.provideMessagesRepositoryProvider.get());
    }

    private GetUserUseCase createGetUserUseCase() {
      return new GetUserUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
          (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(), userRepositoryImpl());
    }

    private LanguageRepositoryImpl languageRepositoryImpl() {
      return new LanguageRepositoryImpl((LanguageDataStore) DaggerAppComponent.this.provideLocalLanguageDataStoreProvider.get());
    }

    /**
     * Builds its own ActivityNavigator. LinksNavigator and AppNavigator therefore wrap the same
     * mainActivity through two separate ActivityNavigator objects.
     */
    private LinksNavigator createLinksNavigator() {
      return new LinksNavigator(createActivityNavigator(), DaggerAppComponent.this.createAnalyticsApp());
    }

    /**
     * The three LocationDataStore arguments go local, GPS, cached. The cast checks only the
     * interface, so reordering them compiles and runs but silently swaps the sources. A new
     * repository is built per call: one presenter build gets two, one for the initial-location use
     * case and one for the user-location update.
     */
    private LocationRepositoryImpl createLocationRepository() {
      return new LocationRepositoryImpl((LocationDataStore) DaggerAppComponent.this.provideLocalLocalLocationDataStoreProvider.get(),
          (LocationDataStore) DaggerAppComponent.this.provideReactiveLocalLocationDataStoreProvider.get(),
          (LocationDataStore) DaggerAppComponent.this.provideRemoteLocalLocationDataStoreProvider.get(),
          (SystemSettingsDataStore) DaggerAppComponent.this.provideAndroidSystemSettingsDataStoreProvider.get());
    }

    /**
     * Reads orderRepositoryImplProvider, which is assigned in initialize. This use case gets the
     * same memoised order repository as CancelOrderConfirmationUseCase.
     */
    private LoginChangesUseCase createLoginChangesUseCase() {
      return new LoginChangesUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
          (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
          (OrderRepository) orderRepositoryImplProvider.get());
    }

    private LogoutUseCase createLogoutUseCase() {
      return new LogoutUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
          (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(), userRepositoryImpl());
    }

    /**
     * Arguments are positional and must match MainPresenter's constructor one for one. Several
     * have identical constructor shapes, so a swap may compile. One presenter build creates three
     * separate UserRepositoryImpl instances (phone number, logout, get user), two
     * LocationRepositoryImpl and one UserCredentialsRepositoryImpl. By contrast, the login-changes
     * and cancel-order use cases receive the single shared order repository.
     */
    private MainPresenter createMainPresenter() {
      return new MainPresenter(checkLoginUseCase(), createGetLoginPhoneNumberUseCase(), cancelOrderConfirmationUseCase(),
          createLoginChangesUseCase(), createUpdateUserLocationUseCase(), createSendNewPushTokenUseCase(),
          createGetLogoutUseCase(), createUpdateGeoTokenStatusUseCase(), checkAndUpdateGeoTokenUseCase(),
          createLogoutUseCase(), createGetInitialLocationUseCase(), createGetGeoTokenUnauthUseCase(),
          createGetPlaceByLocationWithoutIdUseCase(), createGetLanguageChangesUseCase(), createGetUserUseCase(),
          createAppNavigator(), DaggerAppComponent.this.createAnalyticsApp());
    }

    // Injector factories keyed by the activity, service or fragment class they inject.
    private Map createActivityInjectorMap() {
      // The size 24 matches the entries put: 21 activities, 1 messaging service and 2 fragment
      // builder providers. Keep it in step when adding a class. The fragment entries read fields
      // assigned in initialize.
      return MapBuilder.newMapBuilder(24).put(SplashActivity.class, DaggerAppComponent.this.splashActivityComponentBuilderProvider)
          .put(TariffsActivity.class, DaggerAppComponent.this.tariffActivityComponentBuilderProvider)
          .put(OrderHistoryActivity.class, DaggerAppComponent.this.orderHistoryActivityComponentBuilderProvider)
          .put(IdeaActivity.class, DaggerAppComponent.this.ideaActivityComponentBuilderProvider)
          .put(PorchActivity.class, DaggerAppComponent.this.porchActivityComponentBuilderProvider)
          .put(BonusActivity.class, DaggerAppComponent.this.bonusActivityComponentBuilderProvider)
          .put(MainActivity.class, DaggerAppComponent.this.mainActivityComponentBuilderProvider)
          .put(ChatWithDriverActivity.class, DaggerAppComponent.this.chatWithDriverActivityComponentBuilderProvider)
          .put(DeliverySettingsActivity.class, DaggerAppComponent.this.deliverySettingsActivityComponentBuilderProvider)
          .put(FavouritePlacesActivity.class, DaggerAppComponent.this.favouritePlacesActivityComponentBuilderProvider)
          .put(SelectPlaceActivity.class, DaggerAppComponent.this.selectPlaceActivityComponentBuilderProvider)
          .put(AddressSuggestionActivity.class, DaggerAppComponent.this.addressSuggestionActivityComponentBuilderProvider)
          .put(NewsActivity.class, DaggerAppComponent.this.newsActivityComponentBuilderProvider)
          .put(DebugActivity.class, DaggerAppComponent.this.debugActivityComponentBuilderProvider)
          .put(PaymentCardsActivity.class, DaggerAppComponent.this.paymentCardsActivityComponentBuilderProvider)
          .put(ChatSupportActivity.class, DaggerAppComponent.this.chatSupportActivityComponentBuilderProvider)
          .put(AuthActivity.class, DaggerAppComponent.this.authActivityComponentBuilderProvider)
          .put(ProfileActivity.class, DaggerAppComponent.this.profileActivityComponentBuilderProvider)
          .put(SearchPlaceActivity.class, DaggerAppComponent.this.searchPlaceActivityComponentBuilderProvider)
          .put(SearchWhereActivity.class, DaggerAppComponent.this.searchWhereActivityComponentBuilderProvider)
          .put(PromoActivity.class, DaggerAppComponent.this.promoActivityComponentBuilderProvider)
          .put(PushFirebaseMessagingService.class, DaggerAppComponent.this.firebaseMessagingServiceComponentBuilderProvider)
          .put(OrderFragment.class, orderFragmentComponentBuilderProvider)
          .put(EditPorchFragment.class, editPorchFragmentComponentBuilderProvider).build();
    }

    /**
     * The socket and push sub-use-cases, and this use case itself, all take their
     * MessagesRepository from the same provider.
     */
    private MessagesUseCase createMessagesUseCase() {
      return new MessagesUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
          (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
          createSocketMessagesUseCase(), createGetPushMessagesUseCase(),
          (MessagesRepository) DaggerAppComponent.this.provideMessagesRepositoryProvider.get());
    }

    private PaymentCardsRepositoryImpl paymentCardsRepositoryImpl() {
      return new PaymentCardsRepositoryImpl((PaymentCardsDataStore) DaggerAppComponent.this.provideLocalPaymentsDataStoreProvider.get(),
          (PaymentCardsDataStore) DaggerAppComponent.this.provideRemotePaymentsDataStoreProvider.get(),
          (PaymentCardDataStore) DaggerAppComponent.this.provideRemotePaymentDataStoreProvider.get(),
          (UserDataStore) DaggerAppComponent.this.provideLocalUserDataStoreProvider.get());
    }

    /**
     * Here the two ZoneDataStore arguments go local then remote, while environmentRepositoryImpl
     * passes them remote then local. Copy the order from the target constructor, not from a
     * neighbouring method.
     */
    private PlaceRepositoryImpl placeRepositoryImpl() {
      return new PlaceRepositoryImpl((LocalDestinationsDataStore) DaggerAppComponent.this.provideLocalDestinationsDataStoreProvider.get(),
          (LocalOrderDataStore) DaggerAppComponent.this.provideLocalOrderDataStoreProvider.get(),
          (ZoneDataStore) DaggerAppComponent.this.provideLocalZoneDataStoreProvider.get(),
          (ZoneDataStore) DaggerAppComponent.this.provideRemoteZoneDataStoreProvider.get(),
          (GeocodingRetrofitService) DaggerAppComponent.this.provideGeocodingRetrofitServiceProvider.get(),
          (GeoTokenDataStore) DaggerAppComponent.this.provideLocalGeotokenDataStoreProvider.get(),
          (V5RetrofitService) DaggerAppComponent.this.provideV5RetrofitServiceProvider.get());
    }

    /**
     * Takes its DeviceTokenRepository from the same provider that createGetGeoTokenUnauthUseCase
     * reads.
     */
    private SendNewPushTokenUseCase createSendNewPushTokenUseCase() {
      return new SendNewPushTokenUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
          (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
          (DeviceTokenRepository) DaggerAppComponent.this.provideDeviceTokenRepositoryProvider.get());
    }

    private SocketMessagesUseCase createSocketMessagesUseCase() {
      return new SocketMessagesUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
          (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
          (MessagesRepository) DaggerAppComponent.this.provideMessagesRepositoryProvider.get());
    }

    private SubscribeToSavingGeoTokenUseCase createSubscribeToSavingGeoTokenUseCase() {
      return new SubscribeToSavingGeoTokenUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
          (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
          (GeoTokenRepository) DaggerAppComponent.this.provideGeoTokenRepositoryProvider.get());
    }

    private UpdateGeoTokenStatusUseCase createUpdateGeoTokenStatusUseCase() {
      return new UpdateGeoTokenStatusUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
          (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
          (GeoTokenRepository) DaggerAppComponent.this.provideGeoTokenRepositoryProvider.get());
    }

    private UpdateInternetConnectionUseCase createUpdateInternetConnectionUseCase() {
      return new UpdateInternetConnectionUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
          (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
          (SystemSettingsRepository) DaggerAppComponent.this.provideSystemSettingsRepositoryProvider.get());
    }

    private UpdateUserLocationUseCase createUpdateUserLocationUseCase() {
      return new UpdateUserLocationUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
          (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(), createLocationRepository());
    }

    /**
     * Cached store first, remote second. Both are UserDataStore, so argument position is the only
     * thing that tells them apart.
     */
    private UserCredentialsRepositoryImpl userCredentialsRepositoryImpl() {
      return new UserCredentialsRepositoryImpl((UserDataStore) DaggerAppComponent.this.provideRemoteUserDataStoreProvider.get(),
          (UserDataStore) DaggerAppComponent.this.provideLocalUserDataStoreProvider.get());
    }

    /**
     * Positions 1 and 2 are the cached and remote UserDataStore, in that order, as in
     * userCredentialsRepositoryImpl. Each call builds a new repository, so use cases built from it
     * do not share one instance.
     */
    private UserRepositoryImpl userRepositoryImpl() {
      return new UserRepositoryImpl((UserDataStore) DaggerAppComponent.this.provideRemoteUserDataStoreProvider.get(),
          (UserDataStore) DaggerAppComponent.this.provideLocalUserDataStoreProvider.get(),
          (EnvironmentDataStore) DaggerAppComponent.this.provideLocalEnvironmentDataStoreProvider.get(),
          (LoginDataStore) DaggerAppComponent.this.provideLocalLoginDataStoreProvider.get(),
          (ShortcutDataStore) DaggerAppComponent.this.provideLocalShortcutsDataStoreProvider.get(),
          (FavouriteDataStore) DaggerAppComponent.this.provideLocalFavouriteDataStoreProvider.get(),
          (PaymentCardsDataStore) DaggerAppComponent.this.provideLocalPaymentsDataStoreProvider.get(),
          (ZoneDataStore) DaggerAppComponent.this.provideLocalZoneDataStoreProvider.get(),
          (SocketService) DaggerAppComponent.this.provideSocketServiceProvider.get(),
          (PushDataStore) DaggerAppComponent.this.providePushDataStoreProvider.get(),
          (V5RetrofitService) DaggerAppComponent.this.provideV5RetrofitServiceProvider.get());
    }

    private void initialize(MainActivity activity) {
      // Each get() returns a new builder, so every OrderFragment injection starts from its own
      // builder with nothing carried over from an earlier fragment.
      orderFragmentComponentBuilderProvider = new Provider<OrderFragmentComponent.Builder>() {
        @Override
        public OrderFragmentComponent.Builder get() {
          return new OrderFragmentComponentBuilder();
        }
      };
      // Same rule as above: one fresh builder per get() for each EditPorchFragment injection.
      editPorchFragmentComponentBuilderProvider = new Provider<EditPorchFragmentComponent.Builder>() {
        @Override
        public EditPorchFragmentComponent.Builder get() {
          return new EditPorchFragmentComponentBuilder();
        }
      };
      // Repositories shared by everything built in this activity's scope.
      orderRepositoryImplProvider = DoubleCheck.provider(orderRepositoryImplFactory = OrderRepositoryImpl_Factory.create(
          DaggerAppComponent.this.provideLocalOrderDataStoreProvider, DaggerAppComponent.this.provideRemoteOrderDataStoreProvider,
          DaggerAppComponent.this.provideEditDestinationsDataStoreProvider, DaggerAppComponent.this.provideLocalEnvironmentDataStoreProvider,
          DaggerAppComponent.this.provideLocalUserDataStoreProvider, DaggerAppComponent.this.provideLocalLoginDataStoreProvider,
          DaggerAppComponent.this.provideLocalDriverDataStoreProvider,
          DaggerAppComponent.this.provideRemotePaymentDataStoreProvider,
          DaggerAppComponent.this.provideLocalPaymentsDataStoreProvider, DaggerAppComponent.this.provideLocalRouteTimeDataStoreProvider,
          DaggerAppComponent.this.provideLocalZoneDataStoreProvider,
          DaggerAppComponent.this.provideGeocodingRetrofitServiceProvider, DaggerAppComponent.this.provideMapHelperProvider));
      // DoubleCheck defers creation to the first get() and returns that same instance on every
      // later call for this component. The first call is guarded by a lock, so concurrent callers
      // still see a single instance.
      networkChatWithDriverRepositoryImplProvider = DoubleCheck.provider(chatWithDriverRepositoryImplFactory =
          ChatWithDriverWithDriverRepositoryImpl_Factory.create(DaggerAppComponent.this.provideRemoteChatDataStoreProvider));
    }

    /**
     * Framework injectors go first, then base-activity members, then MainActivity's own members.
     * The presenter comes last and, through its use cases, reads orderRepositoryImplProvider,
     * which initialize has already assigned. Calling this again builds fresh injectors, use cases
     * and a presenter, replacing every injected member.
     */
    private MainActivity injectMainActivity(MainActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, createActivityInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, createFragmentInjector());
      BaseActivity_MembersInjector.injectMessagesUseCase(activity, createMessagesUseCase());
      BaseActivity_MembersInjector.injectCheckDebugModeUseCase(activity, checkDebugModeUseCase());
      BaseActivity_MembersInjector.injectUpdateInternetConnectionUseCase(activity, createUpdateInternetConnectionUseCase());
      BaseActivity_MembersInjector.injectLinksNavigator(activity, createLinksNavigator());
      MainActivity_MembersInjector.injectMapContainer(activity, DaggerAppComponent.this.createMapContainer());
      MainActivity_MembersInjector.injectPresenter(activity, createMainPresenter());
      return activity;
    }

    /**
     * Wraps the activity given to the constructor, not the one passed to injectMainActivity. The
     * two match only when the same activity is used for both.
     */
    private ActivityNavigator createActivityNavigator() {
      return new ActivityNavigator(mainActivity);
    }

    private AppNavigator createAppNavigator() {
      return new AppNavigator(createActivityNavigator(), DaggerAppComponent.this.createAnalyticsApp());
    }

    /**
     * Shares the single order repository instance with LoginChangesUseCase through the DoubleCheck
     * provider set in initialize.
     */
    private CancelOrderConfirmationUseCase cancelOrderConfirmationUseCase() {
      return new CancelOrderConfirmationUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
          (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
          (OrderRepository) orderRepositoryImplProvider.get());
    }

    /**
     * Called by several order use cases and by GetUserLocationUseCase. Each call makes its own
     * CheckAndUpdateGeoTokenUseCase, so there is no geo-token state shared between those callers
     * at this level.
     */
    private CheckAndUpdateGeoTokenUseCase checkAndUpdateGeoTokenUseCase() {
      return new CheckAndUpdateGeoTokenUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
          (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
          (GeoTokenRepository) DaggerAppComponent.this.provideGeoTokenRepositoryProvider.get(), userRepositoryImpl(), createGetGeoTokenUnauthUseCase());
    }

    /**
     * Exposed only inside this component. It is used when the activity is injected.
     */
    private CheckDebugModeUseCase checkDebugModeUseCase() {
      return new CheckDebugModeUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
          (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
          (DebugRepository) DaggerAppComponent.this.provideDebugRepositoryProvider.get());
    }

    /**
     * Passed into OrderPresenter through MainActivityComponentImpl.this. The presenter gets a
     * fresh instance on each construction.
     */
    private CheckLoginUseCase checkLoginUseCase() {
      return new CheckLoginUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
          (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(), userCredentialsRepositoryImpl());
    }

    /**
     * The only entry point for activity injection. It delegates so field injection lives in one
     * place.
     */
    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * Fragment-level subcomponent for the porch editor. Its use cases take the activity's
     * OrderRepository provider, so any scoping of that provider holds across both fragment
     * components.
     */
    private final class EditPorchFragmentComponentImpl implements EditPorchFragmentComponent {
      /**
       * The fragment argument is not stored. Dependencies come from the enclosing components, not
       * from the fragment instance.
       */
      private EditPorchFragmentComponentImpl(EditPorchFragment fragment) {}

      /**
       * Constructor arguments are positional. Save, unauth-order and navigator must stay in
       * EditPorchPresenter's parameter order.
       */
      private EditPorchPresenter editPorchPresenter() {
        return new EditPorchPresenter(saveOrderUseCase(), getUnauthOrderUseCase(), MainActivityComponentImpl.this.createAppNavigator());
      }

      /**
       * This component keeps its own copy of this factory, separate from the one in
       * OrderFragmentComponentImpl. Changing one does not change the other.
       */
      private GetUnauthOrderUseCase getUnauthOrderUseCase() {
        return new GetUnauthOrderUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
            (OrderRepository) MainActivityComponentImpl.this.orderRepositoryImplProvider.get());
      }

      /**
       * Built once per presenter construction. Writes go through the same activity-level order
       * repository provider that GetUnauthOrderUseCase reads from.
       */
      private SaveOrderUseCase saveOrderUseCase() {
        return new SaveOrderUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
            (OrderRepository) MainActivityComponentImpl.this.orderRepositoryImplProvider.get());
      }

      /**
       * Both fields must be set before the fragment uses them. The presenter is created here, so
       * every injection call gets a new presenter and its own set of use cases.
       */
      private EditPorchFragment injectEditPorchFragment(EditPorchFragment fragment) {
        // The android injector comes from the activity component. Nested fragments of this
        // fragment therefore resolve against the activity graph.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, MainActivityComponentImpl.this.createFragmentInjector());
        EditPorchFragment_MembersInjector.injectPresenter(fragment, editPorchPresenter());
        return fragment;
      }

      @Override
      public void inject(EditPorchFragment fragment) {
        injectEditPorchFragment(fragment);
      }
    }

    /**
     * Builder used by the Android injector for EditPorchFragment. seedInstance must run before
     * build.
     */
    private final class EditPorchFragmentComponentBuilder extends EditPorchFragmentComponent.Builder {
      private EditPorchFragment editPorchFragment;

      @Override
      public EditPorchFragmentComponent build() {
        // Throws IllegalStateException when seedInstance was never called, rather than building a
        // component without its seed.
        Preconditions.checkBuilderRequirement(editPorchFragment, EditPorchFragment.class);
        return new EditPorchFragmentComponentImpl(editPorchFragment);
      }

      @Override
      public void seedInstance(EditPorchFragment fragment) {
        // A null fragment fails here with a NullPointerException, at seeding time instead of later
        // at build.
        editPorchFragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Fragment-level subcomponent for the order screen. Every factory below is called fresh for
     * each presenter argument. A use case that appears both directly and inside another use case
     * is therefore two separate objects.
     */
    private final class OrderFragmentComponentImpl implements OrderFragmentComponent {
      private OrderFragmentComponentImpl(OrderFragment fragment) {}

      @Override
      public void inject(OrderFragment fragment) {
        injectOrderFragment(fragment);
      }

      /**
       * The child injector comes from the activity component; the map is the hosting MainActivity,
       * which implements Map.
       */
      private OrderFragment injectOrderFragment(OrderFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, MainActivityComponentImpl.this.createFragmentInjector());
        OrderFragment_MembersInjector.injectPresenter(instance, orderPresenter());
        OrderFragment_MembersInjector.injectMap(instance, MainActivityComponentImpl.this.mainActivity);
        return instance;
      }

      /**
       * GetDriversInitialUseCase and GetDriversUseCase each call driverRepositoryImpl()
       * themselves. Sharing between them at this level happens only if that method returns a
       * shared instance.
       */
      private GetDriversInitialUseCase getDriversInitialUseCase() {
        return new GetDriversInitialUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(), driverRepositoryImpl());
      }

      private GetDriversUseCase getDriversUseCase() {
        return new GetDriversUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(), driverRepositoryImpl());
      }

      private GetFavouritePlacesUseCase getFavouritePlacesUseCase() {
        return new GetFavouritePlacesUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(), MainActivityComponentImpl.this.favouritesRepositoryImpl());
      }

      private GetInternetConnectionSubscriptionUseCase getInternetConnectionSubscriptionUseCase() {
        return new GetInternetConnectionSubscriptionUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
            (SystemSettingsRepository) DaggerAppComponent.this.provideSystemSettingsRepositoryProvider.get());
      }

      private GetLastVisitedPlacesUseCase getLastVisitedPlacesUseCase() {
        return new GetLastVisitedPlacesUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(), placesRepositoryImpl());
      }

      private GetOrderDetailsUseCase getOrderDetailsUseCase() {
        return new GetOrderDetailsUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
            (OrderRepository) MainActivityComponentImpl.this.orderRepositoryImplProvider.get());
      }

      private GetOrderDriverInfoUseCase getOrderDriverInfoUseCase() {
        return new GetOrderDriverInfoUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
            (OrderRepository) MainActivityComponentImpl.this.orderRepositoryImplProvider.get(), MainActivityComponentImpl.this.checkAndUpdateGeoTokenUseCase());
      }

      private GetOrderInfiniteUseCase getOrderInfiniteUseCase() {
        return new GetOrderInfiniteUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
            (OrderRepository) MainActivityComponentImpl.this.orderRepositoryImplProvider.get());
      }

      private GetOrderPopupSettingsUseCase getOrderPopupSettingsUseCase() {
        return new GetOrderPopupSettingsUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(), MainActivityComponentImpl.this.environmentRepositoryImpl());
      }

      private GetOrderSettingsInZoneUseCase getOrderSettingsInZoneUseCase() {
        return new GetOrderSettingsInZoneUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(), MainActivityComponentImpl.this.environmentRepositoryImpl());
      }

      private GetPaymentMethodUseCase getPaymentMethodUseCase() {
        return new GetPaymentMethodUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(), MainActivityComponentImpl.this.paymentCardsRepositoryImpl());
      }

      private GetPaymentStatusUseCase getPaymentStatusUseCase() {
        return new GetPaymentStatusUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(), MainActivityComponentImpl.this.paymentCardsRepositoryImpl());
      }

      private GetPricesUpdatesByDeliverySettingChangesUseCase getPricesUpdatesByDeliverySettingChangesUseCase() {
        return new GetPricesUpdatesByDeliverySettingChangesUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
            (OrderRepository) MainActivityComponentImpl.this.orderRepositoryImplProvider.get());
      }

      /**
       * getDistancePricesUseCase() is called here and also passed straight into OrderPresenter.
       * The presenter and this use case hold two different instances.
       */
      private GetPricesWithSavedRouteUseCase getPricesWithSavedRouteUseCase() {
        return new GetPricesWithSavedRouteUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
            (OrderRepository) MainActivityComponentImpl.this.orderRepositoryImplProvider.get(), getDistancePricesUseCase());
      }

      private GetRealFavouritePlacesUseCase getRealFavouritePlacesUseCase() {
        return new GetRealFavouritePlacesUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(), MainActivityComponentImpl.this.favouritesRepositoryImpl());
      }

      private GetSavedZoneUseCase getSavedZoneUseCase() {
        return new GetSavedZoneUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(), MainActivityComponentImpl.this.environmentRepositoryImpl());
      }

      private GetSendingOrderWithDeliverySettingsUseCase getSendingOrderWithDeliverySettingsUseCase() {
        return new GetSendingOrderWithDeliverySettingsUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
            (OrderRepository) MainActivityComponentImpl.this.orderRepositoryImplProvider.get());
      }

      private GetTariffsUseCase getTariffsUseCase() {
        return new GetTariffsUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(), MainActivityComponentImpl.this.environmentRepositoryImpl());
      }

      /**
       * A separate copy of the factory in EditPorchFragmentComponentImpl. Both read the same
       * activity order repository provider.
       */
      private GetUnauthOrderUseCase getUnauthOrderUseCase() {
        return new GetUnauthOrderUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
            (OrderRepository) MainActivityComponentImpl.this.orderRepositoryImplProvider.get());
      }

      private GetUserDiscountsUseCase getUserDiscountsUseCase() {
        return new GetUserDiscountsUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(), MainActivityComponentImpl.this.userRepositoryImpl());
      }

      private GetUserInfiniteUseCase getUserInfiniteUseCase() {
        return new GetUserInfiniteUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(), MainActivityComponentImpl.this.userRepositoryImpl());
      }

      private GetUserLocationUseCase getUserLocationUseCase() {
        return new GetUserLocationUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(), MainActivityComponentImpl.this.createLocationRepository(),
            MainActivityComponentImpl.this.placeRepositoryImpl(), MainActivityComponentImpl.this.checkAndUpdateGeoTokenUseCase());
      }

      private IsManualPlaceSelectionUseCase isManualPlaceSelectionUseCase() {
        return new IsManualPlaceSelectionUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(), MainActivityComponentImpl.this.createLocationRepository());
      }

      /**
       * Creates a new MediaRepositoryImpl on each call. PlaySoundUseCase gets its own repository
       * every time the presenter is built.
       */
      private MediaRepositoryImpl mediaRepositoryImpl() {
        return new MediaRepositoryImpl((LocalMediaDataStore) DaggerAppComponent.this.localMediaChatDataStoreProvider.get());
      }

      private ObservePaymentMethodsUnauthUseCase observePaymentMethodsUnauthUseCase() {
        return new ObservePaymentMethodsUnauthUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(), MainActivityComponentImpl.this.paymentCardsRepositoryImpl());
      }

      private ObservePaymentMethodsUseCase observePaymentMethodsUseCase() {
        return new ObservePaymentMethodsUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(), MainActivityComponentImpl.this.paymentCardsRepositoryImpl());
      }

      /**
       * The arguments are positional and must match OrderPresenter's constructor order exactly.
       * Parameters of the same type would compile if swapped and silently receive each other's
       * objects. Java evaluates them left to right, so every provider get() runs once per
       * presenter construction, in the listed order. Members qualified with
       * MainActivityComponentImpl.this or DaggerAppComponent.this come from the enclosing graphs;
       * the rest are built in this component.
       */
      private OrderPresenter orderPresenter() {
        return new OrderPresenter(fetchLiveOrderUseCase(), checkForLiveOrderUseCase(), fetchOrdersAfterAuthorizationUseCase(),
            getOrderInfiniteUseCase(), getOrderSettingsInZoneUseCase(), getCarClassesListUseCase(), getTariffsUseCase(),
            getCurrencyUseCase(), getUserInfiniteUseCase(), sendOrderUseCase(),
            MainActivityComponentImpl.this.createMessagesUseCase(), socketReconnectionUseCase(),
            MainActivityComponentImpl.this.checkLoginUseCase(), getSavedZoneUseCase(),
            MainActivityComponentImpl.this.createAppNavigator(), MainActivityComponentImpl.this.createLoginChangesUseCase(),
            MainActivityComponentImpl.this.createGetLogoutUseCase(), fetchPaymentMethodsUseCase(),
            observePaymentMethodsUseCase(), observePaymentMethodsUnauthUseCase(), setPaymentMethodUseCase(),
            getPaymentMethodUseCase(), cancelPaymentUseCase(), placePaymentForCashlessOrderUseCase(),
            placePaymentForOrderAfterWithdrawalUseCase(), getPaymentStatusUseCase(), getFavouritePlacesUseCase(),
            getLastVisitedPlacesUseCase(), getOrderDetailsUseCase(), getDriversInitialUseCase(),
            editDestinationsAndRecalculateOrderUseCase(), editCachedDestinationByIndexUseCase(), getUnauthOrderUseCase(), getDistancePricesUseCase(),
            getPricesWithSavedRouteUseCase(), sendRateUseCase(), renewOrderUseCase(), changeCostUseCase(),
            sendClientGoingOutUseCase(), fetchCustomerAndPaymentCardsUseCase(), isManualPlaceSelectionUseCase(),
            getUserLocationUseCase(), currentLocationUseCase(), getBonusBalanceUseCase(),
            getSendingOrderWithDeliverySettingsUseCase(), cancelOrderUseCase(), saveOrderUseCase(),
            getDriversUseCase(), getChatMessagesUseCase(), clearDestinationsUseCase(),
            MainActivityComponentImpl.this.createGetUserUseCase(), MainActivityComponentImpl.this.createLogoutUseCase(),
            skipOutdatedOrderUseCase(), skipCancelledByDispOrderUseCase(), renewOrderWithAddedPriceUseCase(),
            renewOrderAfterDriverWithdrawalUseCase(), skipWithdrawalOrderUseCase(), getOrderDriverInfoUseCase(),
            getRealFavouritePlacesUseCase(), checkZoneAndGetAddressUseCase(), playSoundUseCase(),
            updateZoneSettingsUseCase(), checkOrderClientOutCarUseCase(), getInternetConnectionSubscriptionUseCase(),
            fetchUserActivePromoUseCase(), updateActivePromoAndPaymentMethodsUseCase(), checkForAppOpenedWithDynamicLinkUseCase(),
            recalculateOrderAfterWithdrawalUseCase(), getOrderPopupSettingsUseCase(),
            getPricesUpdatesByDeliverySettingChangesUseCase(), recalculatePriceWithCargoSettingsUseCase(),
            savePortersCountUseCase(), checkLocationInZoneUseCase(), getUserDiscountsUseCase(), checkShowRateUseCase(),
            DaggerAppComponent.this.createAnalyticsApp());
      }

      private CancelOrderUseCase cancelOrderUseCase() {
        return new CancelOrderUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
            (OrderRepository) MainActivityComponentImpl.this.orderRepositoryImplProvider.get());
      }

      /**
       * Each call builds a new geo-token use case as well. The presenter's instance and the one
       * nested in PlacePaymentForOrderAfterWithdrawalUseCase are distinct.
       */
      private PlacePaymentForCashlessOrderUseCase placePaymentForCashlessOrderUseCase() {
        return new PlacePaymentForCashlessOrderUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
            (OrderRepository) MainActivityComponentImpl.this.orderRepositoryImplProvider.get(), MainActivityComponentImpl.this.checkAndUpdateGeoTokenUseCase());
      }

      private CancelPaymentUseCase cancelPaymentUseCase() {
        return new CancelPaymentUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(), MainActivityComponentImpl.this.paymentCardsRepositoryImpl());
      }

      /**
       * Wraps its own PlacePaymentForCashlessOrderUseCase rather than the one handed to the
       * presenter. State kept in either instance is not visible to the other.
       */
      private PlacePaymentForOrderAfterWithdrawalUseCase placePaymentForOrderAfterWithdrawalUseCase() {
        return new PlacePaymentForOrderAfterWithdrawalUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
            (OrderRepository) MainActivityComponentImpl.this.orderRepositoryImplProvider.get(), placePaymentForCashlessOrderUseCase());
      }

      private ChangeCostUseCase changeCostUseCase() {
        return new ChangeCostUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
            (OrderRepository) MainActivityComponentImpl.this.orderRepositoryImplProvider.get());
      }

      /**
       * The two UserDataStore arguments share a type, so only their position tells them apart.
       * The local store must stay before the remote one, or they swap without a compile error.
       */
      private PlacesRepositoryImpl placesRepositoryImpl() {
        return new PlacesRepositoryImpl((ZoneDataStore) DaggerAppComponent.this.provideLocalZoneDataStoreProvider.get(),
            (UserDataStore) DaggerAppComponent.this.provideLocalUserDataStoreProvider.get(),
            (UserDataStore) DaggerAppComponent.this.provideRemoteUserDataStoreProvider.get(), tipsPlacesProviderDataStore(),
            (GeocodingRetrofitService) DaggerAppComponent.this.provideGeocodingRetrofitServiceProvider.get());
      }

      private CheckForAppOpenedWithDynamicLinkUseCase checkForAppOpenedWithDynamicLinkUseCase() {
        return new CheckForAppOpenedWithDynamicLinkUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
            (DynamicLinkRepository) DaggerAppComponent.this.provideDynamicLinkRepositoryProvider.get());
      }

      private PlaySoundUseCase playSoundUseCase() {
        return new PlaySoundUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(), mediaRepositoryImpl());
      }

      /**
       * Needs the order repository, location, places and geo-token check together. Its location
       * and places repositories come from the activity component, like those of
       * GetUserLocationUseCase.
       */
      private CheckForLiveOrderUseCase checkForLiveOrderUseCase() {
        return new CheckForLiveOrderUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
            (OrderRepository) MainActivityComponentImpl.this.orderRepositoryImplProvider.get(), MainActivityComponentImpl.this.createLocationRepository(),
            MainActivityComponentImpl.this.placeRepositoryImpl(), MainActivityComponentImpl.this.checkAndUpdateGeoTokenUseCase());
      }

      /**
       * Both arguments are PromoCodesDataStore. Their order matters the same way as in
       * placesRepositoryImpl, and a swap still compiles.
       */
      private PromoCodesRepositoryImpl promoCodesRepositoryImpl() {
        return new PromoCodesRepositoryImpl((PromoCodesDataStore) DaggerAppComponent.this.promoCodesDataStore.get(),
            (PromoCodesDataStore) DaggerAppComponent.this.localPromoCodesDataStore.get());
      }

      private CheckLocationInZoneUseCase checkLocationInZoneUseCase() {
        return new CheckLocationInZoneUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(), MainActivityComponentImpl.this.environmentRepositoryImpl());
      }

      /**
       * Takes its own geo-token use case, separate from the ones given to the payment and
       * driver-info use cases.
       */
      private RecalculateOrderAfterWithdrawalUseCase recalculateOrderAfterWithdrawalUseCase() {
        return new RecalculateOrderAfterWithdrawalUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
            (OrderRepository) MainActivityComponentImpl.this.orderRepositoryImplProvider.get(), MainActivityComponentImpl.this.checkAndUpdateGeoTokenUseCase());
      }

      private DriverRepositoryImpl driverRepositoryImpl() {
        return new DriverRepositoryImpl((DriverDataStore) DaggerAppComponent.this.remoteDriverDataStore.get(),
            (DriverDataStore) DaggerAppComponent.this.provideLocalDriverDataStoreProvider.get(),
            (RemoteOrderDataStore) DaggerAppComponent.this.provideRemoteOrderDataStoreProvider.get(),
            (LocalOrderDataStore) DaggerAppComponent.this.provideLocalOrderDataStoreProvider.get(),
            (ZoneDataStore) DaggerAppComponent.this.provideLocalZoneDataStoreProvider.get(),
            (GeocodingRetrofitService) DaggerAppComponent.this.provideGeocodingRetrofitServiceProvider.get(),
            (RouteTimeDataStore) DaggerAppComponent.this.provideLocalRouteTimeDataStoreProvider.get());
      }

      private TipsPlacesProviderDataStore tipsPlacesProviderDataStore() {
        return new TipsPlacesProviderDataStore((ZoneDataStore) DaggerAppComponent.this.provideLocalZoneDataStoreProvider.get());
      }

      private FetchLiveOrderUseCase fetchLiveOrderUseCase() {
        return new FetchLiveOrderUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
            (OrderRepository) MainActivityComponentImpl.this.orderRepositoryImplProvider.get(),
            MainActivityComponentImpl.this.createLocationRepository(),
            MainActivityComponentImpl.this.placeRepositoryImpl(),
            MainActivityComponentImpl.this.checkAndUpdateGeoTokenUseCase());
      }

      private FetchOrdersAfterAuthorizationUseCase fetchOrdersAfterAuthorizationUseCase() {
        return new FetchOrdersAfterAuthorizationUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
            (OrderRepository) MainActivityComponentImpl.this.orderRepositoryImplProvider.get());
      }

      private GetCarClassesListUseCase getCarClassesListUseCase() {
        return new GetCarClassesListUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
            MainActivityComponentImpl.this.environmentRepositoryImpl());
      }

      private GetCurrencyUseCase getCurrencyUseCase() {
        return new GetCurrencyUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
            MainActivityComponentImpl.this.environmentRepositoryImpl());
      }

      private SendOrderUseCase sendOrderUseCase() {
        return new SendOrderUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
            (OrderRepository) MainActivityComponentImpl.this.orderRepositoryImplProvider.get(),
            getOrderInfiniteUseCase());
      }

      private SocketReconnectionUseCase socketReconnectionUseCase() {
        return new SocketReconnectionUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
            (MessagesRepository) DaggerAppComponent.this.provideMessagesRepositoryProvider.get(),
            (OrderRepository) MainActivityComponentImpl.this.orderRepositoryImplProvider.get());
      }

      private FetchPaymentMethodsUseCase fetchPaymentMethodsUseCase() {
        return new FetchPaymentMethodsUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
            MainActivityComponentImpl.this.paymentCardsRepositoryImpl());
      }

      private SetPaymentMethodUseCase setPaymentMethodUseCase() {
        return new SetPaymentMethodUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
            MainActivityComponentImpl.this.paymentCardsRepositoryImpl());
      }

      private EditDestinationsAndRecalculateOrderUseCase editDestinationsAndRecalculateOrderUseCase() {
        return new EditDestinationsAndRecalculateOrderUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
            MainActivityComponentImpl.this.destinationsRepositoryImpl());
      }

      private EditCachedDestinationByIndexUseCase editCachedDestinationByIndexUseCase() {
        return new EditCachedDestinationByIndexUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
            MainActivityComponentImpl.this.destinationsRepositoryImpl(),
            (OrderRepository) MainActivityComponentImpl.this.orderRepositoryImplProvider.get());
      }

      private GetDistancePricesUseCase getDistancePricesUseCase() {
        return new GetDistancePricesUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
            (OrderRepository) MainActivityComponentImpl.this.orderRepositoryImplProvider.get(),
            MainActivityComponentImpl.this.checkAndUpdateGeoTokenUseCase());
      }

      private SendRateUseCase sendRateUseCase() {
        return new SendRateUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
            driverRepositoryImpl(),
            MainActivityComponentImpl.this.userRepositoryImpl(),
            (OrderRepository) MainActivityComponentImpl.this.orderRepositoryImplProvider.get(),
            MainActivityComponentImpl.this.createLocationRepository(),
            MainActivityComponentImpl.this.placeRepositoryImpl(),
            MainActivityComponentImpl.this.checkAndUpdateGeoTokenUseCase());
      }

      private RenewOrderUseCase renewOrderUseCase() {
        return new RenewOrderUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
            (OrderRepository) MainActivityComponentImpl.this.orderRepositoryImplProvider.get());
      }

      private SendClientGoingOutUseCase sendClientGoingOutUseCase() {
        return new SendClientGoingOutUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
            (OrderRepository) MainActivityComponentImpl.this.orderRepositoryImplProvider.get());
      }

      private FetchCustomerInfoUseCase fetchCustomerInfoUseCase() {
        return new FetchCustomerInfoUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
            MainActivityComponentImpl.this.userRepositoryImpl());
      }

      private FetchCustomerAndPaymentCardsUseCase fetchCustomerAndPaymentCardsUseCase() {
        return new FetchCustomerAndPaymentCardsUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
            MainActivityComponentImpl.this.checkLoginUseCase(),
            fetchCustomerInfoUseCase(),
            MainActivityComponentImpl.this.paymentCardsRepositoryImpl());
      }

      private CurrentLocationUseCase currentLocationUseCase() {
        return new CurrentLocationUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
            MainActivityComponentImpl.this.createLocationRepository());
      }

      private GetBonusBalanceUseCase getBonusBalanceUseCase() {
        return new GetBonusBalanceUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
            MainActivityComponentImpl.this.userRepositoryImpl());
      }

      private SaveOrderUseCase saveOrderUseCase() {
        return new SaveOrderUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
            (OrderRepository) MainActivityComponentImpl.this.orderRepositoryImplProvider.get());
      }

      private GetChatMessagesUseCase getChatMessagesUseCase() {
        return new GetChatMessagesUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
            (ChatWithDriverRepository) MainActivityComponentImpl.this.networkChatWithDriverRepositoryImplProvider.get());
      }

      private ClearDestinationsUseCase clearDestinationsUseCase() {
        return new ClearDestinationsUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
            MainActivityComponentImpl.this.destinationsRepositoryImpl());
      }

      private SkipOutdatedOrderUseCase skipOutdatedOrderUseCase() {
        return new SkipOutdatedOrderUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
            (OrderRepository) MainActivityComponentImpl.this.orderRepositoryImplProvider.get());
      }

      private SkipCancelledByDispOrderUseCase skipCancelledByDispOrderUseCase() {
        return new SkipCancelledByDispOrderUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
            (OrderRepository) MainActivityComponentImpl.this.orderRepositoryImplProvider.get());
      }

      private RenewOrderWithAddedPriceUseCase renewOrderWithAddedPriceUseCase() {
        return new RenewOrderWithAddedPriceUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
            (OrderRepository) MainActivityComponentImpl.this.orderRepositoryImplProvider.get());
      }

      private RenewOrderAfterDriverWithdrawalUseCase renewOrderAfterDriverWithdrawalUseCase() {
        return new RenewOrderAfterDriverWithdrawalUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
            (OrderRepository) MainActivityComponentImpl.this.orderRepositoryImplProvider.get());
      }

      private SkipWithdrawalOrderUseCase skipWithdrawalOrderUseCase() {
        return new SkipWithdrawalOrderUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
            (OrderRepository) MainActivityComponentImpl.this.orderRepositoryImplProvider.get());
      }

      private CheckZoneAndGetAddressUseCase checkZoneAndGetAddressUseCase() {
        return new CheckZoneAndGetAddressUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
            MainActivityComponentImpl.this.checkAndUpdateGeoTokenUseCase(),
            MainActivityComponentImpl.this.placeRepositoryImpl());
      }

      private UpdateZoneSettingsUseCase updateZoneSettingsUseCase() {
        return new UpdateZoneSettingsUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
            MainActivityComponentImpl.this.environmentRepositoryImpl());
      }

      private CheckOrderClientOutCarUseCase checkOrderClientOutCarUseCase() {
        return new CheckOrderClientOutCarUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
            (OrderRepository) MainActivityComponentImpl.this.orderRepositoryImplProvider.get());
      }

      private FetchUserActivePromoUseCase fetchUserActivePromoUseCase() {
        return new FetchUserActivePromoUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
            promoCodesRepositoryImpl());
      }

      private UpdateActivePromoAndPaymentMethodsUseCase updateActivePromoAndPaymentMethodsUseCase() {
        return new UpdateActivePromoAndPaymentMethodsUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
            promoCodesRepositoryImpl(),
            fetchPaymentMethodsUseCase());
      }

      private RecalculatePriceWithCargoSettingsUseCase recalculatePriceWithCargoSettingsUseCase() {
        return new RecalculatePriceWithCargoSettingsUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
            (OrderRepository) MainActivityComponentImpl.this.orderRepositoryImplProvider.get(),
            MainActivityComponentImpl.this.checkAndUpdateGeoTokenUseCase());
      }

      private SavePortersCountUseCase savePortersCountUseCase() {
        return new SavePortersCountUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
            (OrderRepository) MainActivityComponentImpl.this.orderRepositoryImplProvider.get());
      }

      private CheckShowRateUseCase checkShowRateUseCase() {
        return new CheckShowRateUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
            MainActivityComponentImpl.this.environmentRepositoryImpl());
      }
    }

    private final class OrderFragmentComponentBuilder extends OrderFragmentComponent.Builder {
      private OrderFragment seedInstance;

      @Override
      public OrderFragmentComponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, OrderFragment.class);
        return new OrderFragmentComponentImpl(seedInstance);
      }

      @Override
      public void seedInstance(OrderFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }
  }

  private final class MainActivityComponentBuilder extends MainActivityComponent.Builder {
    private MainActivity seedInstance;

    @Override
    public MainActivityComponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, MainActivity.class);
      return new MainActivityComponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(MainActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }


  /**
   * Subcomponent for one BonusActivity. Root bindings are reached through DaggerAppComponent.this,
   * and the nested fragment component reuses this component's use case and repository factories.
   */
  private final class BonusActivityComponentImpl implements BonusActivityComponent {
    private Provider<BonusFragmentComponent.Builder> bonusFragmentComponentBuilderProvider;
    private Provider paginationDataStoreProvider;
    private final BonusActivity bonusActivity;
    private final BonusActivityComponent.DataStoreBindingsModule dataStoreBindingsModule;

    private BonusActivityComponentImpl(BonusActivityComponent.DataStoreBindingsModule dataStoreBindingsModuleParam,
        BonusActivity bonusActivityParam) {
      this.bonusActivity = bonusActivityParam;
      this.dataStoreBindingsModule = dataStoreBindingsModuleParam;
      initialize(dataStoreBindingsModuleParam, bonusActivityParam);
    }

    private ActivityNavigator createActivityNavigator() {
      return new ActivityNavigator(bonusActivity);
    }

    private CheckDebugModeUseCase createCheckDebugModeUseCase() {
      return new CheckDebugModeUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(), (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(), (DebugRepository) DaggerAppComponent.this.provideDebugRepositoryProvider.get());
    }

    private DispatchingAndroidInjector createActivityInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(createActivityInjectorMap(), Collections.emptyMap());
    }

    private DispatchingAndroidInjector createFragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(createActivityInjectorMap(), Collections.emptyMap());
    }

    private EnvironmentRepositoryImpl createEnvironmentRepository() {
      return new EnvironmentRepositoryImpl((EnvironmentDataStore) DaggerAppComponent.this.provideRemoteEnvironmentDataStoreProvider.get(), (EnvironmentDataStore) DaggerAppComponent.this.provideLocalEnvironmentDataStoreProvider.get(), (CountriesDataStore) DaggerAppComponent.this.provideRemoteCountriesDataStoreProvider.get(), (CountriesDataStore) DaggerAppComponent.this.provideLocalCountriesDataStoreProvider.get(), (ZoneDataStore) DaggerAppComponent.this.provideRemoteZoneDataStoreProvider.get(), (ZoneDataStore) DaggerAppComponent.this.provideLocalZoneDataStoreProvider.get(), (ReferenceInfoDataStore) DaggerAppComponent.this.provideLocalReferenceInfoDataStoreProvider.get(), (ReferenceInfoDataStore) DaggerAppComponent.this.provideRemoteReferenceInfoDataStoreProvider.get());
    }

    private BonusHistoryDataStore createBonusHistoryDataStore() {
      return BonusActivityComponent_DataStoreBindingsModule_ProvideBonusHistoryDataStoreFactory.provideBonusHistoryDataStore(dataStoreBindingsModule, (V5RetrofitService) DaggerAppComponent.this.provideV5RetrofitServiceProvider.get());
    }

    private BonusHistoryRepositoryImpl createBonusHistoryRepository() {
      return new BonusHistoryRepositoryImpl(createBonusHistoryDataStore(), (PaginationDataStore) paginationDataStoreProvider.get(), (ZoneDataStore) DaggerAppComponent.this.provideLocalZoneDataStoreProvider.get(), (UserDataStore) DaggerAppComponent.this.provideLocalUserDataStoreProvider.get());
    }

    private GetPushMessagesUseCase createPushMessagesUseCase() {
      // Built anew on each call, on the shared execution threads and messages repository.
      return new GetPushMessagesUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(), (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(), (MessagesRepository) DaggerAppComponent.this.provideMessagesRepositoryProvider.get());
    }

    private LinksNavigator createLinksNavigator() {
      // Wraps this component's activity navigator together with the analytics object from
      // createAnalyticsApp.
      return new LinksNavigator(createActivityNavigator(), DaggerAppComponent.this.createAnalyticsApp());
    }

    // Activity and service injector factories of the app, plus this activity's fragment subcomponent
    private Map createActivityInjectorMap() {
      // Sized for exactly 23 entries: the 22 app-wide activity and service factories plus the one
      // builder for BonusHistoryFragment. Adding or removing an entry should move this count with
      // it.
      return MapBuilder.newMapBuilder(23)
          .put(SplashActivity.class, DaggerAppComponent.this.splashActivityComponentBuilderProvider)
          .put(TariffsActivity.class, DaggerAppComponent.this.tariffActivityComponentBuilderProvider)
          .put(OrderHistoryActivity.class, DaggerAppComponent.this.orderHistoryActivityComponentBuilderProvider)
          .put(IdeaActivity.class, DaggerAppComponent.this.ideaActivityComponentBuilderProvider)
          .put(PorchActivity.class, DaggerAppComponent.this.porchActivityComponentBuilderProvider)
          .put(BonusActivity.class, DaggerAppComponent.this.bonusActivityComponentBuilderProvider)
          .put(MainActivity.class, DaggerAppComponent.this.mainActivityComponentBuilderProvider)
          .put(ChatWithDriverActivity.class, DaggerAppComponent.this.chatWithDriverActivityComponentBuilderProvider)
          .put(DeliverySettingsActivity.class, DaggerAppComponent.this.deliverySettingsActivityComponentBuilderProvider)
          .put(FavouritePlacesActivity.class, DaggerAppComponent.this.favouritePlacesActivityComponentBuilderProvider)
          .put(SelectPlaceActivity.class, DaggerAppComponent.this.selectPlaceActivityComponentBuilderProvider)
          .put(AddressSuggestionActivity.class, DaggerAppComponent.this.addressSuggestionActivityComponentBuilderProvider)
          .put(NewsActivity.class, DaggerAppComponent.this.newsActivityComponentBuilderProvider)
          .put(DebugActivity.class, DaggerAppComponent.this.debugActivityComponentBuilderProvider)
          .put(PaymentCardsActivity.class, DaggerAppComponent.this.paymentCardsActivityComponentBuilderProvider)
          .put(ChatSupportActivity.class, DaggerAppComponent.this.chatSupportActivityComponentBuilderProvider)
          .put(AuthActivity.class, DaggerAppComponent.this.authActivityComponentBuilderProvider)
          .put(ProfileActivity.class, DaggerAppComponent.this.profileActivityComponentBuilderProvider)
          .put(SearchPlaceActivity.class, DaggerAppComponent.this.searchPlaceActivityComponentBuilderProvider)
          .put(SearchWhereActivity.class, DaggerAppComponent.this.searchWhereActivityComponentBuilderProvider)
          .put(PromoActivity.class, DaggerAppComponent.this.promoActivityComponentBuilderProvider)
          .put(PushFirebaseMessagingService.class, DaggerAppComponent.this.firebaseMessagingServiceComponentBuilderProvider)
          .put(BonusHistoryFragment.class, bonusFragmentComponentBuilderProvider)
          .build();
    }

    private MessagesUseCase createMessagesUseCase() {
      // Socket and push message use cases are built anew for each MessagesUseCase. All three
      // objects read from the same messagesRepositoryProvider.
      return new MessagesUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(), (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(), createSocketMessagesUseCase(), createPushMessagesUseCase(), (MessagesRepository) DaggerAppComponent.this.provideMessagesRepositoryProvider.get());
    }

    private SocketMessagesUseCase createSocketMessagesUseCase() {
      return new SocketMessagesUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(), (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(), (MessagesRepository) DaggerAppComponent.this.provideMessagesRepositoryProvider.get());
    }

    private UpdateInternetConnectionUseCase createUpdateInternetConnectionUseCase() {
      return new UpdateInternetConnectionUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(), (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(), (SystemSettingsRepository) DaggerAppComponent.this.provideSystemSettingsRepositoryProvider.get());
    }

    private UserRepositoryImpl createUserRepository() {
      // Arguments are positional, and the first two are both UserDataStore, the remote and the
      // local store. Swapping them still compiles, so keep this order in step with the
      // UserRepositoryImpl constructor.
      return new UserRepositoryImpl((UserDataStore) DaggerAppComponent.this.provideRemoteUserDataStoreProvider.get(), (UserDataStore) DaggerAppComponent.this.provideLocalUserDataStoreProvider.get(), (EnvironmentDataStore) DaggerAppComponent.this.provideLocalEnvironmentDataStoreProvider.get(), (LoginDataStore) DaggerAppComponent.this.provideLocalLoginDataStoreProvider.get(), (ShortcutDataStore) DaggerAppComponent.this.provideLocalShortcutsDataStoreProvider.get(), (FavouriteDataStore) DaggerAppComponent.this.provideLocalFavouriteDataStoreProvider.get(), (PaymentCardsDataStore) DaggerAppComponent.this.provideLocalPaymentsDataStoreProvider.get(), (ZoneDataStore) DaggerAppComponent.this.provideLocalZoneDataStoreProvider.get(), (SocketService) DaggerAppComponent.this.provideSocketServiceProvider.get(), (PushDataStore) DaggerAppComponent.this.providePushDataStoreProvider.get(), (V5RetrofitService) DaggerAppComponent.this.provideV5RetrofitServiceProvider.get());
    }

    private void initialize(BonusActivityComponent.DataStoreBindingsModule module, BonusActivity activity) {
      // Each get() returns a new builder, so every BonusHistoryFragment gets its own builder and
      // fragment component. A seeded fragment never carries over from one injection to the next.
      this.bonusFragmentComponentBuilderProvider = new Provider<BonusFragmentComponent.Builder>() {
        @Override
        public BonusFragmentComponent.Builder get() {
          return new BonusFragmentComponentBuilder();
        }
      };
      this.paginationDataStoreProvider = DoubleCheck.provider(BonusActivityComponent_DataStoreBindingsModule_ProvidePaginationDataStoreFactory.create(module));
    }

    private BonusActivity injectBonusActivity(BonusActivity instance) {
      // The use cases below are constructed with new on each injection and are not shared with
      // other activities.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, createFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, createActivityInjector());
      BaseActivity_MembersInjector.injectMessagesUseCase(instance, createMessagesUseCase());
      BaseActivity_MembersInjector.injectCheckDebugModeUseCase(instance, createCheckDebugModeUseCase());
      BaseActivity_MembersInjector.injectUpdateInternetConnectionUseCase(instance, createUpdateInternetConnectionUseCase());
      BaseActivity_MembersInjector.injectLinksNavigator(instance, createLinksNavigator());
      return instance;
    }

    @Override
    public void inject(BonusActivity activity) {
      injectBonusActivity(activity);
    }

    private final class BonusFragmentComponentImpl implements BonusFragmentComponent {
      private BonusFragmentComponentImpl(BonusHistoryFragment bonusHistoryFragmentParam) {
      }

      private BonusHistoryPresenter createBonusHistoryPresenter() {
        // The presenter gets its own MessagesUseCase from the activity component, separate from
        // the one injected into BonusActivity itself.
        return new BonusHistoryPresenter(createGetBonusCurrencyPairUseCase(), createGetBonusHistoryUseCase(), createResetBonusPaginationUseCase(), BonusActivityComponentImpl.this.createMessagesUseCase(), DaggerAppComponent.this.createAnalyticsApp());
      }

      private GetBonusCurrencyPairUseCase createGetBonusCurrencyPairUseCase() {
        // A new UserRepositoryImpl is assembled from the shared data stores on every call.
        return new GetBonusCurrencyPairUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(), (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(), BonusActivityComponentImpl.this.createUserRepository(), BonusActivityComponentImpl.this.createEnvironmentRepository());
      }

      private GetBonusHistoryUseCase createGetBonusHistoryUseCase() {
        return new GetBonusHistoryUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(), (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(), BonusActivityComponentImpl.this.createBonusHistoryRepository());
      }

      private ResetBonusPaginationUseCase createResetBonusPaginationUseCase() {
        return new ResetBonusPaginationUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(), (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(), BonusActivityComponentImpl.this.createBonusHistoryRepository());
      }

      private BonusHistoryFragment injectBonusHistoryFragment(BonusHistoryFragment instance) {
        // Child fragments resolve through the bonus activity component's fragment injector, not
        // through a map of their own.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, BonusActivityComponentImpl.this.createFragmentInjector());
        BonusHistoryFragment_MembersInjector.injectPresenter(instance, createBonusHistoryPresenter());
        return instance;
      }

      @Override
      public void inject(BonusHistoryFragment fragment) {
        injectBonusHistoryFragment(fragment);
      }
    }

    private final class BonusFragmentComponentBuilder extends BonusFragmentComponent.Builder {
      private BonusHistoryFragment bonusHistoryFragment;

      @Override
      public BonusFragmentComponent build() {
        // Throws IllegalStateException when seedInstance was never called, so build() cannot
        // produce a component without its fragment.
        Preconditions.checkBuilderRequirement(bonusHistoryFragment, BonusHistoryFragment.class);
        return new BonusFragmentComponentImpl(bonusHistoryFragment);
      }

      @Override
      public void seedInstance(BonusHistoryFragment instance) {
        // A second call replaces the earlier fragment, and build() uses whichever was seeded last.
        this.bonusHistoryFragment = Preconditions.checkNotNull(instance);
      }
    }
  }

  private final class BonusActivityComponentBuilder extends BonusActivityComponent.Builder {
    private BonusActivityComponent.DataStoreBindingsModule dataStoreBindingsModule;
    private BonusActivity bonusActivity;

    @Override
    public BonusActivityComponent build() {
      // The bindings module is optional and falls back to a default instance. The activity is not
      // optional, and a missing seed fails at the check below.
      if (dataStoreBindingsModule == null) {
        this.dataStoreBindingsModule = new BonusActivityComponent.DataStoreBindingsModule();
      }
      Preconditions.checkBuilderRequirement(bonusActivity, BonusActivity.class);
      return new BonusActivityComponentImpl(dataStoreBindingsModule, bonusActivity);
    }

    @Override
    public void seedInstance(BonusActivity instance) {
      // Seeding again replaces the stored activity. build() then checks that one was set.
      this.bonusActivity = Preconditions.checkNotNull(instance);
    }
  }


  /**
   * Subcomponent for one PorchActivity. The outer provider fields are read unqualified, and the
   * nested fragment component builds its order use cases from them.
   */
  private final class PorchActivityComponentImpl implements PorchActivityComponent {
    private Provider<EditPorchFragmentComponent.Builder> editPorchFragmentComponentBuilderProvider;

    private final PorchActivity porchActivity;

    /**
     * The activity is stored before initialize, so the create methods can later build the
     * ActivityNavigator from it.
     */
    private PorchActivityComponentImpl(PorchActivity porchActivityParam) {
      this.porchActivity = porchActivityParam;
      initialize(porchActivityParam);
    }

    private DispatchingAndroidInjector createFragmentInjector() {
      // Fragment and activity injectors are built from the same class-keyed map. Either one can
      // therefore resolve any listed activity, the push service or EditPorchFragment. The
      // string-keyed map is always empty here.
      return DispatchingAndroidInjector_Factory.newInstance(createActivityInjectorMap(), Collections.emptyMap());
    }

    private DispatchingAndroidInjector createActivityInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(createActivityInjectorMap(), Collections.emptyMap());
    }

    // Activity and service injector factories of the app, plus this activity's fragment subcomponent
    private Map createActivityInjectorMap() {
      // Holds the same 22 app-wide entries as the bonus component, with EditPorchFragment as the
      // 23rd. The map is rebuilt on every call and reads the outer provider fields at that moment,
      // so they must be set before the first injection.
      return MapBuilder.newMapBuilder(23)
          .put(SplashActivity.class, splashActivityComponentBuilderProvider)
          .put(TariffsActivity.class, tariffActivityComponentBuilderProvider)
          .put(OrderHistoryActivity.class, orderHistoryActivityComponentBuilderProvider)
          .put(IdeaActivity.class, ideaActivityComponentBuilderProvider)
          .put(PorchActivity.class, porchActivityComponentBuilderProvider)
          .put(BonusActivity.class, bonusActivityComponentBuilderProvider)
          .put(MainActivity.class, mainActivityComponentBuilderProvider)
          .put(ChatWithDriverActivity.class, chatWithDriverActivityComponentBuilderProvider)
          .put(DeliverySettingsActivity.class, deliverySettingsActivityComponentBuilderProvider)
          .put(FavouritePlacesActivity.class, favouritePlacesActivityComponentBuilderProvider)
          .put(SelectPlaceActivity.class, selectPlaceActivityComponentBuilderProvider)
          .put(AddressSuggestionActivity.class, addressSuggestionActivityComponentBuilderProvider)
          .put(NewsActivity.class, newsActivityComponentBuilderProvider)
          .put(DebugActivity.class, debugActivityComponentBuilderProvider)
          .put(PaymentCardsActivity.class, paymentCardsActivityComponentBuilderProvider)
          .put(ChatSupportActivity.class, chatSupportActivityComponentBuilderProvider)
          .put(AuthActivity.class, authActivityComponentBuilderProvider)
          .put(ProfileActivity.class, profileActivityComponentBuilderProvider)
          .put(SearchPlaceActivity.class, searchPlaceActivityComponentBuilderProvider)
          .put(SearchWhereActivity.class, searchWhereActivityComponentBuilderProvider)
          .put(PromoActivity.class, promoActivityComponentBuilderProvider)
          .put(PushFirebaseMessagingService.class, firebaseMessagingServiceComponentBuilderProvider)
          .put(EditPorchFragment.class, editPorchFragmentComponentBuilderProvider)
          .build();
    }

    private LinksNavigator createLinksNavigator() {
      return new LinksNavigator(createActivityNavigator(), createAnalyticsApp());
    }

    private UpdateInternetConnectionUseCase createUpdateInternetConnectionUseCase() {
      return new UpdateInternetConnectionUseCase((WorkExecutionThread) provideWorkExecutionThreadProvider.get(), (UIExecutionThread) provideUiExecutionThreadProvider.get(), (SystemSettingsRepository) provideSystemSettingsRepositoryProvider.get());
    }

    private MessagesUseCase createMessagesUseCase() {
      return new MessagesUseCase((WorkExecutionThread) provideWorkExecutionThreadProvider.get(), (UIExecutionThread) provideUiExecutionThreadProvider.get(), createSocketMessagesUseCase(), createPushMessagesUseCase(), (MessagesRepository) provideMessagesRepositoryProvider.get());
    }

    private CheckDebugModeUseCase createCheckDebugModeUseCase() {
      return new CheckDebugModeUseCase((WorkExecutionThread) provideWorkExecutionThreadProvider.get(), (UIExecutionThread) provideUiExecutionThreadProvider.get(), (DebugRepository) provideDebugRepositoryProvider.get());
    }

    private GetPushMessagesUseCase createPushMessagesUseCase() {
      return new GetPushMessagesUseCase((WorkExecutionThread) provideWorkExecutionThreadProvider.get(), (UIExecutionThread) provideUiExecutionThreadProvider.get(), (MessagesRepository) provideMessagesRepositoryProvider.get());
    }

    private ActivityNavigator createActivityNavigator() {
      // Bound to the PorchActivity seeded into this component. Navigators built here act on that
      // activity, also when they are used from EditPorchFragment.
      return new ActivityNavigator(porchActivity);
    }

    private SocketMessagesUseCase createSocketMessagesUseCase() {
      return new SocketMessagesUseCase((WorkExecutionThread) provideWorkExecutionThreadProvider.get(), (UIExecutionThread) provideUiExecutionThreadProvider.get(), (MessagesRepository) provideMessagesRepositoryProvider.get());
    }

    private void initialize(PorchActivity porchActivityParam) {
      // A fresh builder per get(), so each EditPorchFragment gets its own fragment component.
      this.editPorchFragmentComponentBuilderProvider = new Provider<EditPorchFragmentComponent.Builder>() {
        @Override
        public EditPorchFragmentComponent.Builder get() {
          return new EditPorchFragmentComponentBuilder();
        }
      };
    }

    private OrderRepositoryImpl createOrderRepository() {
      // Constructor arguments are applied first, then injectOrderRepository sets the MapHelper
      // field, so the repository is returned only after both steps. PaymentCardDataStore and
      // PaymentCardsDataStore are distinct types and keep their own slots.
      return injectOrderRepository(OrderRepositoryImpl_Factory.newInstance((LocalOrderDataStore) DaggerAppComponent.this.provideLocalOrderDataStoreProvider.get(), (RemoteOrderDataStore) DaggerAppComponent.this.provideRemoteOrderDataStoreProvider.get(), (EditDestinationsDataStore) DaggerAppComponent.this.provideEditDestinationsDataStoreProvider.get(), (EnvironmentDataStore) DaggerAppComponent.this.provideLocalEnvironmentDataStoreProvider.get(), (UserDataStore) DaggerAppComponent.this.provideLocalUserDataStoreProvider.get(), (LoginDataStore) DaggerAppComponent.this.provideLocalLoginDataStoreProvider.get(), (DriverDataStore) DaggerAppComponent.this.provideLocalDriverDataStoreProvider.get(), (PaymentCardDataStore) DaggerAppComponent.this.provideRemotePaymentDataStoreProvider.get(), (PaymentCardsDataStore) DaggerAppComponent.this.provideLocalPaymentsDataStoreProvider.get(), (RouteTimeDataStore) DaggerAppComponent.this.provideLocalRouteTimeDataStoreProvider.get(), (ZoneDataStore) DaggerAppComponent.this.provideLocalZoneDataStoreProvider.get(), (GeocodingRetrofitService) DaggerAppComponent.this.provideGeocodingRetrofitServiceProvider.get()));
    }

    private OrderRepositoryImpl injectOrderRepository(OrderRepositoryImpl instance) {
      OrderRepositoryImpl_MembersInjector.injectMapHelper(instance, (MapHelper) DaggerAppComponent.this.provideMapHelperProvider.get());
      return instance;
    }

    /**
     * Each injection creates its own injectors, use cases and navigator through the create
     * methods. Two injections of PorchActivity never share any of these objects.
     */
    private PorchActivity injectPorchActivity(PorchActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, createFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, createActivityInjector());
      BaseActivity_MembersInjector.injectMessagesUseCase(instance, createMessagesUseCase());
      BaseActivity_MembersInjector.injectCheckDebugModeUseCase(instance, createCheckDebugModeUseCase());
      BaseActivity_MembersInjector.injectUpdateInternetConnectionUseCase(instance, createUpdateInternetConnectionUseCase());
      BaseActivity_MembersInjector.injectLinksNavigator(instance, createLinksNavigator());
      return instance;
    }

    @Override
    public void inject(PorchActivity activity) {
      injectPorchActivity(activity);
    }

    private final class EditPorchFragmentComponentImpl implements EditPorchFragmentComponent {
      private EditPorchFragmentComponentImpl(EditPorchFragment editPorchFragmentParam) {
      }

      private AppNavigator createAppNavigator() {
        // Navigation from the fragment goes through the enclosing activity's ActivityNavigator,
        // not through the fragment.
        return new AppNavigator(createActivityNavigator(), createAnalyticsApp());
      }

      private EditPorchPresenter createEditPorchPresenter() {
        return new EditPorchPresenter(createSaveOrderUseCase(), createGetUnauthOrderUseCase(), createAppNavigator());
      }

      private GetUnauthOrderUseCase createGetUnauthOrderUseCase() {
        // The save and get-unauth use cases each construct their own OrderRepositoryImpl. They
        // share the data stores behind it, not the repository object.
        return new GetUnauthOrderUseCase((WorkExecutionThread) provideWorkExecutionThreadProvider.get(), (UIExecutionThread) provideUiExecutionThreadProvider.get(), createOrderRepository());
      }

      private SaveOrderUseCase createSaveOrderUseCase() {
        return new SaveOrderUseCase((WorkExecutionThread) provideWorkExecutionThreadProvider.get(), (UIExecutionThread) provideUiExecutionThreadProvider.get(), createOrderRepository());
      }

      private EditPorchFragment injectEditPorchFragment(EditPorchFragment instance) {
        // Child fragments of EditPorchFragment are resolved through the porch activity's fragment
        // injector and its 23-entry map.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, createFragmentInjector());
        EditPorchFragment_MembersInjector.injectPresenter(instance, createEditPorchPresenter());
        return instance;
      }

      @Override
      public void inject(EditPorchFragment fragment) {
        injectEditPorchFragment(fragment);
      }
    }

    private final class EditPorchFragmentComponentBuilder extends EditPorchFragmentComponent.Builder {
      private EditPorchFragment editPorchFragment;

      @Override
      public EditPorchFragmentComponent build() {
        // Same rule as the bonus builder: build() fails unless an EditPorchFragment was seeded
        // first.
        Preconditions.checkBuilderRequirement(editPorchFragment, EditPorchFragment.class);
        return new EditPorchFragmentComponentImpl(editPorchFragment);
      }

      @Override
      public void seedInstance(EditPorchFragment instance) {
        // A later seed overwrites the earlier one before build().
        this.editPorchFragment = Preconditions.checkNotNull(instance);
      }
    }
  }

    private final class PorchActivityComponentBuilder extends PorchActivityComponent.Builder {
        private PorchActivity activity;

        @Override
        public void seedInstance(PorchActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }

        /**
         * Unlike the idea builder, this one has no module to default, and only the seeded activity
         * is checked.
         */
        @Override
        public PorchActivityComponent build() {
            Preconditions.checkBuilderRequirement(activity, PorchActivity.class);
            return new PorchActivityComponentImpl(activity);
        }
    }


    /**
     * Subcomponent for one OrderHistoryActivity. Every helper below builds new objects per call
     * and reuses only what the app-level providers return.
     */
    private final class OrderHistoryActivityComponentImpl implements OrderHistoryActivityComponent {
        private final OrderHistoryActivity activity;

        private Provider orderHistoryListFragmentComponentBuilderProvider;
        private Provider orderHistoryDetailFragmentComponentBuilderProvider;

        private OrderHistoryActivityComponentImpl(OrderHistoryActivity activity) {
            this.activity = activity;
            initialize(activity);
        }

        /**
         * A new navigator is made on each call, so appNavigator and linksNavigator each wrap their
         * own ActivityNavigator around the same activity.
         */
        private ActivityNavigator activityNavigator() {
            return new ActivityNavigator(activity);
        }

        private AppNavigator appNavigator() {
            return new AppNavigator(
                    activityNavigator(), createAnalyticsApp());
        }

        private LinksNavigator linksNavigator() {
            return new LinksNavigator(activityNavigator(), createAnalyticsApp());
        }

        /**
         * Builds new socket and push use cases on each call. The three use cases each fetch from
         * messagesRepositoryProvider themselves, so whether they share one repository depends on
         * that provider's scope.
         */
        private MessagesUseCase messagesUseCase() {
            return new MessagesUseCase(
                    (WorkExecutionThread) provideWorkExecutionThreadProvider.get(),
                    (UIExecutionThread) provideUiExecutionThreadProvider.get(),
                    socketMessagesUseCase(),
                    getPushMessagesUseCase(),
                    (MessagesRepository) provideMessagesRepositoryProvider.get());
        }

        private SocketMessagesUseCase socketMessagesUseCase() {
            return new SocketMessagesUseCase(
                    (WorkExecutionThread) provideWorkExecutionThreadProvider.get(),
                    (UIExecutionThread) provideUiExecutionThreadProvider.get(),
                    (MessagesRepository) provideMessagesRepositoryProvider.get());
        }

        private GetPushMessagesUseCase getPushMessagesUseCase() {
            return new GetPushMessagesUseCase(
                    (WorkExecutionThread) provideWorkExecutionThreadProvider.get(),
                    (UIExecutionThread) provideUiExecutionThreadProvider.get(),
                    (MessagesRepository) provideMessagesRepositoryProvider.get());
        }

        private CheckDebugModeUseCase checkDebugModeUseCase() {
            return new CheckDebugModeUseCase(
                    (WorkExecutionThread) provideWorkExecutionThreadProvider.get(),
                    (UIExecutionThread) provideUiExecutionThreadProvider.get(),
                    (DebugRepository) provideDebugRepositoryProvider.get());
        }

        private UpdateInternetConnectionUseCase updateInternetConnectionUseCase() {
            return new UpdateInternetConnectionUseCase(
                    (WorkExecutionThread) provideWorkExecutionThreadProvider.get(),
                    (UIExecutionThread) provideUiExecutionThreadProvider.get(),
                    (SystemSettingsRepository) provideSystemSettingsRepositoryProvider.get());
        }

        /**
         * The first two arguments are both UserDataStore, with the cached provider first and the
         * plain one second. Exchanging them compiles and silently swaps the two stores.
         */
        private UserRepositoryImpl userRepository() {
            return new UserRepositoryImpl(
                    (UserDataStore) provideRemoteUserDataStoreProvider.get(),
                    (UserDataStore) provideLocalUserDataStoreProvider.get(),
                    (EnvironmentDataStore) provideLocalEnvironmentDataStoreProvider.get(),
                    (LoginDataStore) provideLocalLoginDataStoreProvider.get(),
                    (ShortcutDataStore) provideLocalShortcutsDataStoreProvider.get(),
                    (FavouriteDataStore) provideLocalFavouriteDataStoreProvider.get(),
                    (PaymentCardsDataStore) provideLocalPaymentsDataStoreProvider.get(),
                    (ZoneDataStore) provideLocalZoneDataStoreProvider.get(),
                    (SocketService) provideSocketServiceProvider.get(),
                    (PushDataStore) providePushDataStoreProvider.get(),
                    (V5RetrofitService) provideV5RetrofitServiceProvider.get());
        }

        /**
         * Mutates and returns the same instance, so the caller's reference already carries the
         * MapHelper.
         */
        private OrderRepositoryImpl injectOrderRepositoryImpl(OrderRepositoryImpl instance) {
            OrderRepositoryImpl_MembersInjector.injectMapHelper(instance, (MapHelper) provideMapHelperProvider.get());
            return instance;
        }

        /**
         * MapHelper is set on the instance only after the factory returns, so the
         * OrderRepositoryImpl constructor never sees it. Code in that constructor that reads the
         * field would get null.
         */
        private OrderRepositoryImpl orderRepository() {
            return injectOrderRepositoryImpl(OrderRepositoryImpl_Factory.newInstance(
                    (LocalOrderDataStore) provideLocalOrderDataStoreProvider.get(),
                    (RemoteOrderDataStore) provideRemoteOrderDataStoreProvider.get(),
                    (EditDestinationsDataStore) provideEditDestinationsDataStoreProvider.get(),
                    (EnvironmentDataStore) provideLocalEnvironmentDataStoreProvider.get(),
                    (UserDataStore) provideLocalUserDataStoreProvider.get(),
                    (LoginDataStore) provideLocalLoginDataStoreProvider.get(),
                    (DriverDataStore) provideLocalDriverDataStoreProvider.get(),
                    (PaymentCardDataStore) provideRemotePaymentDataStoreProvider.get(),
                    (PaymentCardsDataStore) provideLocalPaymentsDataStoreProvider.get(),
                    (RouteTimeDataStore) provideLocalRouteTimeDataStoreProvider.get(),
                    (ZoneDataStore) provideLocalZoneDataStoreProvider.get(),
                    (GeocodingRetrofitService) provideGeocodingRetrofitServiceProvider.get()));
        }

        private OrderHistoryRepositoryImpl orderHistoryRepository() {
            return new OrderHistoryRepositoryImpl(
                    (RemoteOrderHistoryDataStore) provideRemoteOrderHistoryDataStoreProvider.get(),
                    (CountriesDataStore) provideLocalCountriesDataStoreProvider.get());
        }

        /**
         * The expected size 24 equals the entries below: the 22 activity and service keys shared
         * with the idea component, plus the two history fragment builders. Change the number
         * together with the entries.
         */
        private Map injectorMap() {
            return MapBuilder.newMapBuilder(24)
                    .put(SplashActivity.class, splashActivityComponentBuilderProvider)
                    .put(TariffsActivity.class, tariffActivityComponentBuilderProvider)
                    .put(OrderHistoryActivity.class, orderHistoryActivityComponentBuilderProvider)
                    .put(IdeaActivity.class, ideaActivityComponentBuilderProvider)
                    .put(PorchActivity.class, porchActivityComponentBuilderProvider)
                    .put(BonusActivity.class, bonusActivityComponentBuilderProvider)
                    .put(MainActivity.class, mainActivityComponentBuilderProvider)
                    .put(ChatWithDriverActivity.class, chatWithDriverActivityComponentBuilderProvider)
                    .put(DeliverySettingsActivity.class, deliverySettingsActivityComponentBuilderProvider)
                    .put(FavouritePlacesActivity.class, favouritePlacesActivityComponentBuilderProvider)
                    .put(SelectPlaceActivity.class, selectPlaceActivityComponentBuilderProvider)
                    .put(AddressSuggestionActivity.class, addressSuggestionActivityComponentBuilderProvider)
                    .put(NewsActivity.class, newsActivityComponentBuilderProvider)
                    .put(DebugActivity.class, debugActivityComponentBuilderProvider)
                    .put(PaymentCardsActivity.class, paymentCardsActivityComponentBuilderProvider)
                    .put(ChatSupportActivity.class, chatSupportActivityComponentBuilderProvider)
                    .put(AuthActivity.class, authActivityComponentBuilderProvider)
                    .put(ProfileActivity.class, profileActivityComponentBuilderProvider)
                    .put(SearchPlaceActivity.class, searchPlaceActivityComponentBuilderProvider)
                    .put(SearchWhereActivity.class, searchWhereActivityComponentBuilderProvider)
                    .put(PromoActivity.class, promoActivityComponentBuilderProvider)
                    .put(PushFirebaseMessagingService.class, firebaseMessagingServiceComponentBuilderProvider)
                    .put(OrderHistoryListFragment.class, orderHistoryListFragmentComponentBuilderProvider)
                    .put(OrderHistoryDetailFragment.class, orderHistoryDetailFragmentComponentBuilderProvider)
                    .build();
        }

        /**
         * Each of the four argument pairs shares one type, so only position tells the two apart:
         * environmentDataStore2 before environmentDataStore, countriesDataStore2 before
         * countriesDataStore, remoteZoneDataStore before zoneDataStoreProvider,
         * referenceInfoDataStore before referenceInfoDataStoreAlt. Swapping a pair still compiles
         * but hands the repository the other store.
         */
        private EnvironmentRepositoryImpl environmentRepository() {
            return new EnvironmentRepositoryImpl(
                    (EnvironmentDataStore) provideRemoteEnvironmentDataStoreProvider.get(),
                    (EnvironmentDataStore) provideLocalEnvironmentDataStoreProvider.get(),
                    (CountriesDataStore) provideRemoteCountriesDataStoreProvider.get(),
                    (CountriesDataStore) provideLocalCountriesDataStoreProvider.get(),
                    (ZoneDataStore) provideRemoteZoneDataStoreProvider.get(),
                    (ZoneDataStore) provideLocalZoneDataStoreProvider.get(),
                    (ReferenceInfoDataStore) provideLocalReferenceInfoDataStoreProvider.get(),
                    (ReferenceInfoDataStore) provideRemoteReferenceInfoDataStoreProvider.get());
        }

        /**
         * The activity and fragment injectors get the same class-keyed map and an empty second
         * map, so an activity and its fragments look up against one table. That table is rebuilt
         * on every call.
         */
        private DispatchingAndroidInjector activityInjector() {
            return DispatchingAndroidInjector_Factory.newInstance(
                    injectorMap(), Collections.emptyMap());
        }

        private DispatchingAndroidInjector fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newInstance(
                    injectorMap(), Collections.emptyMap());
        }

        /**
         * Each get() returns a new builder, so every fragment injection gets its own builder and
         * its own fragment component. Nothing is shared between two fragments through these
         * providers.
         */
        private void initialize(OrderHistoryActivity activity) {
            this.orderHistoryListFragmentComponentBuilderProvider = new Provider<OrderHistoryListFragmentComponent.Builder>() {
                @Override
                public OrderHistoryListFragmentComponent.Builder get() {
                    return new OrderHistoryListFragmentComponentBuilder();
                }
            };
            this.orderHistoryDetailFragmentComponentBuilderProvider = new Provider<OrderHistoryDetailFragmentComponent.Builder>() {
                @Override
                public OrderHistoryDetailFragmentComponent.Builder get() {
                    return new OrderHistoryDetailFragmentComponentBuilder();
                }
            };
        }

        /**
         * The two DaggerAppCompatActivity injectors are set first, then the BaseActivity members,
         * then the AppNavigator that only this activity declares. Every use case passed here is
         * constructed fresh by its factory method.
         */
        private OrderHistoryActivity injectOrderHistoryActivity(OrderHistoryActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, activityInjector());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, fragmentInjector());
            BaseActivity_MembersInjector.injectMessagesUseCase(instance, messagesUseCase());
            BaseActivity_MembersInjector.injectCheckDebugModeUseCase(instance, checkDebugModeUseCase());
            BaseActivity_MembersInjector.injectUpdateInternetConnectionUseCase(instance, updateInternetConnectionUseCase());
            BaseActivity_MembersInjector.injectLinksNavigator(instance, linksNavigator());
            OrderHistoryActivity_MembersInjector.injectNavigator(instance, appNavigator());
            return instance;
        }

        @Override
        public void inject(OrderHistoryActivity instance) {
            injectOrderHistoryActivity(instance);
        }

        /**
         * Fragment component for the history detail screen. It keeps no state: every factory
         * method below builds a new object on each call.
         */
        private final class OrderHistoryDetailFragmentComponentImpl implements OrderHistoryDetailFragmentComponent {
            /**
             * The seed fragment is only used to satisfy the builder check. Nothing in this
             * component depends on it.
             */
            private OrderHistoryDetailFragmentComponentImpl(OrderHistoryDetailFragment seedInstanceParam) {
            }

            /**
             * This builds a chain in which this use case needs getGeoTokenUnauthUseCase(), and
             * that one needs subscribeToSavingGeoTokenUseCase(). One call therefore constructs
             * three use cases and reads workExecutionThreadProvider three times.
             */
            private CheckAndUpdateGeoTokenUseCase checkAndUpdateGeoTokenUseCase() {
                return new CheckAndUpdateGeoTokenUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
                        (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
                        (GeoTokenRepository) DaggerAppComponent.this.provideGeoTokenRepositoryProvider.get(),
                        OrderHistoryActivityComponentImpl.this.userRepository(), getGeoTokenUnauthUseCase());
            }

            private GetGeoTokenUnauthUseCase getGeoTokenUnauthUseCase() {
                return new GetGeoTokenUnauthUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
                        (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
                        (GeoTokenRepository) DaggerAppComponent.this.provideGeoTokenRepositoryProvider.get(),
                        (DeviceTokenRepository) DaggerAppComponent.this.provideDeviceTokenRepositoryProvider.get(),
                        subscribeToSavingGeoTokenUseCase());
            }

            /**
             * This is a separate factory from the one in the list fragment component. The two
             * screens never share a GetUserUseCase instance.
             */
            private GetUserUseCase getUserUseCase() {
                return new GetUserUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
                        (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
                        OrderHistoryActivityComponentImpl.this.userRepository());
            }

            /**
             * Argument order must match the presenter's constructor. Building one presenter
             * constructs seven use cases: remove, recreate plus its three-step geo token chain,
             * send bill and get user.
             */
            private OrderHistoryDetailPresenter orderHistoryDetailPresenter() {
                return new OrderHistoryDetailPresenter(removeOrderFromHistoryUseCase(), recreateOrderFromHistoryUseCase(),
                        sendBillUseCase(), getUserUseCase(), OrderHistoryActivityComponentImpl.this.appNavigator(),
                        DaggerAppComponent.this.createAnalyticsApp());
            }

            /**
             * The geo token check is passed in already built, so every recreate use case carries
             * its own CheckAndUpdateGeoTokenUseCase.
             */
            private RecreateOrderFromHistoryUseCase recreateOrderFromHistoryUseCase() {
                return new RecreateOrderFromHistoryUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
                        (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
                        OrderHistoryActivityComponentImpl.this.orderRepository(), checkAndUpdateGeoTokenUseCase());
            }

            private RemoveOrderFromHistoryUseCase removeOrderFromHistoryUseCase() {
                return new RemoveOrderFromHistoryUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
                        (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
                        OrderHistoryActivityComponentImpl.this.orderHistoryRepository());
            }

            private SendBillUseCase sendBillUseCase() {
                return new SendBillUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
                        (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
                        OrderHistoryActivityComponentImpl.this.orderHistoryRepository());
            }

            private SubscribeToSavingGeoTokenUseCase subscribeToSavingGeoTokenUseCase() {
                return new SubscribeToSavingGeoTokenUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
                        (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
                        (GeoTokenRepository) DaggerAppComponent.this.provideGeoTokenRepositoryProvider.get());
            }

            /**
             * The fragment gets the activity component's dispatching injector, so any injection it
             * dispatches resolves against the activity's bindings. The presenter is created here
             * once per inject call.
             */
            private OrderHistoryDetailFragment injectOrderHistoryDetailFragment(OrderHistoryDetailFragment instance) {
                DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, OrderHistoryActivityComponentImpl.this.activityInjector());
                OrderHistoryDetailFragment_MembersInjector.injectPresenter(instance, orderHistoryDetailPresenter());
                return instance;
            }

            @Override
            public void inject(OrderHistoryDetailFragment instance) {
                injectOrderHistoryDetailFragment(instance);
            }
        }

        /**
         * Builder for the detail fragment component. build() requires seedInstance to have been
         * called first.
         */
        private final class OrderHistoryDetailFragmentComponentBuilder extends OrderHistoryDetailFragmentComponent.Builder {
            private OrderHistoryDetailFragment seedInstance;

            @Override
            public OrderHistoryDetailFragmentComponent build() {
                // Throws if seedInstance was never supplied. A component cannot be built without
                // its fragment.
                Preconditions.checkBuilderRequirement(seedInstance, OrderHistoryDetailFragment.class);
                return new OrderHistoryDetailFragmentComponentImpl(seedInstance);
            }

            @Override
            public void seedInstance(OrderHistoryDetailFragment instance) {
                // Null is rejected here, at seeding time, rather than later in build(). Seeding
                // twice keeps the last instance.
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * Fragment component for the history list screen. Like the detail component, it holds no
         * state and builds every dependency anew per call.
         */
        private final class OrderHistoryListFragmentComponentImpl implements OrderHistoryListFragmentComponent {
            private OrderHistoryListFragmentComponentImpl(OrderHistoryListFragment seedInstanceParam) {
            }

            private GetCurrenciesHistoryListUseCase getCurrenciesHistoryListUseCase() {
                return new GetCurrenciesHistoryListUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
                        (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
                        OrderHistoryActivityComponentImpl.this.orderHistoryRepository());
            }

            /**
             * This is the only list use case that also needs the environment repository, alongside
             * the order history repository.
             */
            private GetOrdersHistoryUseCase getOrdersHistoryUseCase() {
                return new GetOrdersHistoryUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
                        (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
                        OrderHistoryActivityComponentImpl.this.orderHistoryRepository(),
                        OrderHistoryActivityComponentImpl.this.environmentRepository());
            }

            private GetUserUseCase getUserUseCase() {
                return new GetUserUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
                        (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
                        OrderHistoryActivityComponentImpl.this.userRepository());
            }

            /**
             * Builds five use cases per presenter. RemoveOrderFromHistoryUseCase and
             * SendBillUseCase are distinct from the ones the detail screen gets.
             */
            private OrderHistoryListPresenter orderHistoryListPresenter() {
                return new OrderHistoryListPresenter(getOrdersHistoryUseCase(), removeOrderFromHistoryUseCase(), sendBillUseCase(),
                        getCurrenciesHistoryListUseCase(), getUserUseCase(), OrderHistoryActivityComponentImpl.this.appNavigator(),
                        DaggerAppComponent.this.createAnalyticsApp());
            }

            private RemoveOrderFromHistoryUseCase removeOrderFromHistoryUseCase() {
                return new RemoveOrderFromHistoryUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
                        (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
                        OrderHistoryActivityComponentImpl.this.orderHistoryRepository());
            }

            private SendBillUseCase sendBillUseCase() {
                return new SendBillUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
                        (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
                        OrderHistoryActivityComponentImpl.this.orderHistoryRepository());
            }

            /**
             * The activity navigator is injected before the presenter. Both come from the
             * enclosing activity component, and the navigator is bound to that component's
             * activity.
             */
            private OrderHistoryListFragment injectOrderHistoryListFragment(OrderHistoryListFragment instance) {
                DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, OrderHistoryActivityComponentImpl.this.activityInjector());
                OrderHistoryListFragment_MembersInjector.injectNavigator(instance, OrderHistoryActivityComponentImpl.this.activityNavigator());
                OrderHistoryListFragment_MembersInjector.injectPresenter(instance, orderHistoryListPresenter());
                return instance;
            }

            @Override
            public void inject(OrderHistoryListFragment instance) {
                injectOrderHistoryListFragment(instance);
            }
        }

        /**
         * Builder for the list fragment component, with the same seeding rules as the detail
         * builder.
         */
        private final class OrderHistoryListFragmentComponentBuilder extends OrderHistoryListFragmentComponent.Builder {
            private OrderHistoryListFragment seedInstance;

            @Override
            public OrderHistoryListFragmentComponent build() {
                Preconditions.checkBuilderRequirement(seedInstance, OrderHistoryListFragment.class);
                return new OrderHistoryListFragmentComponentImpl(seedInstance);
            }

            @Override
            public void seedInstance(OrderHistoryListFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }
    }

    /**
     * Builder for OrderHistoryActivityComponent. build() throws if no activity was seeded, and
     * seedInstance() rejects null.
     */
    private final class OrderHistoryActivityComponentBuilder extends OrderHistoryActivityComponent.Builder {
        private OrderHistoryActivity seedInstance;

        @Override
        public OrderHistoryActivityComponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, OrderHistoryActivity.class);
            return new OrderHistoryActivityComponentImpl(seedInstance);
        }

        @Override
        public void seedInstance(OrderHistoryActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }


    /**
     * Subcomponent for one IdeaActivity. It holds the module that supplies the idea data store to
     * the fragment components nested inside it.
     */
    private final class IdeaActivityComponentImpl implements IdeaActivityComponent {
        private final IdeaActivityComponent.DataStoreBindingsModule dataStoreBindingsModule;
        private final IdeaActivity activity;

        private Provider ideaFragmentBuilderProvider;

        /**
         * Both fields are stored before initialize runs. The fragment builders it creates are
         * inner classes and reach this component's module and activity through the enclosing
         * instance.
         */
        private IdeaActivityComponentImpl(IdeaActivityComponent.DataStoreBindingsModule dataStoreBindingsModule,
                IdeaActivity activity) {

            this.activity = activity;
            this.dataStoreBindingsModule = dataStoreBindingsModule;
            initialize(dataStoreBindingsModule, activity);
        }

        private ActivityNavigator activityNavigator() {
            return new ActivityNavigator(activity);
        }

        private LinksNavigator linksNavigator() {
            return new LinksNavigator(activityNavigator(), createAnalyticsApp());
        }

        private MessagesUseCase messagesUseCase() {
            return new MessagesUseCase(
                    (WorkExecutionThread) provideWorkExecutionThreadProvider.get(),
                    (UIExecutionThread) provideUiExecutionThreadProvider.get(),
                    socketMessagesUseCase(),
                    getPushMessagesUseCase(),
                    (MessagesRepository) provideMessagesRepositoryProvider.get());
        }

        private SocketMessagesUseCase socketMessagesUseCase() {
            return new SocketMessagesUseCase(
                    (WorkExecutionThread) provideWorkExecutionThreadProvider.get(),
                    (UIExecutionThread) provideUiExecutionThreadProvider.get(),
                    (MessagesRepository) provideMessagesRepositoryProvider.get());
        }

        private GetPushMessagesUseCase getPushMessagesUseCase() {
            return new GetPushMessagesUseCase(
                    (WorkExecutionThread) provideWorkExecutionThreadProvider.get(),
                    (UIExecutionThread) provideUiExecutionThreadProvider.get(),
                    (MessagesRepository) provideMessagesRepositoryProvider.get());
        }

        private CheckDebugModeUseCase checkDebugModeUseCase() {
            return new CheckDebugModeUseCase(
                    (WorkExecutionThread) provideWorkExecutionThreadProvider.get(),
                    (UIExecutionThread) provideUiExecutionThreadProvider.get(),
                    (DebugRepository) provideDebugRepositoryProvider.get());
        }

        private UpdateInternetConnectionUseCase updateInternetConnectionUseCase() {
            return new UpdateInternetConnectionUseCase(
                    (WorkExecutionThread) provideWorkExecutionThreadProvider.get(),
                    (UIExecutionThread) provideUiExecutionThreadProvider.get(),
                    (SystemSettingsRepository) provideSystemSettingsRepositoryProvider.get());
        }

        /**
         * Uses the module this component was built with, so the module passed to the constructor
         * is the one that makes the store.
         */
        private IdeaDataStore ideaDataStore() {
            return IdeaActivityComponent_DataStoreBindingsModule_ProvideIdeaDataStoreFactory.provideIdeaDataStore(
                    dataStoreBindingsModule,
                    (V5RetrofitService) provideV5RetrofitServiceProvider.get());
        }

        private IdeaRepositoryImpl ideaRepository() {
            return new IdeaRepositoryImpl(
                    ideaDataStore());
        }

        /**
         * Same 22 shared keys as the history component plus IdeaFragment, hence 23. The
         * IdeaFragment entry reads ideaFragmentBuilderProvider, which initialize assigns in the
         * constructor, so a map built before that would hold null for it.
         */
        private Map injectorMap() {
            return MapBuilder.newMapBuilder(23)
                    .put(SplashActivity.class, splashActivityComponentBuilderProvider)
                    .put(TariffsActivity.class, tariffActivityComponentBuilderProvider)
                    .put(OrderHistoryActivity.class, orderHistoryActivityComponentBuilderProvider)
                    .put(IdeaActivity.class, ideaActivityComponentBuilderProvider)
                    .put(PorchActivity.class, porchActivityComponentBuilderProvider)
                    .put(BonusActivity.class, bonusActivityComponentBuilderProvider)
                    .put(MainActivity.class, mainActivityComponentBuilderProvider)
                    .put(ChatWithDriverActivity.class, chatWithDriverActivityComponentBuilderProvider)
                    .put(DeliverySettingsActivity.class, deliverySettingsActivityComponentBuilderProvider)
                    .put(FavouritePlacesActivity.class, favouritePlacesActivityComponentBuilderProvider)
                    .put(SelectPlaceActivity.class, selectPlaceActivityComponentBuilderProvider)
                    .put(AddressSuggestionActivity.class, addressSuggestionActivityComponentBuilderProvider)
                    .put(NewsActivity.class, newsActivityComponentBuilderProvider)
                    .put(DebugActivity.class, debugActivityComponentBuilderProvider)
                    .put(PaymentCardsActivity.class, paymentCardsActivityComponentBuilderProvider)
                    .put(ChatSupportActivity.class, chatSupportActivityComponentBuilderProvider)
                    .put(AuthActivity.class, authActivityComponentBuilderProvider)
                    .put(ProfileActivity.class, profileActivityComponentBuilderProvider)
                    .put(SearchPlaceActivity.class, searchPlaceActivityComponentBuilderProvider)
                    .put(SearchWhereActivity.class, searchWhereActivityComponentBuilderProvider)
                    .put(PromoActivity.class, promoActivityComponentBuilderProvider)
                    .put(PushFirebaseMessagingService.class, firebaseMessagingServiceComponentBuilderProvider)
                    .put(IdeaFragment.class, ideaFragmentBuilderProvider)
                    .build();
        }

        private void initialize(IdeaActivityComponent.DataStoreBindingsModule dataStoreBindingsModuleParam,
                IdeaActivity activityParam) {
            // Each get() returns a new builder, so a fragment seeded into one builder never
            // carries over into the next injection.
            this.ideaFragmentBuilderProvider = new Provider<IdeaFragmentComponent.Builder>() {
                @Override
                public IdeaFragmentComponent.Builder get() {
                    return new IdeaFragmentComponentBuilder();
                }
            };
        }

        /**
         * Fills the passed activity in place and returns that same instance. Each member gets a
         * freshly built object.
         */
        private IdeaActivity injectIdeaActivity(IdeaActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, activityInjector());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, fragmentInjector());
            BaseActivity_MembersInjector.injectMessagesUseCase(instance, messagesUseCase());
            BaseActivity_MembersInjector.injectCheckDebugModeUseCase(instance, checkDebugModeUseCase());
            BaseActivity_MembersInjector.injectUpdateInternetConnectionUseCase(instance, updateInternetConnectionUseCase());
            // Each navigator call builds a new ActivityNavigator around this component's activity.
            BaseActivity_MembersInjector.injectLinksNavigator(instance, linksNavigator());
            return instance;
        }

        @Override
        public void inject(IdeaActivity activity) {
            injectIdeaActivity(activity);
        }

        private DispatchingAndroidInjector activityInjector() {
            return DispatchingAndroidInjector_Factory.newInstance(
                    injectorMap(), Collections.emptyMap());
        }

        private DispatchingAndroidInjector fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newInstance(
                    injectorMap(), Collections.emptyMap());
        }

        /**
         * Holds one fragment between seedInstance and build(). A new builder comes from the
         * provider for every injection.
         */
        private final class IdeaFragmentComponentBuilder extends IdeaFragmentComponent.Builder {
            private IdeaFragment fragment;

            /**
             * Same rule as the activity builders: a null fragment fails here, and build() fails if
             * this was never called.
             */
            @Override
            public void seedInstance(IdeaFragment fragment) {
                this.fragment = Preconditions.checkNotNull(fragment);
            }

            @Override
            public IdeaFragmentComponent build() {
                Preconditions.checkBuilderRequirement(fragment, IdeaFragment.class);
                return new IdeaFragmentComponentImpl(fragment);
            }
        }

        private final class IdeaFragmentComponentImpl implements IdeaFragmentComponent {
            /**
             * The fragment argument is not kept. Everything injected comes from the enclosing
             * activity component and the app-level providers.
             */
            private IdeaFragmentComponentImpl(IdeaFragment fragment) {

            }

            private IdeaPresenter ideaPresenter() {
                return new IdeaPresenter(
                        sendIdeaUseCase(),
                        createAnalyticsApp());
            }

            private SendIdeaUseCase sendIdeaUseCase() {
                return new SendIdeaUseCase(
                        (WorkExecutionThread) provideWorkExecutionThreadProvider.get(),
                        (UIExecutionThread) provideUiExecutionThreadProvider.get(),
                        ideaRepository());
            }

            /**
             * The fragment gets the enclosing activity component's injector, whose map includes
             * IdeaFragment, rather than a map of its own. Each injection creates a new presenter,
             * use case, repository and data store.
             */
            private IdeaFragment injectIdeaFragment(IdeaFragment instance) {
                DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, activityInjector());
                IdeaFragment_MembersInjector.injectPresenter(instance, ideaPresenter());
                return instance;
            }

            @Override
            public void inject(IdeaFragment fragment) {
                injectIdeaFragment(fragment);
            }
        }
    }

    private final class IdeaActivityComponentBuilder extends IdeaActivityComponent.Builder {
        private IdeaActivityComponent.DataStoreBindingsModule dataStoreBindingsModule;

        private IdeaActivity activity;

        /**
         * A null activity fails here with NullPointerException, at seeding time rather than at
         * build().
         */
        @Override
        public void seedInstance(IdeaActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }

        /**
         * The module is optional and defaults to a new instance, but the activity is required.
         * checkBuilderRequirement throws IllegalStateException when seedInstance was never called.
         */
        @Override
        public IdeaActivityComponent build() {
            if (dataStoreBindingsModule == null) {
                this.dataStoreBindingsModule = new IdeaActivityComponent.DataStoreBindingsModule();
            }
            Preconditions.checkBuilderRequirement(activity, IdeaActivity.class);
            return new IdeaActivityComponentImpl(dataStoreBindingsModule, activity);
        }
    }


    /**
     * Subcomponent for one TariffsActivity. It also serves TariffsFragment through
     * tariffFragmentComponentBuilderProvider.
     */
    private final class TariffActivityComponentImpl implements TariffActivityComponent {
        private Provider tariffFragmentComponentBuilderProvider;

        private final TariffsActivity seedInstance;

        /**
         * seedInstance must be assigned before any navigator is built from it. initialize() must
         * run here, because activityInjectorMap() reads tariffFragmentComponentBuilderProvider and
         * would otherwise put a null value into the map.
         */
        private TariffActivityComponentImpl(TariffsActivity seedInstance) {
            this.seedInstance = seedInstance;
            initialize(seedInstance);
        }

        /**
         * Each call wraps the seed activity in a new ActivityNavigator. Callers that need two
         * navigators get two objects bound to the same activity.
         */
        private ActivityNavigator activityNavigator() {
            return new ActivityNavigator(seedInstance);
        }

        private CheckDebugModeUseCase checkDebugModeUseCase() {
            return new CheckDebugModeUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
                    (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
                    (DebugRepository) DaggerAppComponent.this.provideDebugRepositoryProvider.get());
        }

        /**
         * Both injectors are built from the same activityInjectorMap(), so they resolve the same
         * keys. A new map and a new injector are created on every call.
         */
        private DispatchingAndroidInjector tariffDispatchingAndroidInjector() {
            return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.emptyMap());
        }

        private DispatchingAndroidInjector fragmentDispatchingAndroidInjector() {
            return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.emptyMap());
        }

        private GetPushMessagesUseCase getPushMessagesUseCase() {
            return new GetPushMessagesUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
                    (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
                    (MessagesRepository) DaggerAppComponent.this.provideMessagesRepositoryProvider.get());
        }

        /**
         * This creates its own ActivityNavigator, separate from the one the fragment's
         * AppNavigator gets.
         */
        private LinksNavigator linksNavigator() {
            return new LinksNavigator(activityNavigator(), DaggerAppComponent.this.createAnalyticsApp());
        }

        /**
         * Keys are activity, service and fragment classes. Values are the providers used to build
         * their injectors. The map is rebuilt on every call, and the last entry is this
         * subcomponent's own fragment builder provider.
         */
        private Map activityInjectorMap() {
            // The expected size of 23 matches the number of put calls below. Change it whenever an
            // entry is added or removed.
            return MapBuilder.newMapBuilder(23).put(SplashActivity.class, DaggerAppComponent.this.splashActivityComponentBuilderProvider)
                    .put(TariffsActivity.class, DaggerAppComponent.this.tariffActivityComponentBuilderProvider)
                    .put(OrderHistoryActivity.class, DaggerAppComponent.this.orderHistoryActivityComponentBuilderProvider)
                    .put(IdeaActivity.class, DaggerAppComponent.this.ideaActivityComponentBuilderProvider)
                    .put(PorchActivity.class, DaggerAppComponent.this.porchActivityComponentBuilderProvider)
                    .put(BonusActivity.class, DaggerAppComponent.this.bonusActivityComponentBuilderProvider)
                    .put(MainActivity.class, DaggerAppComponent.this.mainActivityComponentBuilderProvider)
                    .put(ChatWithDriverActivity.class, DaggerAppComponent.this.chatWithDriverActivityComponentBuilderProvider)
                    .put(DeliverySettingsActivity.class, DaggerAppComponent.this.deliverySettingsActivityComponentBuilderProvider)
                    .put(FavouritePlacesActivity.class, DaggerAppComponent.this.favouritePlacesActivityComponentBuilderProvider)
                    .put(SelectPlaceActivity.class, DaggerAppComponent.this.selectPlaceActivityComponentBuilderProvider)
                    .put(AddressSuggestionActivity.class, DaggerAppComponent.this.addressSuggestionActivityComponentBuilderProvider)
                    .put(NewsActivity.class, DaggerAppComponent.this.newsActivityComponentBuilderProvider)
                    .put(DebugActivity.class, DaggerAppComponent.this.debugActivityComponentBuilderProvider)
                    .put(PaymentCardsActivity.class, DaggerAppComponent.this.paymentCardsActivityComponentBuilderProvider)
                    .put(ChatSupportActivity.class, DaggerAppComponent.this.chatSupportActivityComponentBuilderProvider)
                    .put(AuthActivity.class, DaggerAppComponent.this.authActivityComponentBuilderProvider)
                    .put(ProfileActivity.class, DaggerAppComponent.this.profileActivityComponentBuilderProvider)
                    .put(SearchPlaceActivity.class, DaggerAppComponent.this.searchPlaceActivityComponentBuilderProvider)
                    .put(SearchWhereActivity.class, DaggerAppComponent.this.searchWhereActivityComponentBuilderProvider)
                    .put(PromoActivity.class, DaggerAppComponent.this.promoActivityComponentBuilderProvider)
                    .put(PushFirebaseMessagingService.class, DaggerAppComponent.this.firebaseMessagingServiceComponentBuilderProvider)
                    .put(TariffsFragment.class, tariffFragmentComponentBuilderProvider).build();
        }

        /**
         * The socket and push use cases built here each get their own MessagesRepository read.
         * Whether those reads return one instance depends on how messagesRepositoryProvider is
         * bound.
         */
        private MessagesUseCase messagesUseCase() {
            return new MessagesUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
                    (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(), socketMessagesUseCase(),
                    getPushMessagesUseCase(), (MessagesRepository) DaggerAppComponent.this.provideMessagesRepositoryProvider.get());
        }

        private SocketMessagesUseCase socketMessagesUseCase() {
            return new SocketMessagesUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
                    (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
                    (MessagesRepository) DaggerAppComponent.this.provideMessagesRepositoryProvider.get());
        }

        private UpdateInternetConnectionUseCase updateInternetConnectionUseCase() {
            return new UpdateInternetConnectionUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
                    (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
                    (SystemSettingsRepository) DaggerAppComponent.this.provideSystemSettingsRepositoryProvider.get());
        }

        /**
         * Each get() yields a new TariffFragmentComponentBuilder, so every TariffsFragment
         * injection gets its own component.
         */
        private void initialize(TariffsActivity activity) {
            this.tariffFragmentComponentBuilderProvider = new Provider<TariffFragmentComponent.Builder>() {
                @Override
                public TariffFragmentComponent.Builder get() {
                    return new TariffFragmentComponentBuilder();
                }
            };
        }

        /**
         * This is the same injection sequence as OrderHistoryActivity, minus AppNavigator, which
         * TariffsActivity does not declare.
         */
        private TariffsActivity injectTariffsActivity(TariffsActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, tariffDispatchingAndroidInjector());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, fragmentDispatchingAndroidInjector());
            BaseActivity_MembersInjector.injectMessagesUseCase(instance, messagesUseCase());
            BaseActivity_MembersInjector.injectCheckDebugModeUseCase(instance, checkDebugModeUseCase());
            BaseActivity_MembersInjector.injectUpdateInternetConnectionUseCase(instance, updateInternetConnectionUseCase());
            BaseActivity_MembersInjector.injectLinksNavigator(instance, linksNavigator());
            return instance;
        }

        @Override
        public void inject(TariffsActivity instance) {
            injectTariffsActivity(instance);
        }

        /**
         * Fragment component for TariffsFragment. The seed is unused, and every dependency is
         * built fresh per call.
         */
        private final class TariffFragmentComponentImpl implements TariffFragmentComponent {
            private TariffFragmentComponentImpl(TariffsFragment seedInstanceParam) {
            }

            /**
             * The navigator is bound to the enclosing TariffsActivity, not to the fragment.
             */
            private AppNavigator appNavigator() {
                return new AppNavigator(TariffActivityComponentImpl.this.activityNavigator(), DaggerAppComponent.this.createAnalyticsApp());
            }

            /**
             * The constructor takes four pairs of arguments, each pair of one type. Because the
             * types match, swapping a remote provider with its local counterpart still compiles and
             * would silently reverse the two data stores. Keep this order.
             */
            private EnvironmentRepositoryImpl environmentRepositoryImpl() {
                return new EnvironmentRepositoryImpl((EnvironmentDataStore) DaggerAppComponent.this.provideRemoteEnvironmentDataStoreProvider.get(),
                        (EnvironmentDataStore) DaggerAppComponent.this.provideLocalEnvironmentDataStoreProvider.get(),
                        (CountriesDataStore) DaggerAppComponent.this.provideRemoteCountriesDataStoreProvider.get(),
                        (CountriesDataStore) DaggerAppComponent.this.provideLocalCountriesDataStoreProvider.get(),
                        (ZoneDataStore) DaggerAppComponent.this.provideRemoteZoneDataStoreProvider.get(),
                        (ZoneDataStore) DaggerAppComponent.this.provideLocalZoneDataStoreProvider.get(),
                        (ReferenceInfoDataStore) DaggerAppComponent.this.provideLocalReferenceInfoDataStoreProvider.get(),
                        (ReferenceInfoDataStore) DaggerAppComponent.this.provideRemoteReferenceInfoDataStoreProvider.get());
            }

            /**
             * Calls environmentRepositoryImpl(), which uses new, so this use case gets its own
             * repository object.
             */
            private GetCurrencyUseCase getCurrencyUseCase() {
                return new GetCurrencyUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
                        (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(), environmentRepositoryImpl());
            }

            private GetTariffsUseCase getTariffsUseCase() {
                return new GetTariffsUseCase((WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
                        (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(), environmentRepositoryImpl());
            }

            /**
             * This builds two EnvironmentRepositoryImpl instances per presenter, one inside
             * getCurrencyUseCase() and one inside getTariffsUseCase(). They share only the data
             * stores the providers return.
             */
            private TariffsPresenter tariffsPresenter() {
                return new TariffsPresenter(getCurrencyUseCase(), getTariffsUseCase(), DaggerAppComponent.this.createAnalyticsApp(), appNavigator());
            }

            /**
             * The fragment reuses the activity's tariff injector, so injections it dispatches
             * resolve through the same 23-entry map.
             */
            private TariffsFragment injectTariffsFragment(TariffsFragment instance) {
                DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, TariffActivityComponentImpl.this.tariffDispatchingAndroidInjector());
                TariffsFragment_MembersInjector.injectPresenter(instance, tariffsPresenter());
                return instance;
            }

            @Override
            public void inject(TariffsFragment instance) {
                injectTariffsFragment(instance);
            }
        }

        /**
         * Builder for the tariffs fragment component. A null fragment is rejected on seeding, and
         * a missing one is rejected on build().
         */
        private final class TariffFragmentComponentBuilder extends TariffFragmentComponent.Builder {
            private TariffsFragment seedInstance;

            @Override
            public TariffFragmentComponent build() {
                Preconditions.checkBuilderRequirement(seedInstance, TariffsFragment.class);
                return new TariffFragmentComponentImpl(seedInstance);
            }

            @Override
            public void seedInstance(TariffsFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }
    }

    /**
     * Builder for TariffActivityComponent. build() throws if seedInstance() was never called, and
     * the last seeded activity wins.
     */
    private final class TariffActivityComponentBuilder extends TariffActivityComponent.Builder {
        private TariffsActivity seedInstance;

        @Override
        public TariffActivityComponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, TariffsActivity.class);
            return new TariffActivityComponentImpl(seedInstance);
        }

        @Override
        public void seedInstance(TariffsActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }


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
                    (WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
                    (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
                    appVersionRepository());
        }

        private CheckInternetUseCase checkInternetUseCase() {
            return new CheckInternetUseCase(
                    (WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
                    (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
                    (SystemSettingsRepository) DaggerAppComponent.this.provideSystemSettingsRepositoryProvider.get());
        }

        private CheckLoginUseCase checkLoginUseCase() {
            return new CheckLoginUseCase(
                    (WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
                    (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
                    userCredentialsRepository());
        }

        private FetchLocalizationStringsUseCase fetchLocalizationStringsUseCase() {
            return new FetchLocalizationStringsUseCase(
                    (WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
                    (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
                    localizationRepository());
        }

        private GetLanguageUseCase getLanguageUseCase() {
            return new GetLanguageUseCase(
                    (WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
                    (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
                    languageRepository());
        }

        private ResetManualLocationSelectedFlagUseCase resetManualLocationFlagUseCase() {
            return new ResetManualLocationSelectedFlagUseCase(
                    (WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
                    (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
                    locationRepository());
        }

        private CheckLocationEnabledUseCase checkLocationEnabledUseCase() {
            return new CheckLocationEnabledUseCase(
                    (WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
                    (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
                    (SystemSettingsRepository) DaggerAppComponent.this.provideSystemSettingsRepositoryProvider.get());
        }

        private GetLocationUc getLocationUseCase() {
            return new GetLocationUc(
                    (WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
                    (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
                    locationRepository());
        }

        private LocationChosenUseCase locationChosenUseCase() {
            return new LocationChosenUseCase(
                    (WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
                    (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
                    locationRepository());
        }

        private FetchInitialSettingsUseCase fetchInitialSettingsUseCase() {
            return new FetchInitialSettingsUseCase(
                    (WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
                    (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
                    environmentRepository(),
                    locationRepository());
        }

        private FetchCountriesUseCase fetchCountriesUseCase() {
            return new FetchCountriesUseCase(
                    (WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
                    (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
                    environmentRepository());
        }

        /**
         * The socket and push use cases are built alongside and each reads
         * messagesRepositoryProvider separately; whether they share one repository depends on how
         * that provider is bound.
         */
        private MessagesUseCase messagesUseCase() {
            return new MessagesUseCase(
                    (WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
                    (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
                    socketMessagesUseCase(),
                    getPushMessagesUseCase(),
                    (MessagesRepository) DaggerAppComponent.this.provideMessagesRepositoryProvider.get());
        }

        private CheckDebugModeUseCase checkDebugModeUseCase() {
            return new CheckDebugModeUseCase(
                    (WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
                    (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
                    (DebugRepository) DaggerAppComponent.this.provideDebugRepositoryProvider.get());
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
                    (LocationHelper) DaggerAppComponent.this.provideLocationHelperProvider.get());
        }

        private UpdateInternetConnectionUseCase updateInternetConnectionUseCase() {
            return new UpdateInternetConnectionUseCase(
                    (WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
                    (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
                    (SystemSettingsRepository) DaggerAppComponent.this.provideSystemSettingsRepositoryProvider.get());
        }

        /**
         * Members are set one after another on the live activity, and every helper called here
         * builds fresh objects, so each injection of a SplashActivity gets its own use cases,
         * navigators and presenter.
         */
        private SplashActivity injectSplashActivity(SplashActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, activityInjector());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, fragmentInjector());
            BaseActivity_MembersInjector.injectMessagesUseCase(instance, messagesUseCase());
            BaseActivity_MembersInjector.injectCheckDebugModeUseCase(instance, checkDebugModeUseCase());
            BaseActivity_MembersInjector.injectUpdateInternetConnectionUseCase(instance, updateInternetConnectionUseCase());
            BaseActivity_MembersInjector.injectLinksNavigator(instance, linksNavigator());
            SplashActivity_MembersInjector.injectPresenter(instance, splashPresenter());
            // CrashlyticsApp is constructed directly here instead of coming from a provider.
            SplashActivity_MembersInjector.injectCrashlytics(instance, new CrashlyticsApp());
            SplashActivity_MembersInjector.injectDeepLinking(
                    instance, (DeepLinkingHelper) DaggerAppComponent.this.provideDeepLinkingHelperProvider.get());
            return instance;
        }

        private SaveOpeningFromDynamicLinkUseCase saveOpeningFromDynamicLinkUseCase() {
            return new SaveOpeningFromDynamicLinkUseCase(
                    (WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
                    (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
                    (DynamicLinkRepository) DaggerAppComponent.this.provideDynamicLinkRepositoryProvider.get());
        }

        private LinksNavigator linksNavigator() {
            return new LinksNavigator(activityNavigator(), analyticsApp());
        }

        private UserCredentialsRepositoryImpl userCredentialsRepository() {
            // Both arguments are UserDataStore, the cached one first; the order is the only thing
            // that separates their roles.
            return new UserCredentialsRepositoryImpl(
                    (UserDataStore) DaggerAppComponent.this.provideRemoteUserDataStoreProvider.get(),
                    (UserDataStore) DaggerAppComponent.this.provideLocalUserDataStoreProvider.get());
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
                    .provideRemoteAppVersionDataStore(module, (V5RetrofitService) DaggerAppComponent.this.provideV5RetrofitServiceProvider.get());
        }

        private LocationRepositoryImpl locationRepository() {
            // The three LocationDataStore arguments share one type, so only their order tells the
            // repository which is local, which is reactive and which is remote; reordering them
            // compiles and changes behaviour.
            return new LocationRepositoryImpl(
                    (LocationDataStore) DaggerAppComponent.this.provideLocalLocalLocationDataStoreProvider.get(),
                    (LocationDataStore) DaggerAppComponent.this.provideReactiveLocalLocationDataStoreProvider.get(),
                    (LocationDataStore) DaggerAppComponent.this.provideRemoteLocalLocationDataStoreProvider.get(),
                    (SystemSettingsDataStore) DaggerAppComponent.this.provideAndroidSystemSettingsDataStoreProvider.get());
        }

        private AppNavigator appNavigator() {
            return new AppNavigator(activityNavigator(), analyticsApp());
        }

        private LanguageRepositoryImpl languageRepository() {
            return new LanguageRepositoryImpl((LanguageDataStore) DaggerAppComponent.this.provideLocalLanguageDataStoreProvider.get());
        }

        // Injector factories for every activity, service and fragment reachable from the splash screen
        private Map getMapOfClassOfAndProviderOfFactoryOf() {
            // The capacity of 23 equals the number of put calls below; adding or removing an entry
            // should change it to match.
            return MapBuilder.newMapBuilder(23)
                    .put(SplashActivity.class, DaggerAppComponent.this.splashActivityComponentBuilderProvider)
                    .put(TariffsActivity.class, DaggerAppComponent.this.tariffActivityComponentBuilderProvider)
                    .put(OrderHistoryActivity.class, DaggerAppComponent.this.orderHistoryActivityComponentBuilderProvider)
                    .put(IdeaActivity.class, DaggerAppComponent.this.ideaActivityComponentBuilderProvider)
                    .put(PorchActivity.class, DaggerAppComponent.this.porchActivityComponentBuilderProvider)
                    .put(BonusActivity.class, DaggerAppComponent.this.bonusActivityComponentBuilderProvider)
                    .put(MainActivity.class, DaggerAppComponent.this.mainActivityComponentBuilderProvider)
                    .put(
                            ChatWithDriverActivity.class,
                            DaggerAppComponent.this.chatWithDriverActivityComponentBuilderProvider)
                    .put(
                            DeliverySettingsActivity.class,
                            DaggerAppComponent.this.deliverySettingsActivityComponentBuilderProvider)
                    .put(
                            FavouritePlacesActivity.class,
                            DaggerAppComponent.this.favouritePlacesActivityComponentBuilderProvider)
                    .put(SelectPlaceActivity.class, DaggerAppComponent.this.selectPlaceActivityComponentBuilderProvider)
                    .put(
                            AddressSuggestionActivity.class,
                            DaggerAppComponent.this.addressSuggestionActivityComponentBuilderProvider)
                    .put(NewsActivity.class, DaggerAppComponent.this.newsActivityComponentBuilderProvider)
                    .put(DebugActivity.class, DaggerAppComponent.this.debugActivityComponentBuilderProvider)
                    .put(
                            PaymentCardsActivity.class,
                            DaggerAppComponent.this.paymentCardsActivityComponentBuilderProvider)
                    .put(
                            ChatSupportActivity.class,
                            DaggerAppComponent.this.chatSupportActivityComponentBuilderProvider)
                    .put(AuthActivity.class, DaggerAppComponent.this.authActivityComponentBuilderProvider)
                    .put(ProfileActivity.class, DaggerAppComponent.this.profileActivityComponentBuilderProvider)
                    .put(SearchPlaceActivity.class, DaggerAppComponent.this.searchPlaceActivityComponentBuilderProvider)
                    .put(SearchWhereActivity.class, DaggerAppComponent.this.searchWhereActivityComponentBuilderProvider)
                    .put(PromoActivity.class, DaggerAppComponent.this.promoActivityComponentBuilderProvider)
                    .put(
                            PushFirebaseMessagingService.class,
                            DaggerAppComponent.this.firebaseMessagingServiceComponentBuilderProvider)
                    .put(
                            SelectCoordinatesFragment.class, selectCoordinatesFragmentComponentBuilderProvider)
                    .build();
        }

        private SocketMessagesUseCase socketMessagesUseCase() {
            return new SocketMessagesUseCase(
                    (WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
                    (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
                    (MessagesRepository) DaggerAppComponent.this.provideMessagesRepositoryProvider.get());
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
            return DispatchingAndroidInjector_Factory.newInstance(
                    getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
        }

        /**
         * Rebuilds the same map on every call, so asking for both injectors creates two separate
         * maps.
         */
        private DispatchingAndroidInjector fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newInstance(
                    getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
        }

        private LocalizationRepositoryImpl localizationRepository() {
            // Both arguments are LocalizationDataStore; the remote-backed store comes first and
            // the local one second, and swapping them compiles without complaint.
            return new LocalizationRepositoryImpl(
                    (LocalizationDataStore) DaggerAppComponent.this.provideRemoteLocalizationDataStoreProvider.get(),
                    (LocalizationDataStore) DaggerAppComponent.this.provideLocalLocalizationDataStoreProvider.get());
        }

        private EnvironmentRepositoryImpl environmentRepository() {
            // The arguments are positional and several share a type, so swapping the remote and
            // local environment stores, the remote and local countries stores, the two zone stores
            // or the two reference info stores still
            // compiles but silently hands the repository the wrong source for each role.
            return new EnvironmentRepositoryImpl(
                    (EnvironmentDataStore) DaggerAppComponent.this.provideRemoteEnvironmentDataStoreProvider.get(),
                    (EnvironmentDataStore) DaggerAppComponent.this.provideLocalEnvironmentDataStoreProvider.get(),
                    (CountriesDataStore) DaggerAppComponent.this.provideRemoteCountriesDataStoreProvider.get(),
                    (CountriesDataStore) DaggerAppComponent.this.provideLocalCountriesDataStoreProvider.get(),
                    (ZoneDataStore) DaggerAppComponent.this.provideRemoteZoneDataStoreProvider.get(),
                    (ZoneDataStore) DaggerAppComponent.this.provideLocalZoneDataStoreProvider.get(),
                    (ReferenceInfoDataStore) DaggerAppComponent.this.provideLocalReferenceInfoDataStoreProvider.get(),
                    (ReferenceInfoDataStore) DaggerAppComponent.this.provideRemoteReferenceInfoDataStoreProvider.get());
        }

        /**
         * Each call builds a new AnalyticsApp, so the presenter, the links navigator and the app
         * navigator each hold a different instance over the same context and data stores.
         */
        private AnalyticsApp analyticsApp() {
            return new AnalyticsApp(
                    (Context) DaggerAppComponent.this.provideContextProvider.get(),
                    (UserDataStore) DaggerAppComponent.this.provideLocalUserDataStoreProvider.get(),
                    (ZoneDataStore) DaggerAppComponent.this.provideLocalZoneDataStoreProvider.get());
        }

        private GetPushMessagesUseCase getPushMessagesUseCase() {
            return new GetPushMessagesUseCase(
                    (WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
                    (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
                    (MessagesRepository) DaggerAppComponent.this.provideMessagesRepositoryProvider.get());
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
                DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, SplashActivityComponentImpl.this.activityInjector());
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
                        (WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
                        (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
                        SplashActivityComponentImpl.this.environmentRepository());
            }

            private SaveLocationUseCase saveLocationUseCase() {
                return new SaveLocationUseCase(
                        (WorkExecutionThread) DaggerAppComponent.this.provideWorkExecutionThreadProvider.get(),
                        (UIExecutionThread) DaggerAppComponent.this.provideUiExecutionThreadProvider.get(),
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

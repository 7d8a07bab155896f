package com.fennovo.taxi.client.di.app;
import com.fennovo.taxi.client.di.module.DomainModule;
import com.fennovo.taxi.client.ui.main.MainActivity;
import com.fennovo.taxi.client.ui.main.MainActivityComponent;
import com.fennovo.taxi.client.ui.main.order.OrderFragment;
import com.fennovo.taxi.client.ui.main.order.OrderPresenter;
import com.fennovo.taxi.client.ui.main.order.di.OrderFragmentComponent;
import com.fennovo.taxi.client.ui.main.porch.di.EditPorchFragmentComponent;
import com.fennovo.taxi.client.ui.main.porch.editporch.EditPorchFragment;
import com.fennovo.taxi.client.ui.main.porch.editporch.EditPorchFragment_MembersInjector;
import com.fennovo.taxi.client.ui.main.porch.editporch.EditPorchPresenter;
import com.fennovo.taxi.data.datastore.environment.zone.ZoneDataStore;
import com.fennovo.taxi.data.datastore.media.LocalMediaDataStore;
import com.fennovo.taxi.data.datastore.promocodes.PromoCodesDataStore;
import com.fennovo.taxi.data.datastore.user.UserDataStore;
import com.fennovo.taxi.data.network.service.GeocodingRetrofitService;
import com.fennovo.taxi.data.repository.common.MediaRepositoryImpl;
import com.fennovo.taxi.data.repository.order.PlacesRepositoryImpl;
import com.fennovo.taxi.data.repository.profile.PromoCodesRepositoryImpl;
import com.fennovo.taxi.domain.repository.common.DebugRepository;
import com.fennovo.taxi.domain.repository.common.GeoTokenRepository;
import com.fennovo.taxi.domain.repository.common.SystemSettingsRepository;
import com.fennovo.taxi.domain.repository.environment.DynamicLinkRepository;
import com.fennovo.taxi.domain.repository.order.OrderRepository;
import com.fennovo.taxi.domain.usecases.CheckDebugModeUseCase;
import com.fennovo.taxi.domain.usecases.GetOrderDetailsUseCase;
import com.fennovo.taxi.domain.usecases.GetUnauthOrderUseCase;
import com.fennovo.taxi.domain.usecases.PlaySoundUseCase;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;
import com.fennovo.taxi.domain.usecases.geo.CheckAndUpdateGeoTokenUseCase;
import com.fennovo.taxi.domain.usecases.internet.GetInternetConnectionSubscriptionUseCase;
import com.fennovo.taxi.domain.usecases.location.CheckLocationInZoneUseCase;
import com.fennovo.taxi.domain.usecases.location.GetUserLocationUseCase;
import com.fennovo.taxi.domain.usecases.location.IsManualPlaceSelectionUseCase;
import com.fennovo.taxi.domain.usecases.order.CancelOrderUseCase;
import com.fennovo.taxi.domain.usecases.order.CheckForLiveOrderUseCase;
import com.fennovo.taxi.domain.usecases.order.GetOrderInfiniteUseCase;
import com.fennovo.taxi.domain.usecases.order.GetSendingOrderWithDeliverySettingsUseCase;
import com.fennovo.taxi.domain.usecases.order.SaveOrderUseCase;
import com.fennovo.taxi.domain.usecases.order.driver.GetDriversInitialUseCase;
import com.fennovo.taxi.domain.usecases.order.driver.GetDriversUseCase;
import com.fennovo.taxi.domain.usecases.order.driver.GetOrderDriverInfoUseCase;
import com.fennovo.taxi.domain.usecases.order.payment.CancelPaymentUseCase;
import com.fennovo.taxi.domain.usecases.order.payment.GetPaymentMethodUseCase;
import com.fennovo.taxi.domain.usecases.order.payment.GetPaymentStatusUseCase;
import com.fennovo.taxi.domain.usecases.order.payment.ObservePaymentMethodsUnauthUseCase;
import com.fennovo.taxi.domain.usecases.order.payment.ObservePaymentMethodsUseCase;
import com.fennovo.taxi.domain.usecases.order.payment.PlacePaymentForCashlessOrderUseCase;
import com.fennovo.taxi.domain.usecases.order.payment.PlacePaymentForOrderAfterWithdrawalUseCase;
import com.fennovo.taxi.domain.usecases.order.price.ChangeCostUseCase;
import com.fennovo.taxi.domain.usecases.order.price.GetPricesUpdatesByDeliverySettingChangesUseCase;
import com.fennovo.taxi.domain.usecases.order.price.GetPricesWithSavedRouteUseCase;
import com.fennovo.taxi.domain.usecases.order.price.RecalculateOrderAfterWithdrawalUseCase;
import com.fennovo.taxi.domain.usecases.places.GetFavouritePlacesUseCase;
import com.fennovo.taxi.domain.usecases.places.GetLastVisitedPlacesUseCase;
import com.fennovo.taxi.domain.usecases.places.GetRealFavouritePlacesUseCase;
import com.fennovo.taxi.domain.usecases.profile.GetUserDiscountsUseCase;
import com.fennovo.taxi.domain.usecases.profile.info.GetTariffsUseCase;
import com.fennovo.taxi.domain.usecases.user.CheckForAppOpenedWithDynamicLinkUseCase;
import com.fennovo.taxi.domain.usecases.user.CheckLoginUseCase;
import com.fennovo.taxi.domain.usecases.user.GetUserInfiniteUseCase;
import com.fennovo.taxi.domain.usecases.zone.GetOrderPopupSettingsUseCase;
import com.fennovo.taxi.domain.usecases.zone.GetOrderSettingsInZoneUseCase;
import com.fennovo.taxi.domain.usecases.zone.GetSavedZoneUseCase;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root object graph for the app. Nested subcomponents read its providers through
 * DaggerAppComponent.this, so one root instance serves every activity and fragment component built
 * from it.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Provider fields are raw-typed, so each get() returns Object and is cast where it is used. A
   * binding of the wrong type still compiles and fails with a ClassCastException at that cast.
   */
  private Provider bindingProvider01;
  private Provider bindingProvider02;
  private Provider workExecutionThreadProvider;
  private Provider uiExecutionThreadProvider;
  private Provider bindingProvider03;
  private Provider bindingProvider04;
  private Provider firstUserDataStoreProvider;
  private Provider dynamicLinkRepositoryProvider;
  private Provider bindingProvider05;
  private Provider bindingProvider06;
  private Provider bindingProvider07;
  private Provider bindingProvider08;
  private Provider bindingProvider09;
  private Provider bindingProvider10;
  private Provider bindingProvider11;
  private Provider secondUserDataStoreProvider;
  private Provider bindingProvider12;
  private Provider bindingProvider13;
  private Provider bindingProvider14;
  private Provider geoTokenRepositoryProvider;
  private Provider bindingProvider15;
  private Provider bindingProvider16;
  private Provider bindingProvider17;
  private Provider bindingProvider18;
  private Provider bindingProvider19;
  private Provider bindingProvider20;
  private Provider bindingProvider21;
  private Provider bindingProvider22;
  private Provider bindingProvider23;
  private Provider localMediaDataStoreProvider;
  private Provider bindingProvider24;
  private Provider bindingProvider25;
  private Provider firstPromoCodesDataStoreProvider;
  private Provider bindingProvider26;
  private Provider bindingProvider27;
  private Provider bindingProvider28;
  private Provider bindingProvider29;
  private Provider secondPromoCodesDataStoreProvider;
  private Provider bindingProvider30;
  private Provider bindingProvider31;
  private Provider bindingProvider32;
  private Provider geocodingRetrofitServiceProvider;
  private Provider bindingProvider33;
  private Provider bindingProvider34;
  private Provider bindingProvider35;
  private Provider bindingProvider36;
  private Provider bindingProvider37;
  private Provider zoneDataStoreProvider;
  private Provider bindingProvider38;
  private Provider bindingProvider39;
  private Provider bindingProvider40;
  private Provider bindingProvider41;
  private Provider bindingProvider42;
  private Provider bindingProvider43;
  private Provider bindingProvider44;
  private Provider debugRepositoryProvider;
  private Provider bindingProvider45;
  private Provider bindingProvider46;
  private Provider bindingProvider47;
  private Provider systemSettingsRepositoryProvider;
  private Provider bindingProvider48;
  private Provider bindingProvider49;
  private Provider bindingProvider50;
  private Provider bindingProvider51;
  private Provider bindingProvider52;
  private Provider bindingProvider53;
  private Provider bindingProvider54;
  private Provider bindingProvider55;
  private Provider bindingProvider56;
  private Provider bindingProvider57;
  private Provider bindingProvider58;
  private Provider bindingProvider59;
  private Provider bindingProvider60;
  private Provider bindingProvider61;
  private Provider bindingProvider62;
  private Provider bindingProvider63;
  private Provider bindingProvider64;
  private Provider bindingProvider65;
  private Provider bindingProvider66;
  private final DomainModule domainModule;

  /**
   * Activity-level subcomponent. It builds use cases from the root's providers plus its own
   * activity providers. Each factory method here constructs a new object on every call, so two
   * callers never share a use case instance.
   */
  private final class MainActivityComponentImpl implements MainActivityComponent {
    private Provider activityBindingProvider1;
    private Provider activityBindingProvider2;
    private Provider activityBindingProvider3;
    /**
     * OrderRepository comes from this activity provider, not from the root. The order use cases in
     * both the edit-porch and the order fragment components read it here. Whether they get the
     * same repository depends only on how this provider is scoped.
     */
    private Provider orderRepositoryProvider;
    private Provider activityBindingProvider4;
    private Provider activityBindingProvider5;
    private final MainActivity mainActivity;

    /**
     * Called by several order use cases and by GetUserLocationUseCase. Each call makes its own
     * CheckAndUpdateGeoTokenUseCase, so there is no geo-token state shared between those callers
     * at this level.
     */
    private CheckAndUpdateGeoTokenUseCase checkAndUpdateGeoTokenUseCase() {
      return new CheckAndUpdateGeoTokenUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
          (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(),
          (GeoTokenRepository) DaggerAppComponent.this.geoTokenRepositoryProvider.get(), userRepositoryImpl(), getGeoTokenUnauthUseCase());
    }

    /**
     * Exposed only inside this component. It is used when the activity is injected.
     */
    private CheckDebugModeUseCase checkDebugModeUseCase() {
      return new CheckDebugModeUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
          (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(),
          (DebugRepository) DaggerAppComponent.this.debugRepositoryProvider.get());
    }

    /**
     * Passed into OrderPresenter through MainActivityComponentImpl.this. The presenter gets a
     * fresh instance on each construction.
     */
    private CheckLoginUseCase checkLoginUseCase() {
      return new CheckLoginUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
          (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(), userCredentialsRepositoryImpl());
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
        return new EditPorchPresenter(saveOrderUseCase(), getUnauthOrderUseCase(), MainActivityComponentImpl.this.appNavigator());
      }

      /**
       * This component keeps its own copy of this factory, separate from the one in
       * OrderFragmentComponentImpl. Changing one does not change the other.
       */
      private GetUnauthOrderUseCase getUnauthOrderUseCase() {
        return new GetUnauthOrderUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(),
            (OrderRepository) MainActivityComponentImpl.this.orderRepositoryProvider.get());
      }

      /**
       * Built once per presenter construction. Writes go through the same activity-level order
       * repository provider that GetUnauthOrderUseCase reads from.
       */
      private SaveOrderUseCase saveOrderUseCase() {
        return new SaveOrderUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(),
            (OrderRepository) MainActivityComponentImpl.this.orderRepositoryProvider.get());
      }

      /**
       * Both fields must be set before the fragment uses them. The presenter is created here, so
       * every injection call gets a new presenter and its own set of use cases.
       */
      private EditPorchFragment injectEditPorchFragment(EditPorchFragment fragment) {
        // The android injector comes from the activity component. Nested fragments of this
        // fragment therefore resolve against the activity graph.
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, MainActivityComponentImpl.this.dispatchingAndroidInjector());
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
        editPorchFragment = (EditPorchFragment) Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Fragment-level subcomponent for the order screen. Every factory below is called fresh for
     * each presenter argument. A use case that appears both directly and inside another use case
     * is therefore two separate objects.
     */
    private final class OrderFragmentComponentImpl implements OrderFragmentComponent {
      private OrderFragmentComponentImpl(OrderFragment fragment) {}

      /**
       * GetDriversInitialUseCase and GetDriversUseCase each call driverRepositoryImpl()
       * themselves. Sharing between them at this level happens only if that method returns a
       * shared instance.
       */
      private GetDriversInitialUseCase getDriversInitialUseCase() {
        return new GetDriversInitialUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(), driverRepositoryImpl());
      }

      private GetDriversUseCase getDriversUseCase() {
        return new GetDriversUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(), driverRepositoryImpl());
      }

      private GetFavouritePlacesUseCase getFavouritePlacesUseCase() {
        return new GetFavouritePlacesUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(), MainActivityComponentImpl.this.favouritePlacesRepository());
      }

      private GetInternetConnectionSubscriptionUseCase getInternetConnectionSubscriptionUseCase() {
        return new GetInternetConnectionSubscriptionUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(),
            (SystemSettingsRepository) DaggerAppComponent.this.systemSettingsRepositoryProvider.get());
      }

      private GetLastVisitedPlacesUseCase getLastVisitedPlacesUseCase() {
        return new GetLastVisitedPlacesUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(), placesRepositoryImpl());
      }

      private GetOrderDetailsUseCase getOrderDetailsUseCase() {
        return new GetOrderDetailsUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(),
            (OrderRepository) MainActivityComponentImpl.this.orderRepositoryProvider.get());
      }

      private GetOrderDriverInfoUseCase getOrderDriverInfoUseCase() {
        return new GetOrderDriverInfoUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(),
            (OrderRepository) MainActivityComponentImpl.this.orderRepositoryProvider.get(), MainActivityComponentImpl.this.checkAndUpdateGeoTokenUseCase());
      }

      private GetOrderInfiniteUseCase getOrderInfiniteUseCase() {
        return new GetOrderInfiniteUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(),
            (OrderRepository) MainActivityComponentImpl.this.orderRepositoryProvider.get());
      }

      private GetOrderPopupSettingsUseCase getOrderPopupSettingsUseCase() {
        return new GetOrderPopupSettingsUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(), MainActivityComponentImpl.this.zoneRepository());
      }

      private GetOrderSettingsInZoneUseCase getOrderSettingsInZoneUseCase() {
        return new GetOrderSettingsInZoneUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(), MainActivityComponentImpl.this.zoneRepository());
      }

      private GetPaymentMethodUseCase getPaymentMethodUseCase() {
        return new GetPaymentMethodUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(), MainActivityComponentImpl.this.paymentRepository());
      }

      private GetPaymentStatusUseCase getPaymentStatusUseCase() {
        return new GetPaymentStatusUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(), MainActivityComponentImpl.this.paymentRepository());
      }

      private GetPricesUpdatesByDeliverySettingChangesUseCase getPricesUpdatesByDeliverySettingChangesUseCase() {
        return new GetPricesUpdatesByDeliverySettingChangesUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(),
            (OrderRepository) MainActivityComponentImpl.this.orderRepositoryProvider.get());
      }

      /**
       * getDistancePricesUseCase() is called here and also passed straight into OrderPresenter.
       * The presenter and this use case hold two different instances.
       */
      private GetPricesWithSavedRouteUseCase getPricesWithSavedRouteUseCase() {
        return new GetPricesWithSavedRouteUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(),
            (OrderRepository) MainActivityComponentImpl.this.orderRepositoryProvider.get(), getDistancePricesUseCase());
      }

      private GetRealFavouritePlacesUseCase getRealFavouritePlacesUseCase() {
        return new GetRealFavouritePlacesUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(), MainActivityComponentImpl.this.favouritePlacesRepository());
      }

      private GetSavedZoneUseCase getSavedZoneUseCase() {
        return new GetSavedZoneUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(), MainActivityComponentImpl.this.zoneRepository());
      }

      private GetSendingOrderWithDeliverySettingsUseCase getSendingOrderWithDeliverySettingsUseCase() {
        return new GetSendingOrderWithDeliverySettingsUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(),
            (OrderRepository) MainActivityComponentImpl.this.orderRepositoryProvider.get());
      }

      private GetTariffsUseCase getTariffsUseCase() {
        return new GetTariffsUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(), MainActivityComponentImpl.this.zoneRepository());
      }

      /**
       * A separate copy of the factory in EditPorchFragmentComponentImpl. Both read the same
       * activity order repository provider.
       */
      private GetUnauthOrderUseCase getUnauthOrderUseCase() {
        return new GetUnauthOrderUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(),
            (OrderRepository) MainActivityComponentImpl.this.orderRepositoryProvider.get());
      }

      private GetUserDiscountsUseCase getUserDiscountsUseCase() {
        return new GetUserDiscountsUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(), MainActivityComponentImpl.this.userRepositoryImpl());
      }

      private GetUserInfiniteUseCase getUserInfiniteUseCase() {
        return new GetUserInfiniteUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(), MainActivityComponentImpl.this.userRepositoryImpl());
      }

      private GetUserLocationUseCase getUserLocationUseCase() {
        return new GetUserLocationUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(), MainActivityComponentImpl.this.locationRepository(),
            MainActivityComponentImpl.this.placesRepository(), MainActivityComponentImpl.this.checkAndUpdateGeoTokenUseCase());
      }

      private IsManualPlaceSelectionUseCase isManualPlaceSelectionUseCase() {
        return new IsManualPlaceSelectionUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(), MainActivityComponentImpl.this.locationRepository());
      }

      /**
       * Creates a new MediaRepositoryImpl on each call. PlaySoundUseCase gets its own repository
       * every time the presenter is built.
       */
      private MediaRepositoryImpl mediaRepositoryImpl() {
        return new MediaRepositoryImpl((LocalMediaDataStore) DaggerAppComponent.this.localMediaDataStoreProvider.get());
      }

      private ObservePaymentMethodsUnauthUseCase observePaymentMethodsUnauthUseCase() {
        return new ObservePaymentMethodsUnauthUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(), MainActivityComponentImpl.this.paymentRepository());
      }

      private ObservePaymentMethodsUseCase observePaymentMethodsUseCase() {
        return new ObservePaymentMethodsUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(), MainActivityComponentImpl.this.paymentRepository());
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
        return new OrderPresenter(presenterDependency01(), checkForLiveOrderUseCase(), presenterDependency03(),
            getOrderInfiniteUseCase(), getOrderSettingsInZoneUseCase(), presenterDependency06(), getTariffsUseCase(),
            getCurrencyUseCase(), getUserInfiniteUseCase(), sendOrderUseCase(),
            MainActivityComponentImpl.this.presenterDependency11(), presenterDependency12(),
            MainActivityComponentImpl.this.checkLoginUseCase(), getSavedZoneUseCase(),
            MainActivityComponentImpl.this.appNavigator(), MainActivityComponentImpl.this.presenterDependency16(),
            MainActivityComponentImpl.this.presenterDependency17(), presenterDependency18(),
            observePaymentMethodsUseCase(), observePaymentMethodsUnauthUseCase(), presenterDependency21(),
            getPaymentMethodUseCase(), cancelPaymentUseCase(), placePaymentForCashlessOrderUseCase(),
            placePaymentForOrderAfterWithdrawalUseCase(), getPaymentStatusUseCase(), getFavouritePlacesUseCase(),
            getLastVisitedPlacesUseCase(), getOrderDetailsUseCase(), getDriversInitialUseCase(),
            presenterDependency31(), presenterDependency32(), getUnauthOrderUseCase(), getDistancePricesUseCase(),
            getPricesWithSavedRouteUseCase(), presenterDependency36(), renewOrderUseCase(), changeCostUseCase(),
            presenterDependency39(), presenterDependency40(), isManualPlaceSelectionUseCase(),
            getUserLocationUseCase(), currentLocationUseCase(), getBonusBalanceUseCase(),
            getSendingOrderWithDeliverySettingsUseCase(), cancelOrderUseCase(), presenterDependency47(),
            getDriversUseCase(), getChatMessagesUseCase(), clearDestinationsUseCase(),
            MainActivityComponentImpl.this.presenterDependency51(), MainActivityComponentImpl.this.presenterDependency52(),
            presenterDependency53(), presenterDependency54(), renewOrderWithAddedPriceUseCase(),
            renewOrderAfterDriverWithdrawalUseCase(), presenterDependency57(), getOrderDriverInfoUseCase(),
            getRealFavouritePlacesUseCase(), checkZoneAndGetAddressUseCase(), playSoundUseCase(),
            presenterDependency62(), checkOrderClientOutCarUseCase(), getInternetConnectionSubscriptionUseCase(),
            presenterDependency65(), presenterDependency66(), checkForAppOpenedWithDynamicLinkUseCase(),
            recalculateOrderAfterWithdrawalUseCase(), getOrderPopupSettingsUseCase(),
            getPricesUpdatesByDeliverySettingChangesUseCase(), recalculatePriceWithCargoSettingsUseCase(),
            savePortersCountUseCase(), checkLocationInZoneUseCase(), getUserDiscountsUseCase(), checkShowRateUseCase(),
            DaggerAppComponent.this.analyticsApp());
      }

      private CancelOrderUseCase cancelOrderUseCase() {
        return new CancelOrderUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(),
            (OrderRepository) MainActivityComponentImpl.this.orderRepositoryProvider.get());
      }

      /**
       * Each call builds a new geo-token use case as well. The presenter's instance and the one
       * nested in PlacePaymentForOrderAfterWithdrawalUseCase are distinct.
       */
      private PlacePaymentForCashlessOrderUseCase placePaymentForCashlessOrderUseCase() {
        return new PlacePaymentForCashlessOrderUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(),
            (OrderRepository) MainActivityComponentImpl.this.orderRepositoryProvider.get(), MainActivityComponentImpl.this.checkAndUpdateGeoTokenUseCase());
      }

      private CancelPaymentUseCase cancelPaymentUseCase() {
        return new CancelPaymentUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(), MainActivityComponentImpl.this.paymentRepository());
      }

      /**
       * Wraps its own PlacePaymentForCashlessOrderUseCase rather than the one handed to the
       * presenter. State kept in either instance is not visible to the other.
       */
      private PlacePaymentForOrderAfterWithdrawalUseCase placePaymentForOrderAfterWithdrawalUseCase() {
        return new PlacePaymentForOrderAfterWithdrawalUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(),
            (OrderRepository) MainActivityComponentImpl.this.orderRepositoryProvider.get(), placePaymentForCashlessOrderUseCase());
      }

      private ChangeCostUseCase changeCostUseCase() {
        return new ChangeCostUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(),
            (OrderRepository) MainActivityComponentImpl.this.orderRepositoryProvider.get());
      }

      /**
       * The two UserDataStore arguments share a type, so only their position tells them apart.
       * first must stay before second, or they swap without a compile error.
       */
      private PlacesRepositoryImpl placesRepositoryImpl() {
        return new PlacesRepositoryImpl((ZoneDataStore) DaggerAppComponent.this.zoneDataStoreProvider.get(),
            (UserDataStore) DaggerAppComponent.this.firstUserDataStoreProvider.get(),
            (UserDataStore) DaggerAppComponent.this.secondUserDataStoreProvider.get(), placesRepositoryDependency(),
            (GeocodingRetrofitService) DaggerAppComponent.this.geocodingRetrofitServiceProvider.get());
      }

      private CheckForAppOpenedWithDynamicLinkUseCase checkForAppOpenedWithDynamicLinkUseCase() {
        return new CheckForAppOpenedWithDynamicLinkUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(),
            (DynamicLinkRepository) DaggerAppComponent.this.dynamicLinkRepositoryProvider.get());
      }

      private PlaySoundUseCase playSoundUseCase() {
        return new PlaySoundUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(), mediaRepositoryImpl());
      }

      /**
       * Needs the order repository, location, places and geo-token check together. Its location
       * and places repositories come from the activity component, like those of
       * GetUserLocationUseCase.
       */
      private CheckForLiveOrderUseCase checkForLiveOrderUseCase() {
        return new CheckForLiveOrderUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(),
            (OrderRepository) MainActivityComponentImpl.this.orderRepositoryProvider.get(), MainActivityComponentImpl.this.locationRepository(),
            MainActivityComponentImpl.this.placesRepository(), MainActivityComponentImpl.this.checkAndUpdateGeoTokenUseCase());
      }

      /**
       * Both arguments are PromoCodesDataStore. Their order matters the same way as in
       * placesRepositoryImpl, and a swap still compiles.
       */
      private PromoCodesRepositoryImpl promoCodesRepositoryImpl() {
        return new PromoCodesRepositoryImpl((PromoCodesDataStore) DaggerAppComponent.this.firstPromoCodesDataStoreProvider.get(),
            (PromoCodesDataStore) DaggerAppComponent.this.secondPromoCodesDataStoreProvider.get());
      }

      private CheckLocationInZoneUseCase checkLocationInZoneUseCase() {
        return new CheckLocationInZoneUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(), MainActivityComponentImpl.this.zoneRepository());
      }

      /**
       * Takes its own geo-token use case, separate from the ones given to the payment and
       * driver-info use cases.
       */
      private RecalculateOrderAfterWithdrawalUseCase recalculateOrderAfterWithdrawalUseCase() {
        return new RecalculateOrderAfterWithdrawalUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(),
            (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(),
            (OrderRepository) MainActivityComponentImpl.this.orderRepositoryProvider.get(), MainActivityComponentImpl.this.checkAndUpdateGeoTokenUseCase());
      }
    }
  }
}

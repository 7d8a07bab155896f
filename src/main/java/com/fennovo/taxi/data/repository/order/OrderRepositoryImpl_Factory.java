/*
 * Builds OrderRepositoryImpl for Dagger from thirteen providers covering local and remote order
 * stores, destinations, environment, user, login, driver, payment cards, route time, zones, the
 * geocoding service and a MapHelper. get() passes twelve provider values to the constructor and
 * then sets the MapHelper through OrderRepositoryImpl_MembersInjector, so construction always
 * comes before member injection. create wraps providers into a factory, while newInstance takes
 * the twelve constructor values directly and performs no member injection.
 */
package com.fennovo.taxi.data.repository.order;

import com.fennovo.taxi.data.datastore.destinations.EditDestinationsDataStore;
import com.fennovo.taxi.data.datastore.driver.DriverDataStore;
import com.fennovo.taxi.data.datastore.environment.EnvironmentDataStore;
import com.fennovo.taxi.data.datastore.environment.zone.ZoneDataStore;
import com.fennovo.taxi.data.datastore.login.LoginDataStore;
import com.fennovo.taxi.data.datastore.order.LocalOrderDataStore;
import com.fennovo.taxi.data.datastore.order.RemoteOrderDataStore;
import com.fennovo.taxi.data.datastore.paymentcard.PaymentCardDataStore;
import com.fennovo.taxi.data.datastore.paymentcards.PaymentCardsDataStore;
import com.fennovo.taxi.data.datastore.routetime.RouteTimeDataStore;
import com.fennovo.taxi.data.datastore.user.UserDataStore;
import com.fennovo.taxi.data.network.service.GeocodingRetrofitService;
import com.fennovo.taxi.domain.model.util.MapHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderRepositoryImpl_Factory implements Factory<OrderRepositoryImpl> {
  /**
   * The first twelve providers line up one to one with the constructor parameters, in this order.
   */
  private final Provider<LocalOrderDataStore> localOrderDataStoreProvider;

  /**
   * RemoteOrderDataStore and LocalOrderDataStore are distinct types, so these two cannot trade
   * places without a type error, unlike the same-typed pairs in the other repository factories.
   */
  private final Provider<RemoteOrderDataStore> remoteOrderDataStoreProvider;

  private final Provider<EditDestinationsDataStore> editDestinationsDataStoreProvider;

  /**
   * EnvironmentDataStore also types both the remote and the local environment stores in
   * EnvironmentRepositoryImpl_Factory; here only the name says this one is local.
   */
  private final Provider<EnvironmentDataStore> localEnvironmentDataStoreProvider;

  private final Provider<UserDataStore> localUserDataStoreProvider;

  private final Provider<LoginDataStore> localLoginDataStoreProvider;

  private final Provider<DriverDataStore> localDriverDataStoreProvider;

  /**
   * PaymentCardDataStore and PaymentCardsDataStore are separate types; the remote provider has the
   * first type and the local provider has the second.
   */
  private final Provider<PaymentCardDataStore> remotePaymentCardDataStoreProvider;

  private final Provider<PaymentCardsDataStore> localPaymentCardsDataStoreProvider;

  private final Provider<RouteTimeDataStore> localRouteTimeDataStoreProvider;

  private final Provider<ZoneDataStore> localZoneDataStoreProvider;

  private final Provider<GeocodingRetrofitService> geocodingRetrofitServiceProvider;

  /**
   * The one provider whose value is not handed to the constructor; get() sets its value on the
   * finished instance.
   */
  private final Provider<MapHelper> mapHelperProvider;

  /**
   * Stores the thirteen providers without calling them; a null provider surfaces only when get()
   * calls it.
   */
  public OrderRepositoryImpl_Factory(Provider<LocalOrderDataStore> localOrderDataStoreProvider, Provider<RemoteOrderDataStore> remoteOrderDataStoreProvider, Provider<EditDestinationsDataStore> editDestinationsDataStoreProvider, Provider<EnvironmentDataStore> localEnvironmentDataStoreProvider, Provider<UserDataStore> localUserDataStoreProvider, Provider<LoginDataStore> localLoginDataStoreProvider, Provider<DriverDataStore> localDriverDataStoreProvider, Provider<PaymentCardDataStore> remotePaymentCardDataStoreProvider, Provider<PaymentCardsDataStore> localPaymentCardsDataStoreProvider, Provider<RouteTimeDataStore> localRouteTimeDataStoreProvider, Provider<ZoneDataStore> localZoneDataStoreProvider, Provider<GeocodingRetrofitService> geocodingRetrofitServiceProvider, Provider<MapHelper> mapHelperProvider) {
    this.localOrderDataStoreProvider = localOrderDataStoreProvider;
    this.remoteOrderDataStoreProvider = remoteOrderDataStoreProvider;
    this.editDestinationsDataStoreProvider = editDestinationsDataStoreProvider;
    this.localEnvironmentDataStoreProvider = localEnvironmentDataStoreProvider;
    this.localUserDataStoreProvider = localUserDataStoreProvider;
    this.localLoginDataStoreProvider = localLoginDataStoreProvider;
    this.localDriverDataStoreProvider = localDriverDataStoreProvider;
    this.remotePaymentCardDataStoreProvider = remotePaymentCardDataStoreProvider;
    this.localPaymentCardsDataStoreProvider = localPaymentCardsDataStoreProvider;
    this.localRouteTimeDataStoreProvider = localRouteTimeDataStoreProvider;
    this.localZoneDataStoreProvider = localZoneDataStoreProvider;
    this.geocodingRetrofitServiceProvider = geocodingRetrofitServiceProvider;
    this.mapHelperProvider = mapHelperProvider;
  }

  @Override
  public OrderRepositoryImpl get() {
    // Each get() call draws one value from each of the twelve constructor providers, in parameter
    // order.
    OrderRepositoryImpl instance = new OrderRepositoryImpl(localOrderDataStoreProvider.get(), remoteOrderDataStoreProvider.get(), editDestinationsDataStoreProvider.get(), localEnvironmentDataStoreProvider.get(), localUserDataStoreProvider.get(), localLoginDataStoreProvider.get(), localDriverDataStoreProvider.get(), remotePaymentCardDataStoreProvider.get(), localPaymentCardsDataStoreProvider.get(), localRouteTimeDataStoreProvider.get(), localZoneDataStoreProvider.get(), geocodingRetrofitServiceProvider.get());
    // Runs only after the constructor returns, so mapHelper is not yet set while the constructor
    // runs.
    OrderRepositoryImpl_MembersInjector.injectMapHelper(instance, mapHelperProvider.get());
    return instance;
  }

  /**
   * Static entry that passes the thirteen providers straight to the constructor.
   */
  public static OrderRepositoryImpl_Factory create(Provider<LocalOrderDataStore> localOrderDataStoreProvider, Provider<RemoteOrderDataStore> remoteOrderDataStoreProvider, Provider<EditDestinationsDataStore> editDestinationsDataStoreProvider, Provider<EnvironmentDataStore> localEnvironmentDataStoreProvider, Provider<UserDataStore> localUserDataStoreProvider, Provider<LoginDataStore> localLoginDataStoreProvider, Provider<DriverDataStore> localDriverDataStoreProvider, Provider<PaymentCardDataStore> remotePaymentCardDataStoreProvider, Provider<PaymentCardsDataStore> localPaymentCardsDataStoreProvider, Provider<RouteTimeDataStore> localRouteTimeDataStoreProvider, Provider<ZoneDataStore> localZoneDataStoreProvider, Provider<GeocodingRetrofitService> geocodingRetrofitServiceProvider, Provider<MapHelper> mapHelperProvider) {
    return new OrderRepositoryImpl_Factory(localOrderDataStoreProvider, remoteOrderDataStoreProvider, editDestinationsDataStoreProvider, localEnvironmentDataStoreProvider, localUserDataStoreProvider, localLoginDataStoreProvider, localDriverDataStoreProvider, remotePaymentCardDataStoreProvider, localPaymentCardsDataStoreProvider, localRouteTimeDataStoreProvider, localZoneDataStoreProvider, geocodingRetrofitServiceProvider, mapHelperProvider);
  }

  /**
   * Takes no MapHelper, so the repository it returns has not gone through the injectMapHelper step
   * that get() performs; a caller that needs mapHelper sets it through
   * OrderRepositoryImpl_MembersInjector.
   */
  public static OrderRepositoryImpl newInstance(LocalOrderDataStore localOrderDataStore, RemoteOrderDataStore remoteOrderDataStore, EditDestinationsDataStore editDestinationsDataStore, EnvironmentDataStore localEnvironmentDataStore, UserDataStore localUserDataStore, LoginDataStore localLoginDataStore, DriverDataStore localDriverDataStore, PaymentCardDataStore remotePaymentCardDataStore, PaymentCardsDataStore localPaymentCardsDataStore, RouteTimeDataStore localRouteTimeDataStore, ZoneDataStore localZoneDataStore, GeocodingRetrofitService geocodingRetrofitService) {
    return new OrderRepositoryImpl(localOrderDataStore, remoteOrderDataStore, editDestinationsDataStore, localEnvironmentDataStore, localUserDataStore, localLoginDataStore, localDriverDataStore, remotePaymentCardDataStore, localPaymentCardsDataStore, localRouteTimeDataStore, localZoneDataStore, geocodingRetrofitService);
  }
}

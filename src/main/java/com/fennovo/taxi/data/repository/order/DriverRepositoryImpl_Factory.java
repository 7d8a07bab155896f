/*
 * Supplies DriverRepositoryImpl with driver, order, zone, geocoding and route time dependencies,
 * all taken from providers. The constructor records the providers in a fixed order, and get
 * resolves each one in that same order before calling the repository constructor, so every request
 * triggers a lookup in every provider.
 */
package com.fennovo.taxi.data.repository.order;

import com.fennovo.taxi.data.datastore.driver.DriverDataStore;
import com.fennovo.taxi.data.datastore.environment.zone.ZoneDataStore;
import com.fennovo.taxi.data.datastore.order.LocalOrderDataStore;
import com.fennovo.taxi.data.datastore.order.RemoteOrderDataStore;
import com.fennovo.taxi.data.datastore.routetime.RouteTimeDataStore;
import com.fennovo.taxi.data.network.service.GeocodingRetrofitService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DriverRepositoryImpl_Factory implements Factory<DriverRepositoryImpl> {
  private Provider<DriverDataStore> driverDataStoreProvider;

  /**
   * Same type as the first driver provider; the two are distinguished only by position, so a swap
   * here or in get would compile and silently exchange the stores.
   */
  private Provider<DriverDataStore> secondDriverDataStoreProvider;

  /**
   * Remote and local order stores are separate types, so placing them in the wrong slot would be a
   * compile error rather than a silent mix-up.
   */
  private Provider<RemoteOrderDataStore> remoteOrderDataStoreProvider;

  private Provider<LocalOrderDataStore> localOrderDataStoreProvider;

  private Provider<ZoneDataStore> zoneDataStoreProvider;

  private Provider<GeocodingRetrofitService> geocodingRetrofitServiceProvider;

  private Provider<RouteTimeDataStore> routeTimeDataStoreProvider;

  public DriverRepositoryImpl_Factory(
      Provider<DriverDataStore> driverDataStoreProvider,
      Provider<DriverDataStore> secondDriverDataStoreProvider,
      Provider<RemoteOrderDataStore> remoteOrderDataStoreProvider,
      Provider<LocalOrderDataStore> localOrderDataStoreProvider,
      Provider<ZoneDataStore> zoneDataStoreProvider,
      Provider<GeocodingRetrofitService> geocodingRetrofitServiceProvider,
      Provider<RouteTimeDataStore> routeTimeDataStoreProvider) {
    this.driverDataStoreProvider = driverDataStoreProvider;
    this.secondDriverDataStoreProvider = secondDriverDataStoreProvider;
    this.remoteOrderDataStoreProvider = remoteOrderDataStoreProvider;
    this.localOrderDataStoreProvider = localOrderDataStoreProvider;
    this.zoneDataStoreProvider = zoneDataStoreProvider;
    this.geocodingRetrofitServiceProvider = geocodingRetrofitServiceProvider;
    this.routeTimeDataStoreProvider = routeTimeDataStoreProvider;
  }

  @Override
  public DriverRepositoryImpl get() {
    // If any provider throws, the exception propagates out of get and no repository is built.
    return new DriverRepositoryImpl(
        driverDataStoreProvider.get(),
        secondDriverDataStoreProvider.get(),
        remoteOrderDataStoreProvider.get(),
        localOrderDataStoreProvider.get(),
        zoneDataStoreProvider.get(),
        geocodingRetrofitServiceProvider.get(),
        routeTimeDataStoreProvider.get());
  }
}

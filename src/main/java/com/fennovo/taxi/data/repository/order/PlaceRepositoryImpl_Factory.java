/*
 * Constructs PlaceRepositoryImpl from local destination and order stores, two zone stores, a
 * geocoding Retrofit service, a geo token store and a V5RetrofitService. Providers are stored in
 * the constructor and resolved only in get, in the same order as the repository's constructor
 * parameters, so no dependency is fetched until a repository is needed.
 */
package com.fennovo.taxi.data.repository.order;

import com.fennovo.taxi.data.datastore.destinations.LocalDestinationsDataStore;
import com.fennovo.taxi.data.datastore.environment.zone.ZoneDataStore;
import com.fennovo.taxi.data.datastore.geotoken.GeoTokenDataStore;
import com.fennovo.taxi.data.datastore.order.LocalOrderDataStore;
import com.fennovo.taxi.data.network.service.GeocodingRetrofitService;
import com.fennovo.taxi.data.network.service.V5RetrofitService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlaceRepositoryImpl_Factory implements Factory<PlaceRepositoryImpl> {
  private Provider<LocalDestinationsDataStore> localDestinationsDataStoreProvider;

  private Provider<LocalOrderDataStore> localOrderDataStoreProvider;

  private Provider<ZoneDataStore> zoneDataStoreProvider;

  /**
   * Shares the ZoneDataStore type with the previous field, so only argument position keeps the two
   * zone stores apart; swapping them would still compile.
   */
  private Provider<ZoneDataStore> secondZoneDataStoreProvider;

  private Provider<GeocodingRetrofitService> geocodingRetrofitServiceProvider;

  private Provider<GeoTokenDataStore> geoTokenDataStoreProvider;

  /**
   * Resolved last in get and handed over as the final repository argument.
   */
  private Provider<V5RetrofitService> v5RetrofitServiceProvider;

  public PlaceRepositoryImpl_Factory(
      Provider<LocalDestinationsDataStore> localDestinationsDataStoreProvider,
      Provider<LocalOrderDataStore> localOrderDataStoreProvider,
      Provider<ZoneDataStore> zoneDataStoreProvider,
      Provider<ZoneDataStore> secondZoneDataStoreProvider,
      Provider<GeocodingRetrofitService> geocodingRetrofitServiceProvider,
      Provider<GeoTokenDataStore> geoTokenDataStoreProvider,
      Provider<V5RetrofitService> v5RetrofitServiceProvider) {
    this.localDestinationsDataStoreProvider = localDestinationsDataStoreProvider;
    this.localOrderDataStoreProvider = localOrderDataStoreProvider;
    this.zoneDataStoreProvider = zoneDataStoreProvider;
    this.secondZoneDataStoreProvider = secondZoneDataStoreProvider;
    this.geocodingRetrofitServiceProvider = geocodingRetrofitServiceProvider;
    this.geoTokenDataStoreProvider = geoTokenDataStoreProvider;
    this.v5RetrofitServiceProvider = v5RetrofitServiceProvider;
  }

  @Override
  public PlaceRepositoryImpl get() {
    // A new PlaceRepositoryImpl is built on each call. If any of the provider lookups throws,
    // construction stops and the exception leaves get.
    return new PlaceRepositoryImpl(
        localDestinationsDataStoreProvider.get(),
        localOrderDataStoreProvider.get(),
        zoneDataStoreProvider.get(),
        secondZoneDataStoreProvider.get(),
        geocodingRetrofitServiceProvider.get(),
        geoTokenDataStoreProvider.get(),
        v5RetrofitServiceProvider.get());
  }
}

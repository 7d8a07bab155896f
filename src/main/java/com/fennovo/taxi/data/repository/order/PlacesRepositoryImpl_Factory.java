/*
 * Builds PlacesRepositoryImpl from a zone store, two user data stores, a tips places provider
 * store and the geocoding Retrofit service. Each comes from a provider stored at construction and
 * resolved only inside get.
 */
package com.fennovo.taxi.data.repository.order;

import com.fennovo.taxi.data.datastore.environment.zone.ZoneDataStore;
import com.fennovo.taxi.data.datastore.placesProviders.TipsPlacesProviderDataStore;
import com.fennovo.taxi.data.datastore.user.UserDataStore;
import com.fennovo.taxi.data.network.service.GeocodingRetrofitService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlacesRepositoryImpl_Factory implements Factory<PlacesRepositoryImpl> {
  private Provider<ZoneDataStore> zoneDataStoreProvider;

  private Provider<UserDataStore> userDataStoreProvider;

  /**
   * Has the same UserDataStore type as the provider above, so the two are kept apart only by their
   * position in the constructor and in get.
   */
  private Provider<UserDataStore> secondUserDataStoreProvider;

  private Provider<TipsPlacesProviderDataStore> tipsPlacesProviderDataStoreProvider;

  private Provider<GeocodingRetrofitService> geocodingRetrofitServiceProvider;

  public PlacesRepositoryImpl_Factory(
      Provider<ZoneDataStore> zoneDataStoreProvider,
      Provider<UserDataStore> userDataStoreProvider,
      Provider<UserDataStore> secondUserDataStoreProvider,
      Provider<TipsPlacesProviderDataStore> tipsPlacesProviderDataStoreProvider,
      Provider<GeocodingRetrofitService> geocodingRetrofitServiceProvider) {
    this.zoneDataStoreProvider = zoneDataStoreProvider;
    this.userDataStoreProvider = userDataStoreProvider;
    this.secondUserDataStoreProvider = secondUserDataStoreProvider;
    this.tipsPlacesProviderDataStoreProvider = tipsPlacesProviderDataStoreProvider;
    this.geocodingRetrofitServiceProvider = geocodingRetrofitServiceProvider;
  }

  @Override
  public PlacesRepositoryImpl get() {
    // Arguments follow the constructor's parameter order, and every call asks each provider again
    // before creating a new repository.
    return new PlacesRepositoryImpl(
        zoneDataStoreProvider.get(),
        userDataStoreProvider.get(),
        secondUserDataStoreProvider.get(),
        tipsPlacesProviderDataStoreProvider.get(),
        geocodingRetrofitServiceProvider.get());
  }
}

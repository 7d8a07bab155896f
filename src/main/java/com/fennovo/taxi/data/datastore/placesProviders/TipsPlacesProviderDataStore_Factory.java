/*
 * Builds a TipsPlacesProviderDataStore from the ZoneDataStore the provider returns. Each get()
 * call fetches the zone store again and constructs a new instance, so any reuse depends on how the
 * provider scopes its value.
 */
package com.fennovo.taxi.data.datastore.placesProviders;

import com.fennovo.taxi.data.datastore.environment.zone.ZoneDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TipsPlacesProviderDataStore_Factory implements Factory<TipsPlacesProviderDataStore> {
  private final Provider<ZoneDataStore> zoneDataStoreProvider;

  public TipsPlacesProviderDataStore_Factory(Provider<ZoneDataStore> zoneDataStoreProvider) {
    this.zoneDataStoreProvider = zoneDataStoreProvider;
  }

  @Override
  public TipsPlacesProviderDataStore get() {
    return new TipsPlacesProviderDataStore(zoneDataStoreProvider.get());
  }
}

/*
 * Provides a PlacesProviderDataStore built by DomainModule.provideTipsPlacesProviderDataStore from
 * a LocalZoneDataStore. The zone store is obtained from its provider at each get(), so the places
 * store receives whatever zone store the provider yields at that moment. This factory keeps no
 * instance of its own.
 */
package com.fennovo.taxi.client.di.module;

import com.fennovo.taxi.data.datastore.environment.zone.LocalZoneDataStore;
import com.fennovo.taxi.data.datastore.placesProviders.PlacesProviderDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideTipsPlacesProviderDataStoreFactory implements Factory<PlacesProviderDataStore> {
  /**
   * Set by the constructor and only read afterwards, by get().
   */
  private DomainModule module;

  /**
   * Source of the LocalZoneDataStore, which is the only input the module method receives.
   */
  private Provider<LocalZoneDataStore> localZoneDataStoreProvider;

  public DomainModule_ProvideTipsPlacesProviderDataStoreFactory(
      DomainModule module, Provider<LocalZoneDataStore> localZoneDataStoreProvider) {
    this.module = module;
    this.localZoneDataStoreProvider = localZoneDataStoreProvider;
  }

  public static DomainModule_ProvideTipsPlacesProviderDataStoreFactory create(
      DomainModule module, Provider<LocalZoneDataStore> localZoneDataStoreProvider) {
    return new DomainModule_ProvideTipsPlacesProviderDataStoreFactory(module, localZoneDataStoreProvider);
  }

  @Override
  public PlacesProviderDataStore get() {
    // Resolves the zone store, passes it to the module, and throws NullPointerException with the
    // message if the module returns null.
    return Preconditions.checkNotNull(module.provideTipsPlacesProviderDataStore(localZoneDataStoreProvider.get()),  "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same delegation and null check, with the zone store given by the caller.
   */
  public static PlacesProviderDataStore proxyProvideTipsPlacesProviderDataStore(DomainModule instance, LocalZoneDataStore localZoneDataStore) {
    return Preconditions.checkNotNull(instance.provideTipsPlacesProviderDataStore(localZoneDataStore),  "Cannot return null from a non-@Nullable @Provides method");
  }
}

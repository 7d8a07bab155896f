/*
 * Builds a PlacesProviderDataStore for injection from the shared DomainModule and a
 * LocalZoneDataStore pulled from its Provider. Each get call asks the provider for a zone store
 * again and then calls the module, so this factory keeps no store between calls. The static
 * provide method runs the same module call for callers that already hold a LocalZoneDataStore.
 */
package com.fennovo.taxi.client.di.module;

import com.fennovo.taxi.data.datastore.environment.zone.LocalZoneDataStore;
import com.fennovo.taxi.data.datastore.placesProviders.PlacesProviderDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideMapPlacesProviderDataStoreFactory implements Factory<PlacesProviderDataStore> {
  private DomainModule module;

  private Provider<LocalZoneDataStore> localZoneDataStoreProvider;

  public DomainModule_ProvideMapPlacesProviderDataStoreFactory(DomainModule module,
      Provider<LocalZoneDataStore> localZoneDataStoreProvider) {
    this.module = module;
    this.localZoneDataStoreProvider = localZoneDataStoreProvider;
  }

  public static DomainModule_ProvideMapPlacesProviderDataStoreFactory create(DomainModule module,
      Provider<LocalZoneDataStore> localZoneDataStoreProvider) {
    return new DomainModule_ProvideMapPlacesProviderDataStoreFactory(module, localZoneDataStoreProvider);
  }

  @Override
  public PlacesProviderDataStore get() {
    // The zone store is resolved before the module method runs, so a failure in that provider
    // surfaces here before any places store is built.
    return provideMapPlacesProviderDataStore(module, localZoneDataStoreProvider.get());
  }

  public static PlacesProviderDataStore provideMapPlacesProviderDataStore(DomainModule instance,
      LocalZoneDataStore localZoneDataStore) {
    return Preconditions.checkNotNull(instance.provideMapPlacesProviderDataStore(localZoneDataStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}

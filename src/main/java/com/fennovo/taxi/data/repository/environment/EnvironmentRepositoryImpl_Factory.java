/*
 * Builds EnvironmentRepositoryImpl for Dagger from eight providers: a remote and a local data
 * store each for environment, countries, zones and reference info. get() asks every provider for a
 * value on each call and passes the values to the constructor, so whether instances are shared
 * depends on how the providers are scoped. create wraps a set of providers into a factory, and
 * newInstance builds the repository straight from data stores already in hand.
 */
package com.fennovo.taxi.data.repository.environment;

import com.fennovo.taxi.data.datastore.countries.CountriesDataStore;
import com.fennovo.taxi.data.datastore.environment.EnvironmentDataStore;
import com.fennovo.taxi.data.datastore.environment.referenceinfo.ReferenceInfoDataStore;
import com.fennovo.taxi.data.datastore.environment.zone.ZoneDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnvironmentRepositoryImpl_Factory implements Factory<EnvironmentRepositoryImpl> {
  /**
   * Each pair uses one type for both stores, so only argument position separates remote from
   * local; a swap still builds and runs.
   */
  private final Provider<EnvironmentDataStore> remoteEnvironmentDataStoreProvider;

  private final Provider<EnvironmentDataStore> localEnvironmentDataStoreProvider;

  private final Provider<CountriesDataStore> remoteCountriesDataStoreProvider;

  private final Provider<CountriesDataStore> localCountriesDataStoreProvider;

  private final Provider<ZoneDataStore> remoteZoneDataStoreProvider;

  private final Provider<ZoneDataStore> localZoneDataStoreProvider;

  /**
   * Here local comes before remote, the reverse of the three pairs above, and every constructor
   * call in this class keeps that order.
   */
  private final Provider<ReferenceInfoDataStore> localReferenceInfoDataStoreProvider;

  private final Provider<ReferenceInfoDataStore> remoteReferenceInfoDataStoreProvider;

  /**
   * Only stores the providers; a null provider is kept as is and throws only when get() calls it.
   */
  public EnvironmentRepositoryImpl_Factory(Provider<EnvironmentDataStore> remoteEnvironmentDataStoreProvider, Provider<EnvironmentDataStore> localEnvironmentDataStoreProvider, Provider<CountriesDataStore> remoteCountriesDataStoreProvider, Provider<CountriesDataStore> localCountriesDataStoreProvider, Provider<ZoneDataStore> remoteZoneDataStoreProvider, Provider<ZoneDataStore> localZoneDataStoreProvider, Provider<ReferenceInfoDataStore> localReferenceInfoDataStoreProvider, Provider<ReferenceInfoDataStore> remoteReferenceInfoDataStoreProvider) {
    this.remoteEnvironmentDataStoreProvider = remoteEnvironmentDataStoreProvider;
    this.localEnvironmentDataStoreProvider = localEnvironmentDataStoreProvider;
    this.remoteCountriesDataStoreProvider = remoteCountriesDataStoreProvider;
    this.localCountriesDataStoreProvider = localCountriesDataStoreProvider;
    this.remoteZoneDataStoreProvider = remoteZoneDataStoreProvider;
    this.localZoneDataStoreProvider = localZoneDataStoreProvider;
    this.localReferenceInfoDataStoreProvider = localReferenceInfoDataStoreProvider;
    this.remoteReferenceInfoDataStoreProvider = remoteReferenceInfoDataStoreProvider;
  }

  @Override
  public EnvironmentRepositoryImpl get() {
    // Calls each provider once per repository, in the constructor's parameter order; an exception
    // from any provider propagates and no repository is returned.
    return new EnvironmentRepositoryImpl(remoteEnvironmentDataStoreProvider.get(), localEnvironmentDataStoreProvider.get(), remoteCountriesDataStoreProvider.get(), localCountriesDataStoreProvider.get(), remoteZoneDataStoreProvider.get(), localZoneDataStoreProvider.get(), localReferenceInfoDataStoreProvider.get(), remoteReferenceInfoDataStoreProvider.get());
  }

  /**
   * Holds the providers without calling them; nothing is built until get().
   */
  public static EnvironmentRepositoryImpl_Factory create(Provider<EnvironmentDataStore> remoteEnvironmentDataStoreProvider, Provider<EnvironmentDataStore> localEnvironmentDataStoreProvider, Provider<CountriesDataStore> remoteCountriesDataStoreProvider, Provider<CountriesDataStore> localCountriesDataStoreProvider, Provider<ZoneDataStore> remoteZoneDataStoreProvider, Provider<ZoneDataStore> localZoneDataStoreProvider, Provider<ReferenceInfoDataStore> localReferenceInfoDataStoreProvider, Provider<ReferenceInfoDataStore> remoteReferenceInfoDataStoreProvider) {
    return new EnvironmentRepositoryImpl_Factory(remoteEnvironmentDataStoreProvider, localEnvironmentDataStoreProvider, remoteCountriesDataStoreProvider, localCountriesDataStoreProvider, remoteZoneDataStoreProvider, localZoneDataStoreProvider, localReferenceInfoDataStoreProvider, remoteReferenceInfoDataStoreProvider);
  }

  /**
   * Skips the providers entirely: the caller passes the eight stores in the same order that get()
   * uses.
   */
  public static EnvironmentRepositoryImpl newInstance(EnvironmentDataStore remoteEnvironmentDataStore, EnvironmentDataStore localEnvironmentDataStore, CountriesDataStore remoteCountriesDataStore, CountriesDataStore localCountriesDataStore, ZoneDataStore remoteZoneDataStore, ZoneDataStore localZoneDataStore, ReferenceInfoDataStore localReferenceInfoDataStore, ReferenceInfoDataStore remoteReferenceInfoDataStore) {
    return new EnvironmentRepositoryImpl(remoteEnvironmentDataStore, localEnvironmentDataStore, remoteCountriesDataStore, localCountriesDataStore, remoteZoneDataStore, localZoneDataStore, localReferenceInfoDataStore, remoteReferenceInfoDataStore);
  }
}

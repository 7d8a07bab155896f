/*
 * Builds OrderHistoryRepositoryImpl instances from a remote order history store provider and a
 * countries store provider. get reads each provider again on every call and hands the two values
 * to the repository constructor, remote store first.
 */
package com.fennovo.taxi.data.repository.profile;

import com.fennovo.taxi.data.datastore.countries.CountriesDataStore;
import com.fennovo.taxi.data.datastore.orderhistory.RemoteOrderHistoryDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderHistoryRepositoryImpl_Factory implements Factory<OrderHistoryRepositoryImpl> {
  private Provider<RemoteOrderHistoryDataStore> remoteOrderHistoryDataStore;

  private Provider<CountriesDataStore> countriesDataStore;

  public OrderHistoryRepositoryImpl_Factory(
      Provider<RemoteOrderHistoryDataStore> remoteOrderHistoryDataStore,
      Provider<CountriesDataStore> countriesDataStore) {
    this.remoteOrderHistoryDataStore = remoteOrderHistoryDataStore;
    this.countriesDataStore = countriesDataStore;
  }

  @Override
  public OrderHistoryRepositoryImpl get() {
    // Returns a new repository on each call, since nothing is cached here.
    return new OrderHistoryRepositoryImpl(remoteOrderHistoryDataStore.get(), countriesDataStore.get());
  }
}

/*
 * Assembles DestinationsRepositoryImpl from a local order store, a local destinations store and an
 * edit destinations store. The factory only holds their providers; get resolves the three and
 * passes them in that order, so the stores are obtained when a repository is requested, not when
 * the factory is built.
 */
package com.fennovo.taxi.data.repository.order;

import com.fennovo.taxi.data.datastore.destinations.EditDestinationsDataStore;
import com.fennovo.taxi.data.datastore.destinations.LocalDestinationsDataStore;
import com.fennovo.taxi.data.datastore.order.LocalOrderDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DestinationsRepositoryImpl_Factory implements Factory<DestinationsRepositoryImpl> {
  private Provider<LocalOrderDataStore> localOrderDataStoreProvider;

  private Provider<LocalDestinationsDataStore> localDestinationsDataStoreProvider;

  private Provider<EditDestinationsDataStore> editDestinationsDataStoreProvider;

  public DestinationsRepositoryImpl_Factory(
      Provider<LocalOrderDataStore> localOrderDataStoreProvider,
      Provider<LocalDestinationsDataStore> localDestinationsDataStoreProvider,
      Provider<EditDestinationsDataStore> editDestinationsDataStoreProvider) {
    this.localOrderDataStoreProvider = localOrderDataStoreProvider;
    this.localDestinationsDataStoreProvider = localDestinationsDataStoreProvider;
    this.editDestinationsDataStoreProvider = editDestinationsDataStoreProvider;
  }

  @Override
  public DestinationsRepositoryImpl get() {
    // Every call yields a new repository, while the stores passed in are whatever the providers
    // return at that moment.
    return new DestinationsRepositoryImpl(
        localOrderDataStoreProvider.get(),
        localDestinationsDataStoreProvider.get(),
        editDestinationsDataStoreProvider.get());
  }
}

/*
 * Creates AddressSuggestionRepositoryImpl from a zone data store and an address suggestion data
 * store, both fetched from providers only inside get.
 */
package com.fennovo.taxi.data.repository.environment;

import com.fennovo.taxi.data.datastore.environment.addresssuggestion.AddressSuggestionDataStore;
import com.fennovo.taxi.data.datastore.environment.zone.ZoneDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressSuggestionRepositoryImpl_Factory
    implements Factory<AddressSuggestionRepositoryImpl> {
  private Provider<ZoneDataStore> zoneDataStoreProvider;

  private Provider<AddressSuggestionDataStore> addressSuggestionDataStoreProvider;

  public AddressSuggestionRepositoryImpl_Factory(
      Provider<ZoneDataStore> zoneDataStoreProvider,
      Provider<AddressSuggestionDataStore> addressSuggestionDataStoreProvider) {
    this.zoneDataStoreProvider = zoneDataStoreProvider;
    this.addressSuggestionDataStoreProvider = addressSuggestionDataStoreProvider;
  }

  @Override
  public AddressSuggestionRepositoryImpl get() {
    // The zone store goes first and the suggestion store second, matching the repository
    // constructor's parameter order; because the types differ, swapping them would fail to
    // compile.
    return new AddressSuggestionRepositoryImpl(
        zoneDataStoreProvider.get(), addressSuggestionDataStoreProvider.get());
  }
}

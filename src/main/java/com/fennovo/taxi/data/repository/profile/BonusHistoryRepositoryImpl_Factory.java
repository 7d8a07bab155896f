/*
 * Builds a BonusHistoryRepositoryImpl for the dependency graph from four providers held by the
 * factory. Each call to get asks every provider for a value and passes the four results straight
 * to the repository constructor, so each call makes a new repository.
 */
package com.fennovo.taxi.data.repository.profile;

import com.fennovo.taxi.data.datastore.bonushistory.BonusHistoryDataStore;
import com.fennovo.taxi.data.datastore.environment.zone.ZoneDataStore;
import com.fennovo.taxi.data.datastore.pagination.PaginationDataStore;
import com.fennovo.taxi.data.datastore.user.UserDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BonusHistoryRepositoryImpl_Factory implements Factory<BonusHistoryRepositoryImpl> {
  private Provider<BonusHistoryDataStore> bonusHistoryDataStore;

  private Provider<PaginationDataStore> paginationDataStore;

  private Provider<ZoneDataStore> zoneDataStore;

  private Provider<UserDataStore> userDataStore;

  public BonusHistoryRepositoryImpl_Factory(Provider<BonusHistoryDataStore> bonusHistoryDataStore,
      Provider<PaginationDataStore> paginationDataStore, Provider<ZoneDataStore> zoneDataStore,
      Provider<UserDataStore> userDataStore) {
    this.bonusHistoryDataStore = bonusHistoryDataStore;
    this.paginationDataStore = paginationDataStore;
    this.zoneDataStore = zoneDataStore;
    this.userDataStore = userDataStore;
  }

  @Override
  public BonusHistoryRepositoryImpl get() {
    // Providers are read in constructor order: bonus history, pagination, zone, then user store.
    return new BonusHistoryRepositoryImpl(
        bonusHistoryDataStore.get(), paginationDataStore.get(), zoneDataStore.get(), userDataStore.get());
  }
}

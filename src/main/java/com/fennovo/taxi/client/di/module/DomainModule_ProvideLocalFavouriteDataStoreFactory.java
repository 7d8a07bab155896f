/*
 * Supplies the favourite-places data store to Dagger. Each get() asks the FavoritePlaceDao
 * provider for a DAO, passes it to DomainModule.provideLocalFavouriteDataStore and returns the
 * result, throwing if that result is null. The static proxy method does the same step for callers
 * that already hold a DAO.
 */
package com.fennovo.taxi.client.di.module;

import com.fennovo.taxi.data.datastore.favourite.FavouriteDataStore;
import com.fennovo.taxi.data.db.dao.FavoritePlaceDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideLocalFavouriteDataStoreFactory implements Factory<FavouriteDataStore> {
  /**
   * Module whose provideLocalFavouriteDataStore method builds the store; it is kept for the
   * factory's lifetime and used on every get().
   */
  private final DomainModule module;

  private final Provider<FavoritePlaceDao> favoritePlaceDaoProvider;

  public DomainModule_ProvideLocalFavouriteDataStoreFactory(
      DomainModule module, Provider<FavoritePlaceDao> favoritePlaceDaoProvider) {
    this.module = module;
    this.favoritePlaceDaoProvider = favoritePlaceDaoProvider;
  }

  public static DomainModule_ProvideLocalFavouriteDataStoreFactory create(
      DomainModule module, Provider<FavoritePlaceDao> favoritePlaceDaoProvider) {
    return new DomainModule_ProvideLocalFavouriteDataStoreFactory(module, favoritePlaceDaoProvider);
  }

  public static FavouriteDataStore proxyProvideLocalFavouriteDataStore(
      DomainModule instance, FavoritePlaceDao favoritePlaceDao) {
    return Preconditions.checkNotNull(
        instance.provideLocalFavouriteDataStore(favoritePlaceDao), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FavouriteDataStore get() {
    return proxyProvideLocalFavouriteDataStore(module, favoritePlaceDaoProvider.get());
  }
}

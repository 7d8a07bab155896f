/*
 * Creates FavouritesRepositoryImpl instances from one shortcut store provider and two favourite
 * store providers. Every get call reads all three providers and hands their results to the
 * repository constructor, and create is a static shortcut to the constructor.
 */
package com.fennovo.taxi.data.repository.profile;

import com.fennovo.taxi.data.datastore.favourite.FavouriteDataStore;
import com.fennovo.taxi.data.datastore.shortcut.ShortcutDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavouritesRepositoryImpl_Factory implements Factory<FavouritesRepositoryImpl> {
  private final Provider<ShortcutDataStore> shortcutDataStore;

  private final Provider<FavouriteDataStore> favouriteDataStore;

  /**
   * Has the same type as favouriteDataStore, so only its position tells the two apart; swapping
   * them in the constructor or in create would still compile but give the repository the wrong
   * store.
   */
  private final Provider<FavouriteDataStore> secondFavouriteDataStore;

  public FavouritesRepositoryImpl_Factory(Provider<ShortcutDataStore> shortcutDataStore, Provider<FavouriteDataStore> favouriteDataStore, Provider<FavouriteDataStore> secondFavouriteDataStore) {
    this.shortcutDataStore = shortcutDataStore;
    this.favouriteDataStore = favouriteDataStore;
    this.secondFavouriteDataStore = secondFavouriteDataStore;
  }

  @Override
  public FavouritesRepositoryImpl get() {
    return new FavouritesRepositoryImpl(shortcutDataStore.get(), favouriteDataStore.get(), secondFavouriteDataStore.get());
  }

  public static FavouritesRepositoryImpl_Factory create(Provider<ShortcutDataStore> shortcutDataStore, Provider<FavouriteDataStore> favouriteDataStore, Provider<FavouriteDataStore> secondFavouriteDataStore) {
    return new FavouritesRepositoryImpl_Factory(shortcutDataStore, favouriteDataStore, secondFavouriteDataStore);
  }
}

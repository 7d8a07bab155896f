/*
 * Assembles LocationRepositoryImpl from three LocationDataStore providers and one
 * SystemSettingsDataStore provider. The constructor only keeps the providers; get resolves all
 * four and passes them on in declaration order, so the stores are not obtained until a repository
 * is requested.
 */
package com.fennovo.taxi.data.repository.common;

import com.fennovo.taxi.data.datastore.android.SystemSettingsDataStore;
import com.fennovo.taxi.data.datastore.location.LocationDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationRepositoryImpl_Factory implements Factory<LocationRepositoryImpl> {
  private Provider<LocationDataStore> locationDataStoreProvider;

  private Provider<LocationDataStore> secondLocationDataStoreProvider;

  private Provider<LocationDataStore> thirdLocationDataStoreProvider;

  private Provider<SystemSettingsDataStore> systemSettingsDataStoreProvider;

  public LocationRepositoryImpl_Factory(
      Provider<LocationDataStore> locationDataStoreProvider,
      Provider<LocationDataStore> secondLocationDataStoreProvider,
      Provider<LocationDataStore> thirdLocationDataStoreProvider,
      Provider<SystemSettingsDataStore> systemSettingsDataStoreProvider) {
    this.locationDataStoreProvider = locationDataStoreProvider;
    this.secondLocationDataStoreProvider = secondLocationDataStoreProvider;
    this.thirdLocationDataStoreProvider = thirdLocationDataStoreProvider;
    this.systemSettingsDataStoreProvider = systemSettingsDataStoreProvider;
  }

  @Override
  public LocationRepositoryImpl get() {
    // The three location stores share one type and are told apart only by position, so reordering
    // these arguments would still compile but would give the repository the wrong store in each
    // slot.
    return new LocationRepositoryImpl(
        locationDataStoreProvider.get(),
        secondLocationDataStoreProvider.get(),
        thirdLocationDataStoreProvider.get(),
        systemSettingsDataStoreProvider.get());
  }
}

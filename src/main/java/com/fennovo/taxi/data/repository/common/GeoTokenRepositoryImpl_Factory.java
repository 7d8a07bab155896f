/*
 * Creates GeoTokenRepositoryImpl from two providers of the same GeoTokenDataStore type, resolving
 * both only when get is called.
 */
package com.fennovo.taxi.data.repository.common;

import com.fennovo.taxi.data.datastore.geotoken.GeoTokenDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeoTokenRepositoryImpl_Factory implements Factory<GeoTokenRepositoryImpl> {
  private Provider<GeoTokenDataStore> geoTokenDataStoreProvider;

  /**
   * This provider has the same type as the first one, so the compiler cannot catch the two being
   * swapped; their order in the constructor and in get decides which store fills which repository
   * parameter.
   */
  private Provider<GeoTokenDataStore> secondGeoTokenDataStoreProvider;

  public GeoTokenRepositoryImpl_Factory(
      Provider<GeoTokenDataStore> geoTokenDataStoreProvider,
      Provider<GeoTokenDataStore> secondGeoTokenDataStoreProvider) {
    this.geoTokenDataStoreProvider = geoTokenDataStoreProvider;
    this.secondGeoTokenDataStoreProvider = secondGeoTokenDataStoreProvider;
  }

  @Override
  public GeoTokenRepositoryImpl get() {
    return new GeoTokenRepositoryImpl(
        geoTokenDataStoreProvider.get(), secondGeoTokenDataStoreProvider.get());
  }
}

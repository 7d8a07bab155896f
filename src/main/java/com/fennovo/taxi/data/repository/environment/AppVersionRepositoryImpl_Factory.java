/*
 * Builds AppVersionRepositoryImpl around the app version data store, resolving that store from its
 * provider on each call to get rather than at construction.
 */
package com.fennovo.taxi.data.repository.environment;

import com.fennovo.taxi.data.datastore.environment.version.AppVersionDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppVersionRepositoryImpl_Factory implements Factory<AppVersionRepositoryImpl> {
  private Provider<AppVersionDataStore> appVersionDataStoreProvider;

  public AppVersionRepositoryImpl_Factory(
      Provider<AppVersionDataStore> appVersionDataStoreProvider) {
    this.appVersionDataStoreProvider = appVersionDataStoreProvider;
  }

  @Override
  public AppVersionRepositoryImpl get() {
    // Each call returns a fresh repository object.
    return new AppVersionRepositoryImpl(appVersionDataStoreProvider.get());
  }
}

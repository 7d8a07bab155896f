/*
 * Produces ReferenceInfoRepositoryImpl wrapping the reference info data store, which is obtained
 * from its provider only at the moment get is called.
 */
package com.fennovo.taxi.data.repository.environment;

import com.fennovo.taxi.data.datastore.environment.referenceinfo.ReferenceInfoDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReferenceInfoRepositoryImpl_Factory
    implements Factory<ReferenceInfoRepositoryImpl> {
  private Provider<ReferenceInfoDataStore> referenceInfoDataStoreProvider;

  public ReferenceInfoRepositoryImpl_Factory(
      Provider<ReferenceInfoDataStore> referenceInfoDataStoreProvider) {
    this.referenceInfoDataStoreProvider = referenceInfoDataStoreProvider;
  }

  @Override
  public ReferenceInfoRepositoryImpl get() {
    // A fresh repository is created on each call, and any exception from the provider leaves get
    // uncaught.
    return new ReferenceInfoRepositoryImpl(referenceInfoDataStoreProvider.get());
  }
}

/*
 * Provides MediaRepositoryImpl built around a local media data store, which is fetched from its
 * provider only when get is called, not when the factory is constructed.
 */
package com.fennovo.taxi.data.repository.common;

import com.fennovo.taxi.data.datastore.media.LocalMediaDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaRepositoryImpl_Factory implements Factory<MediaRepositoryImpl> {
  private Provider<LocalMediaDataStore> localMediaDataStoreProvider;

  public MediaRepositoryImpl_Factory(Provider<LocalMediaDataStore> localMediaDataStoreProvider) {
    this.localMediaDataStoreProvider = localMediaDataStoreProvider;
  }

  @Override
  public MediaRepositoryImpl get() {
    return new MediaRepositoryImpl(localMediaDataStoreProvider.get());
  }
}

/*
 * Builds DynamicLinkRepositoryImpl around a dynamic link data store, which the stored provider
 * yields only when get is called.
 */
package com.fennovo.taxi.data.repository.environment;

import com.fennovo.taxi.data.datastore.dynamiclink.DynamicLinkDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicLinkRepositoryImpl_Factory implements Factory<DynamicLinkRepositoryImpl> {
  private Provider<DynamicLinkDataStore> dynamicLinkDataStoreProvider;

  public DynamicLinkRepositoryImpl_Factory(
      Provider<DynamicLinkDataStore> dynamicLinkDataStoreProvider) {
    this.dynamicLinkDataStoreProvider = dynamicLinkDataStoreProvider;
  }

  @Override
  public DynamicLinkRepositoryImpl get() {
    // A new repository is constructed on every call, wrapping whatever store the provider returns
    // at that moment.
    return new DynamicLinkRepositoryImpl(dynamicLinkDataStoreProvider.get());
  }
}

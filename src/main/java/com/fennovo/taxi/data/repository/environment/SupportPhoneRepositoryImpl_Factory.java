/*
 * Builds SupportPhoneRepositoryImpl around the support phone data store, which is pulled from its
 * provider on each call to get.
 */
package com.fennovo.taxi.data.repository.environment;

import com.fennovo.taxi.data.datastore.environment.supportphone.SupportPhoneDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupportPhoneRepositoryImpl_Factory implements Factory<SupportPhoneRepositoryImpl> {
  private Provider<SupportPhoneDataStore> supportPhoneDataStoreProvider;

  public SupportPhoneRepositoryImpl_Factory(
      Provider<SupportPhoneDataStore> supportPhoneDataStoreProvider) {
    this.supportPhoneDataStoreProvider = supportPhoneDataStoreProvider;
  }

  @Override
  public SupportPhoneRepositoryImpl get() {
    // Each call constructs a new repository; the store itself may be shared, depending on the
    // provider's scope.
    return new SupportPhoneRepositoryImpl(supportPhoneDataStoreProvider.get());
  }
}

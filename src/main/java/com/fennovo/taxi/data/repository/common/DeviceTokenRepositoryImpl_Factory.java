/*
 * Supplies DeviceTokenRepositoryImpl instances by resolving a device-token data store and a push
 * data store from their providers each time get runs.
 */
package com.fennovo.taxi.data.repository.common;

import com.fennovo.taxi.data.datastore.devicetoken.DeviceTokenDataStore;
import com.fennovo.taxi.data.datastore.push.PushDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceTokenRepositoryImpl_Factory implements Factory<DeviceTokenRepositoryImpl> {
  private Provider<DeviceTokenDataStore> deviceTokenDataStoreProvider;

  private Provider<PushDataStore> pushDataStoreProvider;

  public DeviceTokenRepositoryImpl_Factory(
      Provider<DeviceTokenDataStore> deviceTokenDataStoreProvider,
      Provider<PushDataStore> pushDataStoreProvider) {
    this.deviceTokenDataStoreProvider = deviceTokenDataStoreProvider;
    this.pushDataStoreProvider = pushDataStoreProvider;
  }

  @Override
  public DeviceTokenRepositoryImpl get() {
    // Every call asks both providers again, so whether repeated calls share the same stores
    // depends on how those providers are scoped.
    return new DeviceTokenRepositoryImpl(
        deviceTokenDataStoreProvider.get(), pushDataStoreProvider.get());
  }
}

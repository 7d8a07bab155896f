/*
 * Supplies DeviceTokenRepository by combining a DeviceTokenDataStore and a PushDataStore through
 * DomainModule.provideDeviceTokenRepository. get() obtains both stores from their providers, then
 * the static proxy calls the module and checks the result for null.
 */
package com.fennovo.taxi.client.di.module;

import com.fennovo.taxi.data.datastore.devicetoken.DeviceTokenDataStore;
import com.fennovo.taxi.data.datastore.push.PushDataStore;
import com.fennovo.taxi.domain.repository.common.DeviceTokenRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideDeviceTokenRepositoryFactory implements Factory<DeviceTokenRepository> {
  private final DomainModule module;

  private final Provider<DeviceTokenDataStore> deviceTokenDataStoreProvider;

  private final Provider<PushDataStore> pushDataStoreProvider;

  public DomainModule_ProvideDeviceTokenRepositoryFactory(DomainModule module,
      Provider<DeviceTokenDataStore> deviceTokenDataStoreProvider,
      Provider<PushDataStore> pushDataStoreProvider) {
    this.module = module;
    this.deviceTokenDataStoreProvider = deviceTokenDataStoreProvider;
    this.pushDataStoreProvider = pushDataStoreProvider;
  }

  @Override
  public DeviceTokenRepository get() {
    // The token store provider is asked before the push store provider, matching the parameter
    // order of provideDeviceTokenRepository.
    return proxyProvideDeviceTokenRepository(module, deviceTokenDataStoreProvider.get(), pushDataStoreProvider.get());
  }

  public static DomainModule_ProvideDeviceTokenRepositoryFactory create(DomainModule module,
      Provider<DeviceTokenDataStore> deviceTokenDataStoreProvider,
      Provider<PushDataStore> pushDataStoreProvider) {
    return new DomainModule_ProvideDeviceTokenRepositoryFactory(module, deviceTokenDataStoreProvider, pushDataStoreProvider);
  }

  /**
   * Static entry point taking ready-made stores, so callers that already hold them need no
   * factory.
   */
  public static DeviceTokenRepository proxyProvideDeviceTokenRepository(DomainModule instance,
      DeviceTokenDataStore deviceTokenDataStore, PushDataStore pushDataStore) {
    // A null repository from the module fails here with NullPointerException instead of reaching
    // consumers.
    return Preconditions.checkNotNull(instance.provideDeviceTokenRepository(deviceTokenDataStore, pushDataStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}

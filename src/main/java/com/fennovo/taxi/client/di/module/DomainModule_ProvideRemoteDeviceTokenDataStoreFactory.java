/*
 * Supplies DeviceTokenDataStore objects by calling DomainModule.provideRemoteDeviceTokenDataStore
 * with a V5RetrofitService. get asks the service provider for a value at call time rather than at
 * construction. It then routes through the static method, which can also be called directly with
 * an already resolved service.
 */
package com.fennovo.taxi.client.di.module;

import com.fennovo.taxi.data.datastore.devicetoken.DeviceTokenDataStore;
import com.fennovo.taxi.data.network.service.V5RetrofitService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideRemoteDeviceTokenDataStoreFactory implements Factory<DeviceTokenDataStore> {
  private final DomainModule module;

  private final Provider<V5RetrofitService> serviceProvider;

  public DomainModule_ProvideRemoteDeviceTokenDataStoreFactory(DomainModule module,
      Provider<V5RetrofitService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public DeviceTokenDataStore get() {
    return provideRemoteDeviceTokenDataStore(module, serviceProvider.get());
  }

  public static DomainModule_ProvideRemoteDeviceTokenDataStoreFactory create(DomainModule module,
      Provider<V5RetrofitService> serviceProvider) {
    return new DomainModule_ProvideRemoteDeviceTokenDataStoreFactory(module, serviceProvider);
  }

  public static DeviceTokenDataStore provideRemoteDeviceTokenDataStore(DomainModule instance,
      V5RetrofitService service) {
    // The module method must not return null; if it does, checkNotNull throws NullPointerException
    // with this message instead of injecting null.
    return Preconditions.checkNotNull(instance.provideRemoteDeviceTokenDataStore(service), "Cannot return null from a non-@Nullable @Provides method");
  }
}

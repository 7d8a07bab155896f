/*
 * Supplies a ZoneDataStore by passing the V5RetrofitService from its provider to
 * DomainModule.provideRemoteZoneDataStore. The result is exposed only as the ZoneDataStore
 * interface. Every get() repeats both the provider lookup and the module call, and a null store is
 * rejected.
 */
package com.fennovo.taxi.client.di.module;

import com.fennovo.taxi.data.datastore.environment.zone.ZoneDataStore;
import com.fennovo.taxi.data.network.service.V5RetrofitService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideRemoteZoneDataStoreFactory implements Factory<ZoneDataStore> {
  private final DomainModule module;

  private final Provider<V5RetrofitService> serviceProvider;

  public DomainModule_ProvideRemoteZoneDataStoreFactory(DomainModule module,
      Provider<V5RetrofitService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ZoneDataStore get() {
    // If the service provider throws, the module method is not called. If the module returns null,
    // checkNotNull raises NullPointerException with the fixed message.
    return Preconditions.checkNotNull(
        module.provideRemoteZoneDataStore(serviceProvider.get()),  "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DomainModule_ProvideRemoteZoneDataStoreFactory create(DomainModule module,
      Provider<V5RetrofitService> serviceProvider) {
    return new DomainModule_ProvideRemoteZoneDataStoreFactory(module, serviceProvider);
  }

  /**
   * Same call and null check as get(), with the service supplied by the caller.
   */
  public static ZoneDataStore proxyProvideRemoteZoneDataStore(DomainModule instance, V5RetrofitService service) {
    return Preconditions.checkNotNull(instance.provideRemoteZoneDataStore(service),  "Cannot return null from a non-@Nullable @Provides method");
  }
}

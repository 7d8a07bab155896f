/*
 * Produces RemoteOrderHistoryDataStore instances from
 * DomainModule.provideRemoteOrderHistoryDataStore and a V5RetrofitService. The service is obtained
 * through its provider only when get runs, so constructing this factory needs no live service. get
 * then delegates to the static method, which calls the module and throws NullPointerException on a
 * null return.
 */
package com.fennovo.taxi.client.di.module;

import com.fennovo.taxi.data.datastore.orderhistory.RemoteOrderHistoryDataStore;
import com.fennovo.taxi.data.network.service.V5RetrofitService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideRemoteOrderHistoryDataStoreFactory implements Factory<RemoteOrderHistoryDataStore> {
  private final DomainModule module;

  private final Provider<V5RetrofitService> serviceProvider;

  public DomainModule_ProvideRemoteOrderHistoryDataStoreFactory(DomainModule module,
      Provider<V5RetrofitService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public RemoteOrderHistoryDataStore get() {
    return provideRemoteOrderHistoryDataStore(module, serviceProvider.get());
  }

  public static DomainModule_ProvideRemoteOrderHistoryDataStoreFactory create(DomainModule module,
      Provider<V5RetrofitService> serviceProvider) {
    return new DomainModule_ProvideRemoteOrderHistoryDataStoreFactory(module, serviceProvider);
  }

  /**
   * Callers that already hold a V5RetrofitService can use this directly without building a
   * factory.
   */
  public static RemoteOrderHistoryDataStore provideRemoteOrderHistoryDataStore(DomainModule instance,
      V5RetrofitService service) {
    return Preconditions.checkNotNull(instance.provideRemoteOrderHistoryDataStore(service), "Cannot return null from a non-@Nullable @Provides method");
  }
}

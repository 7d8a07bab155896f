/*
 * Supplies RemoteOrderDataStore instances by calling DomainModule.provideRemoteOrderDataStore with
 * a V5RetrofitService. get pulls the service from its provider at call time and passes it to the
 * static provideRemoteOrderDataStore. That static method is the one place the module method is
 * invoked and its result checked for null.
 */
package com.fennovo.taxi.client.di.module;

import com.fennovo.taxi.data.datastore.order.RemoteOrderDataStore;
import com.fennovo.taxi.data.network.service.V5RetrofitService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideRemoteOrderDataStoreFactory implements Factory<RemoteOrderDataStore> {
  private final DomainModule module;

  private final Provider<V5RetrofitService> serviceProvider;

  public DomainModule_ProvideRemoteOrderDataStoreFactory(DomainModule module,
      Provider<V5RetrofitService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public RemoteOrderDataStore get() {
    return provideRemoteOrderDataStore(module, serviceProvider.get());
  }

  public static DomainModule_ProvideRemoteOrderDataStoreFactory create(DomainModule module,
      Provider<V5RetrofitService> serviceProvider) {
    return new DomainModule_ProvideRemoteOrderDataStoreFactory(module, serviceProvider);
  }

  public static RemoteOrderDataStore provideRemoteOrderDataStore(DomainModule instance,
      V5RetrofitService service) {
    // If the module returns null, checkNotNull throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideRemoteOrderDataStore(service), "Cannot return null from a non-@Nullable @Provides method");
  }
}

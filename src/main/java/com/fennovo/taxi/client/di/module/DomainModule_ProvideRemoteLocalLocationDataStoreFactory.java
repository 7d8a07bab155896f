/*
 * Provides a LocationDataStore backed by the V5RetrofitService, obtained from
 * DomainModule.provideRemoteLocationDataStore. It implements the same Factory<LocationDataStore>
 * type as the Context, MapHelper and LocationHelper based factory in this package. The two
 * factories build the same type from different inputs.
 */
package com.fennovo.taxi.client.di.module;

import com.fennovo.taxi.data.datastore.location.LocationDataStore;
import com.fennovo.taxi.data.network.service.V5RetrofitService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideRemoteLocalLocationDataStoreFactory implements Factory<LocationDataStore> {
  private final DomainModule module;

  private final Provider<V5RetrofitService> serviceProvider;

  public DomainModule_ProvideRemoteLocalLocationDataStoreFactory(DomainModule module,
      Provider<V5RetrofitService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public LocationDataStore get() {
    return provideRemoteLocalLocationDataStore(module, serviceProvider.get());
  }

  public static DomainModule_ProvideRemoteLocalLocationDataStoreFactory create(DomainModule module,
      Provider<V5RetrofitService> serviceProvider) {
    return new DomainModule_ProvideRemoteLocalLocationDataStoreFactory(module, serviceProvider);
  }

  public static LocationDataStore provideRemoteLocalLocationDataStore(DomainModule instance,
      V5RetrofitService service) {
    // A null store from the module raises NullPointerException here rather than reaching a
    // consumer.
    return Preconditions.checkNotNull(instance.provideRemoteLocationDataStore(service), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Builds a DriverDataStore that needs two network services, V4RetrofitService and
 * V5RetrofitService, which DomainModule.provideRemoteDriverDataStore combines into one store. Both
 * services come from separate providers and are resolved only inside get. The static
 * provideRemoteDriverDataStore then runs the module call and the null check.
 */
package com.fennovo.taxi.client.di.module;

import com.fennovo.taxi.data.datastore.driver.DriverDataStore;
import com.fennovo.taxi.data.network.service.V4RetrofitService;
import com.fennovo.taxi.data.network.service.V5RetrofitService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideRemoteDriverDataStoreFactory implements Factory<DriverDataStore> {
  private final DomainModule module;

  private final Provider<V4RetrofitService> v4ServiceProvider;

  private final Provider<V5RetrofitService> v5ServiceProvider;

  public DomainModule_ProvideRemoteDriverDataStoreFactory(DomainModule module,
      Provider<V4RetrofitService> v4ServiceProvider,
      Provider<V5RetrofitService> v5ServiceProvider) {
    this.module = module;
    this.v4ServiceProvider = v4ServiceProvider;
    this.v5ServiceProvider = v5ServiceProvider;
  }

  @Override
  public DriverDataStore get() {
    // Arguments are evaluated left to right, so the V4 provider is asked before the V5 provider;
    // if the V4 lookup throws, the V5 lookup is never made.
    return provideRemoteDriverDataStore(module, v4ServiceProvider.get(), v5ServiceProvider.get());
  }

  public static DomainModule_ProvideRemoteDriverDataStoreFactory create(DomainModule module,
      Provider<V4RetrofitService> v4ServiceProvider,
      Provider<V5RetrofitService> v5ServiceProvider) {
    return new DomainModule_ProvideRemoteDriverDataStoreFactory(module, v4ServiceProvider, v5ServiceProvider);
  }

  public static DriverDataStore provideRemoteDriverDataStore(DomainModule instance,
      V4RetrofitService v4Service, V5RetrofitService v5Service) {
    return Preconditions.checkNotNull(instance.provideRemoteDriverDataStore(v4Service, v5Service), "Cannot return null from a non-@Nullable @Provides method");
  }
}

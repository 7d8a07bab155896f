/*
 * Provides CountriesDataStore instances from DomainModule, wired to a V5RetrofitService that is
 * obtained lazily through a Provider. create and the constructor only capture the module and the
 * provider. The service is resolved on each get call and passed through the static
 * provideRemoteCountriesDataStore, where the module method runs and a null return becomes a
 * NullPointerException.
 */
package com.fennovo.taxi.client.di.module;

import com.fennovo.taxi.data.datastore.countries.CountriesDataStore;
import com.fennovo.taxi.data.network.service.V5RetrofitService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideRemoteCountriesDataStoreFactory implements Factory<CountriesDataStore> {
  private final DomainModule module;

  private final Provider<V5RetrofitService> serviceProvider;

  public DomainModule_ProvideRemoteCountriesDataStoreFactory(DomainModule module,
      Provider<V5RetrofitService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public CountriesDataStore get() {
    return provideRemoteCountriesDataStore(module, serviceProvider.get());
  }

  public static DomainModule_ProvideRemoteCountriesDataStoreFactory create(DomainModule module,
      Provider<V5RetrofitService> serviceProvider) {
    // Does the same as the constructor, offered as a static entry point.
    return new DomainModule_ProvideRemoteCountriesDataStoreFactory(module, serviceProvider);
  }

  public static CountriesDataStore provideRemoteCountriesDataStore(DomainModule instance,
      V5RetrofitService service) {
    return Preconditions.checkNotNull(instance.provideRemoteCountriesDataStore(service), "Cannot return null from a non-@Nullable @Provides method");
  }
}

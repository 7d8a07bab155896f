/*
 * Creates FavouriteDataStore instances by passing a V5RetrofitService to
 * DomainModule.provideRemoteFavouriteDataStore. The service provider is held unresolved and
 * queried on every get, so this factory makes a new module call each time rather than caching a
 * store itself. Any reuse depends on how the provider and the module behave.
 */
package com.fennovo.taxi.client.di.module;

import com.fennovo.taxi.data.datastore.favourite.FavouriteDataStore;
import com.fennovo.taxi.data.network.service.V5RetrofitService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideRemoteFavouriteDataStoreFactory implements Factory<FavouriteDataStore> {
  private final DomainModule module;

  private final Provider<V5RetrofitService> serviceProvider;

  public DomainModule_ProvideRemoteFavouriteDataStoreFactory(DomainModule module,
      Provider<V5RetrofitService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public FavouriteDataStore get() {
    return provideRemoteFavouriteDataStore(module, serviceProvider.get());
  }

  public static DomainModule_ProvideRemoteFavouriteDataStoreFactory create(DomainModule module,
      Provider<V5RetrofitService> serviceProvider) {
    return new DomainModule_ProvideRemoteFavouriteDataStoreFactory(module, serviceProvider);
  }

  public static FavouriteDataStore provideRemoteFavouriteDataStore(DomainModule instance,
      V5RetrofitService service) {
    // A null result from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRemoteFavouriteDataStore(service), "Cannot return null from a non-@Nullable @Provides method");
  }
}

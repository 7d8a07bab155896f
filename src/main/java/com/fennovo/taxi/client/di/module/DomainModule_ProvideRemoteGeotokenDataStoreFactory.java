/*
 * Supplies a GeoTokenDataStore assembled by DomainModule.provideRemoteGeoTokenDataStore from two
 * services, the V5RetrofitService and a GeocodingRetrofitService. The factory stores one provider
 * for each, resolves both inside get, and forwards them to the static
 * provideRemoteGeotokenDataStore. That method performs the module call and refuses a null result.
 */
package com.fennovo.taxi.client.di.module;

import com.fennovo.taxi.data.datastore.geotoken.GeoTokenDataStore;
import com.fennovo.taxi.data.network.service.GeocodingRetrofitService;
import com.fennovo.taxi.data.network.service.V5RetrofitService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideRemoteGeotokenDataStoreFactory implements Factory<GeoTokenDataStore> {
  private final DomainModule module;

  private final Provider<V5RetrofitService> v5ServiceProvider;

  private final Provider<GeocodingRetrofitService> geocodingServiceProvider;

  public DomainModule_ProvideRemoteGeotokenDataStoreFactory(DomainModule module,
      Provider<V5RetrofitService> v5ServiceProvider,
      Provider<GeocodingRetrofitService> geocodingServiceProvider) {
    this.module = module;
    this.v5ServiceProvider = v5ServiceProvider;
    this.geocodingServiceProvider = geocodingServiceProvider;
  }

  @Override
  public GeoTokenDataStore get() {
    // Left-to-right argument evaluation resolves the V5 service first and the geocoding service
    // second; a failure in the first lookup skips the second.
    return provideRemoteGeotokenDataStore(module, v5ServiceProvider.get(), geocodingServiceProvider.get());
  }

  public static DomainModule_ProvideRemoteGeotokenDataStoreFactory create(DomainModule module,
      Provider<V5RetrofitService> v5ServiceProvider,
      Provider<GeocodingRetrofitService> geocodingServiceProvider) {
    return new DomainModule_ProvideRemoteGeotokenDataStoreFactory(module, v5ServiceProvider, geocodingServiceProvider);
  }

  public static GeoTokenDataStore provideRemoteGeotokenDataStore(DomainModule instance,
      V5RetrofitService v5Service, GeocodingRetrofitService geocodingService) {
    // Both services go to the module in the same order they were resolved, V5 first and then
    // geocoding.
    return Preconditions.checkNotNull(instance.provideRemoteGeoTokenDataStore(v5Service, geocodingService), "Cannot return null from a non-@Nullable @Provides method");
  }
}

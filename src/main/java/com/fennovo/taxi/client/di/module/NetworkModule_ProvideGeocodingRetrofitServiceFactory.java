/*
 * Produces the GeocodingRetrofitService by passing the Retrofit instance from its provider to
 * NetworkModule.provideGeocodingRetrofitService. The Retrofit is resolved and the module is called
 * on every get(). A null service throws NullPointerException.
 */
package com.fennovo.taxi.client.di.module;

import com.fennovo.taxi.data.network.service.GeocodingRetrofitService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideGeocodingRetrofitServiceFactory implements Factory<GeocodingRetrofitService> {
  private final NetworkModule module;

  /**
   * Provider of the Retrofit instance from which the module obtains the service.
   */
  private final Provider<retrofit2.Retrofit> retrofitProvider;

  public NetworkModule_ProvideGeocodingRetrofitServiceFactory(NetworkModule module,
      Provider<retrofit2.Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GeocodingRetrofitService get() {
    // If the Retrofit provider throws, no service is created. A null service becomes a
    // NullPointerException with the message.
    return Preconditions.checkNotNull(
        module.provideGeocodingRetrofitService(retrofitProvider.get()),  "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideGeocodingRetrofitServiceFactory create(NetworkModule module,
      Provider<retrofit2.Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideGeocodingRetrofitServiceFactory(module, retrofitProvider);
  }

  /**
   * Static variant that takes an existing Retrofit instance, under the same non-null rule.
   */
  public static GeocodingRetrofitService proxyProvideGeocodingRetrofitService(NetworkModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideGeocodingRetrofitService(retrofit),  "Cannot return null from a non-@Nullable @Provides method");
  }
}

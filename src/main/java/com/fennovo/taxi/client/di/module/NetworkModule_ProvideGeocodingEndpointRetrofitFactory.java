/*
 * Creates the Retrofit instance for the geocoding endpoint by handing a Retrofit.Builder and an
 * OkHttpClient to NetworkModule.provideGeocodingEndpointRetrofit. Both come from providers at
 * get() time, builder first and then client. A new Retrofit is requested from the module on each
 * call.
 */
package com.fennovo.taxi.client.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideGeocodingEndpointRetrofitFactory implements Factory<retrofit2.Retrofit> {
  private final NetworkModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  /**
   * Supplies the OkHttpClient passed to the module. Which client this is depends on how the
   * provider is bound.
   */
  private final Provider<okhttp3.OkHttpClient> clientProvider;

  public NetworkModule_ProvideGeocodingEndpointRetrofitFactory(NetworkModule module,
      Provider<Retrofit.Builder> builderProvider,
      Provider<okhttp3.OkHttpClient> clientProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    // Provider order is builder, then client. If either provider throws, the module is not called.
    // A null Retrofit raises NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideGeocodingEndpointRetrofit(builderProvider.get(), clientProvider.get()),  "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideGeocodingEndpointRetrofitFactory create(NetworkModule module,
      Provider<Retrofit.Builder> builderProvider, Provider<okhttp3.OkHttpClient> clientProvider) {
    return new NetworkModule_ProvideGeocodingEndpointRetrofitFactory(module, builderProvider, clientProvider);
  }

  /**
   * Static variant taking a ready builder and client, checked for null like get().
   */
  public static Retrofit proxyProvideGeocodingEndpointRetrofit(NetworkModule instance,
      Retrofit.Builder builder, okhttp3.OkHttpClient client) {
    return Preconditions.checkNotNull(instance.provideGeocodingEndpointRetrofit(builder, client),  "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Builds an OkHttpClient from two interceptors, a GeocodingHeaderInterceptor and a
 * GeocodingResponseInterceptor, through NetworkModule.provideGeocodingOkHttpClient. Each get()
 * resolves both interceptors from their providers and calls the module again. This class keeps no
 * client between calls. A null client is rejected with NullPointerException.
 */
package com.fennovo.taxi.client.di.module;

import com.fennovo.taxi.data.network.interceptor.GeocodingHeaderInterceptor;
import com.fennovo.taxi.data.network.interceptor.GeocodingResponseInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideGeocodingOkHttpClientFactory implements Factory<okhttp3.OkHttpClient> {
  private final NetworkModule module;

  /**
   * Supplies the header interceptor, which is the first argument to the module method.
   */
  private final Provider<GeocodingHeaderInterceptor> headerInterceptorProvider;

  /**
   * Supplies the response interceptor, which is the second argument to the module method.
   */
  private final Provider<GeocodingResponseInterceptor> responseInterceptorProvider;

  public NetworkModule_ProvideGeocodingOkHttpClientFactory(NetworkModule module,
      Provider<GeocodingHeaderInterceptor> headerInterceptorProvider,
      Provider<GeocodingResponseInterceptor> responseInterceptorProvider) {
    this.module = module;
    this.headerInterceptorProvider = headerInterceptorProvider;
    this.responseInterceptorProvider = responseInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The header interceptor is fetched before the response interceptor. If the first provider
    // throws, the second is never queried and no client is built.
    return Preconditions.checkNotNull(
        module.provideGeocodingOkHttpClient(headerInterceptorProvider.get(), responseInterceptorProvider.get()),  "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideGeocodingOkHttpClientFactory create(NetworkModule module,
      Provider<GeocodingHeaderInterceptor> headerInterceptorProvider,
      Provider<GeocodingResponseInterceptor> responseInterceptorProvider) {
    return new NetworkModule_ProvideGeocodingOkHttpClientFactory(module, headerInterceptorProvider, responseInterceptorProvider);
  }

  /**
   * Static form for callers that already hold both interceptors. It passes them in the same order
   * and applies the same non-null rule.
   */
  public static OkHttpClient proxyProvideGeocodingOkHttpClient(NetworkModule instance,
      GeocodingHeaderInterceptor headerInterceptor,
      GeocodingResponseInterceptor responseInterceptor) {
    return Preconditions.checkNotNull(instance.provideGeocodingOkHttpClient(headerInterceptor, responseInterceptor),  "Cannot return null from a non-@Nullable @Provides method");
  }
}

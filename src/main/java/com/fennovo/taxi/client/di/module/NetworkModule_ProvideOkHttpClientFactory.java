/*
 * Supplies an OkHttpClient built by NetworkModule.provideOkHttpClient from a HeaderInterceptor.
 * get() pulls the interceptor from its provider on each call and routes it, with the stored
 * module, through the static proxy. Every call therefore invokes the module method again, and no
 * client is cached in this class.
 */
package com.fennovo.taxi.client.di.module;

import com.fennovo.taxi.data.network.interceptor.HeaderInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<HeaderInterceptor> headerInterceptorProvider;

  public NetworkModule_ProvideOkHttpClientFactory(NetworkModule module,
      Provider<HeaderInterceptor> headerInterceptorProvider) {
    this.module = module;
    this.headerInterceptorProvider = headerInterceptorProvider;
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(NetworkModule module,
      Provider<HeaderInterceptor> headerInterceptorProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(module, headerInterceptorProvider);
  }

  public static OkHttpClient proxyProvideOkHttpClient(NetworkModule instance,
      HeaderInterceptor headerInterceptor) {
    // A null from the module method becomes a NullPointerException carrying this message instead
    // of a null client.
    return Preconditions.checkNotNull(instance.provideOkHttpClient(headerInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public OkHttpClient get() {
    return proxyProvideOkHttpClient(module, headerInterceptorProvider.get());
  }
}

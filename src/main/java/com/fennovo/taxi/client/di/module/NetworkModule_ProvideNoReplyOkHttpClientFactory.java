/*
 * Supplies an OkHttpClient by handing a HeaderInterceptor to
 * NetworkModule.provideNoReplyOkHttpClient. get() resolves the interceptor from its provider and
 * passes it, with the stored module, to the static proxy, which rejects a null result.
 */
package com.fennovo.taxi.client.di.module;

import com.fennovo.taxi.data.network.interceptor.HeaderInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideNoReplyOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  /**
   * Asked for a value on every get(), so whether the interceptor is shared between clients depends
   * on how this provider is bound.
   */
  private final Provider<HeaderInterceptor> headerInterceptorProvider;

  public NetworkModule_ProvideNoReplyOkHttpClientFactory(NetworkModule module,
      Provider<HeaderInterceptor> headerInterceptorProvider) {
    this.module = module;
    this.headerInterceptorProvider = headerInterceptorProvider;
  }

  public static NetworkModule_ProvideNoReplyOkHttpClientFactory create(NetworkModule module,
      Provider<HeaderInterceptor> headerInterceptorProvider) {
    return new NetworkModule_ProvideNoReplyOkHttpClientFactory(module, headerInterceptorProvider);
  }

  public static OkHttpClient proxyProvideNoReplyOkHttpClient(NetworkModule instance,
      HeaderInterceptor headerInterceptor) {
    // checkNotNull throws NullPointerException with this message when the module method returns
    // null, so callers never receive a null client.
    return Preconditions.checkNotNull(instance.provideNoReplyOkHttpClient(headerInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public OkHttpClient get() {
    return proxyProvideNoReplyOkHttpClient(module, headerInterceptorProvider.get());
  }
}

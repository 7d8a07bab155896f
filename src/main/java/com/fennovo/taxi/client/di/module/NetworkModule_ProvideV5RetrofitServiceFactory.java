/*
 * Creates a V5RetrofitService from a Retrofit instance via NetworkModule.provideV5RetrofitService.
 * get() resolves the Retrofit on each call, then the static proxy invokes the module method and
 * replaces a null result with a NullPointerException. The returned service is the input that the
 * environment data store and socket service factories in this package request.
 */
package com.fennovo.taxi.client.di.module;

import com.fennovo.taxi.data.network.service.V5RetrofitService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideV5RetrofitServiceFactory implements Factory<V5RetrofitService> {
  private final NetworkModule module;

  /**
   * Bound to the plain Retrofit type, so either endpoint factory's Retrofit fits it when create()
   * is called.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideV5RetrofitServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static NetworkModule_ProvideV5RetrofitServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideV5RetrofitServiceFactory(module, retrofitProvider);
  }

  public static V5RetrofitService proxyProvideV5RetrofitService(NetworkModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideV5RetrofitService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public V5RetrofitService get() {
    return proxyProvideV5RetrofitService(module, retrofitProvider.get());
  }
}

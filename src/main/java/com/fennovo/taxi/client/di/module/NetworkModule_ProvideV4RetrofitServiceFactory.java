/*
 * Turns a Retrofit instance into a V4RetrofitService by calling
 * NetworkModule.provideV4RetrofitService. get() resolves the Retrofit from its provider each time
 * and goes through the static proxy, which throws NullPointerException with the given message if
 * the module returns null. Nothing is cached, so repeated get() calls repeat the module call.
 */
package com.fennovo.taxi.client.di.module;

import com.fennovo.taxi.data.network.service.V4RetrofitService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideV4RetrofitServiceFactory implements Factory<V4RetrofitService> {
  private final NetworkModule module;

  /**
   * Any Retrofit binding fits this type; the one used is chosen where create() is called.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideV4RetrofitServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static NetworkModule_ProvideV4RetrofitServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideV4RetrofitServiceFactory(module, retrofitProvider);
  }

  public static V4RetrofitService proxyProvideV4RetrofitService(NetworkModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideV4RetrofitService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public V4RetrofitService get() {
    return proxyProvideV4RetrofitService(module, retrofitProvider.get());
  }
}

/*
 * Creates a SocketService through NetworkModule.provideSocketService, feeding it a Gson instance
 * and a V5RetrofitService. Each get() resolves both providers, Gson first, and passes them with
 * the stored module to the static proxy. Because the proxy is static, a caller holding a module
 * and both values can obtain a SocketService without building the factory.
 */
package com.fennovo.taxi.client.di.module;

import com.google.gson.Gson;
import com.fennovo.taxi.data.network.service.V5RetrofitService;
import com.fennovo.taxi.data.network.socket.SocketService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideSocketServiceFactory implements Factory<SocketService> {
  private final NetworkModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<V5RetrofitService> v5RetrofitServiceProvider;

  public NetworkModule_ProvideSocketServiceFactory(NetworkModule module,
      Provider<Gson> gsonProvider, Provider<V5RetrofitService> v5RetrofitServiceProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.v5RetrofitServiceProvider = v5RetrofitServiceProvider;
  }

  public static NetworkModule_ProvideSocketServiceFactory create(NetworkModule module,
      Provider<Gson> gsonProvider, Provider<V5RetrofitService> v5RetrofitServiceProvider) {
    return new NetworkModule_ProvideSocketServiceFactory(module, gsonProvider, v5RetrofitServiceProvider);
  }

  public static SocketService proxyProvideSocketService(NetworkModule instance, Gson gson,
      V5RetrofitService v5RetrofitService) {
    // Throws NullPointerException with this message if provideSocketService returns null, rather
    // than letting a null service reach its users.
    return Preconditions.checkNotNull(instance.provideSocketService(gson, v5RetrofitService), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SocketService get() {
    return proxyProvideSocketService(module, gsonProvider.get(), v5RetrofitServiceProvider.get());
  }
}

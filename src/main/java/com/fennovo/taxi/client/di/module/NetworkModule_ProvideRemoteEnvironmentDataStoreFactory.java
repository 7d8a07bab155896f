/*
 * Produces an EnvironmentDataStore by passing a V5RetrofitService to
 * NetworkModule.provideRemoteEnvironmentDataStore. get() resolves the service from its provider on
 * each call and goes through the static proxy. The proxy can also be called directly with a module
 * and a service when no factory instance is wanted, and it turns a null result into a
 * NullPointerException.
 */
package com.fennovo.taxi.client.di.module;

import com.fennovo.taxi.data.datastore.environment.EnvironmentDataStore;
import com.fennovo.taxi.data.network.service.V5RetrofitService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideRemoteEnvironmentDataStoreFactory implements Factory<EnvironmentDataStore> {
  private final NetworkModule module;

  /**
   * Read only in get(), once per call.
   */
  private final Provider<V5RetrofitService> v5RetrofitServiceProvider;

  public NetworkModule_ProvideRemoteEnvironmentDataStoreFactory(NetworkModule module,
      Provider<V5RetrofitService> v5RetrofitServiceProvider) {
    this.module = module;
    this.v5RetrofitServiceProvider = v5RetrofitServiceProvider;
  }

  public static NetworkModule_ProvideRemoteEnvironmentDataStoreFactory create(NetworkModule module,
      Provider<V5RetrofitService> v5RetrofitServiceProvider) {
    return new NetworkModule_ProvideRemoteEnvironmentDataStoreFactory(module, v5RetrofitServiceProvider);
  }

  public static EnvironmentDataStore proxyProvideRemoteEnvironmentDataStore(NetworkModule instance,
      V5RetrofitService v5RetrofitService) {
    // Rejects a null return from the module method by throwing NullPointerException, so consumers
    // of EnvironmentDataStore always get a value or an exception.
    return Preconditions.checkNotNull(instance.provideRemoteEnvironmentDataStore(v5RetrofitService), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public EnvironmentDataStore get() {
    return proxyProvideRemoteEnvironmentDataStore(module, v5RetrofitServiceProvider.get());
  }
}

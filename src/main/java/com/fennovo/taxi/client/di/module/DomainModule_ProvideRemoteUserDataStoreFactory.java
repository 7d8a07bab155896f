/*
 * Builds a UserDataStore from a V5RetrofitService through DomainModule.provideRemoteUserDataStore.
 * The factory is typed as Factory<UserDataStore>, so its result is exposed only through that
 * interface, whatever class the module returns. Each get() resolves the service again and repeats
 * the module call.
 */
package com.fennovo.taxi.client.di.module;

import com.fennovo.taxi.data.datastore.user.UserDataStore;
import com.fennovo.taxi.data.network.service.V5RetrofitService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideRemoteUserDataStoreFactory implements Factory<UserDataStore> {
  private final DomainModule module;

  private final Provider<V5RetrofitService> serviceProvider;

  public DomainModule_ProvideRemoteUserDataStoreFactory(DomainModule module,
      Provider<V5RetrofitService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public UserDataStore get() {
    // The service is fetched first and then the module is called. A null store fails at once with
    // NullPointerException instead of being handed on.
    return Preconditions.checkNotNull(
        module.provideRemoteUserDataStore(serviceProvider.get()),  "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DomainModule_ProvideRemoteUserDataStoreFactory create(DomainModule module, Provider<V5RetrofitService> serviceProvider) {
    return new DomainModule_ProvideRemoteUserDataStoreFactory(module, serviceProvider);
  }

  /**
   * Static variant for a caller that already has the service. It checks the result the same way.
   */
  public static UserDataStore proxyProvideRemoteUserDataStore(DomainModule instance, V5RetrofitService service) {
    return Preconditions.checkNotNull(instance.provideRemoteUserDataStore(service),  "Cannot return null from a non-@Nullable @Provides method");
  }
}

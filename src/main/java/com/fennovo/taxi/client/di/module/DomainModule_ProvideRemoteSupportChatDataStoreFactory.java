/*
 * Produces a RemoteSupportChatDataStore by handing the V5RetrofitService from its provider to
 * DomainModule.provideRemoteSupportChatDataStore. get() resolves the service and calls the module
 * method anew each time, and it rejects a null result. The static proxy does the same with a
 * service the caller already holds.
 */
package com.fennovo.taxi.client.di.module;

import com.fennovo.taxi.data.datastore.supportChat.RemoteSupportChatDataStore;
import com.fennovo.taxi.data.network.service.V5RetrofitService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideRemoteSupportChatDataStoreFactory implements Factory<RemoteSupportChatDataStore> {
  private final DomainModule module;

  private final Provider<V5RetrofitService> serviceProvider;

  public DomainModule_ProvideRemoteSupportChatDataStoreFactory(DomainModule module,
      Provider<V5RetrofitService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public RemoteSupportChatDataStore get() {
    // A null return from provideRemoteSupportChatDataStore throws NullPointerException here with
    // this message, so null never reaches whoever asked for the store.
    return Preconditions.checkNotNull(
        module.provideRemoteSupportChatDataStore(serviceProvider.get()),  "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DomainModule_ProvideRemoteSupportChatDataStoreFactory create(DomainModule module, Provider<V5RetrofitService> serviceProvider) {
    return new DomainModule_ProvideRemoteSupportChatDataStoreFactory(module, serviceProvider);
  }

  /**
   * Takes the service directly rather than through a Provider, under the same non-null rule.
   */
  public static RemoteSupportChatDataStore proxyProvideRemoteSupportChatDataStore(DomainModule instance, V5RetrofitService service) {
    return Preconditions.checkNotNull(instance.provideRemoteSupportChatDataStore(service),  "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Hands out a ChatDataStore made by DomainModule.provideRemoteChatDataStore from a
 * V5RetrofitService. The service is taken from its provider each time get runs and passed to the
 * static method. That method performs the module call and throws NullPointerException if the
 * module returns null.
 */
package com.fennovo.taxi.client.di.module;

import com.fennovo.taxi.data.datastore.chat.ChatDataStore;
import com.fennovo.taxi.data.network.service.V5RetrofitService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideRemoteChatDataStoreFactory implements Factory<ChatDataStore> {
  private final DomainModule module;

  private final Provider<V5RetrofitService> serviceProvider;

  public DomainModule_ProvideRemoteChatDataStoreFactory(DomainModule module,
      Provider<V5RetrofitService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ChatDataStore get() {
    return provideRemoteChatDataStore(module, serviceProvider.get());
  }

  public static DomainModule_ProvideRemoteChatDataStoreFactory create(DomainModule module,
      Provider<V5RetrofitService> serviceProvider) {
    return new DomainModule_ProvideRemoteChatDataStoreFactory(module, serviceProvider);
  }

  /**
   * Static, so callers that already hold a resolved service can get the checked module result
   * without a factory instance.
   */
  public static ChatDataStore provideRemoteChatDataStore(DomainModule instance,
      V5RetrofitService service) {
    return Preconditions.checkNotNull(instance.provideRemoteChatDataStore(service), "Cannot return null from a non-@Nullable @Provides method");
  }
}

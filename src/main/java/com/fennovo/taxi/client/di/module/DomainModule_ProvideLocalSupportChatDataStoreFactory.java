/*
 * Supplies the local support-chat data store to Dagger. get() fetches a Context from its provider
 * and passes it to DomainModule.provideLocalChatDataStore, returning the result only if it is not
 * null.
 */
package com.fennovo.taxi.client.di.module;

import android.content.Context;

import com.fennovo.taxi.data.datastore.supportChat.LocalSupportChatDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideLocalSupportChatDataStoreFactory implements Factory<LocalSupportChatDataStore> {
  private final DomainModule module;

  private final Provider<Context> contextProvider;

  public DomainModule_ProvideLocalSupportChatDataStoreFactory(
      DomainModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static DomainModule_ProvideLocalSupportChatDataStoreFactory create(
      DomainModule module, Provider<Context> contextProvider) {
    return new DomainModule_ProvideLocalSupportChatDataStoreFactory(module, contextProvider);
  }

  public static LocalSupportChatDataStore proxyProvideLocalSupportChatDataStore(DomainModule instance,
      Context context) {
    // The module method called here is provideLocalChatDataStore, and its result is returned as a
    // LocalSupportChatDataStore. A null result throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideLocalChatDataStore(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LocalSupportChatDataStore get() {
    return proxyProvideLocalSupportChatDataStore(module, contextProvider.get());
  }
}

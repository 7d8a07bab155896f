/*
 * Assembles a SupportChatRepository from three stores (a local chat store, a remote chat store and
 * a remote buffer store) through DomainModule.provideSupportChatRepository. Each get() asks all
 * three providers for instances and passes them in that fixed order, so the module method's
 * parameter order must match the argument list used here. Nothing is built at construction, and
 * nothing is retained between calls.
 */
package com.fennovo.taxi.client.di.module;

import com.fennovo.taxi.data.datastore.supportChat.LocalSupportChatDataStore;
import com.fennovo.taxi.data.datastore.supportChat.RemoteSupportBufferDataStore;
import com.fennovo.taxi.data.datastore.supportChat.RemoteSupportChatDataStore;
import com.fennovo.taxi.domain.repository.profile.SupportChatRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideSupportChatRepositoryFactory implements Factory<SupportChatRepository> {
  private final DomainModule module;

  /**
   * Supplies the local chat store, which is the first argument to the module method.
   */
  private final Provider<LocalSupportChatDataStore> localStoreProvider;

  private final Provider<RemoteSupportChatDataStore> remoteChatStoreProvider;

  /**
   * Supplies the remote buffer store, which is the last argument to the module method.
   */
  private final Provider<RemoteSupportBufferDataStore> remoteBufferStoreProvider;

  public DomainModule_ProvideSupportChatRepositoryFactory(DomainModule module,
      Provider<LocalSupportChatDataStore> localStoreProvider,
      Provider<RemoteSupportChatDataStore> remoteChatStoreProvider,
      Provider<RemoteSupportBufferDataStore> remoteBufferStoreProvider) {
    this.module = module;
    this.localStoreProvider = localStoreProvider;
    this.remoteChatStoreProvider = remoteChatStoreProvider;
    this.remoteBufferStoreProvider = remoteBufferStoreProvider;
  }

  @Override
  public SupportChatRepository get() {
    // Providers are called in the order local, remote chat, remote buffer. An exception from an
    // earlier provider skips the later ones and the module call. A null repository becomes a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideSupportChatRepository(localStoreProvider.get(), remoteChatStoreProvider.get(), remoteBufferStoreProvider.get()),  "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores the providers. No store or repository exists until get() is invoked.
   */
  public static DomainModule_ProvideSupportChatRepositoryFactory create(DomainModule module, Provider<LocalSupportChatDataStore> localStoreProvider, Provider<RemoteSupportChatDataStore> remoteChatStoreProvider, Provider<RemoteSupportBufferDataStore> remoteBufferStoreProvider) {
    return new DomainModule_ProvideSupportChatRepositoryFactory(module, localStoreProvider, remoteChatStoreProvider, remoteBufferStoreProvider);
  }

  /**
   * Direct variant for a caller that holds already-built stores. It passes them in the same order
   * and applies the same non-null rule.
   */
  public static SupportChatRepository proxyProvideSupportChatRepository(DomainModule instance, LocalSupportChatDataStore localStore, RemoteSupportChatDataStore remoteChatStore, RemoteSupportBufferDataStore remoteBufferStore) {
    return Preconditions.checkNotNull(instance.provideSupportChatRepository(localStore, remoteChatStore, remoteBufferStore),  "Cannot return null from a non-@Nullable @Provides method");
  }
}

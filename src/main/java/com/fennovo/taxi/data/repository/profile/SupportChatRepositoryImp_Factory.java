/*
 * Builds SupportChatRepositoryImp instances from three providers: a local support chat store, a
 * remote support chat store and a remote support buffer store. Each get call reads all three and
 * passes the results to the repository constructor in that order, so each call makes a new
 * repository.
 */
package com.fennovo.taxi.data.repository.profile;

import com.fennovo.taxi.data.datastore.supportChat.LocalSupportChatDataStore;
import com.fennovo.taxi.data.datastore.supportChat.RemoteSupportBufferDataStore;
import com.fennovo.taxi.data.datastore.supportChat.RemoteSupportChatDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupportChatRepositoryImp_Factory implements Factory<SupportChatRepositoryImp> {
  private Provider<LocalSupportChatDataStore> localSupportChatDataStore;

  private Provider<RemoteSupportChatDataStore> remoteSupportChatDataStore;

  private Provider<RemoteSupportBufferDataStore> remoteSupportBufferDataStore;

  public SupportChatRepositoryImp_Factory(Provider<LocalSupportChatDataStore> localSupportChatDataStore,
      Provider<RemoteSupportChatDataStore> remoteSupportChatDataStore,
      Provider<RemoteSupportBufferDataStore> remoteSupportBufferDataStore) {
    this.localSupportChatDataStore = localSupportChatDataStore;
    this.remoteSupportChatDataStore = remoteSupportChatDataStore;
    this.remoteSupportBufferDataStore = remoteSupportBufferDataStore;
  }

  @Override
  public SupportChatRepositoryImp get() {
    // This argument order has to match the repository constructor's parameter order: local, remote
    // chat, then remote buffer.
    return new SupportChatRepositoryImp(localSupportChatDataStore.get(), remoteSupportChatDataStore.get(), remoteSupportBufferDataStore.get());
  }
}

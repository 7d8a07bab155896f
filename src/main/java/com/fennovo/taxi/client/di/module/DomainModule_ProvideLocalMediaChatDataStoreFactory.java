/*
 * Supplies a LocalMediaDataStore to Dagger by passing a Context from its provider to
 * DomainModule.provideLocalMediaDataStore on each get(), rejecting a null result.
 */
package com.fennovo.taxi.client.di.module;

import android.content.Context;

import com.fennovo.taxi.data.datastore.media.LocalMediaDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideLocalMediaChatDataStoreFactory implements Factory<LocalMediaDataStore> {
  private final DomainModule module;

  private final Provider<Context> contextProvider;

  public DomainModule_ProvideLocalMediaChatDataStoreFactory(
      DomainModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static DomainModule_ProvideLocalMediaChatDataStoreFactory create(
      DomainModule module, Provider<Context> contextProvider) {
    return new DomainModule_ProvideLocalMediaChatDataStoreFactory(module, contextProvider);
  }

  public static LocalMediaDataStore proxyProvideLocalMediaChatDataStore(DomainModule instance,
      Context context) {
    // This is the same module method that the MediaDataStore factory calls. Here its result is
    // returned as a LocalMediaDataStore, so the method's declared return type must be assignable
    // to that type for this line to compile.
    return Preconditions.checkNotNull(instance.provideLocalMediaDataStore(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LocalMediaDataStore get() {
    return proxyProvideLocalMediaChatDataStore(module, contextProvider.get());
  }
}

/*
 * Supplies a MediaDataStore to Dagger. get() takes a Context from its provider, calls
 * DomainModule.provideLocalMediaDataStore with it and returns the result if it is not null.
 */
package com.fennovo.taxi.client.di.module;

import android.content.Context;

import com.fennovo.taxi.data.datastore.media.MediaDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideLocalMediaDataStoreFactory implements Factory<MediaDataStore> {
  private DomainModule module;

  private Provider<Context> contextProvider;

  public DomainModule_ProvideLocalMediaDataStoreFactory(DomainModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static DomainModule_ProvideLocalMediaDataStoreFactory create(DomainModule module,
      Provider<Context> contextProvider) {
    return new DomainModule_ProvideLocalMediaDataStoreFactory(module, contextProvider);
  }

  public static MediaDataStore proxyProvideLocalMediaDataStore(DomainModule instance,
      Context context) {
    // The LocalMediaDataStore factory calls this same module method. Here the result is typed as
    // MediaDataStore, and a null result raises a NullPointerException with the given message.
    return Preconditions.checkNotNull(instance.provideLocalMediaDataStore(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MediaDataStore get() {
    return proxyProvideLocalMediaDataStore(module, contextProvider.get());
  }
}

/*
 * Supplies ChatMessagesDataStore by passing the SharedPreferences from its provider to
 * DomainModule.provideCacheChatMessagesDataStore on every get() call.
 */
package com.fennovo.taxi.client.di.module;

import android.content.SharedPreferences;

import com.fennovo.taxi.data.datastore.messages.ChatMessagesDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideChatMessagesDataStoreFactory implements Factory<ChatMessagesDataStore> {
  private final DomainModule module;

  /**
   * Source of the SharedPreferences handed to the module; it is queried once per get().
   */
  private final Provider<SharedPreferences> preferencesProvider;

  public DomainModule_ProvideChatMessagesDataStoreFactory(DomainModule module,
      Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ChatMessagesDataStore get() {
    return proxyProvideChatMessagesDataStore(module, preferencesProvider.get());
  }

  public static DomainModule_ProvideChatMessagesDataStoreFactory create(DomainModule module,
      Provider<SharedPreferences> preferencesProvider) {
    return new DomainModule_ProvideChatMessagesDataStoreFactory(module, preferencesProvider);
  }

  public static ChatMessagesDataStore proxyProvideChatMessagesDataStore(DomainModule instance,
      SharedPreferences preferences) {
    // The module method called is provideCacheChatMessagesDataStore, whose name differs from this
    // proxy's; a null result fails with NullPointerException and the given message.
    return Preconditions.checkNotNull(instance.provideCacheChatMessagesDataStore(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}

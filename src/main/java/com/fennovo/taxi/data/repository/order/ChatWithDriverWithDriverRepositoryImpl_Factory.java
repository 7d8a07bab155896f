/*
 * Creates ChatWithDriverWithDriverRepositoryImpl from a chat data store that is resolved from its
 * provider each time get is called.
 */
package com.fennovo.taxi.data.repository.order;

import com.fennovo.taxi.data.datastore.chat.ChatDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatWithDriverWithDriverRepositoryImpl_Factory
    implements Factory<ChatWithDriverWithDriverRepositoryImpl> {
  /**
   * Final, so the provider set at construction stays fixed for the factory's lifetime.
   */
  private final Provider<ChatDataStore> chatDataStoreProvider;

  public ChatWithDriverWithDriverRepositoryImpl_Factory(
      Provider<ChatDataStore> chatDataStoreProvider) {
    this.chatDataStoreProvider = chatDataStoreProvider;
  }

  /**
   * Static equivalent of calling the constructor directly; it adds no caching or checks.
   */
  public static ChatWithDriverWithDriverRepositoryImpl_Factory create(
      Provider<ChatDataStore> chatDataStoreProvider) {
    return new ChatWithDriverWithDriverRepositoryImpl_Factory(chatDataStoreProvider);
  }

  @Override
  public ChatWithDriverWithDriverRepositoryImpl get() {
    return new ChatWithDriverWithDriverRepositoryImpl(chatDataStoreProvider.get());
  }
}

/*
 * Dagger factory for PushClient. It holds providers for an Android Context, the chat messages
 * store, the geo token store and the push messages helper. On every get() it builds a new
 * PushClient from one value of each.
 */
package com.fennovo.taxi.client.pushmessages;

import android.content.Context;

import com.fennovo.taxi.data.datastore.geotoken.GeoTokenDataStore;
import com.fennovo.taxi.data.datastore.messages.ChatMessagesDataStore;
import com.fennovo.taxi.data.mobileservices.messaging.PushMessagesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushClient_Factory implements Factory<PushClient> {
  private Provider<Context> contextProvider;

  private Provider<ChatMessagesDataStore> chatMessagesDataStoreProvider;

  private Provider<GeoTokenDataStore> geoTokenDataStoreProvider;

  private Provider<PushMessagesHelper> pushMessagesHelperProvider;

  public PushClient_Factory(Provider<Context> contextProvider,
      Provider<ChatMessagesDataStore> chatMessagesDataStoreProvider,
      Provider<GeoTokenDataStore> geoTokenDataStoreProvider,
      Provider<PushMessagesHelper> pushMessagesHelperProvider) {
    this.contextProvider = contextProvider;
    this.chatMessagesDataStoreProvider = chatMessagesDataStoreProvider;
    this.geoTokenDataStoreProvider = geoTokenDataStoreProvider;
    this.pushMessagesHelperProvider = pushMessagesHelperProvider;
  }

  @Override
  public PushClient get() {
    // Arguments go in constructor order: context, chat store, geo token store, push helper. Any
    // change to PushClient's constructor signature must be matched here.
    return new PushClient(contextProvider.get(), chatMessagesDataStoreProvider.get(), geoTokenDataStoreProvider.get(), pushMessagesHelperProvider.get());
  }
}

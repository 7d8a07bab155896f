/*
 * Builds a PushDataStore by calling NetworkModule.providePushDataStore with a Context, a
 * ChatMessagesDataStore, a GeoTokenDataStore and a PushMessagesHelper. The constructor only stores
 * the module and the four providers, and nothing is resolved until get(). Each get() then asks
 * every provider for a value and forwards them, with the module, to the static proxy. The proxy
 * calls the module method and refuses a null result.
 */
package com.fennovo.taxi.client.di.module;

import android.content.Context;

import com.fennovo.taxi.data.datastore.geotoken.GeoTokenDataStore;
import com.fennovo.taxi.data.datastore.messages.ChatMessagesDataStore;
import com.fennovo.taxi.data.datastore.push.PushDataStore;
import com.fennovo.taxi.data.mobileservices.messaging.PushMessagesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvidePushDataStoreFactory implements Factory<PushDataStore> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ChatMessagesDataStore> chatMessagesDataStoreProvider;

  private final Provider<GeoTokenDataStore> geoTokenDataStoreProvider;

  private final Provider<PushMessagesHelper> pushMessagesHelperProvider;

  /**
   * The parameter order matches create() and the proxy. The providers are stored untouched, so a
   * null provider only shows up when get() dereferences it.
   */
  public NetworkModule_ProvidePushDataStoreFactory(NetworkModule module,
      Provider<Context> contextProvider,
      Provider<ChatMessagesDataStore> chatMessagesDataStoreProvider,
      Provider<GeoTokenDataStore> geoTokenDataStoreProvider,
      Provider<PushMessagesHelper> pushMessagesHelperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.chatMessagesDataStoreProvider = chatMessagesDataStoreProvider;
    this.geoTokenDataStoreProvider = geoTokenDataStoreProvider;
    this.pushMessagesHelperProvider = pushMessagesHelperProvider;
  }

  public static NetworkModule_ProvidePushDataStoreFactory create(NetworkModule module,
      Provider<Context> contextProvider,
      Provider<ChatMessagesDataStore> chatMessagesDataStoreProvider,
      Provider<GeoTokenDataStore> geoTokenDataStoreProvider,
      Provider<PushMessagesHelper> pushMessagesHelperProvider) {
    return new NetworkModule_ProvidePushDataStoreFactory(module, contextProvider, chatMessagesDataStoreProvider, geoTokenDataStoreProvider, pushMessagesHelperProvider);
  }

  public static PushDataStore proxyProvidePushDataStore(NetworkModule instance, Context context,
      ChatMessagesDataStore chatMessagesDataStore, GeoTokenDataStore geoTokenDataStore,
      PushMessagesHelper pushMessagesHelper) {
    // Throws NullPointerException with this message when providePushDataStore returns null.
    return Preconditions.checkNotNull(instance.providePushDataStore(context, chatMessagesDataStore, geoTokenDataStore, pushMessagesHelper), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PushDataStore get() {
    // Java evaluates arguments left to right, so the providers are asked in the order context,
    // chat messages, geo token, push helper. An exception from an earlier one stops the later ones
    // from being resolved.
    return proxyProvidePushDataStore(module, contextProvider.get(), chatMessagesDataStoreProvider.get(), geoTokenDataStoreProvider.get(), pushMessagesHelperProvider.get());
  }
}

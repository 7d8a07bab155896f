/*
 * Supplies MessagesRepositoryImpl with the chat, order, support chat, location and messaging
 * dependencies it needs, each taken from a javax.inject provider. The constructor only stores the
 * providers, and get resolves them when a repository is requested, so no data store or service is
 * touched while the factory itself is being built. Several dependencies arrive as same-typed
 * pairs, which the compiler cannot tell apart, so their relative order in the constructor, the
 * fields and get has to match the repository constructor's parameter order.
 */
package com.fennovo.taxi.data.repository.common;

import com.fennovo.taxi.data.datastore.chat.ChatDataStore;
import com.fennovo.taxi.data.datastore.environment.zone.ZoneDataStore;
import com.fennovo.taxi.data.datastore.geotoken.GeoTokenDataStore;
import com.fennovo.taxi.data.datastore.login.LoginDataStore;
import com.fennovo.taxi.data.datastore.messages.ChatMessagesDataStore;
import com.fennovo.taxi.data.datastore.order.LocalOrderDataStore;
import com.fennovo.taxi.data.datastore.order.RemoteOrderDataStore;
import com.fennovo.taxi.data.datastore.push.PushDataStore;
import com.fennovo.taxi.data.datastore.routetime.RouteTimeDataStore;
import com.fennovo.taxi.data.datastore.supportChat.LocalSupportChatDataStore;
import com.fennovo.taxi.data.datastore.supportChat.RemoteSupportChatDataStore;
import com.fennovo.taxi.data.datastore.user.UserDataStore;
import com.fennovo.taxi.data.network.service.GeocodingRetrofitService;
import com.fennovo.taxi.data.network.socket.SocketService;
import com.fennovo.taxi.domain.model.util.MapHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessagesRepositoryImpl_Factory implements Factory<MessagesRepositoryImpl> {
  private Provider<MapHelper> mapHelperProvider;

  private Provider<UserDataStore> userDataStoreProvider;

  /**
   * Second UserDataStore provider. It has the same type as the one above, so only its position in
   * the argument list determines which repository parameter receives its store.
   */
  private Provider<UserDataStore> secondUserDataStoreProvider;

  private Provider<LoginDataStore> loginDataStoreProvider;

  private Provider<ChatDataStore> chatDataStoreProvider;

  private Provider<ChatMessagesDataStore> chatMessagesDataStoreProvider;

  /**
   * Remote and local order stores are distinct types, so mixing them up in get would be rejected
   * at compile time, unlike the same-typed pairs.
   */
  private Provider<RemoteOrderDataStore> remoteOrderDataStoreProvider;

  private Provider<LocalOrderDataStore> localOrderDataStoreProvider;

  /**
   * The socket service is resolved each time get runs; whether the same object is shared across
   * repositories depends on the scope of this provider.
   */
  private Provider<SocketService> socketServiceProvider;

  private Provider<PushDataStore> pushDataStoreProvider;

  private Provider<RouteTimeDataStore> routeTimeDataStoreProvider;

  private Provider<RemoteSupportChatDataStore> remoteSupportChatDataStoreProvider;

  private Provider<LocalSupportChatDataStore> localSupportChatDataStoreProvider;

  private Provider<GeocodingRetrofitService> geocodingRetrofitServiceProvider;

  private Provider<ZoneDataStore> zoneDataStoreProvider;

  /**
   * Pairs with zoneDataStoreProvider. Both yield ZoneDataStore, so keep them in this order
   * wherever they are passed.
   */
  private Provider<ZoneDataStore> secondZoneDataStoreProvider;

  private Provider<GeoTokenDataStore> geoTokenDataStoreProvider;

  /**
   * Pairs with geoTokenDataStoreProvider under the same type; the first of the two is passed
   * before this one in get.
   */
  private Provider<GeoTokenDataStore> secondGeoTokenDataStoreProvider;

  /**
   * Parameters are stored one-to-one into the like-named fields without null checks, so a null
   * provider fails only later, when get dereferences it.
   */
  public MessagesRepositoryImpl_Factory(
      Provider<MapHelper> mapHelperProvider, Provider<UserDataStore> userDataStoreProvider,
      Provider<UserDataStore> secondUserDataStoreProvider,
      Provider<LoginDataStore> loginDataStoreProvider,
      Provider<ChatDataStore> chatDataStoreProvider,
      Provider<ChatMessagesDataStore> chatMessagesDataStoreProvider,
      Provider<RemoteOrderDataStore> remoteOrderDataStoreProvider,
      Provider<LocalOrderDataStore> localOrderDataStoreProvider,
      Provider<SocketService> socketServiceProvider, Provider<PushDataStore> pushDataStoreProvider,
      Provider<RouteTimeDataStore> routeTimeDataStoreProvider,
      Provider<RemoteSupportChatDataStore> remoteSupportChatDataStoreProvider,
      Provider<LocalSupportChatDataStore> localSupportChatDataStoreProvider,
      Provider<GeocodingRetrofitService> geocodingRetrofitServiceProvider,
      Provider<ZoneDataStore> zoneDataStoreProvider,
      Provider<ZoneDataStore> secondZoneDataStoreProvider,
      Provider<GeoTokenDataStore> geoTokenDataStoreProvider,
      Provider<GeoTokenDataStore> secondGeoTokenDataStoreProvider) {
    this.mapHelperProvider = mapHelperProvider;
    this.userDataStoreProvider = userDataStoreProvider;
    this.secondUserDataStoreProvider = secondUserDataStoreProvider;
    this.loginDataStoreProvider = loginDataStoreProvider;
    this.chatDataStoreProvider = chatDataStoreProvider;
    this.chatMessagesDataStoreProvider = chatMessagesDataStoreProvider;
    this.remoteOrderDataStoreProvider = remoteOrderDataStoreProvider;
    this.localOrderDataStoreProvider = localOrderDataStoreProvider;
    this.socketServiceProvider = socketServiceProvider;
    this.pushDataStoreProvider = pushDataStoreProvider;
    this.routeTimeDataStoreProvider = routeTimeDataStoreProvider;
    this.remoteSupportChatDataStoreProvider = remoteSupportChatDataStoreProvider;
    this.localSupportChatDataStoreProvider = localSupportChatDataStoreProvider;
    this.geocodingRetrofitServiceProvider = geocodingRetrofitServiceProvider;
    this.zoneDataStoreProvider = zoneDataStoreProvider;
    this.secondZoneDataStoreProvider = secondZoneDataStoreProvider;
    this.geoTokenDataStoreProvider = geoTokenDataStoreProvider;
    this.secondGeoTokenDataStoreProvider = secondGeoTokenDataStoreProvider;
  }

  @Override
  public MessagesRepositoryImpl get() {
    // Every provider is consulted anew on each call, so a fresh repository is returned each time.
    // An exception thrown by any provider propagates out of get before the repository constructor
    // runs.
    return new MessagesRepositoryImpl(
        mapHelperProvider.get(),
        userDataStoreProvider.get(),
        secondUserDataStoreProvider.get(),
        loginDataStoreProvider.get(),
        chatDataStoreProvider.get(),
        chatMessagesDataStoreProvider.get(),
        remoteOrderDataStoreProvider.get(),
        localOrderDataStoreProvider.get(),
        socketServiceProvider.get(),
        pushDataStoreProvider.get(),
        routeTimeDataStoreProvider.get(),
        remoteSupportChatDataStoreProvider.get(),
        localSupportChatDataStoreProvider.get(),
        remoteSupportChatDataStoreProvider.get(),
        geocodingRetrofitServiceProvider.get(),
        zoneDataStoreProvider.get(),
        secondZoneDataStoreProvider.get(),
        geoTokenDataStoreProvider.get(),
        secondGeoTokenDataStoreProvider.get());
  }
}

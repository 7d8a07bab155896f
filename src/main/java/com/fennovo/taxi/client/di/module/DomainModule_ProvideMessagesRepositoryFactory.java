/*
 * Produces the MessagesRepository by calling DomainModule's provideMessagesRepository with
 * eighteen dependencies. The constructor only stores the module instance and one provider per
 * dependency, and nothing is resolved until get(). get() pulls a value from every provider and
 * forwards them, in parameter order, to the static proxy method. The proxy makes the actual module
 * call and rejects a null result, so a module that returns null fails here rather than later where
 * the repository is used. create wires the same providers statically, and the proxy can be called
 * directly when all values are already at hand.
 */
package com.fennovo.taxi.client.di.module;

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
import com.fennovo.taxi.domain.repository.common.MessagesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideMessagesRepositoryFactory implements Factory<MessagesRepository> {
  /**
   * provideMessagesRepository is invoked on this exact module instance, not on a new one.
   */
  private final DomainModule module;

  private final Provider<MapHelper> mapHelperProvider;

  /**
   * localUserDataStoreProvider and remoteUserDataStoreProvider share one type, so only their
   * position keeps them apart. Swapping them in the constructor, create or proxy argument lists
   * still compiles and silently hands the local store where the remote one is expected.
   */
  private final Provider<UserDataStore> localUserDataStoreProvider;

  private final Provider<UserDataStore> remoteUserDataStoreProvider;

  private final Provider<LoginDataStore> localLoginDataStoreProvider;

  private final Provider<ChatDataStore> chatDataStoreProvider;

  /**
   * This is the only ChatMessagesDataStore here, and no qualifier shows in this class, so the
   * binding it receives is decided where the factory is created.
   */
  private final Provider<ChatMessagesDataStore> cacheChatMessagesDataStoreProvider;

  /**
   * The order stores have two distinct types, RemoteOrderDataStore and LocalOrderDataStore. The
   * compiler catches a swap here, unlike the same-typed user, zone and geo token pairs.
   */
  private final Provider<RemoteOrderDataStore> remoteOrderDataStoreProvider;

  private final Provider<LocalOrderDataStore> localOrderDataStoreProvider;

  private final Provider<SocketService> socketServiceProvider;

  private final Provider<PushDataStore> pushDataStoreProvider;

  private final Provider<RouteTimeDataStore> routeTimeDataStoreProvider;

  private final Provider<RemoteSupportChatDataStore> remoteSupportChatDataStoreProvider;

  private final Provider<LocalSupportChatDataStore> localSupportChatDataStoreProvider;

  /**
   * NetworkModule provides this type as a singleton built on its geocoding endpoint.
   */
  private final Provider<GeocodingRetrofitService> geocodingRetrofitServiceProvider;

  /**
   * Another same-typed pair: both are ZoneDataStore, and the local one must come before the remote
   * one in every argument list.
   */
  private final Provider<ZoneDataStore> localZoneDataStoreProvider;

  private final Provider<ZoneDataStore> remoteZoneDataStoreProvider;

  /**
   * Both are GeoTokenDataStore; the local one comes first, matching the parameter order of
   * provideMessagesRepository.
   */
  private final Provider<GeoTokenDataStore> localGeoTokenDataStoreProvider;

  private final Provider<GeoTokenDataStore> remoteGeoTokenDataStoreProvider;

  /**
   * Stores providers only. No provider is asked for a value during construction, so building the
   * factory touches none of the stores.
   */
  public DomainModule_ProvideMessagesRepositoryFactory(DomainModule module,
      Provider<MapHelper> mapHelperProvider,
      Provider<UserDataStore> localUserDataStoreProvider,
      Provider<UserDataStore> remoteUserDataStoreProvider,
      Provider<LoginDataStore> localLoginDataStoreProvider,
      Provider<ChatDataStore> chatDataStoreProvider,
      Provider<ChatMessagesDataStore> cacheChatMessagesDataStoreProvider,
      Provider<RemoteOrderDataStore> remoteOrderDataStoreProvider,
      Provider<LocalOrderDataStore> localOrderDataStoreProvider,
      Provider<SocketService> socketServiceProvider,
      Provider<PushDataStore> pushDataStoreProvider,
      Provider<RouteTimeDataStore> routeTimeDataStoreProvider,
      Provider<RemoteSupportChatDataStore> remoteSupportChatDataStoreProvider,
      Provider<LocalSupportChatDataStore> localSupportChatDataStoreProvider,
      Provider<GeocodingRetrofitService> geocodingRetrofitServiceProvider,
      Provider<ZoneDataStore> localZoneDataStoreProvider,
      Provider<ZoneDataStore> remoteZoneDataStoreProvider,
      Provider<GeoTokenDataStore> localGeoTokenDataStoreProvider,
      Provider<GeoTokenDataStore> remoteGeoTokenDataStoreProvider) {
    this.module = module;
    this.mapHelperProvider = mapHelperProvider;
    this.localUserDataStoreProvider = localUserDataStoreProvider;
    this.remoteUserDataStoreProvider = remoteUserDataStoreProvider;
    this.localLoginDataStoreProvider = localLoginDataStoreProvider;
    this.chatDataStoreProvider = chatDataStoreProvider;
    this.cacheChatMessagesDataStoreProvider = cacheChatMessagesDataStoreProvider;
    this.remoteOrderDataStoreProvider = remoteOrderDataStoreProvider;
    this.localOrderDataStoreProvider = localOrderDataStoreProvider;
    this.socketServiceProvider = socketServiceProvider;
    this.pushDataStoreProvider = pushDataStoreProvider;
    this.routeTimeDataStoreProvider = routeTimeDataStoreProvider;
    this.remoteSupportChatDataStoreProvider = remoteSupportChatDataStoreProvider;
    this.localSupportChatDataStoreProvider = localSupportChatDataStoreProvider;
    this.geocodingRetrofitServiceProvider = geocodingRetrofitServiceProvider;
    this.localZoneDataStoreProvider = localZoneDataStoreProvider;
    this.remoteZoneDataStoreProvider = remoteZoneDataStoreProvider;
    this.localGeoTokenDataStoreProvider = localGeoTokenDataStoreProvider;
    this.remoteGeoTokenDataStoreProvider = remoteGeoTokenDataStoreProvider;
  }

  @Override
  public MessagesRepository get() {
    // Each get() call asks all eighteen providers for a value, left to right as Java evaluates
    // arguments, and then asks the module for a repository. This class keeps none of the results,
    // so whether callers share one repository depends on the providers and on whatever wraps this
    // factory.
    return proxyProvideMessagesRepository(module, mapHelperProvider.get(), localUserDataStoreProvider.get(), remoteUserDataStoreProvider.get(), localLoginDataStoreProvider.get(), chatDataStoreProvider.get(), cacheChatMessagesDataStoreProvider.get(), remoteOrderDataStoreProvider.get(), localOrderDataStoreProvider.get(), socketServiceProvider.get(), pushDataStoreProvider.get(), routeTimeDataStoreProvider.get(), remoteSupportChatDataStoreProvider.get(), localSupportChatDataStoreProvider.get(), geocodingRetrofitServiceProvider.get(), localZoneDataStoreProvider.get(), remoteZoneDataStoreProvider.get(), localGeoTokenDataStoreProvider.get(), remoteGeoTokenDataStoreProvider.get());
  }

  /**
   * Static wiring entry with the same argument order as the constructor; it adds no checks.
   */
  public static DomainModule_ProvideMessagesRepositoryFactory create(DomainModule module,
      Provider<MapHelper> mapHelperProvider,
      Provider<UserDataStore> localUserDataStoreProvider,
      Provider<UserDataStore> remoteUserDataStoreProvider,
      Provider<LoginDataStore> localLoginDataStoreProvider,
      Provider<ChatDataStore> chatDataStoreProvider,
      Provider<ChatMessagesDataStore> cacheChatMessagesDataStoreProvider,
      Provider<RemoteOrderDataStore> remoteOrderDataStoreProvider,
      Provider<LocalOrderDataStore> localOrderDataStoreProvider,
      Provider<SocketService> socketServiceProvider,
      Provider<PushDataStore> pushDataStoreProvider,
      Provider<RouteTimeDataStore> routeTimeDataStoreProvider,
      Provider<RemoteSupportChatDataStore> remoteSupportChatDataStoreProvider,
      Provider<LocalSupportChatDataStore> localSupportChatDataStoreProvider,
      Provider<GeocodingRetrofitService> geocodingRetrofitServiceProvider,
      Provider<ZoneDataStore> localZoneDataStoreProvider,
      Provider<ZoneDataStore> remoteZoneDataStoreProvider,
      Provider<GeoTokenDataStore> localGeoTokenDataStoreProvider,
      Provider<GeoTokenDataStore> remoteGeoTokenDataStoreProvider) {
    return new DomainModule_ProvideMessagesRepositoryFactory(module, mapHelperProvider, localUserDataStoreProvider, remoteUserDataStoreProvider, localLoginDataStoreProvider, chatDataStoreProvider, cacheChatMessagesDataStoreProvider, remoteOrderDataStoreProvider, localOrderDataStoreProvider, socketServiceProvider, pushDataStoreProvider, routeTimeDataStoreProvider, remoteSupportChatDataStoreProvider, localSupportChatDataStoreProvider, geocodingRetrofitServiceProvider, localZoneDataStoreProvider, remoteZoneDataStoreProvider, localGeoTokenDataStoreProvider, remoteGeoTokenDataStoreProvider);
  }

  /**
   * Takes ready-made values instead of providers, and is the one place that invokes the module
   * method.
   */
  public static MessagesRepository proxyProvideMessagesRepository(DomainModule instance,
      MapHelper mapHelper,
      UserDataStore localUserDataStore,
      UserDataStore remoteUserDataStore,
      LoginDataStore localLoginDataStore,
      ChatDataStore chatDataStore,
      ChatMessagesDataStore cacheChatMessagesDataStore,
      RemoteOrderDataStore remoteOrderDataStore,
      LocalOrderDataStore localOrderDataStore,
      SocketService socketService,
      PushDataStore pushDataStore,
      RouteTimeDataStore routeTimeDataStore,
      RemoteSupportChatDataStore remoteSupportChatDataStore,
      LocalSupportChatDataStore localSupportChatDataStore,
      GeocodingRetrofitService geocodingRetrofitService,
      ZoneDataStore localZoneDataStore,
      ZoneDataStore remoteZoneDataStore,
      GeoTokenDataStore localGeoTokenDataStore,
      GeoTokenDataStore remoteGeoTokenDataStore) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // method returns null, because the provider method is not marked @Nullable.
    return Preconditions.checkNotNull(instance.provideMessagesRepository(mapHelper, localUserDataStore, remoteUserDataStore, localLoginDataStore, chatDataStore, cacheChatMessagesDataStore, remoteOrderDataStore, localOrderDataStore, socketService, pushDataStore, routeTimeDataStore, remoteSupportChatDataStore, localSupportChatDataStore, geocodingRetrofitService, localZoneDataStore, remoteZoneDataStore, localGeoTokenDataStore, remoteGeoTokenDataStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Builds UserRepositoryImpl for Dagger from eleven providers: remote and local user stores, local
 * environment, login, shortcut, favourites, payment cards and zone stores, the socket service, the
 * push store and the v5 Retrofit service. get() draws one value from each provider per call and
 * hands all eleven to the constructor, with no member injection afterwards. create wraps providers
 * into a factory, and newInstance builds the repository from values already in hand.
 */
package com.fennovo.taxi.data.repository.profile;

import com.fennovo.taxi.data.datastore.environment.EnvironmentDataStore;
import com.fennovo.taxi.data.datastore.environment.zone.ZoneDataStore;
import com.fennovo.taxi.data.datastore.favourite.FavouriteDataStore;
import com.fennovo.taxi.data.datastore.login.LoginDataStore;
import com.fennovo.taxi.data.datastore.paymentcards.PaymentCardsDataStore;
import com.fennovo.taxi.data.datastore.push.PushDataStore;
import com.fennovo.taxi.data.datastore.shortcut.ShortcutDataStore;
import com.fennovo.taxi.data.datastore.user.UserDataStore;
import com.fennovo.taxi.data.network.service.V5RetrofitService;
import com.fennovo.taxi.data.network.socket.SocketService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRepositoryImpl_Factory implements Factory<UserRepositoryImpl> {
  /**
   * Remote and local user stores share the UserDataStore type, so only their order keeps them
   * apart; remote comes first everywhere in this class.
   */
  private final Provider<UserDataStore> remoteUserDataStoreProvider;

  private final Provider<UserDataStore> localUserDataStoreProvider;

  /**
   * This and the next five stores are the local ones; only the user store has a remote twin in
   * this factory.
   */
  private final Provider<EnvironmentDataStore> localEnvironmentDataStoreProvider;

  private final Provider<LoginDataStore> localLoginDataStoreProvider;

  private final Provider<ShortcutDataStore> localShortcutDataStoreProvider;

  private final Provider<FavouriteDataStore> localFavouritesDataStoreProvider;

  private final Provider<PaymentCardsDataStore> localPaymentCardsDataStoreProvider;

  private final Provider<ZoneDataStore> localZoneDataStoreProvider;

  /**
   * The last three are a socket service, a push store and a Retrofit service rather than paired
   * stores, so each type appears once and mixing up their order fails to compile.
   */
  private final Provider<SocketService> socketServiceProvider;

  private final Provider<PushDataStore> pushDataStoreProvider;

  private final Provider<V5RetrofitService> v5RetrofitServiceProvider;

  /**
   * Stores the providers without calling them; nothing is created until get(), and a null provider
   * fails only there.
   */
  public UserRepositoryImpl_Factory(Provider<UserDataStore> remoteUserDataStoreProvider, Provider<UserDataStore> localUserDataStoreProvider, Provider<EnvironmentDataStore> localEnvironmentDataStoreProvider, Provider<LoginDataStore> localLoginDataStoreProvider, Provider<ShortcutDataStore> localShortcutDataStoreProvider, Provider<FavouriteDataStore> localFavouritesDataStoreProvider, Provider<PaymentCardsDataStore> localPaymentCardsDataStoreProvider, Provider<ZoneDataStore> localZoneDataStoreProvider, Provider<SocketService> socketServiceProvider, Provider<PushDataStore> pushDataStoreProvider, Provider<V5RetrofitService> v5RetrofitServiceProvider) {
    this.remoteUserDataStoreProvider = remoteUserDataStoreProvider;
    this.localUserDataStoreProvider = localUserDataStoreProvider;
    this.localEnvironmentDataStoreProvider = localEnvironmentDataStoreProvider;
    this.localLoginDataStoreProvider = localLoginDataStoreProvider;
    this.localShortcutDataStoreProvider = localShortcutDataStoreProvider;
    this.localFavouritesDataStoreProvider = localFavouritesDataStoreProvider;
    this.localPaymentCardsDataStoreProvider = localPaymentCardsDataStoreProvider;
    this.localZoneDataStoreProvider = localZoneDataStoreProvider;
    this.socketServiceProvider = socketServiceProvider;
    this.pushDataStoreProvider = pushDataStoreProvider;
    this.v5RetrofitServiceProvider = v5RetrofitServiceProvider;
  }

  @Override
  public UserRepositoryImpl get() {
    // Provider values are taken in constructor parameter order; an exception from any of them
    // propagates and no repository is returned.
    return new UserRepositoryImpl(remoteUserDataStoreProvider.get(), localUserDataStoreProvider.get(), localEnvironmentDataStoreProvider.get(), localLoginDataStoreProvider.get(), localShortcutDataStoreProvider.get(), localFavouritesDataStoreProvider.get(), localPaymentCardsDataStoreProvider.get(), localZoneDataStoreProvider.get(), socketServiceProvider.get(), pushDataStoreProvider.get(), v5RetrofitServiceProvider.get());
  }

  /**
   * Static entry that passes the eleven providers straight to the constructor.
   */
  public static UserRepositoryImpl_Factory create(Provider<UserDataStore> remoteUserDataStoreProvider, Provider<UserDataStore> localUserDataStoreProvider, Provider<EnvironmentDataStore> localEnvironmentDataStoreProvider, Provider<LoginDataStore> localLoginDataStoreProvider, Provider<ShortcutDataStore> localShortcutDataStoreProvider, Provider<FavouriteDataStore> localFavouritesDataStoreProvider, Provider<PaymentCardsDataStore> localPaymentCardsDataStoreProvider, Provider<ZoneDataStore> localZoneDataStoreProvider, Provider<SocketService> socketServiceProvider, Provider<PushDataStore> pushDataStoreProvider, Provider<V5RetrofitService> v5RetrofitServiceProvider) {
    return new UserRepositoryImpl_Factory(remoteUserDataStoreProvider, localUserDataStoreProvider, localEnvironmentDataStoreProvider, localLoginDataStoreProvider, localShortcutDataStoreProvider, localFavouritesDataStoreProvider, localPaymentCardsDataStoreProvider, localZoneDataStoreProvider, socketServiceProvider, pushDataStoreProvider, v5RetrofitServiceProvider);
  }

  /**
   * Bypasses the providers: the caller supplies each dependency, remote user store before local,
   * in the order get() uses.
   */
  public static UserRepositoryImpl newInstance(UserDataStore remoteUserDataStore, UserDataStore localUserDataStore, EnvironmentDataStore localEnvironmentDataStore, LoginDataStore localLoginDataStore, ShortcutDataStore localShortcutDataStore, FavouriteDataStore localFavouritesDataStore, PaymentCardsDataStore localPaymentCardsDataStore, ZoneDataStore localZoneDataStore, SocketService socketService, PushDataStore pushDataStore, V5RetrofitService v5RetrofitService) {
    return new UserRepositoryImpl(remoteUserDataStore, localUserDataStore, localEnvironmentDataStore, localLoginDataStore, localShortcutDataStore, localFavouritesDataStore, localPaymentCardsDataStore, localZoneDataStore, socketService, pushDataStore, v5RetrofitService);
  }
}

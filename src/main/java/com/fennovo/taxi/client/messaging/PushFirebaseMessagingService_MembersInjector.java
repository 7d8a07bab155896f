/*
 * Dagger members injector that fills two fields of an already constructed
 * PushFirebaseMessagingService: the push-token sending use case and the push data store.
 * injectMembers pulls one value from each provider and hands it to the static setters. Those
 * setters can also be called directly with objects that already exist.
 */
package com.fennovo.taxi.client.messaging;

import com.fennovo.taxi.data.datastore.push.PushDataStore;
import com.fennovo.taxi.domain.usecases.pushandsocket.SendPushTokenUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PushFirebaseMessagingService_MembersInjector
    implements MembersInjector<PushFirebaseMessagingService> {
  private final Provider<SendPushTokenUseCase> sendPushTokenUseCaseProvider;

  private final Provider<PushDataStore> pushDataStoreProvider;

  public PushFirebaseMessagingService_MembersInjector(
      Provider<SendPushTokenUseCase> sendPushTokenUseCaseProvider,
      Provider<PushDataStore> pushDataStoreProvider) {
    this.sendPushTokenUseCaseProvider = sendPushTokenUseCaseProvider;
    this.pushDataStoreProvider = pushDataStoreProvider;
  }

  public static MembersInjector<PushFirebaseMessagingService> create(
      Provider<SendPushTokenUseCase> sendPushTokenUseCaseProvider,
      Provider<PushDataStore> pushDataStoreProvider) {
    return new PushFirebaseMessagingService_MembersInjector(sendPushTokenUseCaseProvider, pushDataStoreProvider);
  }

  @Override
  public void injectMembers(PushFirebaseMessagingService instance) {
    // Each provider is asked once per injectMembers call. Whether the service gets a shared object
    // or a new one therefore depends on how that provider is scoped.
    injectSendPushTokenUseCase(instance, sendPushTokenUseCaseProvider.get());
    injectPushDataStore(instance, pushDataStoreProvider.get());
  }

  public static void injectPushDataStore(PushFirebaseMessagingService instance,
      PushDataStore pushDataStore) {
    instance.pushDataStore = pushDataStore;
  }

  public static void injectSendPushTokenUseCase(PushFirebaseMessagingService instance,
      SendPushTokenUseCase sendPushTokenUseCase) {
    instance.sendPushTokenUseCase = sendPushTokenUseCase;
  }
}

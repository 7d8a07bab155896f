package com.fennovo.taxi.client.messaging;

import com.fennovo.taxi.data.datastore.push.PushDataStore;
import com.fennovo.taxi.domain.usecases.pushandsocket.SendPushTokenUseCase;

import dagger.MembersInjector;

public final class PushFirebaseMessagingService_MembersInjector
    implements MembersInjector<PushFirebaseMessagingService> {
  /**
   * Static setters write each dependency straight into the service's field, so they act on an
   * already constructed instance.
   */
  public static void injectPushDataStore(PushFirebaseMessagingService instance,
      PushDataStore pushDataStore) {
    instance.pushDataStore = pushDataStore;
  }

  /**
   * Independent of injectPushDataStore; the two can run in any order.
   */
  public static void injectSendPushTokenUseCase(PushFirebaseMessagingService instance,
      SendPushTokenUseCase sendPushTokenUseCase) {
    instance.sendPushTokenUseCase = sendPushTokenUseCase;
  }
}

/*
 * Builds a DebugRepositoryImpl on demand from providers of the environment data store, the socket
 * service and the push data store. The constructor only keeps the providers, and get resolves
 * them, so nothing is looked up until an instance is requested.
 */
package com.fennovo.taxi.data.repository.common;

import com.fennovo.taxi.data.datastore.environment.EnvironmentDataStore;
import com.fennovo.taxi.data.datastore.push.PushDataStore;
import com.fennovo.taxi.data.network.socket.SocketService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DebugRepositoryImpl_Factory implements Factory<DebugRepositoryImpl> {
  private Provider<EnvironmentDataStore> environmentDataStoreProvider;

  private Provider<SocketService> socketServiceProvider;

  private Provider<PushDataStore> pushDataStoreProvider;

  public DebugRepositoryImpl_Factory(
      Provider<EnvironmentDataStore> environmentDataStoreProvider,
      Provider<SocketService> socketServiceProvider,
      Provider<PushDataStore> pushDataStoreProvider) {
    this.environmentDataStoreProvider = environmentDataStoreProvider;
    this.socketServiceProvider = socketServiceProvider;
    this.pushDataStoreProvider = pushDataStoreProvider;
  }

  @Override
  public DebugRepositoryImpl get() {
    // Arguments go in the order the repository constructor declares its parameters, and each call
    // to get creates a new repository object.
    return new DebugRepositoryImpl(
        environmentDataStoreProvider.get(),
        socketServiceProvider.get(),
        pushDataStoreProvider.get());
  }
}

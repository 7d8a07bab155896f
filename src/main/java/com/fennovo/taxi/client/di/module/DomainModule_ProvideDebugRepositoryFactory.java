/*
 * Supplies DebugRepository by calling DomainModule.provideRemoteDebugRepositoryImp with an
 * EnvironmentDataStore, a SocketService and a PushDataStore. Each get() draws one value from each
 * of the three providers and passes them with the module to the static proxy, which forwards the
 * module's result after a null check.
 */
package com.fennovo.taxi.client.di.module;

import com.fennovo.taxi.data.datastore.environment.EnvironmentDataStore;
import com.fennovo.taxi.data.datastore.push.PushDataStore;
import com.fennovo.taxi.data.network.socket.SocketService;
import com.fennovo.taxi.domain.repository.common.DebugRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideDebugRepositoryFactory implements Factory<DebugRepository> {
  private final DomainModule module;

  private final Provider<EnvironmentDataStore> environmentDataStoreProvider;

  private final Provider<SocketService> socketServiceProvider;

  private final Provider<PushDataStore> pushDataStoreProvider;

  public DomainModule_ProvideDebugRepositoryFactory(DomainModule module,
      Provider<EnvironmentDataStore> environmentDataStoreProvider,
      Provider<SocketService> socketServiceProvider,
      Provider<PushDataStore> pushDataStoreProvider) {
    this.module = module;
    this.environmentDataStoreProvider = environmentDataStoreProvider;
    this.socketServiceProvider = socketServiceProvider;
    this.pushDataStoreProvider = pushDataStoreProvider;
  }

  @Override
  public DebugRepository get() {
    // Arguments are evaluated left to right, so the environment, socket and push providers are
    // asked in that order; if one throws, the later ones are not queried and no repository is
    // built.
    return proxyProvideDebugRepository(module, environmentDataStoreProvider.get(), socketServiceProvider.get(), pushDataStoreProvider.get());
  }

  public static DomainModule_ProvideDebugRepositoryFactory create(DomainModule module,
      Provider<EnvironmentDataStore> environmentDataStoreProvider,
      Provider<SocketService> socketServiceProvider,
      Provider<PushDataStore> pushDataStoreProvider) {
    return new DomainModule_ProvideDebugRepositoryFactory(module, environmentDataStoreProvider, socketServiceProvider, pushDataStoreProvider);
  }

  /**
   * Usable without a factory instance when the three dependencies are already at hand.
   */
  public static DebugRepository proxyProvideDebugRepository(DomainModule instance,
      EnvironmentDataStore environmentDataStore, SocketService socketService,
      PushDataStore pushDataStore) {
    // The module method is named provideRemoteDebugRepositoryImp; a null from it raises
    // NullPointerException with the given message.
    return Preconditions.checkNotNull(instance.provideRemoteDebugRepositoryImp(environmentDataStore, socketService, pushDataStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies a ReleaseLogTree built by DomainModule from an EnvironmentDataStore. get resolves the
 * environment store from its provider on each call, then defers to the static
 * provideReleaseLogTree, which calls the module and rejects a null result.
 */
package com.fennovo.taxi.client.di.module;

import com.fennovo.taxi.client.utils.ReleaseLogTree;
import com.fennovo.taxi.data.datastore.environment.EnvironmentDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideReleaseLogTreeFactory implements Factory<ReleaseLogTree> {
  private final DomainModule module;

  private final Provider<EnvironmentDataStore> environmentDataStoreProvider;

  public DomainModule_ProvideReleaseLogTreeFactory(DomainModule module,
      Provider<EnvironmentDataStore> environmentDataStoreProvider) {
    this.module = module;
    this.environmentDataStoreProvider = environmentDataStoreProvider;
  }

  @Override
  public ReleaseLogTree get() {
    // Because the provider is consulted inside get, the environment store is not needed when this
    // factory is created, only when a tree is requested.
    return provideReleaseLogTree(module, environmentDataStoreProvider.get());
  }

  public static DomainModule_ProvideReleaseLogTreeFactory create(DomainModule module,
      Provider<EnvironmentDataStore> environmentDataStoreProvider) {
    return new DomainModule_ProvideReleaseLogTreeFactory(module, environmentDataStoreProvider);
  }

  public static ReleaseLogTree provideReleaseLogTree(DomainModule instance,
      EnvironmentDataStore environmentDataStore) {
    return Preconditions.checkNotNull(instance.provideReleaseLogTree(environmentDataStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}

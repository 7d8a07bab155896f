/*
 * Supplies DynamicLinkRepository by handing the DynamicLinkDataStore from its provider to
 * DomainModule.provideDynamicLinkRepository on each get() call.
 */
package com.fennovo.taxi.client.di.module;

import com.fennovo.taxi.data.datastore.dynamiclink.DynamicLinkDataStore;
import com.fennovo.taxi.domain.repository.environment.DynamicLinkRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideDynamicLinkRepositoryFactory implements Factory<DynamicLinkRepository> {
  private final DomainModule module;

  /**
   * Any Provider of DynamicLinkDataStore fits here, including a
   * DomainModule_ProvideLocalDynamicLinkDataStoreFactory, since that class implements Factory of
   * the same type.
   */
  private final Provider<DynamicLinkDataStore> dynamicLinkDataStoreProvider;

  public DomainModule_ProvideDynamicLinkRepositoryFactory(DomainModule module,
      Provider<DynamicLinkDataStore> dynamicLinkDataStoreProvider) {
    this.module = module;
    this.dynamicLinkDataStoreProvider = dynamicLinkDataStoreProvider;
  }

  @Override
  public DynamicLinkRepository get() {
    return proxyProvideDynamicLinkRepository(module, dynamicLinkDataStoreProvider.get());
  }

  public static DomainModule_ProvideDynamicLinkRepositoryFactory create(DomainModule module,
      Provider<DynamicLinkDataStore> dynamicLinkDataStoreProvider) {
    return new DomainModule_ProvideDynamicLinkRepositoryFactory(module, dynamicLinkDataStoreProvider);
  }

  public static DynamicLinkRepository proxyProvideDynamicLinkRepository(DomainModule instance,
      DynamicLinkDataStore dynamicLinkDataStore) {
    // A null from the module becomes a NullPointerException with the given message.
    return Preconditions.checkNotNull(instance.provideDynamicLinkRepository(dynamicLinkDataStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies DynamicLinkDataStore by passing a DynamicLinkDao from its provider to
 * DomainModule.provideLocalDynamicLinkDataStore on each get() call.
 */
package com.fennovo.taxi.client.di.module;

import com.fennovo.taxi.data.datastore.dynamiclink.DynamicLinkDataStore;
import com.fennovo.taxi.data.db.dao.DynamicLinkDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideLocalDynamicLinkDataStoreFactory implements Factory<DynamicLinkDataStore> {
  private final DomainModule module;

  private final Provider<DynamicLinkDao> daoProvider;

  public DomainModule_ProvideLocalDynamicLinkDataStoreFactory(DomainModule module,
      Provider<DynamicLinkDao> daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  @Override
  public DynamicLinkDataStore get() {
    // The DAO is requested on every call, and this factory keeps no store between calls.
    return proxyProvideLocalDynamicLinkDataStore(module, daoProvider.get());
  }

  public static DomainModule_ProvideLocalDynamicLinkDataStoreFactory create(DomainModule module,
      Provider<DynamicLinkDao> daoProvider) {
    return new DomainModule_ProvideLocalDynamicLinkDataStoreFactory(module, daoProvider);
  }

  public static DynamicLinkDataStore proxyProvideLocalDynamicLinkDataStore(DomainModule instance,
      DynamicLinkDao dao) {
    // A NullPointerException with the given message replaces a null result from the module.
    return Preconditions.checkNotNull(instance.provideLocalDynamicLinkDataStore(dao), "Cannot return null from a non-@Nullable @Provides method");
  }
}

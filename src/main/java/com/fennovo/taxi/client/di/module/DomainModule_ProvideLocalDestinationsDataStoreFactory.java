/*
 * Supplies LocalDestinationsDataStore by giving DomainModule.provideLocalDestinationsDataStore an
 * OrderDao from its provider on each get() call.
 */
package com.fennovo.taxi.client.di.module;

import com.fennovo.taxi.data.datastore.destinations.LocalDestinationsDataStore;
import com.fennovo.taxi.data.db.dao.OrderDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideLocalDestinationsDataStoreFactory implements Factory<LocalDestinationsDataStore> {
  private final DomainModule module;

  /**
   * This provider yields an OrderDao, not a destinations-specific DAO, because that is what the
   * module method takes.
   */
  private final Provider<OrderDao> daoProvider;

  public DomainModule_ProvideLocalDestinationsDataStoreFactory(DomainModule module,
      Provider<OrderDao> daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  @Override
  public LocalDestinationsDataStore get() {
    return proxyProvideLocalDestinationsDataStore(module, daoProvider.get());
  }

  public static DomainModule_ProvideLocalDestinationsDataStoreFactory create(DomainModule module,
      Provider<OrderDao> daoProvider) {
    return new DomainModule_ProvideLocalDestinationsDataStoreFactory(module, daoProvider);
  }

  public static LocalDestinationsDataStore proxyProvideLocalDestinationsDataStore(
      DomainModule instance, OrderDao dao) {
    // Throws NullPointerException with the given message when the module returns null.
    return Preconditions.checkNotNull(instance.provideLocalDestinationsDataStore(dao), "Cannot return null from a non-@Nullable @Provides method");
  }
}

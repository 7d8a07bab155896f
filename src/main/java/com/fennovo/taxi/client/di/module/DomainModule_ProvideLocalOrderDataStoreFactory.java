/*
 * Supplies the local order data store to Dagger from three inputs: an OrderDao, an
 * EnvironmentDataStore and a SharedPreferences, each obtained from its own provider. On every
 * get() the factory fetches them in that order and passes them to
 * DomainModule.provideLocalOrderDataStore. It returns the result unless it is null, in which case
 * it throws.
 */
package com.fennovo.taxi.client.di.module;

import android.content.SharedPreferences;

import com.fennovo.taxi.data.datastore.environment.EnvironmentDataStore;
import com.fennovo.taxi.data.datastore.order.LocalOrderDataStore;
import com.fennovo.taxi.data.db.dao.OrderDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideLocalOrderDataStoreFactory implements Factory<LocalOrderDataStore> {
  private final DomainModule module;

  private final Provider<OrderDao> orderDaoProvider;

  /**
   * Provider for another data store binding. It is called only inside get(), so building this
   * factory does not build the environment store.
   */
  private final Provider<EnvironmentDataStore> environmentDataStoreProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public DomainModule_ProvideLocalOrderDataStoreFactory(DomainModule module,
      Provider<OrderDao> orderDaoProvider,
      Provider<EnvironmentDataStore> environmentDataStoreProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.orderDaoProvider = orderDaoProvider;
    this.environmentDataStoreProvider = environmentDataStoreProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static DomainModule_ProvideLocalOrderDataStoreFactory create(DomainModule module,
      Provider<OrderDao> orderDaoProvider,
      Provider<EnvironmentDataStore> environmentDataStoreProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new DomainModule_ProvideLocalOrderDataStoreFactory(module, orderDaoProvider, environmentDataStoreProvider, sharedPreferencesProvider);
  }

  public static LocalOrderDataStore proxyProvideLocalOrderDataStore(DomainModule instance,
      OrderDao orderDao, EnvironmentDataStore environmentDataStore,
      SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNull(instance.provideLocalOrderDataStore(orderDao, environmentDataStore, sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LocalOrderDataStore get() {
    // Arguments are evaluated left to right. A failure in the DAO provider stops the environment
    // and preferences providers from being called, and the module method is never reached.
    return proxyProvideLocalOrderDataStore(module, orderDaoProvider.get(), environmentDataStoreProvider.get(), sharedPreferencesProvider.get());
  }
}

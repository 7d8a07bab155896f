/*
 * Supplies EnvironmentDataStore by passing SharedPreferences, a CarClassesDao and a Context to
 * DomainModule.provideLocalEnvironmentDataStore. Each get() takes one value from each provider,
 * and the static proxy forwards them to the module, then null-checks what comes back.
 */
package com.fennovo.taxi.client.di.module;

import android.content.Context;
import android.content.SharedPreferences;

import com.fennovo.taxi.data.datastore.environment.EnvironmentDataStore;
import com.fennovo.taxi.data.db.dao.CarClassesDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideLocalEnvironmentDataStoreFactory implements Factory<EnvironmentDataStore> {
  private final DomainModule module;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<CarClassesDao> daoProvider;

  private final Provider<Context> contextProvider;

  public DomainModule_ProvideLocalEnvironmentDataStoreFactory(DomainModule module,
      Provider<SharedPreferences> preferencesProvider, Provider<CarClassesDao> daoProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.daoProvider = daoProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public EnvironmentDataStore get() {
    // Providers are queried left to right: preferences, then the DAO, then the Context. This is
    // also the order in which the module method receives them and the constructor takes them.
    return proxyProvideLocalEnvironmentDataStore(module, preferencesProvider.get(), daoProvider.get(), contextProvider.get());
  }

  public static DomainModule_ProvideLocalEnvironmentDataStoreFactory create(DomainModule module,
      Provider<SharedPreferences> preferencesProvider, Provider<CarClassesDao> daoProvider,
      Provider<Context> contextProvider) {
    return new DomainModule_ProvideLocalEnvironmentDataStoreFactory(module, preferencesProvider, daoProvider, contextProvider);
  }

  /**
   * Static route for callers that already hold the three inputs; the argument order must match the
   * module's parameters.
   */
  public static EnvironmentDataStore proxyProvideLocalEnvironmentDataStore(DomainModule instance,
      SharedPreferences preferences, CarClassesDao dao, Context context) {
    // A null store from the module is turned into a NullPointerException with the stated message.
    return Preconditions.checkNotNull(instance.provideLocalEnvironmentDataStore(preferences, dao, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}

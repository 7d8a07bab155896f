/*
 * Supplies CountriesDataStore by passing SharedPreferences and a CountriesDao to
 * DomainModule.provideLocalCountriesDataStore. On every get() both values come fresh from their
 * providers, preferences first, and the static proxy makes the module call and rejects null.
 */
package com.fennovo.taxi.client.di.module;

import android.content.SharedPreferences;

import com.fennovo.taxi.data.datastore.countries.CountriesDataStore;
import com.fennovo.taxi.data.db.dao.CountriesDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideLocalCountriesDataStoreFactory implements Factory<CountriesDataStore> {
  private final DomainModule module;

  private final Provider<SharedPreferences> preferencesProvider;

  /**
   * Provider of the CountriesDao handed to the module as its second argument.
   */
  private final Provider<CountriesDao> daoProvider;

  public DomainModule_ProvideLocalCountriesDataStoreFactory(DomainModule module,
      Provider<SharedPreferences> preferencesProvider, Provider<CountriesDao> daoProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public CountriesDataStore get() {
    return proxyProvideLocalCountriesDataStore(module, preferencesProvider.get(), daoProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same three arguments in the same order.
   */
  public static DomainModule_ProvideLocalCountriesDataStoreFactory create(DomainModule module,
      Provider<SharedPreferences> preferencesProvider, Provider<CountriesDao> daoProvider) {
    return new DomainModule_ProvideLocalCountriesDataStoreFactory(module, preferencesProvider, daoProvider);
  }

  public static CountriesDataStore proxyProvideLocalCountriesDataStore(DomainModule instance,
      SharedPreferences preferences, CountriesDao dao) {
    // A null from the module surfaces as NullPointerException with this message rather than as a
    // null store.
    return Preconditions.checkNotNull(instance.provideLocalCountriesDataStore(preferences, dao), "Cannot return null from a non-@Nullable @Provides method");
  }
}

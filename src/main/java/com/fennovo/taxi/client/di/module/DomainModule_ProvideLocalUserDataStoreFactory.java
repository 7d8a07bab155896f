/*
 * Supplies the local user data store to Dagger from three inputs: a SharedPreferences, a Context
 * and a CustomerDao, each held as a provider. get() fetches them and passes them in that order to
 * DomainModule.provideLocalUserDataStore. It returns the result unless it is null.
 */
package com.fennovo.taxi.client.di.module;

import android.content.Context;
import android.content.SharedPreferences;

import com.fennovo.taxi.data.datastore.user.UserDataStore;
import com.fennovo.taxi.data.db.dao.CustomerDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideLocalUserDataStoreFactory implements Factory<UserDataStore> {
  private final DomainModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CustomerDao> customerDaoProvider;

  /**
   * The constructor only stores the providers and calls none of them. Wiring this factory
   * therefore does not touch preferences, the context or the database.
   */
  public DomainModule_ProvideLocalUserDataStoreFactory(DomainModule module,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Context> contextProvider,
      Provider<CustomerDao> customerDaoProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.contextProvider = contextProvider;
    this.customerDaoProvider = customerDaoProvider;
  }

  public static DomainModule_ProvideLocalUserDataStoreFactory create(DomainModule module,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Context> contextProvider,
      Provider<CustomerDao> customerDaoProvider) {
    return new DomainModule_ProvideLocalUserDataStoreFactory(module, sharedPreferencesProvider, contextProvider, customerDaoProvider);
  }

  public static UserDataStore proxyProvideLocalUserDataStore(DomainModule instance,
      SharedPreferences sharedPreferences, Context context, CustomerDao customerDao) {
    return Preconditions.checkNotNull(instance.provideLocalUserDataStore(sharedPreferences, context, customerDao), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UserDataStore get() {
    // Arguments are evaluated left to right: preferences, then context, then the DAO. A provider
    // that throws stops the providers after it and the module call.
    return proxyProvideLocalUserDataStore(module, sharedPreferencesProvider.get(), contextProvider.get(), customerDaoProvider.get());
  }
}

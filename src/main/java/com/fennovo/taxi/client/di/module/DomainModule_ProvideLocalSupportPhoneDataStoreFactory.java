/*
 * Supplies the support-phone data store to Dagger by passing a PhoneDao from its provider to
 * DomainModule.provideLocalSupportPhoneDataStore on each get(), rejecting a null result. Instances
 * are built with the public constructor.
 */
package com.fennovo.taxi.client.di.module;

import com.fennovo.taxi.data.datastore.environment.supportphone.SupportPhoneDataStore;
import com.fennovo.taxi.data.db.dao.PhoneDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideLocalSupportPhoneDataStoreFactory implements Factory<SupportPhoneDataStore> {
  private DomainModule module;

  private Provider<PhoneDao> phoneDaoProvider;

  public DomainModule_ProvideLocalSupportPhoneDataStoreFactory(DomainModule module,
      Provider<PhoneDao> phoneDaoProvider) {
    this.module = module;
    this.phoneDaoProvider = phoneDaoProvider;
  }

  public static SupportPhoneDataStore proxyProvideLocalSupportPhoneDataStore(DomainModule instance,
      PhoneDao phoneDao) {
    return Preconditions.checkNotNull(instance.provideLocalSupportPhoneDataStore(phoneDao), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SupportPhoneDataStore get() {
    // The DAO is fetched when the store is requested, so the database object is not touched while
    // the factory is being wired.
    return proxyProvideLocalSupportPhoneDataStore(module, phoneDaoProvider.get());
  }
}

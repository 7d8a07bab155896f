/*
 * Supplies the login data store to Dagger. It has no dependencies, so get() just calls
 * DomainModule.provideLocalLoginDataStore and fails with a NullPointerException if that returns
 * null.
 */
package com.fennovo.taxi.client.di.module;

import com.fennovo.taxi.data.datastore.login.LoginDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DomainModule_ProvideLocalLoginDataStoreFactory implements Factory<LoginDataStore> {
  private final DomainModule module;

  public DomainModule_ProvideLocalLoginDataStoreFactory(DomainModule module) {
    this.module = module;
  }

  public static DomainModule_ProvideLocalLoginDataStoreFactory create(DomainModule module) {
    return new DomainModule_ProvideLocalLoginDataStoreFactory(module);
  }

  public static LoginDataStore proxyProvideLocalLoginDataStore(DomainModule instance) {
    return Preconditions.checkNotNull(instance.provideLocalLoginDataStore(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LoginDataStore get() {
    // With no providers to query, each call goes straight to the module method through the static
    // proxy.
    return proxyProvideLocalLoginDataStore(module);
  }
}

/*
 * Supplies DriverDataStore from DomainModule.provideLocalDriverDataStore, which takes no inputs;
 * the module is asked again on each get().
 */
package com.fennovo.taxi.client.di.module;

import com.fennovo.taxi.data.datastore.driver.DriverDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DomainModule_ProvideLocalDriverDataStoreFactory implements Factory<DriverDataStore> {
  private final DomainModule module;

  public DomainModule_ProvideLocalDriverDataStoreFactory(DomainModule module) {
    this.module = module;
  }

  @Override
  public DriverDataStore get() {
    return proxyProvideLocalDriverDataStore(module);
  }

  public static DomainModule_ProvideLocalDriverDataStoreFactory create(DomainModule module) {
    return new DomainModule_ProvideLocalDriverDataStoreFactory(module);
  }

  public static DriverDataStore proxyProvideLocalDriverDataStore(DomainModule instance) {
    // A null driver store is rejected with NullPointerException and this message.
    return Preconditions.checkNotNull(instance.provideLocalDriverDataStore(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies the reference-info data store to Dagger. Each get() passes a SharedPreferences from its
 * provider to DomainModule.provideLocalReferenceInfoDataStore and returns the result after a null
 * check. create() is a static alias for the constructor.
 */
package com.fennovo.taxi.client.di.module;

import android.content.SharedPreferences;

import com.fennovo.taxi.data.datastore.environment.referenceinfo.ReferenceInfoDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideLocalReferenceInfoDataStoreFactory implements Factory<ReferenceInfoDataStore> {
  private final DomainModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public DomainModule_ProvideLocalReferenceInfoDataStoreFactory(
      DomainModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static DomainModule_ProvideLocalReferenceInfoDataStoreFactory create(
      DomainModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new DomainModule_ProvideLocalReferenceInfoDataStoreFactory(module, sharedPreferencesProvider);
  }

  public static ReferenceInfoDataStore proxyProvideLocalReferenceInfoDataStore(DomainModule instance,
      SharedPreferences sharedPreferences) {
    // checkNotNull returns its argument unchanged when it is not null and otherwise throws a
    // NullPointerException with this message. Callers of this method therefore never receive null.
    return Preconditions.checkNotNull(instance.provideLocalReferenceInfoDataStore(sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ReferenceInfoDataStore get() {
    return proxyProvideLocalReferenceInfoDataStore(module, sharedPreferencesProvider.get());
  }
}

/*
 * Supplies the geotoken data store to Dagger. On each get() it reads a SharedPreferences from its
 * provider and passes it to DomainModule.provideLocalGeoTokenDataStore. A null result from the
 * module becomes an exception instead of being returned.
 */
package com.fennovo.taxi.client.di.module;

import android.content.SharedPreferences;

import com.fennovo.taxi.data.datastore.geotoken.GeoTokenDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideLocalGeotokenDataStoreFactory implements Factory<GeoTokenDataStore> {
  private final DomainModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public DomainModule_ProvideLocalGeotokenDataStoreFactory(
      DomainModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static DomainModule_ProvideLocalGeotokenDataStoreFactory create(
      DomainModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new DomainModule_ProvideLocalGeotokenDataStoreFactory(module, sharedPreferencesProvider);
  }

  public static GeoTokenDataStore proxyProvideLocalGeotokenDataStore(DomainModule instance,
      SharedPreferences sharedPreferences) {
    // Preconditions.checkNotNull throws a NullPointerException with this message when the module
    // returns null. The failure therefore shows up at injection time instead of at the store's
    // first use.
    return Preconditions.checkNotNull(instance.provideLocalGeoTokenDataStore(sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public GeoTokenDataStore get() {
    return proxyProvideLocalGeotokenDataStore(module, sharedPreferencesProvider.get());
  }
}

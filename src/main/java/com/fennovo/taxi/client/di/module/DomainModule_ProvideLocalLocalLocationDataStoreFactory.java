/*
 * Supplies the location data store to Dagger by passing a SharedPreferences from its provider to
 * DomainModule.provideLocalLocationDataStore on each get(). The static proxy method is where the
 * module is called and the result checked for null, and get() goes through it.
 */
package com.fennovo.taxi.client.di.module;

import android.content.SharedPreferences;

import com.fennovo.taxi.data.datastore.location.LocationDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideLocalLocalLocationDataStoreFactory implements Factory<LocationDataStore> {
  private final DomainModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public DomainModule_ProvideLocalLocalLocationDataStoreFactory(
      DomainModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static DomainModule_ProvideLocalLocalLocationDataStoreFactory create(
      DomainModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new DomainModule_ProvideLocalLocalLocationDataStoreFactory(module, sharedPreferencesProvider);
  }

  public static LocationDataStore proxyProvideLocalLocationDataStore(DomainModule instance,
      SharedPreferences sharedPreferences) {
    // If the module returns null, checkNotNull throws a NullPointerException with the given
    // message instead of handing null to the class being injected.
    return Preconditions.checkNotNull(instance.provideLocalLocationDataStore(sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LocationDataStore get() {
    return proxyProvideLocalLocationDataStore(module, sharedPreferencesProvider.get());
  }
}

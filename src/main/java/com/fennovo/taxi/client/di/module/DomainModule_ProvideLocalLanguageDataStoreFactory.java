/*
 * Supplies the language data store to Dagger. get() takes a SharedPreferences from its provider
 * and hands it to DomainModule.provideLocalLanguageDataStore, rejecting a null result.
 */
package com.fennovo.taxi.client.di.module;

import android.content.SharedPreferences;

import com.fennovo.taxi.data.datastore.environment.language.LanguageDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideLocalLanguageDataStoreFactory implements Factory<LanguageDataStore> {
  private final DomainModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public DomainModule_ProvideLocalLanguageDataStoreFactory(
      DomainModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static DomainModule_ProvideLocalLanguageDataStoreFactory create(
      DomainModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new DomainModule_ProvideLocalLanguageDataStoreFactory(module, sharedPreferencesProvider);
  }

  public static LanguageDataStore proxyProvideLocalLanguageDataStore(DomainModule instance,
      SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNull(instance.provideLocalLanguageDataStore(sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LanguageDataStore get() {
    // The preferences provider is asked again on every call. Whether callers share one store or
    // each get a new one depends on the module method and on any scoping around this factory.
    return proxyProvideLocalLanguageDataStore(module, sharedPreferencesProvider.get());
  }
}

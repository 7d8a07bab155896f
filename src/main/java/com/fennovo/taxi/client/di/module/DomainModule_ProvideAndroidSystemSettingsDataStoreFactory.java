/*
 * Supplies SystemSettingsDataStore from DomainModule, passing in a Context taken from its provider
 * on each get() call.
 */
package com.fennovo.taxi.client.di.module;

import android.content.Context;

import com.fennovo.taxi.data.datastore.android.SystemSettingsDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideAndroidSystemSettingsDataStoreFactory implements Factory<SystemSettingsDataStore> {
  private final DomainModule module;

  private final Provider<Context> contextProvider;

  public DomainModule_ProvideAndroidSystemSettingsDataStoreFactory(DomainModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SystemSettingsDataStore get() {
    return proxyProvideAndroidSystemSettingsDataStore(module, contextProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same module and provider.
   */
  public static DomainModule_ProvideAndroidSystemSettingsDataStoreFactory create(DomainModule module,
      Provider<Context> contextProvider) {
    return new DomainModule_ProvideAndroidSystemSettingsDataStoreFactory(module, contextProvider);
  }

  /**
   * The proxy carries the Android settings name, yet it calls provideSystemSettingsDataStore on
   * the module; renaming either side means keeping this call in step.
   */
  public static SystemSettingsDataStore proxyProvideAndroidSystemSettingsDataStore(DomainModule instance,
      Context context) {
    // Throws NullPointerException with the stated message when the module returns null.
    return Preconditions.checkNotNull(instance.provideSystemSettingsDataStore(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}

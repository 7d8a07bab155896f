/*
 * Provides a SystemSettingsRepository by wrapping the SystemSettingsDataStore from its provider
 * with DomainModule.provideSystemSettingsRepository. The store is resolved and the module is
 * called on every get(), so this class holds no repository of its own. A null result is rejected
 * with NullPointerException.
 */
package com.fennovo.taxi.client.di.module;

import com.fennovo.taxi.data.datastore.android.SystemSettingsDataStore;
import com.fennovo.taxi.domain.repository.common.SystemSettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideSystemSettingsRepositoryFactory implements Factory<SystemSettingsRepository> {
  private final DomainModule module;

  private final Provider<SystemSettingsDataStore> storeProvider;

  public DomainModule_ProvideSystemSettingsRepositoryFactory(DomainModule module,
      Provider<SystemSettingsDataStore> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  @Override
  public SystemSettingsRepository get() {
    // The store is fetched before the module runs, so a failure inside the store's provider
    // surfaces here before any repository is built.
    return Preconditions.checkNotNull(
        module.provideSystemSettingsRepository(storeProvider.get()),  "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DomainModule_ProvideSystemSettingsRepositoryFactory create(DomainModule module,
      Provider<SystemSettingsDataStore> storeProvider) {
    return new DomainModule_ProvideSystemSettingsRepositoryFactory(module, storeProvider);
  }

  /**
   * Takes the store directly and checks the result exactly as get() does.
   */
  public static SystemSettingsRepository proxyProvideSystemSettingsRepository(DomainModule instance,
      SystemSettingsDataStore store) {
    return Preconditions.checkNotNull(instance.provideSystemSettingsRepository(store),  "Cannot return null from a non-@Nullable @Provides method");
  }
}

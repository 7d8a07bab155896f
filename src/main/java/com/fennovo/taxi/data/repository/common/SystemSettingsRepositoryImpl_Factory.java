/*
 * Produces SystemSettingsRepositoryImpl by wrapping the system settings data store that its single
 * provider yields when get is invoked.
 */
package com.fennovo.taxi.data.repository.common;

import com.fennovo.taxi.data.datastore.android.SystemSettingsDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SystemSettingsRepositoryImpl_Factory
    implements Factory<SystemSettingsRepositoryImpl> {
  private Provider<SystemSettingsDataStore> systemSettingsDataStoreProvider;

  public SystemSettingsRepositoryImpl_Factory(
      Provider<SystemSettingsDataStore> systemSettingsDataStoreProvider) {
    this.systemSettingsDataStoreProvider = systemSettingsDataStoreProvider;
  }

  @Override
  public SystemSettingsRepositoryImpl get() {
    // A new repository object is created on every call; only the store it wraps may be shared,
    // depending on that provider's scope.
    return new SystemSettingsRepositoryImpl(systemSettingsDataStoreProvider.get());
  }
}

/*
 * Creates LocalizationRepositoryImpl from two providers of LocalizationDataStore, resolving both
 * only when get runs.
 */
package com.fennovo.taxi.data.repository.environment;

import com.fennovo.taxi.data.datastore.environment.localization.LocalizationDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalizationRepositoryImpl_Factory
    implements Factory<LocalizationRepositoryImpl> {
  private Provider<LocalizationDataStore> localizationDataStoreProvider;

  private Provider<LocalizationDataStore> secondLocalizationDataStoreProvider;

  public LocalizationRepositoryImpl_Factory(
      Provider<LocalizationDataStore> localizationDataStoreProvider,
      Provider<LocalizationDataStore> secondLocalizationDataStoreProvider) {
    this.localizationDataStoreProvider = localizationDataStoreProvider;
    this.secondLocalizationDataStoreProvider = secondLocalizationDataStoreProvider;
  }

  @Override
  public LocalizationRepositoryImpl get() {
    // Both arguments share a type, so only their position tells the repository which store is
    // which. This order has to stay aligned with the repository constructor's parameters.
    return new LocalizationRepositoryImpl(
        localizationDataStoreProvider.get(), secondLocalizationDataStoreProvider.get());
  }
}

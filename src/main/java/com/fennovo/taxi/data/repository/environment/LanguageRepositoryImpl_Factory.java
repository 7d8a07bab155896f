/*
 * Creates LanguageRepositoryImpl from the language data store, resolved from its provider each
 * time get runs rather than when the factory is built.
 */
package com.fennovo.taxi.data.repository.environment;

import com.fennovo.taxi.data.datastore.environment.language.LanguageDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LanguageRepositoryImpl_Factory implements Factory<LanguageRepositoryImpl> {
  private Provider<LanguageDataStore> languageDataStoreProvider;

  public LanguageRepositoryImpl_Factory(Provider<LanguageDataStore> languageDataStoreProvider) {
    this.languageDataStoreProvider = languageDataStoreProvider;
  }

  @Override
  public LanguageRepositoryImpl get() {
    // Every call yields a new repository object.
    return new LanguageRepositoryImpl(languageDataStoreProvider.get());
  }
}

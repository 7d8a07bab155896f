/*
 * Supplies the shortcut data store to Dagger. On each get() it takes a Context from its provider
 * and passes it to DomainModule.provideLocalShortcutDataStore, throwing if that returns null.
 */
package com.fennovo.taxi.client.di.module;

import android.content.Context;

import com.fennovo.taxi.data.datastore.shortcut.ShortcutDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideLocalShortcutsDataStoreFactory implements Factory<ShortcutDataStore> {
  private final DomainModule module;

  private final Provider<Context> contextProvider;

  public DomainModule_ProvideLocalShortcutsDataStoreFactory(
      DomainModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static DomainModule_ProvideLocalShortcutsDataStoreFactory create(
      DomainModule module, Provider<Context> contextProvider) {
    return new DomainModule_ProvideLocalShortcutsDataStoreFactory(module, contextProvider);
  }

  public static ShortcutDataStore proxyProvideLocalShortcutsDataStore(DomainModule instance,
      Context context) {
    // The proxy's name uses the plural "Shortcuts", while the module method is
    // provideLocalShortcutDataStore. The module method is the one that builds the store from the
    // context.
    return Preconditions.checkNotNull(instance.provideLocalShortcutDataStore(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ShortcutDataStore get() {
    return proxyProvideLocalShortcutsDataStore(module, contextProvider.get());
  }
}

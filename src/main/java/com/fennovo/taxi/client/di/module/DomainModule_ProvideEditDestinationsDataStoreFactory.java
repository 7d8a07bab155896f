/*
 * Supplies EditDestinationsDataStore from DomainModule.provideEditDestinationsDataStore, which
 * takes no inputs, calling it anew on each get().
 */
package com.fennovo.taxi.client.di.module;

import com.fennovo.taxi.data.datastore.destinations.EditDestinationsDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DomainModule_ProvideEditDestinationsDataStoreFactory implements Factory<EditDestinationsDataStore> {
  private final DomainModule module;

  public DomainModule_ProvideEditDestinationsDataStoreFactory(DomainModule module) {
    this.module = module;
  }

  @Override
  public EditDestinationsDataStore get() {
    return proxyProvideEditDestinationsDataStore(module);
  }

  public static DomainModule_ProvideEditDestinationsDataStoreFactory create(DomainModule module) {
    return new DomainModule_ProvideEditDestinationsDataStoreFactory(module);
  }

  public static EditDestinationsDataStore proxyProvideEditDestinationsDataStore(DomainModule instance) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideEditDestinationsDataStore(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

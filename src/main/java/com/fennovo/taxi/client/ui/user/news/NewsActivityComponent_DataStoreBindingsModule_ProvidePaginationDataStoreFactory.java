/*
 * Supplies a PaginationDataStore by calling the stored module's argument-free
 * providePaginationDataStore and rejecting a null result. The module is final and fixed at
 * construction, so every get() call asks the same module instance. Whether each call yields a new
 * store depends on that module.
 */
package com.fennovo.taxi.client.ui.user.news;

import com.fennovo.taxi.data.datastore.pagination.PaginationDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsActivityComponent_DataStoreBindingsModule_ProvidePaginationDataStoreFactory implements Factory<PaginationDataStore> {
  private final NewsActivityComponent.DataStoreBindingsModule module;

  public NewsActivityComponent_DataStoreBindingsModule_ProvidePaginationDataStoreFactory(
      NewsActivityComponent.DataStoreBindingsModule module) {
    this.module = module;
  }

  @Override
  public PaginationDataStore get() {
    return providePaginationDataStore(module);
  }

  public static NewsActivityComponent_DataStoreBindingsModule_ProvidePaginationDataStoreFactory create(
      NewsActivityComponent.DataStoreBindingsModule module) {
    return new NewsActivityComponent_DataStoreBindingsModule_ProvidePaginationDataStoreFactory(module);
  }

  public static PaginationDataStore providePaginationDataStore(
      NewsActivityComponent.DataStoreBindingsModule instance) {
    // A null from the module becomes a NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(instance.providePaginationDataStore(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

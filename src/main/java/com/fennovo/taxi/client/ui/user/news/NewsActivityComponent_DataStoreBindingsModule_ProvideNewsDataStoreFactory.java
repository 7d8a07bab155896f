/*
 * Supplies a NewsDataStore by passing a V5RetrofitService from its provider to the module's
 * provideNewsDataStore method and rejecting a null result. get() resolves the service at call
 * time. The static provideNewsDataStore lets a caller that already holds the module and the
 * service do the same work without a factory instance.
 */
package com.fennovo.taxi.client.ui.user.news;

import com.fennovo.taxi.data.datastore.news.NewsDataStore;
import com.fennovo.taxi.data.network.service.V5RetrofitService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewsActivityComponent_DataStoreBindingsModule_ProvideNewsDataStoreFactory implements Factory<NewsDataStore> {
  private NewsActivityComponent.DataStoreBindingsModule module;

  private Provider<V5RetrofitService> serviceProvider;

  public NewsActivityComponent_DataStoreBindingsModule_ProvideNewsDataStoreFactory(
      NewsActivityComponent.DataStoreBindingsModule module,
      Provider<V5RetrofitService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  public static NewsActivityComponent_DataStoreBindingsModule_ProvideNewsDataStoreFactory create(
      NewsActivityComponent.DataStoreBindingsModule module,
      Provider<V5RetrofitService> serviceProvider) {
    return new NewsActivityComponent_DataStoreBindingsModule_ProvideNewsDataStoreFactory(module, serviceProvider);
  }

  @Override
  public NewsDataStore get() {
    return provideNewsDataStore(module, serviceProvider.get());
  }

  public static NewsDataStore provideNewsDataStore(
      NewsActivityComponent.DataStoreBindingsModule instance, V5RetrofitService service) {
    // Preconditions.checkNotNull throws a NullPointerException carrying this message if the module
    // returns null, so a null data store never reaches the caller.
    return Preconditions.checkNotNull(instance.provideNewsDataStore(service), "Cannot return null from a non-@Nullable @Provides method");
  }
}

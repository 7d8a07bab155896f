/*
 * Supplies the IdeaDataStore for the idea screen by handing a V5RetrofitService to the
 * provideIdeaDataStore method of DataStoreBindingsModule. create and the constructor both just
 * store the module and the service provider. get fetches the service on each call and routes it
 * through the static provideIdeaDataStore, which refuses a null store.
 */
package com.fennovo.taxi.client.ui.user.help;

import com.fennovo.taxi.data.datastore.idea.IdeaDataStore;
import com.fennovo.taxi.data.network.service.V5RetrofitService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IdeaActivityComponent_DataStoreBindingsModule_ProvideIdeaDataStoreFactory implements Factory<IdeaDataStore> {
  private IdeaActivityComponent.DataStoreBindingsModule module;

  private Provider<V5RetrofitService> v5RetrofitServiceProvider;

  public IdeaActivityComponent_DataStoreBindingsModule_ProvideIdeaDataStoreFactory(
      IdeaActivityComponent.DataStoreBindingsModule module,
      Provider<V5RetrofitService> v5RetrofitServiceProvider) {
    this.module = module;
    this.v5RetrofitServiceProvider = v5RetrofitServiceProvider;
  }

  /**
   * A static shortcut that takes the same arguments as the constructor.
   */
  public static IdeaActivityComponent_DataStoreBindingsModule_ProvideIdeaDataStoreFactory create(
      IdeaActivityComponent.DataStoreBindingsModule module,
      Provider<V5RetrofitService> v5RetrofitServiceProvider) {
    return new IdeaActivityComponent_DataStoreBindingsModule_ProvideIdeaDataStoreFactory(module, v5RetrofitServiceProvider);
  }

  @Override
  public IdeaDataStore get() {
    // Nothing is cached here, so each call returns whatever the module produces from a freshly
    // fetched service.
    return provideIdeaDataStore(module, v5RetrofitServiceProvider.get());
  }

  public static IdeaDataStore provideIdeaDataStore(
      IdeaActivityComponent.DataStoreBindingsModule instance, V5RetrofitService v5RetrofitService) {
    // A null from the module throws a NullPointerException with this message rather than being
    // returned.
    return Preconditions.checkNotNull(instance.provideIdeaDataStore(v5RetrofitService), "Cannot return null from a non-@Nullable @Provides method");
  }
}

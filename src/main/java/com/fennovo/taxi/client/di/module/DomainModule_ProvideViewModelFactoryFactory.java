/*
 * Supplies the ViewModelProvider.Factory that DomainModule.provideViewModelFactory builds from a
 * map keyed by ViewModel class. The map is resolved from its provider on each get(), and a null
 * factory is rejected.
 */
package com.fennovo.taxi.client.di.module;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class DomainModule_ProvideViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private DomainModule module;

  /**
   * The map's values are Providers rather than ViewModel objects, so the module receives suppliers
   * it can call later instead of instances made up front.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapProvider;

  public DomainModule_ProvideViewModelFactoryFactory(
      DomainModule module,
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapProvider) {
    this.module = module;
    this.mapProvider = mapProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Each call fetches the map and builds a new factory through the module. It throws
    // NullPointerException on a null return.
    return Preconditions.checkNotNull(module.provideViewModelFactory(mapProvider.get()),  "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Takes the map directly, under the same non-null rule.
   */
  public static ViewModelProvider.Factory proxyProvideViewModelFactory(DomainModule instance, Map<Class<? extends ViewModel>, Provider<ViewModel>> map) {
    return Preconditions.checkNotNull(instance.provideViewModelFactory(map),  "Cannot return null from a non-@Nullable @Provides method");
  }
}

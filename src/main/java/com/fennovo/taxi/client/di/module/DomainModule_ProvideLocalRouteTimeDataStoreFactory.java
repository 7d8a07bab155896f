/*
 * Supplies the route-time data store to Dagger. The module method takes no arguments, so get()
 * only delegates to DomainModule.provideLocalRouteTimeDataStore and rejects a null result.
 */
package com.fennovo.taxi.client.di.module;

import com.fennovo.taxi.data.datastore.routetime.RouteTimeDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DomainModule_ProvideLocalRouteTimeDataStoreFactory implements Factory<RouteTimeDataStore> {
  /**
   * The only state the factory keeps; every get() calls the provider method on this same module
   * instance.
   */
  private final DomainModule module;

  public DomainModule_ProvideLocalRouteTimeDataStoreFactory(DomainModule module) {
    this.module = module;
  }

  public static DomainModule_ProvideLocalRouteTimeDataStoreFactory create(DomainModule module) {
    return new DomainModule_ProvideLocalRouteTimeDataStoreFactory(module);
  }

  public static RouteTimeDataStore proxyProvideLocalRouteTimeDataStore(DomainModule instance) {
    return Preconditions.checkNotNull(instance.provideLocalRouteTimeDataStore(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RouteTimeDataStore get() {
    return proxyProvideLocalRouteTimeDataStore(module);
  }
}

/*
 * Sets the MapHelper field on an existing OrderRepositoryImpl after construction, pulling the
 * helper from a provider.
 */
package com.fennovo.taxi.data.repository.order;

import com.fennovo.taxi.domain.model.util.MapHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderRepositoryImpl_MembersInjector implements MembersInjector<OrderRepositoryImpl> {
  private Provider<MapHelper> mapHelperProvider;

  public OrderRepositoryImpl_MembersInjector(Provider<MapHelper> mapHelperProvider) {
    this.mapHelperProvider = mapHelperProvider;
  }

  @Override
  public void injectMembers(OrderRepositoryImpl instance) {
    injectMapHelper(instance, mapHelperProvider.get());
  }

  /**
   * Writes the field directly, so the field must be accessible from this package. It can also be
   * called on its own with a helper the caller already holds.
   */
  public static void injectMapHelper(OrderRepositoryImpl instance, MapHelper mapHelper) {
    instance.mapHelper = mapHelper;
  }
}

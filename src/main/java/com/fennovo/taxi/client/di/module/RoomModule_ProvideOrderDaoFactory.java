/*
 * Supplies an OrderDao from RoomModule.provideOrderDao, given a Context that is resolved on each
 * get(). The static proxy makes the module call and rejects a null DAO with a
 * NullPointerException, so get() either returns a non-null OrderDao or throws.
 */
package com.fennovo.taxi.client.di.module;

import android.content.Context;

import com.fennovo.taxi.data.db.dao.OrderDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvideOrderDaoFactory implements Factory<OrderDao> {
  private final RoomModule module;

  private final Provider<Context> contextProvider;

  public RoomModule_ProvideOrderDaoFactory(RoomModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static RoomModule_ProvideOrderDaoFactory create(RoomModule module,
      Provider<Context> contextProvider) {
    return new RoomModule_ProvideOrderDaoFactory(module, contextProvider);
  }

  public static OrderDao proxyProvideOrderDao(RoomModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideOrderDao(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public OrderDao get() {
    return proxyProvideOrderDao(module, contextProvider.get());
  }
}

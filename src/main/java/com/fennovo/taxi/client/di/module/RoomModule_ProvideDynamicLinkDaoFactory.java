/*
 * Yields a DynamicLinkDao obtained from RoomModule.provideDynamicLinkDao with a Context. create()
 * and the constructor only store the module and the Context provider. get() resolves the Context
 * and passes it through the static proxy, which calls the module and throws NullPointerException
 * with its message on a null result.
 */
package com.fennovo.taxi.client.di.module;

import android.content.Context;

import com.fennovo.taxi.data.db.dao.DynamicLinkDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvideDynamicLinkDaoFactory implements Factory<DynamicLinkDao> {
  private final RoomModule module;

  private final Provider<Context> contextProvider;

  public RoomModule_ProvideDynamicLinkDaoFactory(RoomModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static RoomModule_ProvideDynamicLinkDaoFactory create(RoomModule module,
      Provider<Context> contextProvider) {
    return new RoomModule_ProvideDynamicLinkDaoFactory(module, contextProvider);
  }

  public static DynamicLinkDao proxyProvideDynamicLinkDao(RoomModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideDynamicLinkDao(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DynamicLinkDao get() {
    return proxyProvideDynamicLinkDao(module, contextProvider.get());
  }
}

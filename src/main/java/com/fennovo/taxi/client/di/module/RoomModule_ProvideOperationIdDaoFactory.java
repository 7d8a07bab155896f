/*
 * Provides an OperationIdDao by calling RoomModule.provideOperationIdDao with a Context. The
 * constructor stores the module and the Context provider. get() resolves the Context, hands both
 * to the static proxy and returns what the module produced, with the proxy throwing
 * NullPointerException and the message shown whenever that is null.
 */
package com.fennovo.taxi.client.di.module;

import android.content.Context;

import com.fennovo.taxi.data.db.dao.OperationIdDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvideOperationIdDaoFactory implements Factory<OperationIdDao> {
  private final RoomModule module;

  private final Provider<Context> contextProvider;

  public RoomModule_ProvideOperationIdDaoFactory(RoomModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static RoomModule_ProvideOperationIdDaoFactory create(RoomModule module,
      Provider<Context> contextProvider) {
    return new RoomModule_ProvideOperationIdDaoFactory(module, contextProvider);
  }

  public static OperationIdDao proxyProvideOperationIdDao(RoomModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideOperationIdDao(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public OperationIdDao get() {
    return proxyProvideOperationIdDao(module, contextProvider.get());
  }
}

/*
 * Produces a PromoDao through RoomModule.providePromoDao with a Context. Every get() resolves the
 * Context provider and calls the static proxy, which invokes the module and turns a null return
 * into a NullPointerException. The static proxy can also be used on its own with any module and
 * Context.
 */
package com.fennovo.taxi.client.di.module;

import android.content.Context;

import com.fennovo.taxi.data.db.dao.PromoDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvidePromoDaoFactory implements Factory<PromoDao> {
  private final RoomModule module;

  private final Provider<Context> contextProvider;

  public RoomModule_ProvidePromoDaoFactory(RoomModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static RoomModule_ProvidePromoDaoFactory create(RoomModule module,
      Provider<Context> contextProvider) {
    return new RoomModule_ProvidePromoDaoFactory(module, contextProvider);
  }

  public static PromoDao proxyProvidePromoDao(RoomModule instance, Context context) {
    return Preconditions.checkNotNull(instance.providePromoDao(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PromoDao get() {
    return proxyProvidePromoDao(module, contextProvider.get());
  }
}

/*
 * Hands out a CarClassesDao by calling RoomModule.provideCarClassesDao with a Context. get()
 * resolves the Context from its provider on every call and sends it through the static proxy, so
 * each call repeats the module method. A null DAO is turned into a NullPointerException carrying
 * the message shown.
 */
package com.fennovo.taxi.client.di.module;

import android.content.Context;

import com.fennovo.taxi.data.db.dao.CarClassesDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvideCarClassesDaoFactory implements Factory<CarClassesDao> {
  private final RoomModule module;

  private final Provider<Context> contextProvider;

  public RoomModule_ProvideCarClassesDaoFactory(RoomModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static RoomModule_ProvideCarClassesDaoFactory create(RoomModule module,
      Provider<Context> contextProvider) {
    return new RoomModule_ProvideCarClassesDaoFactory(module, contextProvider);
  }

  public static CarClassesDao proxyProvideCarClassesDao(RoomModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideCarClassesDao(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CarClassesDao get() {
    return proxyProvideCarClassesDao(module, contextProvider.get());
  }
}

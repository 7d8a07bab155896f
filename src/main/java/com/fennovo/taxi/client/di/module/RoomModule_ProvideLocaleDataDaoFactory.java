/*
 * Gives out a LocaleDataDao built by RoomModule.provideLocaleDataDao for a Context. get() resolves
 * that Context on every call and routes it through the static proxy, so any reuse of one DAO has
 * to happen outside this class. A null result raises NullPointerException.
 */
package com.fennovo.taxi.client.di.module;

import android.content.Context;

import com.fennovo.taxi.data.db.dao.LocaleDataDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvideLocaleDataDaoFactory implements Factory<LocaleDataDao> {
  private final RoomModule module;

  private final Provider<Context> contextProvider;

  public RoomModule_ProvideLocaleDataDaoFactory(RoomModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static RoomModule_ProvideLocaleDataDaoFactory create(RoomModule module,
      Provider<Context> contextProvider) {
    return new RoomModule_ProvideLocaleDataDaoFactory(module, contextProvider);
  }

  public static LocaleDataDao proxyProvideLocaleDataDao(RoomModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideLocaleDataDao(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LocaleDataDao get() {
    return proxyProvideLocaleDataDao(module, contextProvider.get());
  }
}

/*
 * Supplies a FavoritePlaceDao produced by RoomModule.provideFavoritePlaceDao from a Context. Each
 * get() asks the Context provider for a value and passes it, with the stored module, into the
 * static proxy. The proxy is the only place in this class that calls the module method, and it
 * turns a null DAO into a NullPointerException.
 */
package com.fennovo.taxi.client.di.module;

import android.content.Context;

import com.fennovo.taxi.data.db.dao.FavoritePlaceDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvideFavoritePlaceDaoFactory implements Factory<FavoritePlaceDao> {
  private final RoomModule module;

  private final Provider<Context> contextProvider;

  public RoomModule_ProvideFavoritePlaceDaoFactory(RoomModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static RoomModule_ProvideFavoritePlaceDaoFactory create(RoomModule module,
      Provider<Context> contextProvider) {
    return new RoomModule_ProvideFavoritePlaceDaoFactory(module, contextProvider);
  }

  public static FavoritePlaceDao proxyProvideFavoritePlaceDao(RoomModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideFavoritePlaceDao(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FavoritePlaceDao get() {
    return proxyProvideFavoritePlaceDao(module, contextProvider.get());
  }
}

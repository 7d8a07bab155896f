/*
 * Dagger factory that yields a ZoneDao by calling RoomModule's provideZoneDao with a Context
 * pulled from the provider on each get call. The static provideZoneDao holds the null check and
 * throws a NullPointerException with the given message when the module returns null. create only
 * wraps the constructor, binding the module and the provider together.
 */
package com.fennovo.taxi.client.di.module;

import android.content.Context;

import com.fennovo.taxi.data.db.dao.ZoneDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvideZoneDaoFactory implements Factory<ZoneDao> {
  private final RoomModule module;

  private final Provider<Context> contextProvider;

  public RoomModule_ProvideZoneDaoFactory(RoomModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ZoneDao get() {
    return provideZoneDao(module, contextProvider.get());
  }

  public static RoomModule_ProvideZoneDaoFactory create(RoomModule module,
      Provider<Context> contextProvider) {
    return new RoomModule_ProvideZoneDaoFactory(module, contextProvider);
  }

  public static ZoneDao provideZoneDao(RoomModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideZoneDao(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}

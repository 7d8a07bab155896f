/*
 * Supplies ZoneSettingsDao instances for Dagger: get fetches a Context from the provider and
 * passes it, with the held RoomModule, to the static provideZoneSettingsDao. That method calls the
 * module's method of the same name and rejects a null result with a NullPointerException. Nothing
 * is cached in this factory, so every get call reaches the module again.
 */
package com.fennovo.taxi.client.di.module;

import android.content.Context;

import com.fennovo.taxi.data.db.dao.ZoneSettingsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvideZoneSettingsDaoFactory implements Factory<ZoneSettingsDao> {
  private final RoomModule module;

  private final Provider<Context> contextProvider;

  public RoomModule_ProvideZoneSettingsDaoFactory(RoomModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ZoneSettingsDao get() {
    return provideZoneSettingsDao(module, contextProvider.get());
  }

  public static RoomModule_ProvideZoneSettingsDaoFactory create(RoomModule module,
      Provider<Context> contextProvider) {
    return new RoomModule_ProvideZoneSettingsDaoFactory(module, contextProvider);
  }

  public static ZoneSettingsDao provideZoneSettingsDao(RoomModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideZoneSettingsDao(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}

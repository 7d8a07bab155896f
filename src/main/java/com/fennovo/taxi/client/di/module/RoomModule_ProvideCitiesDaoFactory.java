/*
 * Supplies a CitiesDao from RoomModule.provideCitiesDao, given a Context. The module and the
 * Context provider are set once in the constructor. get() resolves the Context each time, and the
 * static proxy calls the module and throws NullPointerException if it returns null.
 */
package com.fennovo.taxi.client.di.module;

import android.content.Context;

import com.fennovo.taxi.data.db.dao.CitiesDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvideCitiesDaoFactory implements Factory<CitiesDao> {
  private RoomModule module;

  private Provider<Context> contextProvider;

  public RoomModule_ProvideCitiesDaoFactory(RoomModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static RoomModule_ProvideCitiesDaoFactory create(RoomModule module, Provider<Context> contextProvider) {
    return new RoomModule_ProvideCitiesDaoFactory(module, contextProvider);
  }

  public static CitiesDao proxyProvideCitiesDao(RoomModule instance, Context context) {
    // This static method can be called directly with any RoomModule and Context, bypassing the
    // factory's providers.
    return Preconditions.checkNotNull(instance.provideCitiesDao(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CitiesDao get() {
    return proxyProvideCitiesDao(module, contextProvider.get());
  }
}

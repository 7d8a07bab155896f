/*
 * Hands out a PhoneDao created by RoomModule.providePhoneDao from a Context. get() resolves the
 * Context from the stored provider every time and passes it through the static proxy. The proxy
 * calls the module method and throws NullPointerException with its message if that returns null.
 */
package com.fennovo.taxi.client.di.module;

import android.content.Context;

import com.fennovo.taxi.data.db.dao.PhoneDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvidePhoneDaoFactory implements Factory<PhoneDao> {
  private RoomModule module;

  private Provider<Context> contextProvider;

  public RoomModule_ProvidePhoneDaoFactory(RoomModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static RoomModule_ProvidePhoneDaoFactory create(
      RoomModule module, Provider<Context> contextProvider) {
    return new RoomModule_ProvidePhoneDaoFactory(module, contextProvider);
  }

  public static PhoneDao proxyProvidePhoneDao(RoomModule instance, Context context) {
    return Preconditions.checkNotNull(instance.providePhoneDao(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PhoneDao get() {
    return proxyProvidePhoneDao(module, contextProvider.get());
  }
}

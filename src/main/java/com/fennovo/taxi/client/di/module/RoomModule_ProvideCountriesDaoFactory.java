/*
 * Provides a CountriesDao by asking RoomModule.provideCountriesDao for one with a Context resolved
 * at get() time. Nothing is cached in this class: every get() call resolves the Context anew and
 * calls the module method again. The static proxy rejects a null return with a
 * NullPointerException.
 */
package com.fennovo.taxi.client.di.module;

import android.content.Context;

import com.fennovo.taxi.data.db.dao.CountriesDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvideCountriesDaoFactory implements Factory<CountriesDao> {
  private final RoomModule module;

  private final Provider<Context> contextProvider;

  public RoomModule_ProvideCountriesDaoFactory(RoomModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static RoomModule_ProvideCountriesDaoFactory create(RoomModule module,
      Provider<Context> contextProvider) {
    return new RoomModule_ProvideCountriesDaoFactory(module, contextProvider);
  }

  public static CountriesDao proxyProvideCountriesDao(RoomModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideCountriesDao(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CountriesDao get() {
    return proxyProvideCountriesDao(module, contextProvider.get());
  }
}

/*
 * Supplies SharedPreferences by calling DomainModule.provideSecurePreferences with a Context from
 * its provider. The module method's name differs from this factory's, so look for
 * provideSecurePreferences when tracing where the instance is built. Each get() repeats the call
 * and throws on null.
 */
package com.fennovo.taxi.client.di.module;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final DomainModule module;

  private final Provider<Context> contextProvider;

  public DomainModule_ProvideSharedPreferencesFactory(DomainModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // The Context is resolved first. A null preferences object from the module is turned into a
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideSecurePreferences(contextProvider.get()),  "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DomainModule_ProvideSharedPreferencesFactory create(DomainModule module,
      Provider<Context> contextProvider) {
    return new DomainModule_ProvideSharedPreferencesFactory(module, contextProvider);
  }

  /**
   * The proxy also delegates to provideSecurePreferences, with the caller's Context, under the
   * same non-null rule.
   */
  public static SharedPreferences proxyProvideSharedPreferences(DomainModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.provideSecurePreferences(context),  "Cannot return null from a non-@Nullable @Provides method");
  }
}

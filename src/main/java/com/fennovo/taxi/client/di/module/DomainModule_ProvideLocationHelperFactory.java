/*
 * Supplies a LocationHelper to Dagger. get() takes a Context from its provider, passes it to
 * DomainModule.provideAppLocationHelper and returns the helper after a null check.
 */
package com.fennovo.taxi.client.di.module;

import android.content.Context;

import com.fennovo.taxi.data.mobileservices.location.LocationHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideLocationHelperFactory implements Factory<LocationHelper> {
  private final DomainModule module;

  private final Provider<Context> contextProvider;

  public DomainModule_ProvideLocationHelperFactory(DomainModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static DomainModule_ProvideLocationHelperFactory create(DomainModule module,
      Provider<Context> contextProvider) {
    return new DomainModule_ProvideLocationHelperFactory(module, contextProvider);
  }

  public static LocationHelper proxyProvideLocationHelper(DomainModule instance, Context context) {
    // The module method is provideAppLocationHelper, whose name does not match this proxy. A null
    // return raises a NullPointerException with this message, so no injected class receives a null
    // helper.
    return Preconditions.checkNotNull(instance.provideAppLocationHelper(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LocationHelper get() {
    return proxyProvideLocationHelper(module, contextProvider.get());
  }
}

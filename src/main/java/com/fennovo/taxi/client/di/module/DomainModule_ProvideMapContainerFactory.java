/*
 * Supplies a MapContainer to Dagger from a Context and an AnalyticsApp, both taken from providers
 * on each get() and passed to DomainModule.provideAppMapContainer. A null result is rejected with
 * a NullPointerException. Instances come from the public constructor.
 */
package com.fennovo.taxi.client.di.module;

import android.content.Context;

import com.fennovo.taxi.client.analytics.AnalyticsApp;
import com.fennovo.taxi.client.ui.custom.MapContainer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideMapContainerFactory implements Factory<MapContainer> {
  private DomainModule module;

  private Provider<Context> contextProvider;

  private Provider<AnalyticsApp> analyticsAppProvider;

  public DomainModule_ProvideMapContainerFactory(DomainModule module,
      Provider<Context> contextProvider, Provider<AnalyticsApp> analyticsAppProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.analyticsAppProvider = analyticsAppProvider;
  }

  public static MapContainer proxyProvideMapContainer(DomainModule instance, Context context,
      AnalyticsApp analyticsApp) {
    return Preconditions.checkNotNull(instance.provideAppMapContainer(context, analyticsApp), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MapContainer get() {
    // Java evaluates arguments left to right, so the context is fetched before the analytics
    // object. Each call to get() asks both providers again.
    return proxyProvideMapContainer(module, contextProvider.get(), analyticsAppProvider.get());
  }
}

/*
 * Supplies the application Context held by AppModule to the dependency graph, asking the module
 * again on every get() call.
 */
package com.fennovo.taxi.client.di.app;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideContext$sharkTaxiClient_gmsReleaseFactory
    implements Factory<Context> {
  private final AppModule module;

  public AppModule_ProvideContext$sharkTaxiClient_gmsReleaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return proxyProvideContext(module);
  }

  public static AppModule_ProvideContext$sharkTaxiClient_gmsReleaseFactory create(AppModule module) {
    return new AppModule_ProvideContext$sharkTaxiClient_gmsReleaseFactory(module);
  }

  public static Context proxyProvideContext(AppModule instance) {
    // checkNotNull throws a NullPointerException carrying this message if getContext returns null,
    // so injected code never receives a null Context.
    return Preconditions.checkNotNull(instance.getContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

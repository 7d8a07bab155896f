/*
 * Supplies an AssetManager by asking DomainModule.provideAssetManager for one built from the
 * Context its provider gives on each get() call.
 */
package com.fennovo.taxi.client.di.module;

import android.content.Context;
import android.content.res.AssetManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideAssetsManagerFactory implements Factory<AssetManager> {
  private final DomainModule module;

  private final Provider<Context> contextProvider;

  public DomainModule_ProvideAssetsManagerFactory(DomainModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AssetManager get() {
    return proxyProvideAssetsManager(module, contextProvider.get());
  }

  /**
   * Static factory method mirroring the constructor.
   */
  public static DomainModule_ProvideAssetsManagerFactory create(DomainModule module,
      Provider<Context> contextProvider) {
    return new DomainModule_ProvideAssetsManagerFactory(module, contextProvider);
  }

  public static AssetManager proxyProvideAssetsManager(DomainModule instance, Context context) {
    // A null from provideAssetManager turns into a NullPointerException here, so dependents can
    // use the AssetManager without their own null check.
    return Preconditions.checkNotNull(instance.provideAssetManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}

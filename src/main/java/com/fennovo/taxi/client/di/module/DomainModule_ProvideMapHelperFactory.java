/*
 * Supplies MapHelper instances to the dependency graph by calling
 * DomainModule.provideAppMapHelper. get and the static provideMapHelper share one path, and a null
 * result from the module becomes a NullPointerException instead of being injected.
 */
package com.fennovo.taxi.client.di.module;

import com.fennovo.taxi.domain.model.util.MapHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DomainModule_ProvideMapHelperFactory implements Factory<MapHelper> {
  private final DomainModule module;

  public DomainModule_ProvideMapHelperFactory(DomainModule module) {
    this.module = module;
  }

  @Override
  public MapHelper get() {
    return provideMapHelper(module);
  }

  public static DomainModule_ProvideMapHelperFactory create(DomainModule module) {
    return new DomainModule_ProvideMapHelperFactory(module);
  }

  public static MapHelper provideMapHelper(DomainModule instance) {
    return Preconditions.checkNotNull(instance.provideAppMapHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies CrashReporting by calling DomainModule.provideCrashReporting, which takes no inputs, on
 * every get() call.
 */
package com.fennovo.taxi.client.di.module;

import com.fennovo.taxi.data.mobileservices.crashreporting.CrashReporting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DomainModule_ProvideCrashReportingFactory implements Factory<CrashReporting> {
  private DomainModule module;

  public DomainModule_ProvideCrashReportingFactory(DomainModule module) {
    this.module = module;
  }

  @Override
  public CrashReporting get() {
    return proxyProvideCrashReporting(module);
  }

  public static CrashReporting proxyProvideCrashReporting(DomainModule instance) {
    // A null return is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideCrashReporting(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies a new CrashlyticsApp on every get() call; it needs no inputs, so no providers are held.
 */
package com.fennovo.taxi.client.crashreporting;

import dagger.internal.Factory;

public final class CrashlyticsApp_Factory implements Factory<CrashlyticsApp> {
  private static final CrashlyticsApp_Factory INSTANCE = new CrashlyticsApp_Factory();

  @Override
  public CrashlyticsApp get() {
    return new CrashlyticsApp();
  }
}

/*
 * Builds AnalyticsApp objects for Dagger from three providers: a Context, a UserDataStore and a
 * ZoneDataStore. The factory caches nothing, so every get() call constructs a new AnalyticsApp.
 */
package com.fennovo.taxi.client.analytics;

import android.content.Context;

import com.fennovo.taxi.data.datastore.environment.zone.ZoneDataStore;
import com.fennovo.taxi.data.datastore.user.UserDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsApp_Factory implements Factory<AnalyticsApp> {
  private final Provider<Context> contextProvider;

  private final Provider<UserDataStore> localUserDataStoreProvider;

  private final Provider<ZoneDataStore> localZoneDataStoreProvider;

  public AnalyticsApp_Factory(Provider<Context> contextProvider,
      Provider<UserDataStore> localUserDataStoreProvider,
      Provider<ZoneDataStore> localZoneDataStoreProvider) {
    this.contextProvider = contextProvider;
    this.localUserDataStoreProvider = localUserDataStoreProvider;
    this.localZoneDataStoreProvider = localZoneDataStoreProvider;
  }

  @Override
  public AnalyticsApp get() {
    // The providers are read in constructor order on each call, so each new object gets whatever
    // they hand out at that moment.
    return new AnalyticsApp(contextProvider.get(), localUserDataStoreProvider.get(), localZoneDataStoreProvider.get());
  }

  public static AnalyticsApp_Factory create(Provider<Context> contextProvider,
      Provider<UserDataStore> localUserDataStoreProvider,
      Provider<ZoneDataStore> localZoneDataStoreProvider) {
    return new AnalyticsApp_Factory(contextProvider, localUserDataStoreProvider, localZoneDataStoreProvider);
  }

  /**
   * Builds one AnalyticsApp straight from values, without going through providers.
   */
  public static AnalyticsApp newInstance(Context context, UserDataStore localUserDataStore,
      ZoneDataStore localZoneDataStore) {
    return new AnalyticsApp(context, localUserDataStore, localZoneDataStore);
  }
}

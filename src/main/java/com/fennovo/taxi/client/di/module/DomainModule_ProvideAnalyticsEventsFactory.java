/*
 * Supplies AnalyticsEvents by delegating to DomainModule.provideAnalyticsEvents with a Context, a
 * UserDataStore and a ZoneDataStore. get() pulls one value from each provider and hands them, with
 * the module, to the static proxy, which makes the module call and rejects a null result. create
 * is a static alias for the constructor.
 */
package com.fennovo.taxi.client.di.module;

import android.content.Context;

import com.fennovo.taxi.data.datastore.environment.zone.ZoneDataStore;
import com.fennovo.taxi.data.datastore.user.UserDataStore;
import com.fennovo.taxi.data.mobileservices.analytics.AnalyticsEvents;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideAnalyticsEventsFactory implements Factory<AnalyticsEvents> {
  private DomainModule module;

  private Provider<Context> contextProvider;

  private Provider<UserDataStore> userDataStoreProvider;

  private Provider<ZoneDataStore> zoneDataStoreProvider;

  public DomainModule_ProvideAnalyticsEventsFactory(DomainModule module,
      Provider<Context> contextProvider, Provider<UserDataStore> userDataStoreProvider,
      Provider<ZoneDataStore> zoneDataStoreProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.userDataStoreProvider = userDataStoreProvider;
    this.zoneDataStoreProvider = zoneDataStoreProvider;
  }

  public static DomainModule_ProvideAnalyticsEventsFactory create(DomainModule module,
      Provider<Context> contextProvider, Provider<UserDataStore> userDataStoreProvider,
      Provider<ZoneDataStore> zoneDataStoreProvider) {
    return new DomainModule_ProvideAnalyticsEventsFactory(module, contextProvider, userDataStoreProvider, zoneDataStoreProvider);
  }

  @Override
  public AnalyticsEvents get() {
    // Java evaluates these arguments left to right, so the context, user and zone providers are
    // queried in that order, each once per call; nothing is cached, so each get() yields whatever
    // the module builds from fresh inputs.
    return proxyProvideAnalyticsEvents(module, contextProvider.get(), userDataStoreProvider.get(), zoneDataStoreProvider.get());
  }

  public static AnalyticsEvents proxyProvideAnalyticsEvents(DomainModule instance, Context context,
      UserDataStore userDataStore, ZoneDataStore zoneDataStore) {
    // A null from the module becomes a NullPointerException with the given message instead of a
    // null AnalyticsEvents.
    return Preconditions.checkNotNull(instance.provideAnalyticsEvents(context, userDataStore, zoneDataStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}

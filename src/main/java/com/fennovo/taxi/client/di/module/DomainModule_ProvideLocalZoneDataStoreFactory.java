/*
 * Supplies the zone data store to Dagger from a ZoneDao and a ZoneSettingsDao, each taken from its
 * own provider on every get(). Both DAOs go to DomainModule.provideLocalZoneDataStore in that
 * order, and a null result becomes a NullPointerException. The static proxy does the module call
 * and the check for callers that already hold both DAOs.
 */
package com.fennovo.taxi.client.di.module;

import com.fennovo.taxi.data.datastore.environment.zone.ZoneDataStore;
import com.fennovo.taxi.data.db.dao.ZoneDao;
import com.fennovo.taxi.data.db.dao.ZoneSettingsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideLocalZoneDataStoreFactory implements Factory<ZoneDataStore> {
  private final DomainModule module;

  private final Provider<ZoneDao> zoneDaoProvider;

  private final Provider<ZoneSettingsDao> zoneSettingsDaoProvider;

  public DomainModule_ProvideLocalZoneDataStoreFactory(DomainModule module,
      Provider<ZoneDao> zoneDaoProvider, Provider<ZoneSettingsDao> zoneSettingsDaoProvider) {
    this.module = module;
    this.zoneDaoProvider = zoneDaoProvider;
    this.zoneSettingsDaoProvider = zoneSettingsDaoProvider;
  }

  public static DomainModule_ProvideLocalZoneDataStoreFactory create(DomainModule module,
      Provider<ZoneDao> zoneDaoProvider, Provider<ZoneSettingsDao> zoneSettingsDaoProvider) {
    return new DomainModule_ProvideLocalZoneDataStoreFactory(module, zoneDaoProvider, zoneSettingsDaoProvider);
  }

  public static ZoneDataStore proxyProvideLocalZoneDataStore(DomainModule instance,
      ZoneDao zoneDao, ZoneSettingsDao zoneSettingsDao) {
    return Preconditions.checkNotNull(instance.provideLocalZoneDataStore(zoneDao, zoneSettingsDao), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ZoneDataStore get() {
    // The zone DAO is fetched before the settings DAO. If the first provider throws, the second is
    // never asked.
    return proxyProvideLocalZoneDataStore(module, zoneDaoProvider.get(), zoneSettingsDaoProvider.get());
  }
}

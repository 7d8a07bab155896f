/*
 * Caches the current zone and its settings in Room through ZoneDao and ZoneSettingsDao, and maps
 * stored rows back to domain models. A saved zone is rebuilt by pairing its row with the settings
 * read from the settings DAO. A save clears the zone table before inserting the new zone and then
 * its settings, so the table holds only the latest zone.
 */
package com.fennovo.taxi.data.datastore.environment.zone

import com.fennovo.taxi.data.db.dao.ZoneDao
import com.fennovo.taxi.data.db.dao.ZoneSettingsDao
import com.fennovo.taxi.data.mappers.toZone
import com.fennovo.taxi.data.mappers.toZoneSettings as toDomain
import com.fennovo.taxi.data.mappers.zoneSettingsToRoom
import com.fennovo.taxi.data.mappers.zoneToRoom
import com.fennovo.taxi.data.model.room.ZoneRoom
import com.fennovo.taxi.data.model.room.ZoneSettingsRoom
import com.fennovo.taxi.domain.model.LocationModel
import com.fennovo.taxi.domain.model.order.OrderDetail
import com.fennovo.taxi.domain.model.zone.Zone
import com.fennovo.taxi.domain.model.zone.ZoneSettings

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

class LocalZoneDataStore(
        private var zoneDao: ZoneDao,
        private var zoneSettingsDao: ZoneSettingsDao
) : ZoneDataStore {

    /**
     * Builds the domain Zone from this row together with the settings that loadZoneSettings
     * returns at the moment the mapping runs.
     */
    private fun ZoneRoom.toZone(): Zone {
        return toZone(zoneSettingsDao.loadZoneSettings())
    }

    private fun ZoneSettingsRoom.toZoneSettings(): ZoneSettings {
        return toDomain()
    }

    override fun getZoneByLocation(model: LocationModel?): Single<Zone> {
        TODO("Not implemented")
    }

    override fun getZoneSettings(): Single<ZoneSettings> {
        return zoneSettingsDao.getZoneSettings().map { it.toZoneSettings() }
    }

    override fun getSavedZone(): Single<Zone> {
        return zoneDao.getZones().map { it.toZone() }
    }

    override fun saveZoneSettings(settings: ZoneSettings): Completable {
        return zoneSettingsDao.insertZoneSettings(zoneSettingsToRoom(settings))
    }

    override fun getZoneOrderDetails(zoneId: String): Observable<ArrayList<OrderDetail>?> {
        TODO("not implemented")
    }

    /**
     * Order matters: deleteAll completes before the insert, so only the new zone remains. The
     * settings are inserted last and only when zone.settings is non-null; otherwise the chain just
     * completes. The andThen arguments are built when the chain is assembled, but each one runs
     * only after the previous Completable finishes, and any failure stops the rest.
     */
    override fun saveZone(zone: Zone): Completable {
        return zoneDao.deleteAll()
                .andThen(zoneDao.insertZone(zoneToRoom(zone)))
                .andThen(zone.settings?.let { zoneSettings -> zoneSettingsDao.insertZoneSettings(zoneSettingsToRoom(zoneSettings)) }
                        ?: Completable.complete())
    }
}

/*
 * Contract shared by the Room-backed and Retrofit-backed zone stores. It covers lookup by
 * location, zone settings, the saved zone, zone order details, and saving a zone or its settings.
 * Reads return Singles or an Observable, and writes return Completables.
 */
package com.fennovo.taxi.data.datastore.environment.zone

import com.fennovo.taxi.domain.model.LocationModel
import com.fennovo.taxi.domain.model.order.OrderDetail
import com.fennovo.taxi.domain.model.zone.Zone
import com.fennovo.taxi.domain.model.zone.ZoneSettings

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface ZoneDataStore {
    fun getZoneByLocation(model: LocationModel?): Single<Zone>
    fun getZoneSettings(): Single<ZoneSettings>
    fun getSavedZone(): Single<Zone>
    fun saveZoneSettings(settings: ZoneSettings): Completable
    fun getZoneOrderDetails(zoneId: String): Observable<ArrayList<OrderDetail>?>
    fun saveZone(zone: Zone): Completable
}

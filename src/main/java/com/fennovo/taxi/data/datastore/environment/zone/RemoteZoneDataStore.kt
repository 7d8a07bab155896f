/*
 * Serves zone data from the V5 Retrofit service. It looks up the zone for a location, derives zone
 * settings from the reference info response, and maps zone order details to domain OrderDetail
 * lists. Private helpers convert each response type, turning a missing zone into a
 * ZoneNotFoundException.
 */
package com.fennovo.taxi.data.datastore.environment.zone

import com.fennovo.taxi.data.mappers.mapToArrayList
import com.fennovo.taxi.data.mappers.toOrderDetailFromDto
import com.fennovo.taxi.data.mappers.clientReferenceInfoToZoneSettings
import com.fennovo.taxi.data.network.ZoneNotFoundException
import com.fennovo.taxi.data.network.response.ReferenceInfoResponse
import com.fennovo.taxi.data.network.response.ZoneResponse
import com.fennovo.taxi.data.network.response.order.ZoneOrderDetailsResponse
import com.fennovo.taxi.data.network.service.V5RetrofitService
import com.fennovo.taxi.domain.model.LocationModel
import com.fennovo.taxi.domain.model.order.OrderDetail
import com.fennovo.taxi.domain.model.zone.Zone
import com.fennovo.taxi.domain.model.zone.ZoneSettings

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

class RemoteZoneDataStore(private val v5RetrofitService: V5RetrofitService) : ZoneDataStore {

    private fun toZoneSingle(response: ZoneResponse): Single<Zone> {
        // A null zone becomes a ZoneNotFoundException, so subscribers get an error instead of a
        // null emission, which RxJava does not allow.
        return response.zone?.let { Single.just(it) } ?: Single.error(ZoneNotFoundException())
    }

    private fun ZoneOrderDetailsResponse.toOrderDetails(): ArrayList<OrderDetail>? {
        // Returns null when wrapper is null; otherwise it converts each entry with
        // toOrderDetailFromDto through mapToArrayList.
        return wrapper?.mapToArrayList { it.toOrderDetailFromDto() }
    }

    private fun ReferenceInfoResponse.toZoneSettings(): ZoneSettings? {
        // Returns null when the response has no referenceInfo, leaving the caller to decide how to
        // handle it.
        return referenceInfo?.let { clientReferenceInfoToZoneSettings(it) }
    }


    override fun getZoneByLocation(model: LocationModel?): Single<Zone> {
        // A null model sends null latitude and longitude to searchZone, and toZoneSingle then
        // checks the response.
        return v5RetrofitService.searchZone(model?.latitude, model?.longitude).flatMap { toZoneSingle(it) }
    }

    override fun getZoneSettings(): Single<ZoneSettings> {
        // The !! turns a missing referenceInfo into a NullPointerException, which map delivers to
        // subscribers as onError.
        return v5RetrofitService.getReferenceInfo().map { it.toZoneSettings()!! }
    }

    override fun getSavedZone(): Single<Zone> {
        TODO("not implemented")
    }

    override fun saveZoneSettings(settings: ZoneSettings): Completable {
        TODO("not implemented")
    }

    override fun getZoneOrderDetails(zoneId: String): Observable<ArrayList<OrderDetail>?> {
        // Maps every response the service emits, since zone order details arrive as an Observable
        // rather than a Single.
        return v5RetrofitService.getZoneOrderDetails(zoneId).map { it.toOrderDetails() }
    }

    override fun saveZone(zone: Zone): Completable {
        TODO("not implemented")
    }
}

/*
 * Forwards the device location to the server through the V5 Retrofit service, as the remote side
 * of LocationDataStore.
 */
package com.fennovo.taxi.data.datastore.location

import com.fennovo.taxi.data.network.request.geo.GeocodingLocModel
import com.fennovo.taxi.data.network.service.V5RetrofitService
import com.fennovo.taxi.domain.model.LocationModel

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

class RemoteLocationDataStore(
    private val v5RetrofitService: V5RetrofitService
) : LocationDataStore {

    override fun getLocationUpdates(): Flowable<LocationModel> =
        TODO("Not yet implemented")

    override fun saveLocation(location: LocationModel): Completable {
        TODO("not implemented")
    }

    override fun getLocation(): Single<LocationModel> {
        TODO("not implemented")
    }

    override fun isSaved(): Boolean {
        TODO("not implemented")
    }

    override fun setSaved(saved: Boolean) {
    }

    override fun getLocationStream(): Flowable<LocationModel> {
        TODO("not implemented")
    }

    override fun emitLocation(location: LocationModel) {
        TODO("not implemented")
    }

    override fun updateLocation(location: LocationModel): Completable {
        // Latitude and longitude are wrapped in GeocodingLocModel. ignoreElement drops the
        // response value, so the Completable completes on any successful reply and fails only with
        // the call's error.
        return v5RetrofitService.updateLocation(GeocodingLocModel(location.latitude, location.longitude))
            .ignoreElement()
    }
}

/*
 * Defines the location source contract: streamed and one-shot reads, saving, a saved flag, pushing
 * values into a stream and sending an update, as RxJava types or plain calls.
 */
package com.fennovo.taxi.data.datastore.location

import com.fennovo.taxi.domain.model.LocationModel

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

interface LocationDataStore {

    fun getLocationUpdates(): Flowable<LocationModel>

    fun saveLocation(location: LocationModel): Completable

    fun getLocation(): Single<LocationModel>

    fun isSaved(): Boolean

    fun setSaved(saved: Boolean)

    fun getLocationStream(): Flowable<LocationModel>

    fun emitLocation(location: LocationModel)

    fun updateLocation(location: LocationModel): Completable
}

package com.fennovo.taxi.domain.repository.common

import com.fennovo.taxi.domain.model.LocationModel
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

interface LocationRepository {

    fun saveLocation(location: LocationModel): Completable

    fun getLastLocation(): Single<Boolean>

    fun observeLocation(): Flowable<LocationModel>

    /**
     * Flowable supports backpressure, so a slow consumer of many location emissions can buffer or
     * drop them instead of failing.
     */
    fun observeLocationUpdates(): Flowable<LocationModel>

    fun updateLocation(location: LocationModel): Completable

    fun getCurrentLocation(): Single<LocationModel>

    /**
     * Completes without a value; only success or failure is reported.
     */
    fun setLocationTracking(enabled: Boolean): Completable

    fun getLocationSettings(): Single<LocationModel>

    fun getLocationHistory(): Single<LocationModel>

    fun observeLocationStatus(): Flowable<Long>
}

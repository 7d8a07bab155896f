package com.fennovo.taxi.domain.repository.common

import com.fennovo.taxi.domain.model.LocationModel
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

interface LocationRepository {

    fun saveLocation(location: LocationModel): Completable

    fun getLastLocation(): Single<*>

    fun observeLocation(): Flowable<*>

    /**
     * Flowable supports backpressure, so a slow consumer of many location emissions can buffer or
     * drop them instead of failing.
     */
    fun observeLocationUpdates(): Flowable<*>

    fun updateLocation(location: LocationModel): Completable

    fun getCurrentLocation(): Single<*>

    /**
     * Completes without a value; only success or failure is reported.
     */
    fun setLocationTracking(enabled: Boolean): Completable

    fun getLocationSettings(): Single<*>

    fun getLocationHistory(): Single<*>

    fun observeLocationStatus(): Flowable<*>
}

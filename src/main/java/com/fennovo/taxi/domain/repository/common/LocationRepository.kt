/*
 * Declares storage and streams for the device location and a manually chosen location, with a
 * Boolean flag for whether the manual choice is active.
 */
package com.fennovo.taxi.domain.repository.common

import com.fennovo.taxi.domain.model.LocationModel
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

interface LocationRepository {

    fun saveLocation(location: LocationModel): Completable

    fun isManualLocationSelected(): Single<Boolean>

    fun observeLocation(): Flowable<LocationModel>

    fun observeChosenLocation(): Flowable<LocationModel>

    fun saveChosenLocation(location: LocationModel): Completable

    fun getCurrentLocation(): Single<LocationModel>

    fun setManualLocationSelected(selected: Boolean): Completable

    fun getUserLocation(): Single<LocationModel>

    fun getLastSavedLocation(): Single<LocationModel>

    /**
     * Emits Long values rather than locations; what each Long counts is not set by this signature.
     */
    fun updateUserLocation(): Flowable<Long>
}

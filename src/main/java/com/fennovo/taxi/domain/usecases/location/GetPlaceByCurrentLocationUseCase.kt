/*
 * Turns the device's current location into a Place in two dependent steps. First the location
 * repository supplies a LocationModel, then the geo token check runs and the place repository
 * searches without an id. Each step waits for the one before it, and the first error ends the
 * Single. A private helper holds the token and search part.
 */
package com.fennovo.taxi.domain.usecases.location

import com.fennovo.taxi.domain.model.LocationModel
import com.fennovo.taxi.domain.model.Place
import com.fennovo.taxi.domain.repository.common.LocationRepository
import com.fennovo.taxi.domain.repository.order.PlaceRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseSingle
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread
import com.fennovo.taxi.domain.usecases.geo.CheckAndUpdateGeoTokenUseCase

import io.reactivex.Single

class GetPlaceByCurrentLocationUseCase(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    private val placeRepository: PlaceRepository,
    private val locationRepository: LocationRepository,
    private val updateGeoTokenUseCase: CheckAndUpdateGeoTokenUseCase
) : AbsUseCaseSingle<Place, GetPlaceByCurrentLocationUseCase.Params>(
    executionThread, postExecutionThread
) {
    /**
     * flatMap starts the token check and the search only after getCurrentLocation emits, so a
     * failed location lookup skips both.
     */
    fun buildUseCaseSingle(params: Params): Single<Place> {
        return locationRepository.getCurrentLocation()
            .flatMap { getPlaceAfterTokenUpdate(it) }
    }

    /**
     * getPlaceByLocationWithoutId is called when this runs, but its Single is subscribed only after the geo token
     * check completes. A failed check skips the search.
     */
    private fun getPlaceAfterTokenUpdate(model: LocationModel): Single<Place> =
        updateGeoTokenUseCase.checkAndUpdate(CheckAndUpdateGeoTokenUseCase.Params())
            .andThen(placeRepository.getPlaceByLocationWithoutId(model))

    class Params
}

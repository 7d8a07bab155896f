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

class GetUserLocationUseCase(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    private val locationRepository: LocationRepository,
    private val placeRepository: PlaceRepository,
    private val updateGeoTokenUseCase: CheckAndUpdateGeoTokenUseCase
) : AbsUseCaseSingle<Place, GetUserLocationUseCase.Params>(
    executionThread, postExecutionThread
) {
    /**
     * This starts from getUserLocation rather than the current location. The LocationModel it
     * yields feeds the place search after the token check.
     */
    fun buildUseCaseSingle(params: Params): Single<Place> {
        return locationRepository.getUserLocation()
            .flatMap { getPlaceAfterTokenUpdate(it) }
    }

    /**
     * The token check runs first. If it errors, getPlaceByLocationWithoutId is never subscribed and that error
     * ends the Single.
     */
    private fun getPlaceAfterTokenUpdate(model: LocationModel): Single<Place> =
        updateGeoTokenUseCase.checkAndUpdate(CheckAndUpdateGeoTokenUseCase.Params())
            .andThen(placeRepository.getPlaceByLocationWithoutId(model))

    class Params
}

/*
 * Resolves a LocationModel to a Place only after the geo token check in
 * CheckAndUpdateGeoTokenUseCase completes. The two are chained so that the place lookup depends on
 * a finished token step.
 */
package com.fennovo.taxi.domain.usecases.location

import com.fennovo.taxi.domain.model.LocationModel
import com.fennovo.taxi.domain.model.Place
import com.fennovo.taxi.domain.repository.order.PlaceRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseSingle
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread
import com.fennovo.taxi.domain.usecases.geo.CheckAndUpdateGeoTokenUseCase

import io.reactivex.Single

class CheckZoneAndGetAddressUseCase(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    private val updateGeoTokenUseCase: CheckAndUpdateGeoTokenUseCase,
    private val placeRepository: PlaceRepository
) : AbsUseCaseSingle<Place, CheckZoneAndGetAddressUseCase.Params>(
    executionThread, postExecutionThread
) {
    /**
     * getPlaceByLocation is called while the chain is built, but andThen subscribes to its Single
     * only after checkAndUpdate completes. If the check fails, the lookup never runs and the
     * Single ends with that error. Each run passes a new, empty token Params.
     */
    fun createSingle(params: Params): Single<Place> {
        return updateGeoTokenUseCase.checkAndUpdate(CheckAndUpdateGeoTokenUseCase.Params())
            .andThen(placeRepository.getPlaceByLocation(params.locationModel))
    }

    class Params(val locationModel: LocationModel)
}

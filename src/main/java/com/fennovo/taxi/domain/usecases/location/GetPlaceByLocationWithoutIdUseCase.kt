/*
 * Finds a Place for a location the caller supplies, searching without an id and running the geo
 * token check first. No location is looked up here, so the caller must put the LocationModel in
 * Params.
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

class GetPlaceByLocationWithoutIdUseCase(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    private val placeRepository: PlaceRepository,
    private val updateGeoTokenUseCase: CheckAndUpdateGeoTokenUseCase
) : AbsUseCaseSingle<Place, GetPlaceByLocationWithoutIdUseCase.Params>(
    executionThread, postExecutionThread
) {
    /**
     * The geo token is checked and refreshed before getPlaceByLocationWithoutId is subscribed. A token failure
     * ends the Single with that error and no place.
     */
    fun createSingle(params: Params): Single<Place> {
        return updateGeoTokenUseCase.checkAndUpdate(CheckAndUpdateGeoTokenUseCase.Params())
            .andThen(placeRepository.getPlaceByLocationWithoutId(params.locationModel))
    }

    /**
     * locationModel goes unchanged to getPlaceByLocationWithoutId, and the token step never sees
     * it.
     */
    class Params(val locationModel: LocationModel)
}

/*
 * Refreshes the geo token, then resolves a place for the last saved location and asks
 * OrderRepository.checkForLiveOrder about it. Data flows from LocationRepository to the token use
 * case, then to PlaceRepository, then to the order check, strictly in that order.
 */
package com.fennovo.taxi.domain.usecases.order

import com.fennovo.taxi.domain.model.LocationModel
import com.fennovo.taxi.domain.model.Place
import com.fennovo.taxi.domain.repository.common.LocationRepository
import com.fennovo.taxi.domain.repository.order.OrderRepository
import com.fennovo.taxi.domain.repository.order.PlaceRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseCompl
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread
import com.fennovo.taxi.domain.usecases.geo.CheckAndUpdateGeoTokenUseCase

import io.reactivex.Completable

class CheckForLiveOrderUseCase(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    private val orderRepository: OrderRepository,
    private val locationRepository: LocationRepository,
    private val placeRepository: PlaceRepository,
    private val updateGeoTokenUseCase: CheckAndUpdateGeoTokenUseCase
) : AbsUseCaseCompl<CheckForLiveOrderUseCase.Params>(executionThread, postExecutionThread) {

    /**
     * Runs the geo token check and the place search once for each location that getLastSavedLocation
     * emits.
     */
    fun buildCompletable(params: Params): Completable {
        // An empty source completes at once with no token check, and an error from any inner step
        // fails the whole result.
        return locationRepository.getLastSavedLocation()
            .flatMapCompletable { location ->
                updateGeoTokenAndResolvePlace(location)
            }
    }

    private fun updateGeoTokenAndResolvePlace(location: LocationModel): Completable {
        // getPlaceByLocationWithoutId is called while the chain is built, but andThen subscribes
        // to it only once the token step completes, so a token failure stops the search.
        return updateGeoTokenUseCase
            .checkAndUpdate(CheckAndUpdateGeoTokenUseCase.Params())
            .andThen(
                placeRepository
                    .getPlaceByLocationWithoutId(location)
                    .flatMapCompletable { saveLiveOrder(it) }
            )
    }

    /**
     * Returns the Completable from checkForLiveOrder unchanged.
     */
    private fun saveLiveOrder(place: Place): Completable {
        return orderRepository
            .checkForLiveOrder(place)
    }

    class Params
}

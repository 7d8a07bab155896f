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

class FetchLiveOrderUseCase(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    private val orderRepository: OrderRepository,
    private val locationRepository: LocationRepository,
    private val placeRepository: PlaceRepository,
    private val updateGeoTokenUseCase: CheckAndUpdateGeoTokenUseCase
) : AbsUseCaseCompl<FetchLiveOrderUseCase.Params>(executionThread, postExecutionThread) {

    /**
     * Repeats the geo token check and the place search for every location that getLastSavedLocation
     * emits.
     */
    fun buildCompletable(params: Params): Completable {
        return locationRepository.getLastSavedLocation()
            .flatMapCompletable { location ->
                updateGeoTokenAndResolvePlace(location)
            }
    }

    private fun updateGeoTokenAndResolvePlace(location: LocationModel): Completable {
        // The search is subscribed only after the token step completes, but getPlaceByLocationWithoutId is called
        // when the chain is assembled. A failure in either step fails the result.
        return updateGeoTokenUseCase
            .checkAndUpdate(CheckAndUpdateGeoTokenUseCase.Params())
            .andThen(
                placeRepository
                    .getPlaceByLocationWithoutId(location)
                    .flatMapCompletable { fetchLiveOrderAt(it) }
            )
    }

    private fun fetchLiveOrderAt(place: Place): Completable {
        // Each place found is stored as the pickup place.
        return orderRepository
            .fetchLiveOrder(place)
    }

    class Params
}

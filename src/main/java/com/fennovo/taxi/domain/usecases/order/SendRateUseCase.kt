/*
 * Chains driver rating, location lookup, geo-token check, place lookup and live-order fetch into
 * one Completable, and hands the work and UI execution threads to AbsUseCaseCompl. Each step
 * starts only after the one before it completes. An error at any step ends the chain, so the
 * repositories after it are never called. The geo token is checked before the place is resolved,
 * so the place lookup runs after the token step has finished.
 */
package com.fennovo.taxi.domain.usecases.order

import com.fennovo.taxi.domain.repository.common.LocationRepository
import com.fennovo.taxi.domain.repository.order.DriverRepository
import com.fennovo.taxi.domain.repository.order.OrderRepository
import com.fennovo.taxi.domain.repository.order.PlaceRepository
import com.fennovo.taxi.domain.repository.profile.UserRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseCompl
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread
import com.fennovo.taxi.domain.usecases.geo.CheckAndUpdateGeoTokenUseCase
import io.reactivex.Completable

class SendRateUseCase(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    private val driverRepository: DriverRepository,
    private val userRepository: UserRepository,
    private val orderRepository: OrderRepository,
    private val locationRepository: LocationRepository,
    private val placeRepository: PlaceRepository,
    private val updateGeoTokenUseCase: CheckAndUpdateGeoTokenUseCase
) : AbsUseCaseCompl<SendRateUseCase.Params>(executionThread, postExecutionThread) {

    /**
     * Rates the driver of the previous order, then starts a new order at the place of the current
     * location, as FetchLiveOrderUseCase does. A failed rating skips the new order.
     */
    fun buildUseCaseCompletable(params: Params): Completable =
        driverRepository.rateDriver(params.comment, params.rate)
            .andThen(locationRepository.getLastSavedLocation())
            .flatMapCompletable { location ->
                updateGeoTokenUseCase.checkAndUpdate(CheckAndUpdateGeoTokenUseCase.Params())
                    .andThen(placeRepository.getPlaceByLocationWithoutId(location))
                    .flatMapCompletable { orderRepository.fetchLiveOrder(it) }
            }

    /**
     * Both values go unchanged to rateDriver, with the comment first; rate is not range-checked
     * here.
     */
    class Params(val rate: Int, val comment: String)
}

/*
 * Fetches distance-based prices for the given car classes once the geo token has been checked and
 * updated. GetPricesWithSavedRouteUseCase builds this chain directly as its fallback.
 */
package com.fennovo.taxi.domain.usecases.order.price

import com.fennovo.taxi.domain.model.price.Price
import com.fennovo.taxi.domain.repository.order.OrderRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseSingle
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread
import com.fennovo.taxi.domain.usecases.geo.CheckAndUpdateGeoTokenUseCase

import io.reactivex.Single

class GetDistancePricesUseCase (executionThread: WorkExecutionThread,
                                postExecutionThread: UIExecutionThread,
                                private val orderRepository: OrderRepository,
                                private val updateGeoTokenUseCase: CheckAndUpdateGeoTokenUseCase)
    : AbsUseCaseSingle<List<Price>, GetDistancePricesUseCase.Params>(executionThread, postExecutionThread) {

    fun buildUseCaseSingle(params: Params): Single<List<Price>> {
        // andThen subscribes to the prices Single only after checkAndUpdate completes. If the
        // token check fails, that error ends the chain and the prices Single is never subscribed.
        return updateGeoTokenUseCase
                .checkAndUpdate(CheckAndUpdateGeoTokenUseCase.Params())
                .andThen(orderRepository.getDistancePrices(params.carClassesIds, params.defaultCarClassId))
    }

    class Params  (
            var carClassesIds: List<String>,
            var defaultCarClassId: String
    )
}

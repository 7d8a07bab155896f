/*
 * Loads prices for the saved route and, if that fails for any reason, falls back to distance-based
 * prices for the same car classes and default class.
 */
package com.fennovo.taxi.domain.usecases.order.price

import com.fennovo.taxi.domain.model.price.Price
import com.fennovo.taxi.domain.repository.order.OrderRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseSingle
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread

import io.reactivex.Single

class GetPricesWithSavedRouteUseCase (executionThread: WorkExecutionThread,
                                      postExecutionThread: UIExecutionThread,
                                      private val orderRepository: OrderRepository,
                                      private val getDistancePricesUseCase: GetDistancePricesUseCase)
    : AbsUseCaseSingle<List<Price>, GetPricesWithSavedRouteUseCase.Params>(executionThread, postExecutionThread) {

    fun buildUseCaseSingle(params: Params): Single<List<Price>> {
        // The fallback Single is built each time this method runs, but onErrorResumeNext
        // subscribes to it only when the saved-route Single errors. Only the fallback path runs
        // the geo token check. If the fallback also fails, its error reaches the subscriber.
        return orderRepository
                .getPricesWithSavedRoute(params.carClassesIds, params.defaultCarClassId)
                .onErrorResumeNext(getDistancePricesUseCase
                        .buildUseCaseSingle(
                                GetDistancePricesUseCase
                                        .Params(params.carClassesIds, params.defaultCarClassId)))
    }

    class Params  (
            var carClassesIds: List<String>,
            var defaultCarClassId: String
    )

}

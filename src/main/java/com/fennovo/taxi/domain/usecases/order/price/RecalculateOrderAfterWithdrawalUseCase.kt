/*
 * Recalculates one order's price after a withdrawal, running the geo token check first and
 * emitting a single Price rather than a list.
 */
package com.fennovo.taxi.domain.usecases.order.price

import com.fennovo.taxi.domain.model.order.Order
import com.fennovo.taxi.domain.model.price.Price
import com.fennovo.taxi.domain.repository.order.OrderRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseSingle
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread
import com.fennovo.taxi.domain.usecases.geo.CheckAndUpdateGeoTokenUseCase

import io.reactivex.Single

class RecalculateOrderAfterWithdrawalUseCase (executionThread: WorkExecutionThread,
                                              postExecutionThread: UIExecutionThread,
                                              private val orderRepository: OrderRepository,
                                              private val updateGeoTokenUseCase: CheckAndUpdateGeoTokenUseCase)
    : AbsUseCaseSingle<Price, RecalculateOrderAfterWithdrawalUseCase.Params>(executionThread, postExecutionThread) {

    fun buildUseCaseSingle(params: Params): Single<Price> {
        // The order is read from params while the chain is built, and andThen subscribes to the
        // recalculation only once the token check completes. A token check error is emitted
        // instead, and the recalculation Single is never subscribed.
        return updateGeoTokenUseCase
                .checkAndUpdate(CheckAndUpdateGeoTokenUseCase.Params())
                .andThen(orderRepository.recalculateOrderAfterWithdrawal(params.order))
    }

    class Params  (
            val order: Order
    )
}

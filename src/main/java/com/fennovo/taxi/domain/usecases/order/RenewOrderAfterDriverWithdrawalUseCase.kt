/*
 * Renews an order through the repository after a driver withdrawal, as a Completable use case on
 * AbsUseCaseCompl with the work and UI thread objects. Params bundles the order with the
 * fromDriver flag, and buildUseCaseCompletable passes both on.
 */
package com.fennovo.taxi.domain.usecases.order

import com.fennovo.taxi.domain.model.order.Order
import com.fennovo.taxi.domain.repository.order.OrderRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseCompl
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread
import io.reactivex.Completable

class RenewOrderAfterDriverWithdrawalUseCase(
        executionThread: WorkExecutionThread,
        postExecutionThread: UIExecutionThread,
        private val orderRepository: OrderRepository
) : AbsUseCaseCompl<RenewOrderAfterDriverWithdrawalUseCase.Params>(executionThread, postExecutionThread) {
    fun buildUseCaseCompletable(params: Params): Completable {
        // Both order and fromDriver reach renewOrderAfterDriverWithdrawal unchanged. Completion or error comes
        // straight from the repository Completable.
        return orderRepository.renewOrderAfterDriverWithdrawal(params.order, params.fromDriver)
    }

    /**
     * Both fields are required and have no defaults, so a caller must choose a fromDriver value.
     */
    class Params(val order: Order, val fromDriver: Boolean)
}

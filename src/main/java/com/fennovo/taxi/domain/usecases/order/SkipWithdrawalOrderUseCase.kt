package com.fennovo.taxi.domain.usecases.order

import com.fennovo.taxi.domain.repository.order.OrderRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseCompl
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread
import io.reactivex.Completable

class SkipWithdrawalOrderUseCase(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    private val orderRepository: OrderRepository
) : AbsUseCaseCompl<SkipWithdrawalOrderUseCase.Params>(executionThread, postExecutionThread) {

    /**
     * Skips the order the driver withdrew from; the order the server returns is stored as a new one.
     */
    fun buildUseCaseCompletable(params: Params): Completable =
        orderRepository.skipWithdrawalOrder(params.orderId)

    class Params(val orderId: String)
}

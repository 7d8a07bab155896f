package com.fennovo.taxi.domain.usecases.order

import com.fennovo.taxi.domain.model.order.Order
import com.fennovo.taxi.domain.repository.order.OrderRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseCompl
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread
import io.reactivex.Completable

class SaveDeliverySettingsAndSendOrderUseCase(
        executionThread: WorkExecutionThread,
        postExecutionThread: UIExecutionThread,
        private val saveOrderUseCase: SaveOrderUseCase,
        private val orderRepository: OrderRepository
) : AbsUseCaseCompl<SaveDeliverySettingsAndSendOrderUseCase.Params>(executionThread, postExecutionThread) {
    fun buildUseCaseCompletable(params: Params): Completable {
        // Builds the save Completable directly, so it becomes part of this chain.
        // sendOrderWithDeliverySettings runs only after the save completes, and a failed save skips it.
        return saveOrderUseCase.buildUseCaseCompletable(SaveOrderUseCase.Params(params.order))
                .andThen(orderRepository.sendOrderWithDeliverySettings())
    }

    class Params(val order: Order)
}

package com.fennovo.taxi.domain.usecases.order

import com.fennovo.taxi.domain.repository.order.OrderRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseCompl
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread
import io.reactivex.Completable

class SetOrderToSendIdUseCase(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    private val orderRepository: OrderRepository
) : AbsUseCaseCompl<SetOrderToSendIdUseCase.Params>(executionThread, postExecutionThread) {

    /**
     * Stores the id of the order whose bill is to be sent; an empty id clears it.
     */
    fun buildSetOrderToSendIdCompletable(params: Params): Completable =
        orderRepository.setOrderToSendId(params.orderId)

    class Params(val orderId: String)
}

package com.fennovo.taxi.domain.usecases.order

import com.fennovo.taxi.domain.model.order.Order
import com.fennovo.taxi.domain.repository.order.OrderRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseCompl
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread
import io.reactivex.Completable

class RenewOrderUseCase(
        executionThread: WorkExecutionThread,
        postExecutionThread: UIExecutionThread,
        private val orderRepository: OrderRepository
) : AbsUseCaseCompl<RenewOrderUseCase.Params>(executionThread, postExecutionThread) {
    fun buildUseCaseCompletable(params: Params): Completable {
        // Renewing here means the repository's renewOrder for the given order. No other
        // state is touched in this class.
        return orderRepository.renewOrder(params.order)
    }
    class Params(val order: Order)
}

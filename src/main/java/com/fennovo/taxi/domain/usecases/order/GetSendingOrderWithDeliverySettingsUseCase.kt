/*
 * Exposes orderRepository.getSendingOrderWithDeliverySettings as an observable of Boolean on
 * AbsUseCaseObs, handing the work and UI thread objects to the base class.
 */
package com.fennovo.taxi.domain.usecases.order

import com.fennovo.taxi.domain.repository.order.OrderRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseObs
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread
import io.reactivex.Observable

class GetSendingOrderWithDeliverySettingsUseCase(
        executionThread: WorkExecutionThread,
        postExecutionThread: UIExecutionThread,
        private val orderRepository: OrderRepository
) : AbsUseCaseObs<Boolean, GetSendingOrderWithDeliverySettingsUseCase.Params>(executionThread, postExecutionThread) {
    fun buildUseCaseObservable(params: Params): Observable<Boolean> {
        return orderRepository.getSendingOrderWithDeliverySettings()
    }

    /**
     * Params carries no values, and buildUseCaseObservable ignores it, so every call makes the
     * same repository request.
     */
    class Params
}

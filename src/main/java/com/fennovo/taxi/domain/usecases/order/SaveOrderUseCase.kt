/*
 * Saves an order through orderRepository.saveOrder as a Completable use case, with Params carrying
 * the order and the isStoredRoute flag. SaveDeliverySettingsAndSendOrderUseCase calls
 * buildUseCaseCompletable directly, so the save becomes a step in its chain.
 */
package com.fennovo.taxi.domain.usecases.order

import com.fennovo.taxi.domain.model.order.Order
import com.fennovo.taxi.domain.repository.order.OrderRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseCompl
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread
import io.reactivex.Completable

class SaveOrderUseCase(
        executionThread: WorkExecutionThread,
        postExecutionThread: UIExecutionThread,
        private val orderRepository: OrderRepository
) : AbsUseCaseCompl<SaveOrderUseCase.Params>(executionThread, postExecutionThread) {
    fun buildUseCaseCompletable(params: Params): Completable {
        // Both values go straight to saveOrder, and the Completable's outcome is the repository's.
        return orderRepository.saveOrder(params.order, params.isStoredRoute)
    }

    /**
     * isStoredRoute defaults to true. Callers that pass only the order, such as
     * SaveDeliverySettingsAndSendOrderUseCase, keep the stored route.
     */
    class Params(val order: Order, val isStoredRoute: Boolean = true)
}

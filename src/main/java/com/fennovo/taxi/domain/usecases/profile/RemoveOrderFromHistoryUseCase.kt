/*
 * Deletes one order from the history through the order history repository. buildCompletable hands
 * the order id straight to deleteHistoryOrder and returns its Completable, so both completion and
 * errors come from the repository.
 */
package com.fennovo.taxi.domain.usecases.profile

import com.fennovo.taxi.domain.repository.order.OrderHistoryRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseCompl
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread

import io.reactivex.Completable

class RemoveOrderFromHistoryUseCase(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    private val orderHistoryRepository: OrderHistoryRepository,
) : AbsUseCaseCompl<RemoveOrderFromHistoryUseCase.Params>(executionThread, postExecutionThread) {

    fun buildCompletable(params: Params): Completable {
        return orderHistoryRepository.deleteHistoryOrder(params.orderId)
    }

    /**
     * orderId is not checked here, so an empty or unknown id is left to the repository to handle.
     */
    class Params(
        val orderId: String,
    )
}

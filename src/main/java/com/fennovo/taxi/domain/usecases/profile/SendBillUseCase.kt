/*
 * Sends the bill of a past order to an email address through the order history repository.
 * buildCompletable forwards orderId and email as given and returns the repository's Completable.
 */
package com.fennovo.taxi.domain.usecases.profile

import com.fennovo.taxi.domain.repository.order.OrderHistoryRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseCompl
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread

import io.reactivex.Completable

class SendBillUseCase(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    private val orderHistoryRepository: OrderHistoryRepository,
) : AbsUseCaseCompl<SendBillUseCase.Params>(executionThread, postExecutionThread) {

    fun buildCompletable(params: Params): Completable {
        return orderHistoryRepository.sendBillEmail(params.orderId, params.email)
    }

    /**
     * Neither field is validated here, so an empty email reaches sendBillEmail unchanged.
     */
    class Params(
        val orderId: String,
        val email: String,
    )
}

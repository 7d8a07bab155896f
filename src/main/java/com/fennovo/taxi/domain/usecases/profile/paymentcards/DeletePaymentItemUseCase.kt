/*
 * Deletes one payment card by its id through PaymentCardsRepository.deletePaymentCard, reporting
 * only completion or error as a Completable on the threads given to AbsUseCaseCompl.
 */
package com.fennovo.taxi.domain.usecases.profile.paymentcards

import com.fennovo.taxi.domain.repository.profile.PaymentCardsRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseCompl
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread

import io.reactivex.Completable

class DeletePaymentItemUseCase(
    executionThread: WorkExecutionThread, postExecutionThread: UIExecutionThread,
    private val paymentCardsRepository: PaymentCardsRepository
) : AbsUseCaseCompl<DeletePaymentItemUseCase.Params>(executionThread, postExecutionThread) {

    fun buildUseCaseCompletable(params: Params): Completable {
        return paymentCardsRepository.deletePaymentCard(params.paymentId)
    }

    /**
     * paymentId is passed through unchanged, with no check for blank values before the repository
     * call.
     */
    class Params(val paymentId: String)
}

/*
 * Runs the payment methods fetch as a Completable on the threads passed to AbsUseCaseCompl,
 * through the same repository type that the card fetch and delete use cases use.
 */
package com.fennovo.taxi.domain.usecases.profile.paymentcards

import com.fennovo.taxi.domain.repository.profile.PaymentCardsRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseCompl
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread

import io.reactivex.Completable

class FetchPaymentMethodsUseCase(
    executionThread: WorkExecutionThread, postExecutionThread: UIExecutionThread,
    private val paymentCardsRepository: PaymentCardsRepository
) : AbsUseCaseCompl<FetchPaymentMethodsUseCase.Params>(executionThread, postExecutionThread) {

    /**
     * The whole body is paymentCardsRepository.fetchPaymentMethods(). Callers get only that call's
     * completion or error, and no list.
     */
    fun buildUseCaseCompletable(params: Params): Completable {
        return paymentCardsRepository.fetchPaymentMethods()
    }

    /**
     * Carries no data and is not read by buildUseCaseCompletable, so callers pass an empty
     * instance.
     */
    class Params()
}

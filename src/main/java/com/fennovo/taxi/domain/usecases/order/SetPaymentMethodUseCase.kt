/*
 * Passes the chosen payment method straight to PaymentCardsRepository as one Completable, and
 * hands the work and UI execution threads to AbsUseCaseCompl.
 */
package com.fennovo.taxi.domain.usecases.order

import com.fennovo.taxi.domain.model.PaymentMethod
import com.fennovo.taxi.domain.repository.profile.PaymentCardsRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseCompl
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread
import io.reactivex.Completable

class SetPaymentMethodUseCase(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    private val paymentCardsRepository: PaymentCardsRepository
) : AbsUseCaseCompl<SetPaymentMethodUseCase.Params>(executionThread, postExecutionThread) {

    /**
     * Stores the chosen payment method; a null method clears the choice.
     */
    fun buildUseCaseCompletable(params: Params): Completable =
        paymentCardsRepository.setChosenPaymentMethod(params.paymentMethod)

    /**
     * Nullable, so a caller can pass no method; the value reaches setChosenPaymentMethod
     * unchanged, with no check here.
     */
    class Params(val paymentMethod: PaymentMethod?)
}

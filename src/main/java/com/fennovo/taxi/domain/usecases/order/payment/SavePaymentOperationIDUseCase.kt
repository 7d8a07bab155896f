/*
 * Declares a Completable use case bound to the payment cards repository, passing the work and UI
 * execution threads to AbsUseCaseCompl.
 */
package com.fennovo.taxi.domain.usecases.order.payment

import com.fennovo.taxi.domain.repository.profile.PaymentCardsRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseCompl
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread

class SavePaymentOperationIDUseCase(executionThread: WorkExecutionThread,
                                    postExecutionThread: UIExecutionThread,
                                    private val paymentCardsRepository: PaymentCardsRepository) :
        AbsUseCaseCompl<SavePaymentOperationIDUseCase.Params>(executionThread, postExecutionThread) {

    /**
     * Params has no fields, so no operation id is passed in through it.
     */
    class Params

}

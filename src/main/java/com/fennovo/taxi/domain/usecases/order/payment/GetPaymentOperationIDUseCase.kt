/*
 * Declares a use case that produces a String through AbsUseCaseSingle, with the payment cards
 * repository as its only collaborator besides the two execution threads.
 */
package com.fennovo.taxi.domain.usecases.order.payment

import com.fennovo.taxi.domain.repository.profile.PaymentCardsRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseSingle
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread

class GetPaymentOperationIDUseCase(executionThread: WorkExecutionThread,
                                   postExecutionThread: UIExecutionThread,
                                   private val paymentCardsRepository: PaymentCardsRepository) :
        AbsUseCaseSingle<String, GetPaymentOperationIDUseCase.Params>(executionThread, postExecutionThread) {

    /**
     * Params is empty, so nothing that selects an operation is passed in through it.
     */
    class Params

}

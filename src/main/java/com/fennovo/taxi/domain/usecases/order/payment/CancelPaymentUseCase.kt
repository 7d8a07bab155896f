package com.fennovo.taxi.domain.usecases.order.payment

import com.fennovo.taxi.domain.repository.profile.PaymentCardsRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseCompl
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread
import io.reactivex.Completable

class CancelPaymentUseCase(executionThread: WorkExecutionThread,
                           postExecutionThread: UIExecutionThread,
                           private val paymentCardsRepository: PaymentCardsRepository) :
        AbsUseCaseCompl<CancelPaymentUseCase.Params>(executionThread, postExecutionThread) {

    /**
     * Completes or fails with the repository call; the operation id from Params is passed to
     * cancelPayment unchanged and is the only input used.
     */
    fun buildUseCaseCompletable(data: Params): Completable {
        return paymentCardsRepository.cancelPayment(data.operationId)
    }

    class Params(val operationId: String)

}

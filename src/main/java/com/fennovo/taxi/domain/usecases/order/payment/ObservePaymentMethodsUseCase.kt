/*
 * Exposes the repository's observePaymentMethods stream as an Observable use case; Params carries
 * nothing, so every caller gets the same stream.
 */
package com.fennovo.taxi.domain.usecases.order.payment

import com.fennovo.taxi.domain.model.PaymentMethod
import com.fennovo.taxi.domain.repository.profile.PaymentCardsRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseObs
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread
import io.reactivex.Observable

class ObservePaymentMethodsUseCase(executionThread: WorkExecutionThread,
                                   postExecutionThread: UIExecutionThread,
                                   private val paymentCardsRepository: PaymentCardsRepository) :
        AbsUseCaseObs<List<PaymentMethod>, ObservePaymentMethodsUseCase.Params>(executionThread, postExecutionThread) {

    /**
     * data is ignored and no schedulers are added here, so the repository Observable is returned
     * as is.
     */
    fun buildUseCaseObservable(data: Params): Observable<List<PaymentMethod>> {
        return paymentCardsRepository.observePaymentMethods()
    }

    class Params

}

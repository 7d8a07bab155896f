/*
 * Exposes the repository's observePaymentMethodsUnauth stream as an Observable use case; Params
 * carries nothing, so every caller gets the same stream.
 */
package com.fennovo.taxi.domain.usecases.order.payment

import com.fennovo.taxi.domain.model.PaymentMethod
import com.fennovo.taxi.domain.repository.profile.PaymentCardsRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseObs
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread
import io.reactivex.Observable

class ObservePaymentMethodsUnauthUseCase(executionThread: WorkExecutionThread,
                                         postExecutionThread: UIExecutionThread,
                                         private val paymentCardsRepository: PaymentCardsRepository) :
        AbsUseCaseObs<List<PaymentMethod>, ObservePaymentMethodsUnauthUseCase.Params>(executionThread, postExecutionThread) {

    /**
     * data is ignored and no schedulers are added here, so emissions and errors come straight from
     * the repository Observable.
     */
    fun buildUseCaseObservable(data: Params): Observable<List<PaymentMethod>> {
        return paymentCardsRepository.observePaymentMethodsUnauth()
    }

    class Params

}

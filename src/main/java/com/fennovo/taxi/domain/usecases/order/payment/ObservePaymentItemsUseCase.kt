/*
 * Exposes the repository's stream of saved payment cards as an Observable use case; Params carries
 * nothing, so every caller gets the same stream.
 */
package com.fennovo.taxi.domain.usecases.order.payment

import com.fennovo.taxi.domain.model.PaymentCard
import com.fennovo.taxi.domain.repository.profile.PaymentCardsRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseObs
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread
import io.reactivex.Observable

class ObservePaymentItemsUseCase(executionThread: WorkExecutionThread,
                                 postExecutionThread: UIExecutionThread,
                                 private val paymentCardsRepository: PaymentCardsRepository) :
        AbsUseCaseObs<List<PaymentCard>, ObservePaymentItemsUseCase.Params>(executionThread, postExecutionThread) {

    /**
     * data is ignored and no schedulers are applied here, so the repository Observable is returned
     * unchanged.
     */
    fun buildUseCaseObservable(data: Params): Observable<List<PaymentCard>> {
        return paymentCardsRepository.observePaymentCards()
    }

    class Params

}

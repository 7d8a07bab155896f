/*
 * Starts the payment cards fetch through PaymentCardsRepository.fetchPaymentCards, returning only
 * completion or error as a Completable on the threads given to AbsUseCaseCompl.
 */
package com.fennovo.taxi.domain.usecases.profile.paymentcards

import com.fennovo.taxi.domain.repository.profile.PaymentCardsRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseCompl
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread

import io.reactivex.Completable

import timber.log.Timber

class FetchPaymentCardsUseCase(
    executionThread: WorkExecutionThread, postExecutionThread: UIExecutionThread,
    private val paymentCardsRepository: PaymentCardsRepository
) : AbsUseCaseCompl<FetchPaymentCardsUseCase.Params>(executionThread, postExecutionThread) {

    fun buildUseCaseCompletable(params: FetchPaymentCardsUseCase.Params): Completable {
        // Logged at error level when the Completable is built, not when it is subscribed, so the
        // line shows even if the fetch never runs.
        Timber.e("fetchPaymentCards")
        return paymentCardsRepository.fetchPaymentCards()
    }

    class Params()
}

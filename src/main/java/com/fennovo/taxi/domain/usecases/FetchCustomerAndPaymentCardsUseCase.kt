/*
 * Runs the login check, then fetches customer info, then payment cards, all as one Completable on
 * AbsUseCaseCompl. It calls the other use cases' build methods directly and does not run them
 * through their own execute paths.
 */
package com.fennovo.taxi.domain.usecases

import com.fennovo.taxi.domain.repository.profile.PaymentCardsRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseCompl
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread
import com.fennovo.taxi.domain.usecases.user.CheckLoginUseCase
import com.fennovo.taxi.domain.usecases.user.FetchCustomerInfoUseCase

import io.reactivex.Completable

class FetchCustomerAndPaymentCardsUseCase(
        executionThread: WorkExecutionThread,
        postExecutionThread: UIExecutionThread,
        private val checkLoginUseCase: CheckLoginUseCase,
        private val fetchCustomerInfoUseCase: FetchCustomerInfoUseCase,
        private val paymentCardsRepository: PaymentCardsRepository)
    : AbsUseCaseCompl<FetchCustomerAndPaymentCardsUseCase.Params>(executionThread, postExecutionThread) {

    /**
     * The lambda ignores the value the login check emits, so the fetches run whatever that value
     * is. onErrorResumeNext wraps only the inner chain, so an error from the login check still
     * fails this Completable.
     */
    fun buildUseCaseCompletable(params: Params): Completable {
        // Errors while fetching customer info or cards are ignored
        return checkLoginUseCase.buildUseCaseSingle(CheckLoginUseCase.Params()).flatMapCompletable {
            // andThen subscribes to fetchPaymentCards() only after the customer info completes, so
            // a failed info fetch skips the cards entirely.
            fetchCustomerInfoUseCase.buildUseCaseCompletable(FetchCustomerInfoUseCase.Params())
                    .andThen(paymentCardsRepository.fetchPaymentCards())
                    .onErrorResumeNext { Completable.complete() }
        }
    }

    /**
     * Holds no fields; each nested use case gets its own empty Params.
     */
    class Params
}

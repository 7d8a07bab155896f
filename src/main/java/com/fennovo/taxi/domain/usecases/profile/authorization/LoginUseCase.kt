/*
 * Runs the login sequence as one Completable. It logs in with the entered code, then refreshes
 * payment cards, then refreshes favourite places, using three repositories in a fixed order.
 */
package com.fennovo.taxi.domain.usecases.profile.authorization

import com.fennovo.taxi.domain.repository.profile.FavouritesRepository
import com.fennovo.taxi.domain.repository.profile.PaymentCardsRepository
import com.fennovo.taxi.domain.repository.profile.UserRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseCompl
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread

import io.reactivex.Completable

class LoginUseCase(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    private val userRepository: UserRepository,
    private val paymentCardsRepository: PaymentCardsRepository,
    private val favouritesRepository: FavouritesRepository
) : AbsUseCaseCompl<LoginUseCase.Params>(executionThread, postExecutionThread) {

    /**
     * The fetch methods are called while the chain is built, but andThen subscribes to each
     * Completable only after the previous one completes. An error at any step ends the chain, so a
     * failed login skips both fetches.
     */
    fun buildUseCaseCompletable(params: Params): Completable {
        return userRepository
            .login(params.code)
            .andThen(paymentCardsRepository.fetchPaymentCards())
            .andThen(favouritesRepository.fetchFavouritePlaces())
    }

    /**
     * The code is passed to login without any check, so even an empty string reaches the
     * repository.
     */
    class Params(val code: String)

}

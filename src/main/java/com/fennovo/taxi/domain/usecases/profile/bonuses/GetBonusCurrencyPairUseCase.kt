/*
 * Streams the user's bonus balance paired with the environment currency. It merges the user stream
 * with a one-shot currency lookup, so each user update gives a fresh pair.
 */
package com.fennovo.taxi.domain.usecases.profile.bonuses

import com.fennovo.taxi.domain.model.Currency
import com.fennovo.taxi.domain.model.profile.BonusBalance
import com.fennovo.taxi.domain.model.profile.Customer
import com.fennovo.taxi.domain.repository.environment.EnvironmentRepository
import com.fennovo.taxi.domain.repository.profile.UserRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseObs
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread

import io.reactivex.Observable
import io.reactivex.functions.BiFunction

class GetBonusCurrencyPairUseCase(
        executionThread: WorkExecutionThread,
        postExecutionThread: UIExecutionThread,
        private val userRepository: UserRepository,
        private val environmentRepository: EnvironmentRepository
) : AbsUseCaseObs<Pair<BonusBalance, Currency>, GetBonusCurrencyPairUseCase.Params>(executionThread, postExecutionThread) {

    /**
     * combineLatest emits nothing until both sources have emitted. The currency Single is turned
     * into an Observable that emits once, and its last value is kept. For example, user A then
     * currency C gives (A.bonusBalance, C), and a later user B gives (B.bonusBalance, C). An error
     * from either source ends the stream.
     */
    fun buildUseCaseObservable(params: Params): Observable<Pair<BonusBalance, Currency>> {
        return Observable.combineLatest(
                userRepository.observeUser(), environmentRepository.getCurrency().toObservable(),
                BiFunction { customer: Customer, currency: Currency -> pairBonusWithCurrency(customer, currency) })
    }

    class Params

    companion object {

        /**
         * Keeps only bonusBalance from the customer and drops the other fields. It sits in the
         * companion and uses no instance state.
         */
        private fun pairBonusWithCurrency(customer: Customer, currency: Currency): Pair<BonusBalance, Currency> {
            return Pair(customer.bonusBalance, currency)
        }

    }

}

/*
 * Fetches the user's bonus balance from the user repository as a one-shot Single. Thread handles
 * go to the base single use case.
 */
package com.fennovo.taxi.domain.usecases.profile.bonuses

import com.fennovo.taxi.domain.model.profile.BonusBalance
import com.fennovo.taxi.domain.repository.profile.UserRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseSingle
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread

import io.reactivex.Single

class GetBonusBalanceUseCase(
        executionThread: WorkExecutionThread,
        postExecutionThread: UIExecutionThread,
        private val userRepository: UserRepository
) : AbsUseCaseSingle<BonusBalance, GetBonusBalanceUseCase.Params>(executionThread, postExecutionThread) {

    /**
     * Ignores params and returns the repository Single unchanged; no scheduler is applied here.
     */
    fun buildUseCaseSingle(params: Params): Single<BonusBalance> {
        return userRepository.getBonusBalance()
    }

    /**
     * Empty params marker required by the generic base.
     */
    class Params

}

/*
 * Fetches the bonus transaction list from the bonus history repository as a one-shot Single. The
 * same repository's pagination is reset by ResetBonusPaginationUseCase.
 */
package com.fennovo.taxi.domain.usecases.profile.bonuses

import com.fennovo.taxi.domain.model.profile.BonusTransaction
import com.fennovo.taxi.domain.repository.profile.BonusHistoryRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseSingle
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread

import io.reactivex.Single

class GetBonusHistoryUseCase(
        executionThread: WorkExecutionThread,
        postExecutionThread: UIExecutionThread,
        private val bonusHistoryRepository: BonusHistoryRepository
) : AbsUseCaseSingle<List<BonusTransaction>, GetBonusHistoryUseCase.Params>(executionThread, postExecutionThread) {

    /**
     * Ignores params and returns the repository Single unchanged; no scheduler is applied in this
     * method.
     */
    fun buildUseCaseSingle(params: Params): Single<List<BonusTransaction>> {
        return bonusHistoryRepository.getBonusHistory()
    }

    /**
     * Empty params marker.
     */
    class Params

}

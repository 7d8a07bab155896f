/*
 * Resets the bonus history repository's pagination as a Completable. The reset state lives in that
 * repository, which GetBonusHistoryUseCase also reads.
 */
package com.fennovo.taxi.domain.usecases.profile.bonuses

import com.fennovo.taxi.domain.repository.profile.BonusHistoryRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseCompl
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread

import io.reactivex.Completable

class ResetBonusPaginationUseCase(
        executionThread: WorkExecutionThread,
        postExecutionThread: UIExecutionThread,
        private val bonusHistoryRepository: BonusHistoryRepository
) : AbsUseCaseCompl<ResetBonusPaginationUseCase.Params>(executionThread, postExecutionThread) {

    /**
     * Returns the repository's reset call unchanged; params are ignored.
     */
    fun buildUseCaseCompletable(params: Params): Completable {
        return bonusHistoryRepository.resetPagination()
    }

    /**
     * Holds no data; it only fills the generic params type.
     */
    class Params

}

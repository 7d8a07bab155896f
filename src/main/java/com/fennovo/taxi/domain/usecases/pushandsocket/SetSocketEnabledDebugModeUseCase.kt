/*
 * Forwards a debug setting that turns socket handling on or off to the debug repository, returning
 * its Completable unchanged.
 */
package com.fennovo.taxi.domain.usecases.pushandsocket

import com.fennovo.taxi.domain.repository.common.DebugRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseCompl
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread

import io.reactivex.Completable

class SetSocketEnabledDebugModeUseCase(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    private var debugRepository: DebugRepository
) : AbsUseCaseCompl<SetSocketEnabledDebugModeUseCase.Params>(executionThread, postExecutionThread) {

    fun buildUseCaseCompletable(params: Params): Completable {
        return debugRepository.setSocketEnabled(params.enabled)
    }

    /**
     * enabled is passed straight through as the new value for setSocketEnabled. Any repository
     * error reaches the caller unchanged.
     */
    class Params(val enabled: Boolean)
}

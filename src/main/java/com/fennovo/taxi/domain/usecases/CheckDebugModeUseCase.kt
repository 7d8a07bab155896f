/*
 * Exposes the debug-mode flag from DebugRepository as a use case of the Single kind, built on
 * AbsUseCaseSingle, with that one repository call as its whole chain.
 */
package com.fennovo.taxi.domain.usecases

import com.fennovo.taxi.domain.repository.common.DebugRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseSingle
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread

import io.reactivex.Single

/**
 * Yields the Boolean from DebugRepository.checkDebugMode(); both execution threads go unchanged
 * to AbsUseCaseSingle.
 */
class CheckDebugModeUseCase(executionThread: WorkExecutionThread,
                            postExecutionThread: UIExecutionThread,
                            private var debugRepository: DebugRepository)
    : AbsUseCaseSingle<Boolean, CheckDebugModeUseCase.Params>(executionThread, postExecutionThread) {

    /**
     * Params is ignored, so each call asks the repository again. The result is neither mapped nor
     * cached here, and its errors reach the subscriber.
     */
    fun buildUseCaseSingle(params: Params): Single<Boolean> {
        return debugRepository.checkDebugMode()
    }

    /**
     * Holds no fields and only fills AbsUseCaseSingle's Params type argument.
     */
    class Params
}

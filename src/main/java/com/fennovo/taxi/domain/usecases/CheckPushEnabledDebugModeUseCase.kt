/*
 * Exposes the push-enabled flag from DebugRepository as a use case of the Single kind on
 * AbsUseCaseSingle, so callers read it the same way as the other debug flags.
 */
package com.fennovo.taxi.domain.usecases

import com.fennovo.taxi.domain.repository.common.DebugRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseSingle
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread

import io.reactivex.Single

/**
 * Yields the Boolean from DebugRepository.isPushEnabled(); both execution threads pass unchanged to
 * AbsUseCaseSingle.
 */
class CheckPushEnabledDebugModeUseCase(executionThread: WorkExecutionThread,
                                       postExecutionThread: UIExecutionThread,
                                       private var debugRepository: DebugRepository)
    : AbsUseCaseSingle<Boolean, CheckPushEnabledDebugModeUseCase.Params>(executionThread, postExecutionThread) {

    /**
     * Params is unused. The repository's Single goes back without mapping, so nothing is cached
     * and its errors are not caught here.
     */
    fun buildUseCaseSingle(params: Params): Single<Boolean> {
        return debugRepository.isPushEnabled()
    }

    /**
     * Holds no fields and exists only to fill the Params type argument.
     */
    class Params

}

/*
 * Exposes the socket-enabled flag from DebugRepository as a use case of the Single kind on
 * AbsUseCaseSingle, with that one repository call as its whole chain.
 */
package com.fennovo.taxi.domain.usecases

import com.fennovo.taxi.domain.repository.common.DebugRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseSingle
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread

import io.reactivex.Single

/**
 * Yields the Boolean from DebugRepository.isSocketEnabled(); both execution threads pass unchanged to
 * AbsUseCaseSingle.
 */
class CheckSocketEnabledDebugModeUseCase(executionThread: WorkExecutionThread,
                                         postExecutionThread: UIExecutionThread,
                                         private var debugRepository: DebugRepository)
    : AbsUseCaseSingle<Boolean, CheckSocketEnabledDebugModeUseCase.Params>(executionThread, postExecutionThread) {

    /**
     * Params is unused. The Boolean is passed back unmapped and uncached, so any error from the
     * repository reaches the subscriber.
     */
    fun buildUseCaseSingle(params: Params): Single<Boolean> {
        return debugRepository.isSocketEnabled()
    }

    /**
     * Holds no fields and only fills the Params type argument.
     */
    class Params
}

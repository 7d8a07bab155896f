/*
 * Returns whatever Boolean DynamicLinkRepository.getDynamicLink emits, as a Single, and ignores
 * Params. The work and UI execution threads go straight to AbsUseCaseSingle. The Single is
 * returned without mapping, so a repository error reaches the subscriber unchanged.
 */
package com.fennovo.taxi.domain.usecases.user

import com.fennovo.taxi.domain.repository.environment.DynamicLinkRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseSingle
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread

import io.reactivex.Single

class CheckForAppOpenedWithDynamicLinkUseCase(executionThread: WorkExecutionThread,
                                              postExecutionThread: UIExecutionThread,
                                              private val dynamicLinkRepository: DynamicLinkRepository)
    : AbsUseCaseSingle<Boolean, CheckForAppOpenedWithDynamicLinkUseCase.Params>(executionThread,postExecutionThread) {

    fun buildUseCaseSingle(params: CheckForAppOpenedWithDynamicLinkUseCase.Params): Single<Boolean> {
        return dynamicLinkRepository.getDynamicLink()
    }

    /**
     * Has no fields; callers only need to pass an empty instance.
     */
    class Params
}

/*
 * Builds the same Single as CheckForAppOpenedWithDynamicLinkUseCase: the Boolean from
 * DynamicLinkRepository.getDynamicLink, passed on unmapped. The two execution threads go straight
 * to AbsUseCaseSingle. Params has no fields and is never read, and errors are not caught here.
 */
package com.fennovo.taxi.domain.usecases.user

import com.fennovo.taxi.domain.repository.environment.DynamicLinkRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseSingle
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread

import io.reactivex.Single

class CheckForDynamicLinkUseCase(executionThread: WorkExecutionThread,
                                 postExecutionThread: UIExecutionThread,
                                 private val dynamicLinkRepository: DynamicLinkRepository)
    : AbsUseCaseSingle<Boolean, CheckForDynamicLinkUseCase.Params>(executionThread,postExecutionThread) {

    fun buildUseCaseSingle(params: CheckForDynamicLinkUseCase.Params): Single<Boolean> {
        return dynamicLinkRepository.getDynamicLink()
    }

    class Params
}

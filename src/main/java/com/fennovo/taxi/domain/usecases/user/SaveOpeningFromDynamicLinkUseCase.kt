package com.fennovo.taxi.domain.usecases.user

import com.fennovo.taxi.domain.repository.environment.DynamicLinkRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseCompl
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread

import io.reactivex.Completable

class SaveOpeningFromDynamicLinkUseCase(executionThread: WorkExecutionThread,
                                        postExecutionThread: UIExecutionThread,
                                        private val dynamicLinkRepository: DynamicLinkRepository)
    : AbsUseCaseCompl<SaveOpeningFromDynamicLinkUseCase.Params>(executionThread,postExecutionThread) {

    /**
     * Marks the stored dynamic link as seen. Both dynamic-link check use cases read this
     * repository and will see the seen state afterwards.
     */
    fun buildUseCaseCompletable(params: SaveOpeningFromDynamicLinkUseCase.Params): Completable {
        return dynamicLinkRepository.markDynamicLinkSeen()
    }

    class Params
}

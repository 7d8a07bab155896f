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
     * Clears the stored dynamic link rather than writing one. Both dynamic-link check use cases
     * read this repository and will see the cleared state afterwards.
     */
    fun buildUseCaseCompletable(params: SaveOpeningFromDynamicLinkUseCase.Params): Completable {
        return dynamicLinkRepository.clearDynamicLink()
    }

    class Params
}

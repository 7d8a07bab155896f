/*
 * Submits a user's idea message through the idea repository. buildCompletable returns sendIdea's
 * Completable directly, with no extra steps or checks.
 */
package com.fennovo.taxi.domain.usecases.profile

import com.fennovo.taxi.domain.repository.profile.IdeaRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseCompl
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread

import io.reactivex.Completable

class SendIdeaUseCase(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    private val ideaRepository: IdeaRepository,
) : AbsUseCaseCompl<SendIdeaUseCase.Params>(executionThread, postExecutionThread) {

    fun buildCompletable(params: Params): Completable {
        return ideaRepository.sendIdea(params.message)
    }

    /**
     * As a data class, Params gets value equality and copy, and message is sent exactly as given.
     */
    data class Params(
        val message: String,
    )
}

/*
 * Marks one news item as read by its id through NewsRepository.markNewsRead, exposing only
 * completion or error as a Completable on the threads given to AbsUseCaseCompl.
 */
package com.fennovo.taxi.domain.usecases.profile.info

import com.fennovo.taxi.domain.repository.profile.NewsRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseCompl
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread

import io.reactivex.Completable

class SendNewsViewedUseCase(
    executionThread: WorkExecutionThread, postExecutionThread: UIExecutionThread,
    private val newsRepository: NewsRepository
) : AbsUseCaseCompl<SendNewsViewedUseCase.Params>(executionThread, postExecutionThread) {

    fun buildUseCaseCompletable(params: Params): Completable {
        return newsRepository.markNewsRead(params.id)
    }

    /**
     * id goes straight to markNewsRead with no checks.
     */
    class Params(val id:String)
}

/*
 * Fetches one News item by id through NewsRepository, with the id carried in Params and the
 * threads passed to AbsUseCaseSingle.
 */
package com.fennovo.taxi.domain.usecases.profile.info

import com.fennovo.taxi.domain.model.profile.News
import com.fennovo.taxi.domain.repository.profile.NewsRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseSingle
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread

import io.reactivex.Single

class GetNewsUseCase(
    executionThread: WorkExecutionThread, postExecutionThread: UIExecutionThread,
    private val newsRepository: NewsRepository
) : AbsUseCaseSingle<News, GetNewsUseCase.Params>(executionThread, postExecutionThread) {

    fun buildUseCaseSingle(params: Params): Single<News> {
        // The id is forwarded unchecked, so an empty or unknown id gets whatever the repository
        // emits.
        return newsRepository.getNewsById(params.id)
    }

    class Params(val id:String)
}

/*
 * Builds a Single that yields the news list from NewsRepository.getNews(), using the work and UI
 * execution threads handed to AbsUseCaseSingle.
 */
package com.fennovo.taxi.domain.usecases.profile.info

import com.fennovo.taxi.domain.model.profile.News
import com.fennovo.taxi.domain.repository.profile.NewsRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseSingle
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread

import io.reactivex.Single

class GetNewsListUseCase(
    executionThread: WorkExecutionThread, postExecutionThread: UIExecutionThread,
    private val newsRepository: NewsRepository
) : AbsUseCaseSingle<List<News>, GetNewsListUseCase.Params>(executionThread, postExecutionThread) {

    fun buildUseCaseSingle(params: Params): Single<List<News>> {
        // Params is ignored, so the list and any error come unchanged from the repository.
        return newsRepository.getNews()
    }

    class Params()
}

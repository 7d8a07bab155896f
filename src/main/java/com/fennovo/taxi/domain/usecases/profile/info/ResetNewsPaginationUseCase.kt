package com.fennovo.taxi.domain.usecases.profile.info

import com.fennovo.taxi.domain.repository.profile.NewsRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseCompl
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread

import io.reactivex.Completable

class ResetNewsPaginationUseCase(
    executionThread: WorkExecutionThread, postExecutionThread: UIExecutionThread,
    private val newsRepository: NewsRepository
) : AbsUseCaseCompl<ResetNewsPaginationUseCase.Params>(executionThread, postExecutionThread) {

    /**
     * Pagination is reset only through resetPagination(). No other state is touched here, and completion
     * or error comes straight from the repository.
     */
    fun buildUseCaseCompletable(params: Params): Completable {
        return newsRepository.resetPagination()
    }

    class Params()
}

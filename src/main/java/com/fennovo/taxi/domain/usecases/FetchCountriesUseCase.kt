/*
 * Exposes the country fetch in EnvironmentRepository as a completion-only use case on
 * AbsUseCaseCompl, so callers learn only whether it succeeded.
 */
package com.fennovo.taxi.domain.usecases

import com.fennovo.taxi.domain.repository.environment.EnvironmentRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseCompl
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread

import io.reactivex.Completable

/**
 * Completes when EnvironmentRepository.fetchCountries() does; this method adds no error handling
 * of its own.
 */
class FetchCountriesUseCase(executionThread: WorkExecutionThread,
                            postExecutionThread: UIExecutionThread,
                            private val environmentRepository: EnvironmentRepository
)
    : AbsUseCaseCompl<FetchCountriesUseCase.Params>(executionThread, postExecutionThread) {

    /**
     * Params is ignored, and each call to this builder asks the repository for a new Completable.
     */
    fun buildUseCaseCompletable(params: Params): Completable {

        return environmentRepository.fetchCountries()
    }

    /**
     * Params is fieldless, so nothing from the caller affects the fetch.
     */
    class Params
}

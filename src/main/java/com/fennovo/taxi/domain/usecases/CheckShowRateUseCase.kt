/*
 * Starts rate monitoring in EnvironmentRepository as a use case built on AbsUseCaseCompl, which
 * takes no result type because this work only completes or fails.
 */
package com.fennovo.taxi.domain.usecases

import com.fennovo.taxi.domain.repository.environment.EnvironmentRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseCompl
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread

import io.reactivex.Completable

/**
 * Completes when EnvironmentRepository.startRateMonitoring() completes and fails with its error; no
 * value is emitted.
 */
class CheckShowRateUseCase(executionThread: WorkExecutionThread,
                           postExecutionThread: UIExecutionThread,
                           private val environmentRepository: EnvironmentRepository)
    : AbsUseCaseCompl<CheckShowRateUseCase.Params>(executionThread, postExecutionThread) {

    /**
     * Params carries nothing, and the repository method is called again each time this builder
     * runs.
     */
    fun buildUseCaseCompletable(params: Params): Completable {
        return environmentRepository.startRateMonitoring()
    }

    /**
     * Empty and needed only as the type argument.
     */
    class Params
}

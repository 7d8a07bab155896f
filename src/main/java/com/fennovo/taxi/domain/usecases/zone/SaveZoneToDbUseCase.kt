/*
 * Wraps EnvironmentRepository in an AbsUseCaseCompl, whose result is a Completable rather than a
 * value. The work and UI execution threads pass straight to the base class, and Params carries no
 * fields.
 */
package com.fennovo.taxi.domain.usecases.zone

import com.fennovo.taxi.domain.repository.environment.EnvironmentRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseCompl
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread

class SaveZoneToDbUseCase(executionThread: WorkExecutionThread,
                          postExecutionThread: UIExecutionThread,
                          private val environmentRepository: EnvironmentRepository)
    :AbsUseCaseCompl<SaveZoneToDbUseCase.Params>(executionThread,postExecutionThread) {

    class Params
}

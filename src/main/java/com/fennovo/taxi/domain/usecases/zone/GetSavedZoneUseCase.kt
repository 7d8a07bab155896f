/*
 * Reads the saved Zone from EnvironmentRepository.getSavedZone as a Single, and the execution
 * threads go to AbsUseCaseSingle. Params is empty, and the result is passed on unmapped. What
 * happens when no zone is saved depends on the repository's Single.
 */
package com.fennovo.taxi.domain.usecases.zone

import com.fennovo.taxi.domain.model.zone.Zone
import com.fennovo.taxi.domain.repository.environment.EnvironmentRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseSingle
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread

import io.reactivex.Single

class GetSavedZoneUseCase(executionThread: WorkExecutionThread,
                          postExecutionThread: UIExecutionThread,
                          private val environmentRepository: EnvironmentRepository)
    : AbsUseCaseSingle<Zone, GetSavedZoneUseCase.Params>(executionThread,postExecutionThread) {

    fun buildUseCaseSingle(params: GetSavedZoneUseCase.Params): Single<Zone> {
        return environmentRepository.getSavedZone()
    }

    class Params()
}

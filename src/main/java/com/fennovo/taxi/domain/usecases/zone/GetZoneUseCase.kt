/*
 * Asks EnvironmentRepository.getNearestZone for a Zone, passing null instead of a location, and
 * hands that Single to AbsUseCaseSingle. Params is empty, so the caller cannot supply a position.
 * Which zone comes back depends on how the repository handles the null.
 */
package com.fennovo.taxi.domain.usecases.zone

import com.fennovo.taxi.domain.model.zone.Zone
import com.fennovo.taxi.domain.repository.environment.EnvironmentRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseSingle
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread

import io.reactivex.Single

class GetZoneUseCase(executionThread: WorkExecutionThread,
                     postExecutionThread: UIExecutionThread,
                     private val environmentRepository: EnvironmentRepository)
    :AbsUseCaseSingle<Zone, GetZoneUseCase.Params>(executionThread, postExecutionThread) {
    fun buildUseCaseSingle(params: GetZoneUseCase.Params): Single<Zone> {
         return environmentRepository.getNearestZone(null)
    }

    class Params
}

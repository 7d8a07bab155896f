/*
 * Asks the environment repository whether a given location lies within a zone and yields that
 * Boolean once, through the single use case base. The location is the only input and travels in
 * Params.
 */
package com.fennovo.taxi.domain.usecases.location

import com.fennovo.taxi.domain.model.LocationModel
import com.fennovo.taxi.domain.repository.environment.EnvironmentRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseSingle
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread

import io.reactivex.Single

class CheckLocationInZoneUseCase(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    private val environmentRepository: EnvironmentRepository
) : AbsUseCaseSingle<Boolean, CheckLocationInZoneUseCase.Params>(
    executionThread, postExecutionThread
) {
    /**
     * The Boolean comes directly from checkLocationInZone for the given location. No city data is
     * returned, only that Boolean.
     */
    fun createSingle(params: Params): Single<Boolean> {
        return environmentRepository.checkLocationInZone(params.location)
    }

    /**
     * location goes as the only argument to checkLocationInZone, and nothing here checks it.
     */
    class Params(val location: LocationModel)
}

/*
 * Declares a use case on the AbsUseCaseCompl base that depends on the environment and location
 * repositories and takes one LocationModel as its parameter.
 */
package com.fennovo.taxi.domain.usecases.geo

import com.fennovo.taxi.domain.model.LocationModel
import com.fennovo.taxi.domain.repository.common.LocationRepository
import com.fennovo.taxi.domain.repository.environment.EnvironmentRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseCompl
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread

class GeoCodeLocationUseCase(
        executionThread: WorkExecutionThread,
        postExecutionThread: UIExecutionThread,
        private val environmentRepository: EnvironmentRepository,
        private val locationRepository: LocationRepository
) :
        AbsUseCaseCompl<GeoCodeLocationUseCase.Params>(executionThread, postExecutionThread) {

    /**
     * As a data class with a var field, Params gets equals and hashCode from its current location.
     * Reassigning location after storing a Params in a hashed set or map breaks later lookups.
     */
    data class Params(var location: LocationModel)

}

/*
 * Yields one starting LocationModel, taken from the last location the repository saved, through
 * the single use case base with the work and UI execution threads.
 */
package com.fennovo.taxi.domain.usecases.location

import com.fennovo.taxi.domain.model.LocationModel
import com.fennovo.taxi.domain.repository.common.LocationRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseSingle
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread

import io.reactivex.Single

class GetInitialLocationUseCase(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    private val locationRepository: LocationRepository
) : AbsUseCaseSingle<LocationModel, GetInitialLocationUseCase.Params>(
    executionThread, postExecutionThread
) {
    /**
     * This reads from getLastSavedLocation rather than getCurrentLocation. The model is passed
     * through unchanged.
     */
    fun createSingle(params: Params): Single<LocationModel> {
        return locationRepository.getLastSavedLocation()
    }

    /**
     * Params has no fields, so every call makes the same request.
     */
    class Params
}

/*
 * Reports once whether a location was chosen by hand, as the location repository records it,
 * through the single use case base with the work and UI execution threads.
 */
package com.fennovo.taxi.domain.usecases.location

import com.fennovo.taxi.domain.repository.common.LocationRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseSingle
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread

import io.reactivex.Single

class IsManualPlaceSelectionUseCase(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    private val locationRepository: LocationRepository
) : AbsUseCaseSingle<Boolean, IsManualPlaceSelectionUseCase.Params>(
    executionThread, postExecutionThread
) {
    /**
     * The Boolean comes straight from isManualLocationSelected with no mapping here, so the repository
     * decides its meaning.
     */
    fun createSingle(params: Params): Single<Boolean> {
        return locationRepository.isManualLocationSelected()
    }

    /**
     * Params carries no data, and createSingle never reads it.
     */
    class Params
}

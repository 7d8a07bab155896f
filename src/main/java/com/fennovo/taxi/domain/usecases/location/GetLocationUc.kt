/*
 * Fetches the current LocationModel once from the location repository, through the single use case
 * base.
 */
package com.fennovo.taxi.domain.usecases.location

import com.fennovo.taxi.domain.model.LocationModel
import com.fennovo.taxi.domain.repository.common.LocationRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseSingle
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread

import io.reactivex.Single

class GetLocationUc(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    private val locationRepository: LocationRepository
) : AbsUseCaseSingle<LocationModel, GetLocationUc.Params>(
    executionThread, postExecutionThread
) {
    /**
     * Params is never read, and the getCurrentLocation Single is returned with no mapping or
     * fallback.
     */
    fun createSingle(params: Params): Single<LocationModel> {
        return locationRepository.getCurrentLocation()
    }

    class Params
}

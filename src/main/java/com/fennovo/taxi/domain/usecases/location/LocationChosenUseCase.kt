/*
 * Streams each chosen LocationModel from the location repository as a Flowable, through the
 * flowable use case base.
 */
package com.fennovo.taxi.domain.usecases.location

import com.fennovo.taxi.domain.model.LocationModel
import com.fennovo.taxi.domain.repository.common.LocationRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseFlow
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread

import io.reactivex.Flowable

class LocationChosenUseCase(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    private val locationRepository: LocationRepository
) : AbsUseCaseFlow<LocationModel, LocationChosenUseCase.Params>(
    executionThread, postExecutionThread
) {
    /**
     * Unlike CurrentLocationUseCase, this applies no subscribeOn or observeOn, so the repository's
     * Flowable is returned with no schedulers added.
     */
    fun createFlowable(params: Params): Flowable<LocationModel> {
        return locationRepository.observeChosenLocation()
    }

    class Params
}

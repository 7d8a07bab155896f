/*
 * Streams location updates from the location repository as a Flowable of LocationModel, through
 * the flowable use case base.
 */
package com.fennovo.taxi.domain.usecases.location

import com.fennovo.taxi.domain.model.LocationModel
import com.fennovo.taxi.domain.repository.common.LocationRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseFlow
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread

import io.reactivex.Flowable

class CurrentLocationUseCase(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    private val locationRepository: LocationRepository
) : AbsUseCaseFlow<LocationModel, CurrentLocationUseCase.Params>(
    executionThread, postExecutionThread
) {
    /**
     * subscribeOn places the repository subscription on the work scheduler, and observeOn delivers
     * each update on the UI scheduler. Both schedulers come from the execution thread fields of
     * the base class.
     */
    fun createFlowable(params: Params): Flowable<LocationModel> {
        return locationRepository.observeLocation()
            .subscribeOn(executionThread.scheduler)
            .observeOn(postExecutionThread.scheduler)
    }

    class Params
}

package com.fennovo.taxi.domain.usecases.location

import com.fennovo.taxi.domain.repository.common.LocationRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseFlow
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread

import io.reactivex.Flowable

class UpdateUserLocationUseCase(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    private val locationRepository: LocationRepository
) : AbsUseCaseFlow<Long, UpdateUserLocationUseCase.Params>(
    executionThread,
    postExecutionThread
) {

    class Params

    /**
     * Emits the Long values from updateUserLocation for as long as that repository stream runs.
     * Params carries nothing.
     */
    fun execute(params: Params): Flowable<Long> =
        locationRepository.updateUserLocation()
}

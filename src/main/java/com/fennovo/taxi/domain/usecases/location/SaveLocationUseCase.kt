/*
 * Stores a LocationModel through LocationRepository.saveChosenLocation, wrapped in
 * AbsUseCaseCompl, which is given the work and UI threads.
 */
package com.fennovo.taxi.domain.usecases.location

import com.fennovo.taxi.domain.model.LocationModel
import com.fennovo.taxi.domain.repository.common.LocationRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseCompl
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread

import io.reactivex.Completable

/**
 * The two threads go to the base class untouched, and only the repository is kept as a property.
 */
class SaveLocationUseCase(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    private val locationRepository: LocationRepository
) : AbsUseCaseCompl<SaveLocationUseCase.Params>(
    executionThread,
    postExecutionThread
) {

    /**
     * Holds the one location that is passed to the repository as is.
     */
    class Params(val location: LocationModel)

    /**
     * Hands the location straight to saveChosenLocation and completes or fails exactly as that
     * repository Completable does.
     */
    fun execute(params: Params): Completable =
        locationRepository.saveChosenLocation(params.location)

}

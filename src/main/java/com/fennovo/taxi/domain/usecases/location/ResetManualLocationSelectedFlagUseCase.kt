package com.fennovo.taxi.domain.usecases.location

import com.fennovo.taxi.domain.repository.common.LocationRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseCompl
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread

import io.reactivex.Completable

class ResetManualLocationSelectedFlagUseCase(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    private val locationRepository: LocationRepository
) : AbsUseCaseCompl<ResetManualLocationSelectedFlagUseCase.Params>(
    executionThread,
    postExecutionThread
) {

    class Params

    /**
     * Clears the manual location selection flag in the repository. Params carries nothing, so every call has the
     * same effect.
     */
    fun execute(params: Params): Completable =
        locationRepository.setManualLocationSelected(false)

}

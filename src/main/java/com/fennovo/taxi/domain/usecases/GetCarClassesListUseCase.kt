/*
 * Provides the CarClass list from EnvironmentRepository as a use case of the Single kind on
 * AbsUseCaseSingle, so the UI gets the list through the usual use-case path.
 */
package com.fennovo.taxi.domain.usecases

import com.fennovo.taxi.domain.model.car.CarClass
import com.fennovo.taxi.domain.repository.environment.EnvironmentRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseSingle
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread

import io.reactivex.Single

/**
 * EnvironmentRepository is the only dependency, and the work and UI threads go straight to
 * AbsUseCaseSingle.
 */
class GetCarClassesListUseCase(executionThread: WorkExecutionThread,
                               postExecutionThread: UIExecutionThread,
                               private val environmentRepository: EnvironmentRepository)
    : AbsUseCaseSingle<List<CarClass>, GetCarClassesListUseCase.Params>(executionThread, postExecutionThread) {

    /**
     * Yields the list from EnvironmentRepository.getCarClasses() as-is; no filtering or sorting
     * happens here, so an empty list passes through.
     */
    fun buildUseCaseSingle(params: Params): Single<List<CarClass>> {
        return environmentRepository.getCarClasses()
    }

    /**
     * Params has no fields, so the result never depends on input from the caller.
     */
    class Params
}

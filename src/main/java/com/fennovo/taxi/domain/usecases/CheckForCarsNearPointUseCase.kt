/*
 * Declares a use case over DriverRepository that yields a Boolean, built on AbsUseCaseSingle and
 * typed with an empty Params class.
 */
package com.fennovo.taxi.domain.usecases

import com.fennovo.taxi.domain.repository.order.DriverRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseSingle
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread

/**
 * Keeps driverRepository as a private property and passes both execution threads to
 * AbsUseCaseSingle.
 */
class CheckForCarsNearPointUseCase(executionThread: WorkExecutionThread,
                                   postExecutionThread: UIExecutionThread,
                                   private var driverRepository: DriverRepository)
    : AbsUseCaseSingle<Boolean, CheckForCarsNearPointUseCase.Params>(executionThread, postExecutionThread) {

    /**
     * Holds no fields and serves only as the Params type argument.
     */
    class Params
}

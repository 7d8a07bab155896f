/*
 * Streams driver location lists for a given order from the driver repository as a Flowable. It
 * subscribes on the work scheduler and delivers each emission on the UI scheduler.
 */
package com.fennovo.taxi.domain.usecases.order.driver

import com.fennovo.taxi.domain.model.LocationModel
import com.fennovo.taxi.domain.model.order.Order
import com.fennovo.taxi.domain.repository.order.DriverRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseFlow
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread

import io.reactivex.Flowable

class GetDriversUseCase(
        executionThread: WorkExecutionThread,
        postExecutionThread: UIExecutionThread,
        private val driverRepository: DriverRepository
) : AbsUseCaseFlow<List<LocationModel>, GetDriversUseCase.Params>(executionThread, postExecutionThread) {

    class Params(val order: Order)

    /**
     * The whole Order is handed to observeDriverForOrder, not just its id, and each list the
     * repository emits passes straight through.
     */
    fun buildUseCase(params: Params): Flowable<List<LocationModel>> =
            driverRepository.observeDriverForOrder(params.order)
                    .subscribeOn(executionThread.scheduler)
                    .observeOn(postExecutionThread.scheduler)

}

/*
 * Streams nearby driver locations as a Flowable of location lists by asking the driver repository
 * with an optional order id and optional coordinates. The thread switching is applied inside
 * buildUseCase itself.
 */
package com.fennovo.taxi.domain.usecases.order.driver

import com.fennovo.taxi.domain.model.LocationModel
import com.fennovo.taxi.domain.repository.order.DriverRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseFlow
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread

import io.reactivex.Flowable

class GetDriversInitialUseCase(
        executionThread: WorkExecutionThread,
        postExecutionThread: UIExecutionThread,
        private val driverRepository: DriverRepository
) : AbsUseCaseFlow<List<LocationModel>, GetDriversInitialUseCase.Params>(executionThread, postExecutionThread) {

    /**
     * All three fields are nullable and are passed on as they are, so the repository decides what
     * a null means.
     */
    class Params(val orderId: String?, val latitude: Double?, val longitude: Double?)

    /**
     * subscribeOn runs the repository work on the work scheduler, and observeOn delivers each list
     * on the UI scheduler.
     */
    fun buildUseCase(params: Params): Flowable<List<LocationModel>> =
            driverRepository.getNearbyDrivers(params.orderId, params.latitude, params.longitude)
                    .subscribeOn(executionThread.scheduler)
                    .observeOn(postExecutionThread.scheduler)
}

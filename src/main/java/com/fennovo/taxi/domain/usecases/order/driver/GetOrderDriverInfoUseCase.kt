package com.fennovo.taxi.domain.usecases.order.driver

import com.fennovo.taxi.domain.model.Driver
import com.fennovo.taxi.domain.model.order.Order
import com.fennovo.taxi.domain.repository.order.OrderRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseSingle
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread
import com.fennovo.taxi.domain.usecases.geo.CheckAndUpdateGeoTokenUseCase

import io.reactivex.Single

class GetOrderDriverInfoUseCase(
        executionThread: WorkExecutionThread,
        postExecutionThread: UIExecutionThread,
        private val orderRepository: OrderRepository,
        private val updateGeoTokenUseCase: CheckAndUpdateGeoTokenUseCase
) : AbsUseCaseSingle<Driver, GetOrderDriverInfoUseCase.Params>(executionThread, postExecutionThread) {

    class Params(val order: Order)

    /**
     * The geo token check runs first. getOrderDriverInfo is called while the chain is built, but its
     * Single is subscribed only after the check completes, and never if the check fails.
     */
    fun buildUseCase(params: Params): Single<Driver> {
        return updateGeoTokenUseCase.checkAndUpdate(CheckAndUpdateGeoTokenUseCase.Params())
                .andThen(orderRepository.getOrderDriverInfo(params.order))
    }

}

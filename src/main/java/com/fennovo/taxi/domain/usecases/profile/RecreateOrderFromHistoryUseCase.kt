/*
 * Declares a use case on AbsUseCaseCompl, built from the two execution threads. It keeps an order
 * repository and a CheckAndUpdateGeoTokenUseCase as private fields, and its Params type carries no
 * data.
 */
package com.fennovo.taxi.domain.usecases.profile

import com.fennovo.taxi.domain.repository.order.OrderRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseCompl
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread
import com.fennovo.taxi.domain.usecases.geo.CheckAndUpdateGeoTokenUseCase

class RecreateOrderFromHistoryUseCase(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    private val orderRepository: OrderRepository,
    private val updateGeoTokenUseCase: CheckAndUpdateGeoTokenUseCase,
) : AbsUseCaseCompl<RecreateOrderFromHistoryUseCase.Params>(executionThread, postExecutionThread) {

    class Params
}

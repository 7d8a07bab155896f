/*
 * Declares a Completable use case keyed by an empty Params. It holds the order repository and the
 * geo token check use case, alongside the work and UI execution threads it hands to
 * AbsUseCaseCompl.
 */
package com.fennovo.taxi.domain.usecases.order.price

import com.fennovo.taxi.domain.repository.order.OrderRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseCompl
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread
import com.fennovo.taxi.domain.usecases.geo.CheckAndUpdateGeoTokenUseCase

class RecalculateAndUpdateOrderLocalUseCase (executionThread: WorkExecutionThread,
                                             postExecutionThread: UIExecutionThread,
                                             private val orderRepository: OrderRepository,
                                             private val updateGeoTokenUseCase: CheckAndUpdateGeoTokenUseCase)
    : AbsUseCaseCompl<RecalculateAndUpdateOrderLocalUseCase.Params>(executionThread, postExecutionThread) {

        /**
         * Params has no fields, so callers pass a bare instance.
         */
        class Params

}

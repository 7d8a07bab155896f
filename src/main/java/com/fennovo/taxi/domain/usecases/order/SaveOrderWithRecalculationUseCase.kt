/*
 * Declares a Completable use case on AbsUseCaseCompl holding an order repository and the geo-token
 * check that RecalculatePriceWithCargoSettingsUseCase completes before asking for prices.
 */
package com.fennovo.taxi.domain.usecases.order

import com.fennovo.taxi.domain.repository.order.OrderRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseCompl
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread
import com.fennovo.taxi.domain.usecases.geo.CheckAndUpdateGeoTokenUseCase

class SaveOrderWithRecalculationUseCase(
        executionThread: WorkExecutionThread,
        postExecutionThread: UIExecutionThread,
        private val orderRepository: OrderRepository,
        private val updateGeoTokenUseCase: CheckAndUpdateGeoTokenUseCase
) : AbsUseCaseCompl<SaveOrderWithRecalculationUseCase.Params>(executionThread, postExecutionThread) {
    /**
     * Params carries no values.
     */
    class Params
}

/*
 * Sets up a use case that streams Long values and holds OrderRepository together with the geo
 * token check use case.
 */
package com.fennovo.taxi.domain.usecases.order

import com.fennovo.taxi.domain.repository.order.OrderRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseFlow
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread
import com.fennovo.taxi.domain.usecases.geo.CheckAndUpdateGeoTokenUseCase

class GetApproximateCarTimeArrivingUseCase(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    private val orderRepository: OrderRepository,
    private val updateGeoTokenUseCase: CheckAndUpdateGeoTokenUseCase
) : AbsUseCaseFlow<Long, GetApproximateCarTimeArrivingUseCase.Params>(
    executionThread,
    postExecutionThread
) {

    /**
     * Params has no fields, so the stream takes no input from the caller.
     */
    class Params
}

/*
 * Declares a single-result use case typed to produce a Place. It holds an OrderRepository and
 * passes its worker and UI threads to AbsUseCaseSingle.
 */
package com.fennovo.taxi.domain.usecases.order.route

import com.fennovo.taxi.domain.model.Place
import com.fennovo.taxi.domain.repository.order.OrderRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseSingle
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread

class GetOrderSourceDestinationUseCase(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    private val orderRepository: OrderRepository
) : AbsUseCaseSingle<Place, GetOrderSourceDestinationUseCase.Params>(
    executionThread,
    postExecutionThread
) {
    /**
     * Has no fields, so callers pass an empty instance.
     */
    class Params
}

/*
 * Observable use case typed to emit Place values, built on AbsUseCaseObs with the work and UI
 * execution threads; it keeps an OrderRepository.
 */
package com.fennovo.taxi.domain.usecases.order

import com.fennovo.taxi.domain.model.Place
import com.fennovo.taxi.domain.repository.order.OrderRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseObs
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread

class SubscribeToConfirmedOrderPlaceUseCase(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    private val orderRepository: OrderRepository
) : AbsUseCaseObs<Place, SubscribeToConfirmedOrderPlaceUseCase.Params>(executionThread, postExecutionThread) {

    /**
     * Declares no fields, so subscribing needs no input.
     */
    class Params
}

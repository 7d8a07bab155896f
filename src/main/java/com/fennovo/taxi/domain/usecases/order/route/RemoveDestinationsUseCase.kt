/*
 * Declares a completable use case that holds the destinations repository, the order repository and
 * the geo-token check use case. The worker and UI threads go to AbsUseCaseCompl.
 */
package com.fennovo.taxi.domain.usecases.order.route

import com.fennovo.taxi.domain.repository.order.DestinationsRepository
import com.fennovo.taxi.domain.repository.order.OrderRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseCompl
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread
import com.fennovo.taxi.domain.usecases.geo.CheckAndUpdateGeoTokenUseCase

/**
 * CheckAndUpdateGeoTokenUseCase is injected as a dependency alongside the two repositories.
 */
class RemoveDestinationsUseCase(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    private val destinationsRepository: DestinationsRepository,
    private val orderRepository: OrderRepository,
    private val updateGeoTokenUseCase: CheckAndUpdateGeoTokenUseCase
) : AbsUseCaseCompl<RemoveDestinationsUseCase.Params>(
    executionThread,
    postExecutionThread
) {
    /**
     * Has no fields.
     */
    class Params
}

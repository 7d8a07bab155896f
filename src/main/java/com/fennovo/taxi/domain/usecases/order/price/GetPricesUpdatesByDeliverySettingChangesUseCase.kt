/*
 * Exposes the repository's stream of price lists that follows delivery setting changes, as an
 * Observable use case handed the work and UI execution threads.
 */
package com.fennovo.taxi.domain.usecases.order.price

import com.fennovo.taxi.domain.model.price.Price
import com.fennovo.taxi.domain.repository.order.OrderRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseObs
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread

import io.reactivex.Observable

class GetPricesUpdatesByDeliverySettingChangesUseCase (executionThread: WorkExecutionThread,
                                                       postExecutionThread: UIExecutionThread,
                                                       private val orderRepository: OrderRepository)
    : AbsUseCaseObs<List<Price>, GetPricesUpdatesByDeliverySettingChangesUseCase.Params>(executionThread, postExecutionThread) {

    /**
     * Params is empty and ignored. No geo token check runs before this stream, unlike the one-shot
     * price use cases in this package.
     */
    fun buildUseCaseObservable(params: Params): Observable<List<Price>> {
        return orderRepository.getPricesUpdatesByDeliverySettingChanges()
    }

    class Params
}

/*
 * Reprices an active order for new destinations and saves the repriced order as the active order.
 * The geo token check runs first, then the price request, then the update, and each step starts
 * only after the previous one succeeds.
 */
package com.fennovo.taxi.domain.usecases.order.editingactiveorder

import com.fennovo.taxi.domain.model.Place
import com.fennovo.taxi.domain.model.order.Order
import com.fennovo.taxi.domain.repository.order.OrderRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseCompl
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread
import com.fennovo.taxi.domain.usecases.geo.CheckAndUpdateGeoTokenUseCase

import io.reactivex.Completable
import io.reactivex.CompletableSource

class UpdateActiveOrderByCashOrBonusesUseCase(
        executionThread: WorkExecutionThread,
        postExecutionThread: UIExecutionThread,
        private val orderRepository: OrderRepository,
        private val updateGeoTokenUseCase: CheckAndUpdateGeoTokenUseCase
) : AbsUseCaseCompl<UpdateActiveOrderByCashOrBonusesUseCase.Params>(executionThread, postExecutionThread) {


    /**
     * The entries are passed to getPriceForOrderUpdate as they are.
     */
    class Params(val newDestinations: List<Place>)

    /**
     * Returns the repository's Completable as a CompletableSource so it fits flatMapCompletable.
     */
    private fun updateActiveOrderForOrder(order: Order): CompletableSource {
        return orderRepository.updateActiveOrder(order)
    }

    fun buildUseCase(params: Params): Completable {
        return updateGeoTokenUseCase.checkAndUpdate(CheckAndUpdateGeoTokenUseCase.Params())
                .andThen(orderRepository.getPriceForOrderUpdate(params.newDestinations))
                .flatMapCompletable {
                    // The Order emitted by getPriceForOrderUpdate is saved as it is. The result
                    // completes when updateActiveOrder does, and an error from any of the three
                    // steps ends it.
                    updateActiveOrderForOrder(it)
                }
    }
}

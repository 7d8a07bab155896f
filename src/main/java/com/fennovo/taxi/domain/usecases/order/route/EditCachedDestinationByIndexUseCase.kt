package com.fennovo.taxi.domain.usecases.order.route

import com.fennovo.taxi.domain.model.Place
import com.fennovo.taxi.domain.repository.order.DestinationsRepository
import com.fennovo.taxi.domain.repository.order.OrderRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseCompl
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread

import io.reactivex.Completable

class EditCachedDestinationByIndexUseCase(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    private val destinationsRepository: DestinationsRepository,
    private val orderRepository: OrderRepository
) : AbsUseCaseCompl<EditCachedDestinationByIndexUseCase.Params>(
    executionThread,
    postExecutionThread
) {
    /**
     * Index 0 is the source point and any higher index is a later stop. The Place is written at
     * that index through updateDestination.
     */
    fun buildCompletable(params: Params): Completable {
        // Editing any point other than the source resets the order flag first
        val updateOrder = if (params.index > 0) {
            // andThen subscribes to the write only after setOrderByTaximeter completes. If the reset
            // fails, the destination is never written. A negative index takes the else branch and
            // skips the reset.
            orderRepository
                .setOrderByTaximeter("", false)
                .andThen(destinationsRepository.updateDestination(params.index, params.place))
        } else {
            destinationsRepository
                .updateDestination(params.index, params.place)
        }
        // ignoreElement drops the emitted value, so callers see only success or error.
        return updateOrder
            .singleOrError()
            .ignoreElement()
    }

    class Params(val index: Int, val place: Place)
}

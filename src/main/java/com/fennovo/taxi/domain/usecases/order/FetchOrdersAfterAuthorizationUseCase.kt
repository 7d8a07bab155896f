package com.fennovo.taxi.domain.usecases.order

import com.fennovo.taxi.domain.model.Place
import com.fennovo.taxi.domain.repository.order.OrderRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseSingle
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread

import io.reactivex.Single

class FetchOrdersAfterAuthorizationUseCase(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    private val orderRepository: OrderRepository
) : AbsUseCaseSingle<Boolean, FetchOrdersAfterAuthorizationUseCase.Params>(
    executionThread,
    postExecutionThread
) {

    /**
     * Emits the Boolean that fetchOrdersAfterAuthorization returns for the given place. That single repository
     * call is the only work done here.
     */
    fun execute(params: Params): Single<Boolean> {
        return orderRepository.fetchOrdersAfterAuthorization(params.place)
    }

    class Params(val place: Place)
}

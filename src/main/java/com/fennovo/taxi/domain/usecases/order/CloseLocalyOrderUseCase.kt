/*
 * Builds a use case that yields a single Order from GetOrderInfiniteUseCase and SaveOrderUseCase
 * rather than from a repository.
 */
package com.fennovo.taxi.domain.usecases.order

import com.fennovo.taxi.domain.model.order.Order
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseSingle
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread

/**
 * Unlike its sibling use cases, it takes its two use-case dependencies before the thread
 * arguments.
 */
class CloseLocalyOrderUseCase(
    private val getOrderInfiniteUseCase: GetOrderInfiniteUseCase,
    private val saveOrderUseCase: SaveOrderUseCase,
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread
) : AbsUseCaseSingle<Order, CloseLocalyOrderUseCase.Params>(executionThread, postExecutionThread) {

    class Params
}

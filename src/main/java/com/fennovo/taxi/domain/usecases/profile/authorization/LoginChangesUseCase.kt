/*
 * Streams Boolean login changes taken from the order repository rather than a profile repository.
 * It is the only use case in this document that sets its own schedulers in the build method.
 */
package com.fennovo.taxi.domain.usecases.profile.authorization

import com.fennovo.taxi.domain.repository.order.OrderRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseFlow
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread

import io.reactivex.Flowable

class LoginChangesUseCase(
        executionThread: WorkExecutionThread,
        postExecutionThread: UIExecutionThread,
        private val orderRepository: OrderRepository
) : AbsUseCaseFlow<Boolean, LoginChangesUseCase.Params>(executionThread, postExecutionThread) {

    /**
     * Subscribes to the repository stream on the work thread's scheduler and moves every emission
     * onto the UI thread's scheduler. Swapping the two calls would change where upstream work
     * runs.
     */
    fun buildUseCaseFlowable(params: Params): Flowable<Boolean> {
        return orderRepository.observeLoginChanges()
                .subscribeOn(executionThread.scheduler)
                .observeOn(postExecutionThread.scheduler)
    }

    /**
     * Empty params marker.
     */
    class Params

}

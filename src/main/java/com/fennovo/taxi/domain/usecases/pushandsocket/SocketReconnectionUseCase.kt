/*
 * Watches the socket connection state and refreshes the current order each time the state reports
 * a reconnection. Each state value passes through flatMap into a short Flowable that emits a
 * single true. Because flatMap subscribes to these inner streams concurrently, their emissions can
 * interleave.
 */
package com.fennovo.taxi.domain.usecases.pushandsocket

import com.fennovo.taxi.domain.repository.common.MessagesRepository
import com.fennovo.taxi.domain.repository.order.OrderRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseFlow
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread

import io.reactivex.Flowable

class SocketReconnectionUseCase(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    private val messagesRepository: MessagesRepository,
    private val orderRepository: OrderRepository
) : AbsUseCaseFlow<Boolean, SocketReconnectionUseCase.Params>(executionThread, postExecutionThread) {

    fun createUseCaseFlowable(params: Params): Flowable<Boolean> {
        return messagesRepository.getSocketConnectionState()
            .flatMap { reconnected -> resubscribeAfterReconnect(reconnected) }
    }

    /**
     * Both branches emit true, so the emitted value does not carry the connection state. For true,
     * the emission waits until refreshOrderAfterReconnection completes, and a failed refresh ends
     * the whole stream. For false, true is emitted at once with no refresh.
     */
    private fun resubscribeAfterReconnect(reconnected: Boolean): Flowable<Boolean> =
        if (reconnected) {
            orderRepository.refreshOrderAfterReconnection()
                .andThen(Flowable.just<Boolean>(true))
        } else {
            Flowable.just<Boolean>(true)
        }

    class Params
}

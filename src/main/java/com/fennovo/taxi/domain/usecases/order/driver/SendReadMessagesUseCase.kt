/*
 * Marks chat messages as read for one order by handing the message ids and the order id to the
 * chat repository and returning its Completable.
 */
package com.fennovo.taxi.domain.usecases.order.driver

import com.fennovo.taxi.domain.repository.order.ChatWithDriverRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseCompl
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread

import io.reactivex.Completable

class SendReadMessagesUseCase(
        executionThread: WorkExecutionThread,
        postExecutionThread: UIExecutionThread,
        private val chatWithDriverRepository: ChatWithDriverRepository
) : AbsUseCaseCompl<SendReadMessagesUseCase.Params>(executionThread, postExecutionThread) {

    /**
     * messageIds is forwarded unchanged, so markMessagesAsRead handles any empty list or repeated
     * ids.
     */
    class Params(val messageIds: List<String>, val orderId: String)

    fun buildUseCase(params: Params): Completable =
            chatWithDriverRepository.markMessagesAsRead(params.messageIds, params.orderId)
}

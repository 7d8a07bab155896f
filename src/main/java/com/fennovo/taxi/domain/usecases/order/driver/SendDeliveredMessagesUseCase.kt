/*
 * Declares a Completable use case that receives the chat repository and the work and UI execution
 * threads at construction. Its Params class carries no data.
 */
package com.fennovo.taxi.domain.usecases.order.driver

import com.fennovo.taxi.domain.repository.order.ChatWithDriverRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseCompl
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread

class SendDeliveredMessagesUseCase(
        executionThread: WorkExecutionThread,
        postExecutionThread: UIExecutionThread,
        private val chatWithDriverRepository: ChatWithDriverRepository
) : AbsUseCaseCompl<SendDeliveredMessagesUseCase.Params>(executionThread, postExecutionThread) {

    /**
     * With no fields, every Params instance is interchangeable.
     */
    class Params
}

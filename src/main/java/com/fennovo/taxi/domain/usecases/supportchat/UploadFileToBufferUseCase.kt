/*
 * Builds a customer ChatMessage for a file, with a time-based id, and hands the file path and that
 * message to the repository's uploadFileToBuffer. The returned Flowable of Int values passes
 * straight to the subscriber.
 */
package com.fennovo.taxi.domain.usecases.supportchat

import com.fennovo.taxi.domain.model.chat.ChatMessage
import com.fennovo.taxi.domain.repository.profile.SupportChatRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseFlow
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread

import io.reactivex.Flowable

import java.util.Date

class UploadFileToBufferUseCase(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    supportChatRepository: SupportChatRepository
) : AbsUseCaseFlow<Int, UploadFileToBufferUseCase.Params>(executionThread, postExecutionThread) {
    private val repository = supportChatRepository
    fun buildUseCaseFlowable(params: Params): Flowable<Int> {
        // Same id scheme as SendSupportMessageUseCase: the current milliseconds as a decimal
        // string, e.g. 1234567 gives "1234567".
        val messageId = Date().time.toString()
        val chatMessage = ChatMessage(
            "",
            0L,
            ChatMessage.Sender.CUSTOMER,
            Date(),
            0L,
            messageId,
            "",
            false,
            true,
            false,
            false,
            null
        )
        // The message body holds the file path, not typed text.
        chatMessage.message = params.filePath
        // The path is passed both on its own and inside chatMessage.
        return repository.uploadFileToBuffer(params.filePath, chatMessage)
    }

    class Params(val filePath: String)
}

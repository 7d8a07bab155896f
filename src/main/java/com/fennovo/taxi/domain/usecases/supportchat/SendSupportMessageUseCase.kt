/*
 * Builds a new customer ChatMessage stamped with the current time, puts the caller's text into it
 * and sends it through the repository. The Single emits the message the repository returns.
 */
package com.fennovo.taxi.domain.usecases.supportchat

import com.fennovo.taxi.domain.model.chat.ChatMessage
import com.fennovo.taxi.domain.repository.profile.SupportChatRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseSingle
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread

import io.reactivex.Single

import java.util.Date

class SendSupportMessageUseCase(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    supportChatRepository: SupportChatRepository
) : AbsUseCaseSingle<ChatMessage, SendSupportMessageUseCase.Params>(executionThread, postExecutionThread) {
    private val repository = supportChatRepository

    fun buildUseCaseSingle(params: Params): Single<ChatMessage> {
        // The id is the current epoch time in milliseconds written as a decimal string, so 1234567
        // ms gives "1234567". Calls made within the same millisecond get the same id.
        val messageId = Date().time.toString()
        // Arguments are positional; apart from the CUSTOMER sender, the Date and messageId, the
        // values go in as fixed literals.
        val message = ChatMessage(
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
        // The text is set after construction, replacing the empty string passed above.
        message.message = params.messageText
        // isRepeat is false here; the ChatMessage emitted is the one the repository returns.
        return repository.sendMessage(message, isRepeat = false)
    }

    class Params(val messageText: String)
}

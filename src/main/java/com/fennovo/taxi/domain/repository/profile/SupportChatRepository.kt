package com.fennovo.taxi.domain.repository.profile

import com.fennovo.taxi.domain.model.chat.ChatMessage
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single

interface SupportChatRepository {

    fun observeSupportChat(): Observable<*>

    /**
     * Messages are fetched from an Int offset; the page size is not set by this signature.
     */
    fun getSupportMessages(offset: Int): Single<*>

    /**
     * Sending returns a Flowable, so one send may emit several values.
     */
    fun sendSupportMessage(text: String, message: ChatMessage): Flowable<*>

    fun markSupportMessage(message: ChatMessage, isRead: Boolean): Single<*>

    fun uploadSupportAttachments(attachments: List<*>): Single<*>

    fun markSupportMessagesRead(messageIds: List<*>): Completable

    fun clearSupportChat(): Completable

    fun getSupportChatStatus(): Single<*>
}

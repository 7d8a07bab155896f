package com.fennovo.taxi.domain.repository.profile

import com.fennovo.taxi.domain.model.chat.ChatMessage
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single

interface SupportChatRepository {

    fun observeChatMessages(): Observable<ChatMessage>

    /**
     * Messages are fetched by an Int page; the page size is not set by this signature.
     */
    fun loadChatHistory(page: Int): Single<List<ChatMessage>>

    /**
     * Uploading returns a Flowable of progress, so one upload may emit several values.
     */
    fun uploadFileToBuffer(filePath: String, chatMessage: ChatMessage): Flowable<Int>

    fun sendMessage(message: ChatMessage, isRepeat: Boolean): Single<ChatMessage>

    fun prepareMessages(chatMessagesList: List<ChatMessage>): Single<List<ChatMessage>>

    fun markMessangesAsRead(messagesId: List<String>): Completable

    fun sendSavedMessages(): Completable

    fun getSavedMessagesCount(): Single<Int>
}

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
     * Sending returns a Flowable, so one send may emit several values.
     */
    fun sendBufferFile(filePath: String, chatMessage: ChatMessage): Flowable<Int>

    fun sendMessage(message: ChatMessage, isRepeat: Boolean): Single<ChatMessage>

    fun prepareMessages(chatMessagesList: List<ChatMessage>): Single<List<ChatMessage>>

    fun markMessangesAsRead(messagesId: List<String>): Completable

    fun sendSavedMessages(): Completable

    fun getChatStatus(): Single<Int>
}

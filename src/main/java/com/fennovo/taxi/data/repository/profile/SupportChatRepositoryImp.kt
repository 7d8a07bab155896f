/*
 * Sends support chat messages to the server and mirrors them in a local store, which also keeps a
 * queue of messages that failed to send. sendMessage first flushes that queue through
 * sendSavedMessages and then sends the new message. Any failure on that path stores the new
 * message as unsent instead of failing. History pages from the server replace the locally cached
 * list.
 */
package com.fennovo.taxi.data.repository.profile

import com.fennovo.taxi.data.datastore.supportChat.LocalSupportChatDataStore
import com.fennovo.taxi.data.datastore.supportChat.RemoteSupportBufferDataStore
import com.fennovo.taxi.data.datastore.supportChat.RemoteSupportChatDataStore
import com.fennovo.taxi.domain.model.chat.ChatMessage
import com.fennovo.taxi.domain.repository.profile.SupportChatRepository
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.util.Date

class SupportChatRepositoryImp(
        private val localChatDataStore: LocalSupportChatDataStore,
        private val remoteChatDataStore: RemoteSupportChatDataStore,
        private val remoteSupportBufferDataStore: RemoteSupportBufferDataStore
) : SupportChatRepository {

    override fun observeChatMessages(): Observable<ChatMessage> =
            localChatDataStore.resetMessagesSubject()

    /**
     * mergeWith interleaves progress events with the upload's own emissions in arrival order. The
     * result completes only after both streams complete, and an error in either ends it.
     */
    override fun uploadFileToBuffer(filePath: String, chatMessage: ChatMessage) =
            remoteSupportBufferDataStore.progress
                    .mergeWith(remoteSupportBufferDataStore.uploadFileToBuffer(filePath))

    /**
     * toMutableList gives the local store a new list, so the caller's list is not changed; map {
     * it } only widens the type to List.
     */
    override fun prepareMessages(chatMessagesList: List<ChatMessage>): Single<List<ChatMessage>> =
            localChatDataStore.prepareMessages(chatMessagesList.toMutableList()).map<List<ChatMessage>> { it }

    /**
     * flatMap sends all queued messages concurrently, so they may arrive in any order. Sent
     * messages leave the queue. Failed ones stay queued and the flush fails.
     */
    override fun sendSavedMessages(): Completable =
            localChatDataStore.getUnsentMessages()
                    .flatMap { message ->
                        sendSavedMessage(message)
                                .map { Pair<ChatMessage, Throwable?>(it, null) }
                                .onErrorReturn { Pair<ChatMessage, Throwable?>(message, it) }
                    }
                    .toList()
                    .flatMapCompletable { results ->
                        val failed = results.filter { it.second != null }
                        // The queue is rebuilt from the results: it is emptied, then refilled with
                        // just the failed messages, in the order they finished.
                        localChatDataStore.clearUnsentMessages()
                        failed.forEach { localChatDataStore.addUnsentMessage(it.first) }
                        // With several failures, only the first one's error is reported.
                        if (failed.isEmpty()) Completable.complete()
                        else Completable.error(failed.first().second!!)
                    }

    override fun sendMessage(message: ChatMessage, isRepeat: Boolean): Single<ChatMessage> {
        // One timestamp serves both as the new id and as the id used on failure. A repeat keeps
        // the id and createdAt it already has.
        val messageTime = Date().time
        if (!isRepeat) {
            message.id = messageTime.toString()
        }
        if (!isRepeat) {
            message.createdAt = Date()
        }
        // A failed flush also skips the remote send and sends the new message to
        // markMessageUnsent, so the returned Single still succeeds.
        return sendSavedMessages()
                .andThen(
                        remoteChatDataStore.sendMessage(message).flatMap {
                            markMessageRead(it)
                        }
                )
                .onErrorResumeNext {
                    markMessageUnsent(message, messageTime, it)
                }
    }

    /**
     * Each page overwrites the cache with that page alone, so after page 2 loads the cache holds
     * only page 2.
     */
    override fun loadChatHistory(page: Int): Single<List<ChatMessage>> =
            remoteChatDataStore.loadMessages(page).flatMap {
                cacheRemoteMessages(it)
            }

    /**
     * Single.just evaluates its argument when this method is called, so the count is taken at call
     * time, not at subscription.
     */
    override fun getSavedMessagesCount(): Single<Int> =
            Single.just(localChatDataStore.getChatMessages().size)

    override fun markMessangesAsRead(messagesId: List<String>): Completable =
            remoteChatDataStore.markMessagesRead(messagesId)

    private fun cacheRemoteMessages(messages: List<ChatMessage>): Single<List<ChatMessage>> {
        localChatDataStore.setChatMessages(messages.toMutableList())
        return Single.just(messages)
    }

    private fun markMessageRead(chatMessage: ChatMessage): Single<ChatMessage> {
        chatMessage.isActive = true
        localChatDataStore.addMessage(chatMessage)
        return Single.just(chatMessage)
    }

    // A failed message keeps its local id and is stored for a later resend
    private fun markMessageUnsent(
            message: ChatMessage,
            time: Long,
            throwable: Throwable
    ): Single<ChatMessage> {
        // The id becomes the time taken at the start of sendMessage, for repeats too.
        message.id = time.toString()
        message.isActive = false
        localChatDataStore.addUnsentMessage(message)
        localChatDataStore.addMessage(message)
        return Single.just(message)
    }

    private fun sendSavedMessage(savedSupportMessages: ChatMessage): Observable<ChatMessage> =
            remoteChatDataStore.sendMessage(savedSupportMessages).flatMap {
                markMessageSent(it)
            }.toObservable()

    private fun markMessageSent(chatMessage: ChatMessage): Single<ChatMessage> {
        chatMessage.isActive = true
        localChatDataStore.addMessage(chatMessage)
        return Single.just(chatMessage)
    }
}

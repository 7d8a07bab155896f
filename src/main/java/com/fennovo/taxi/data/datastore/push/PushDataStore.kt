package com.fennovo.taxi.data.datastore.push

import com.fennovo.taxi.domain.model.Message
import io.reactivex.Flowable
import io.reactivex.Single

/**
 * Stores push messages, exposes them as a stream and as a one-shot list, and keeps an enabled
 * flag.
 */
interface PushDataStore {

    fun saveMessage(msg: Message)
    fun removeMessage(msg: Message)
    fun observeMessages(): Flowable<Message>
    fun fetchPendingMessages(): Single<String>

    fun setEnabled(enabled : Boolean)
    fun isEnabled(): Boolean
}

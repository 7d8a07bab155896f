package com.fennovo.taxi.domain.repository.common

import com.fennovo.taxi.domain.model.Message
import io.reactivex.Flowable

/**
 * Every query is a Flowable, which may emit many values over time rather than once.
 */
interface MessagesRepository {

    fun getUnreadMessages(): Flowable<Message>

    fun getMessageHistory(): Flowable<Message>

    fun getOutgoingMessages(): Flowable<Message>

    fun getIncomingMessages(): Flowable<Boolean>
}

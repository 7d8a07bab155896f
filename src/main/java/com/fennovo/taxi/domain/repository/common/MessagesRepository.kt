package com.fennovo.taxi.domain.repository.common

import io.reactivex.Flowable

/**
 * Every query is a Flowable, which may emit many values over time rather than once.
 */
interface MessagesRepository {

    fun getUnreadMessages(): Flowable<*>

    fun getMessageHistory(): Flowable<*>

    fun getOutgoingMessages(): Flowable<*>

    fun getIncomingMessages(): Flowable<*>
}

/*
 * Declares backpressured Flowable streams of Message values, split into a general, a socket and a
 * push stream, plus socket connection state as Booleans.
 */
package com.fennovo.taxi.domain.repository.common

import com.fennovo.taxi.domain.model.Message
import io.reactivex.Flowable

interface MessagesRepository {

    fun getMessages(): Flowable<Message>

    fun getSocketMessages(): Flowable<Message>

    fun getPushMessages(): Flowable<Message>

    fun getSocketConnectionState(): Flowable<Boolean>
}

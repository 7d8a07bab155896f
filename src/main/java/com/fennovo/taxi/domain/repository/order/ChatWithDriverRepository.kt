package com.fennovo.taxi.domain.repository.order

import io.reactivex.Completable
import io.reactivex.Single

interface ChatWithDriverRepository {

    fun sendDriverMessage(orderId: String, message: String): Single<*>

    fun getDriverMessages(orderId: String): Single<*>

    /**
     * The list comes first and orderId last, the reverse of the single-message calls.
     */
    fun sendMessagesBatch(messages: List<*>, orderId: String): Completable
}

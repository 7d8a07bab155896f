/*
 * Contract for checking and recording chat message ids.
 */
package com.fennovo.taxi.data.datastore.messages

import io.reactivex.Completable

interface ChatMessagesDataStore {
    fun hasMessageId(messageId: String?): Boolean

    fun saveMessageId(messageId: String): Completable
}

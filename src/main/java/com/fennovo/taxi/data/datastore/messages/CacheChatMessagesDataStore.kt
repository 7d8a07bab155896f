/*
 * Remembers chat message ids in SharedPreferences as one string set under a fixed key, so callers
 * can tell whether an id was seen before.
 */
package com.fennovo.taxi.data.datastore.messages

import android.content.SharedPreferences
import io.reactivex.Completable

class CacheChatMessagesDataStore(private val preferences: SharedPreferences) : ChatMessagesDataStore {

    override fun hasMessageId(messageId: String?): Boolean {
        // With no set stored yet, every id reads as unseen.
        val ids = preferences.getStringSet(KEY_CHAT_MESSAGE_IDS, null)

        return ids?.contains(messageId) ?: false
    }

    override fun saveMessageId(messageId: String): Completable {
        // The set returned by SharedPreferences must not be modified in place, so work on a copy
        val ids = preferences.getStringSet(KEY_CHAT_MESSAGE_IDS, null)?.toMutableSet() ?: mutableSetOf()
        ids.add(messageId)
        // commit() writes synchronously when this method is called, before the returned
        // Completable is subscribed.
        preferences.edit().putStringSet(KEY_CHAT_MESSAGE_IDS, ids).commit()
        return Completable.complete()
    }

    companion object {
        private const val KEY_CHAT_MESSAGE_IDS = "chat_message_ids"
    }
}

package com.fennovo.taxi.client.ui.base.chat

/**
 * Chat list operations exposed to callers.
 */
interface ChatAdapterInterface {

    fun refresh()

    /**
     * Called with the ids of the messages the adapter marked as read.
     */
    fun updateItems(messageIds: List<String>)
}

package com.fennovo.taxi.client.ui.base.chat

/**
 * Chat list operations exposed to callers.
 */
interface ChatAdapterInterface {

    fun refresh()

    /**
     * Items are untyped and may contain nulls.
     */
    fun updateItems(items: List<Any?>)
}

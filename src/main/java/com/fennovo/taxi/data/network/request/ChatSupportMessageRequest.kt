package com.fennovo.taxi.data.network.request

import com.google.gson.annotations.SerializedName

/**
 * Text of a new support chat message, sent under the same it_text key the chat elements carry.
 */
class ChatSupportMessageRequest(@SerializedName("it_text") private val message: String)

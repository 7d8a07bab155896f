/*
 * Reads a JSON object whose "result" array becomes a list of ChatMessage items.
 */
package com.fennovo.taxi.data.network.response.messages

import com.google.gson.annotations.SerializedName
import com.fennovo.taxi.domain.model.chat.ChatMessage

data class ChatMessagesListResponse(
	@SerializedName("result")
	val messages: List<ChatMessage>
)

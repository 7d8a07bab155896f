/*
 * Carries one optional ChatMessage from "result", which is null when the key is absent or null.
 */
package com.fennovo.taxi.data.network.response.messages

import com.google.gson.annotations.SerializedName
import com.fennovo.taxi.domain.model.chat.ChatMessage

data class SupportMessageResponse(
	@SerializedName("result")
	val message: ChatMessage?
)

/*
 * Wraps one ChatMessage, read from the JSON key "result", together with the fields it inherits
 * from BaseResponse.
 */
package com.fennovo.taxi.data.network.response.messages

import com.google.gson.annotations.SerializedName
import com.fennovo.taxi.data.network.response.BaseResponse
import com.fennovo.taxi.domain.model.chat.ChatMessage

class ChatMessageResponse: BaseResponse() {

	@SerializedName("result")
	lateinit var messageResponse: ChatMessage

}

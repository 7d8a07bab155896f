package com.fennovo.taxi.domain.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The sender of a chat message: its type is a ChatMessage.Sender value.
 */
class Author : Serializable {
    @SerializedName("type")
    var type: String? = null
        private set
    @SerializedName("id")
    var id: String? = null
        private set
}

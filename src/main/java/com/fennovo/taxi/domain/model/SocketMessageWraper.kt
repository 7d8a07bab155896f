/*
 * Gson-mapped envelope that pairs an identifier string with a Message payload; it is Serializable,
 * so it can travel as a serialized object.
 */
package com.fennovo.taxi.domain.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SocketMessageWraper(
        @SerializedName("identifier")
        val identifier: String,
        @SerializedName("message")
        val message: Message
) : Serializable

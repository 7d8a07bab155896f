/*
 * Holds the id and callback URL that Gson reads from the result object of an add-card meta
 * response.
 */
package com.fennovo.taxi.data.network.response.payments

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AddCardMetaInfoDTO(
        @SerializedName(value = "id")
        val id: String,
        @SerializedName(value = "callback_url")
        val callbackUrl: String): Serializable

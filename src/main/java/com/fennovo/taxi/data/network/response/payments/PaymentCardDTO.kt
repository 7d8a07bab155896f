/*
 * Describes one saved payment card as Gson reads it: an id, a MethodType, a display title and an
 * icon URL.
 */
package com.fennovo.taxi.data.network.response.payments

import com.google.gson.annotations.SerializedName
import com.fennovo.taxi.domain.model.enums.MethodType
import java.io.Serializable

/**
 * The property names differ from the JSON keys: cardTypeType holds "type" and paymentCardDesc
 * holds "title".
 */
data class PaymentCardDTO(@SerializedName(value = "id")
                          val id: String,
                          @SerializedName(value = "type")
                          val cardTypeType: MethodType,
                          @SerializedName(value = "title")
                          val paymentCardDesc: String,
                          @SerializedName(value = "icon_url")
                          val iconUrl: String) : Serializable

/*
 * Sends a Rate object together with a nullable order id.
 */
package com.fennovo.taxi.data.network.request

import com.google.gson.annotations.SerializedName

data class SendDriverRateRequest(
    @SerializedName("rate") private val rate: Rate,
    @SerializedName("order_id") private val orderId: String?
)

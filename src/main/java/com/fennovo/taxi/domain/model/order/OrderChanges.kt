/*
 * Records one change to an order, read from JSON through Gson: a nullable price delta, its
 * creation date and an optional payment source; as a data class, equality covers all three.
 */
package com.fennovo.taxi.domain.model.order

import com.google.gson.annotations.SerializedName
import com.fennovo.taxi.domain.model.enums.PaymentSource

import java.util.Date

data class OrderChanges (

        @SerializedName("change_price" )
        var priceChange: Float?,

        @SerializedName("created_at" )
        val createdDate: Date,

        @SerializedName("payment_source")
        var paymentSource: PaymentSource?
)

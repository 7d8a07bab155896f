/*
 * Pairs a price calculation id with a payment card id for paying a cashless order.
 */
package com.fennovo.taxi.data.network.request

import com.google.gson.annotations.SerializedName

data class PaymentForCashlessOrderRequest(
    @SerializedName("calc_cost_log_id") private val calcCostId: String,
    @SerializedName("payment_card_id") private val paymentCardId: String
)

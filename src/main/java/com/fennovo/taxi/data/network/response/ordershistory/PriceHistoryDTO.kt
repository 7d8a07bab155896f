/*
 * Holds the price breakdown of a history order: currency, base price, tips, total, and a payment
 * source code with its display name, icon and title.
 */
package com.fennovo.taxi.data.network.response.ordershistory

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The total arrives as its own field and is not computed from price and tips here; icon and title
 * are the only nullable fields.
 */
data class PriceHistoryDTO(
    @SerializedName("currency_id")
    val currencyId: String,
    @SerializedName("price")
    val price: Double,
    @SerializedName("tips")
    val tips: Double,
    @SerializedName("payment_source")
    val paymentSource: String,
    @SerializedName("total_price")
    val totalPrice: Double,
    @SerializedName("payment_source_name")
    val paymentSourceName: String,
    @SerializedName("payment_source_icon")
    val paymentSourceIcon: String?,
    @SerializedName("payment_title")
    val paymentTitle: String?
) : Serializable

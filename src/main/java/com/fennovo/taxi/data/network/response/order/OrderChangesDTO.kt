/*
 * Holds one order change read from JSON: the amount change, the creation date and the payment
 * source.
 */
package com.fennovo.taxi.data.network.response.order

import com.google.gson.annotations.SerializedName
import com.fennovo.taxi.domain.model.enums.PaymentSource
import java.util.Date

data class OrderChangesDTO(
	@SerializedName("amount_change")
	var priceChange: Float?,
	@SerializedName("created_at")
	val createdDate: Date,
	@SerializedName("payment_source")
	var paymentSource: PaymentSource?
)

/*
 * Gson maps this profile discount: an optional value, trip count and cap, plus a discount type and
 * a value type declared non-null.
 */
package com.fennovo.taxi.domain.model.profile

import com.google.gson.annotations.SerializedName
import com.fennovo.taxi.domain.model.price.DiscountType

data class ProfileDiscount(
    @SerializedName(value = "discount_value")
    val discountValue: Double?,
    @SerializedName(value = "discount_type")
    val discountType: DiscountType,
    @SerializedName(value = "value_type")
    val valueType: ValueType,
    @SerializedName(value = "num_trip")
    val numTrip: Int?,
    @SerializedName(value = "max_amount")
    val maxAmount: Int?
)

/*
 * Promo purpose read from JSON as bonus, cashback or discount, matched by serialized name.
 */
package com.fennovo.taxi.domain.model.enums.promo

import com.google.gson.annotations.SerializedName

enum class PromoAppointment {
    @SerializedName("bonus") BONUS,
    @SerializedName("cashback") CASHBACK,
    @SerializedName("discount") DISCOUNT
}

/*
 * Payment method choices as Gson constants; CASH is read and written as "cache", the same spelling
 * PaymentSource uses for cash.
 */
package com.fennovo.taxi.domain.model.enums

import com.google.gson.annotations.SerializedName

enum class MethodType{
    @SerializedName("visa") VISA,
    @SerializedName("master_card") MASTER_CARD,
    @SerializedName("cache") CASH,
    @SerializedName("bonus") BONUS,
    @SerializedName("add_payment_card") ADD_PAYMENT_CARD,
    @SerializedName("add_promocode") ADD_PROMO_CODE
}

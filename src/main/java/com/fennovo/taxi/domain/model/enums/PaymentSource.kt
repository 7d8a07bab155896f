/*
 * Payment choices as Gson constants, with cash spelled "cache" on the wire; PaymentSourceKt maps
 * them to request strings and to OrderPaymentSource.
 */
package com.fennovo.taxi.domain.model.enums

import com.google.gson.annotations.SerializedName

enum class PaymentSource{
  @SerializedName("cache")   CACHE,
  @SerializedName("bonus")   BONUS,
  @SerializedName("cashless")   CASHLESS,
  @SerializedName("add_payment_card")   ADD_PAYMENT_CARD,
  @SerializedName("add_promocode")   ADD_PROMO_CODE
}

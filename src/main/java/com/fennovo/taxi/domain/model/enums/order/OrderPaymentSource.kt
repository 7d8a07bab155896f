/*
 * Order payment kinds as Gson constants; unlike PaymentSource, cash is serialized here as "cash".
 */
package com.fennovo.taxi.domain.model.enums.order

import com.google.gson.annotations.SerializedName

enum class OrderPaymentSource{
  @SerializedName("cash") CASH,
  @SerializedName("bonus") BONUS,
  @SerializedName("cashless") CASHLESS
}

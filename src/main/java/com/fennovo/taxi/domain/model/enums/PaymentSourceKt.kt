/*
 * Converts a PaymentSource into the string sent in requests or into an OrderPaymentSource. Both
 * functions compare by constant name, and anything other than BONUS or CASHLESS, including the two
 * add_ entries, falls back to cash.
 */
package com.fennovo.taxi.domain.model.enums

import com.fennovo.taxi.domain.model.enums.order.OrderPaymentSource

fun PaymentSource.toRequestValue() = when(name) {
  PaymentSource.BONUS.name -> "bonus"
  PaymentSource.CASHLESS.name -> "cashless"
  else -> "cache"
}

fun PaymentSource.toOrderPaymentSource() = when(name) {
  PaymentSource.BONUS.name -> OrderPaymentSource.BONUS
  PaymentSource.CASHLESS.name -> OrderPaymentSource.CASHLESS
  else -> OrderPaymentSource.CASH
}

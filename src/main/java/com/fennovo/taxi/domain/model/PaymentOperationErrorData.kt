/*
 * Carries eight independent flags, each marking one reason a card payment operation failed, such
 * as expiry, low funds, a limit, a bad CVV2 or a failed 3DS check. Nothing here stops several
 * flags from being true at once. Unlike its neighbours, the class is not Serializable. Its
 * equality and hashing treat the whole flag combination as the value.
 */
package com.fennovo.taxi.domain.model

/**
 * The constructor takes every flag positionally with no defaults, so callers must pass all eight
 * Booleans in the declared order.
 */
class PaymentOperationErrorData

(
  val isCardExpired: Boolean,
  val isCardInsufficientFunds: Boolean,
  val isCardPaymentLimitExceeded: Boolean,
  val isCardExceedWithdrawalFrequency: Boolean,
  val isDeclinedToCardIssuer: Boolean,
  val isWrongCVV2: Boolean,
  val isInvalidCard: Boolean,
  val is3DSCheckFail: Boolean) {

  // Two instances are equal only when every flag matches, so they must describe the same full
  // combination of failure reasons.
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PaymentOperationErrorData) return false

    if (isCardExpired != other.isCardExpired) return false
    if (isCardInsufficientFunds != other.isCardInsufficientFunds) return false
    if (isCardPaymentLimitExceeded != other.isCardPaymentLimitExceeded) return false
    if (isCardExceedWithdrawalFrequency != other.isCardExceedWithdrawalFrequency) return false
    if (isDeclinedToCardIssuer != other.isDeclinedToCardIssuer) return false
    if (isWrongCVV2 != other.isWrongCVV2) return false
    if (isInvalidCard != other.isInvalidCard) return false
    if (is3DSCheckFail != other.is3DSCheckFail) return false

    return true
  }

  // On the JVM a Boolean hashes to 1231 for true and 1237 for false, so even an all-false instance
  // gives a nonzero hash. Each step multiplies by 31 and lets Int overflow wrap.
  override fun hashCode(): Int {
    var result = isCardExpired.hashCode()
    result = 31 * result + isCardInsufficientFunds.hashCode()
    result = 31 * result + isCardPaymentLimitExceeded.hashCode()
    result = 31 * result + isCardExceedWithdrawalFrequency.hashCode()
    result = 31 * result + isDeclinedToCardIssuer.hashCode()
    result = 31 * result + isWrongCVV2.hashCode()
    result = 31 * result + isInvalidCard.hashCode()
    result = 31 * result + is3DSCheckFail.hashCode()
    return result
  }

  // Lists every flag by name, so logs show which failure reasons were set.
  override fun toString(): String {
    return "PaymentOperationErrorData(isCardExpired=$isCardExpired, isCardInsufficientFunds=$isCardInsufficientFunds, isCardPaymentLimitExceeded=$isCardPaymentLimitExceeded, isCardExceedWithdrawalFrequency=$isCardExceedWithdrawalFrequency, isDeclinedToCardIssuer=$isDeclinedToCardIssuer, isWrongCVV2=$isWrongCVV2, isInvalidCard=$isInvalidCard, is3DSCheckFail=$is3DSCheckFail)"
  }

}

/*
 * Result of a payment operation: a status string, an error message and flags for specific card
 * failures, with isPending derived from the status.
 */
package com.fennovo.taxi.domain.model

import java.io.Serializable

/**
 * lastCall is the only mutable field, and isPending matches only the exact lowercase string.
 */
data class TransactionStatus(
        val status: String,
        val errorMessage: String,
        var lastCall: Boolean,
        val isCardExpired: Boolean,
        val isCardInsufficientFunds: Boolean,
        val isCardPaymentLimitExceeded: Boolean,
        val isCardExceedWithdrawalFrequency: Boolean,
        val isDeclinedToCardIssuer: Boolean
) : Serializable {

    /**
     * The operation is still waiting for the payment system.
     */
    val isPending: Boolean
        get() = status == "pending"
}

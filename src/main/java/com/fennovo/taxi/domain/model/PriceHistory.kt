/*
 * Records the cost breakdown of one trip, covering currency, fare, tips, total and the payment
 * source with its display name, icon and title. Every property is immutable, and equality covers
 * all eight.
 */
package com.fennovo.taxi.domain.model

import java.io.Serializable

/**
 * totalPrice is stored as given rather than derived from price and tips, so nothing here checks
 * that it equals their sum.
 */
class PriceHistory(
    val currencyId: String, val price: Double, val tips: Double, val paymentSource: String,
    val totalPrice: Double, val paymentSourceName: String, val paymentSourceIcon: String, val paymentTitle: String
) : Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PriceHistory) return false

        if (currencyId != other.currencyId) return false
        // Doubles are compared by exact value, so amounts that differ only by rounding noise, such
        // as 10.1 against 10.100000001, are unequal.
        if (price != other.price) return false
        if (tips != other.tips) return false
        if (paymentSource != other.paymentSource) return false
        if (totalPrice != other.totalPrice) return false
        if (paymentSourceName != other.paymentSourceName) return false
        if (paymentSourceIcon != other.paymentSourceIcon) return false
        if (paymentTitle != other.paymentTitle) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash folds all eight properties in declaration order, matching the fields equals
        // compares.
        var result = currencyId.hashCode()
        result = 31 * result + price.hashCode()
        result = 31 * result + tips.hashCode()
        result = 31 * result + paymentSource.hashCode()
        result = 31 * result + totalPrice.hashCode()
        result = 31 * result + paymentSourceName.hashCode()
        result = 31 * result + paymentSourceIcon.hashCode()
        result = 31 * result + paymentTitle.hashCode()
        return result
    }

    override fun toString(): String {
        return "PriceHistory(currencyId=$currencyId, price=$price, tips=$tips, paymentSource=$paymentSource, totalPrice=$totalPrice, paymentSourceName=$paymentSourceName, paymentSourceIcon=$paymentSourceIcon, paymentTitle=$paymentTitle)"
    }

}

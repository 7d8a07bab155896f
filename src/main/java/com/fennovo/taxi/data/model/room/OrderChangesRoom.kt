/*
 * Holds a dated change to an order, with an optional price change and payment source, and compares
 * two such records by all three values rather than by identity.
 */
package com.fennovo.taxi.data.model.room

import androidx.room.Entity
import java.util.Date

@Entity
class OrderChangesRoom(
    val createdDate: Date,
    val priceChange: Float?,
    val paymentSource: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrderChangesRoom) return false

        if (createdDate != other.createdDate) return false
        if (priceChange != other.priceChange) return false
        if (paymentSource != other.paymentSource) return false

        return true
    }

    override fun hashCode(): Int {
        // Nulls add 0, so a date hashing to 5 with both other fields null gives 5, then 155, then
        // 4805.
        var result = createdDate.hashCode()
        result = 31 * result + (priceChange?.hashCode() ?: 0)
        result = 31 * result + (paymentSource?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "OrderChangesRoom(createdDate=$createdDate, priceChange=$priceChange, paymentSource=$paymentSource)"
    }


}

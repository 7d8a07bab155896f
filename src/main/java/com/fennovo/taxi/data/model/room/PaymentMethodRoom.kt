/*
 * Stores a payment method as plain non-null values, such as its type, source, icon, promo state
 * and default flag, and defines equality and hashing over all eight fields so that an order
 * holding it compares by content.
 */
package com.fennovo.taxi.data.model.room

import androidx.room.Entity

@Entity
class PaymentMethodRoom(
    val id: String,
    val type: String,
    val title: String,
    val paymentSource: String,
    val iconUrl: String,
    val hasActivePromo: Boolean,
    val promoTitle: String,
    val isByDefault: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentMethodRoom) return false

        // OrderRoom's equality compares its payment method through this method, so changing any
        // field here changes whether two orders match.
        if (id != other.id) return false
        if (type != other.type) return false
        if (title != other.title) return false
        if (paymentSource != other.paymentSource) return false
        if (iconUrl != other.iconUrl) return false
        if (hasActivePromo != other.hasActivePromo) return false
        if (promoTitle != other.promoTitle) return false
        if (isByDefault != other.isByDefault) return false

        return true
    }

    override fun hashCode(): Int {
        // No field is nullable, so no step needs the ?: 0 fallback used in the other entities.
        var result = id.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + paymentSource.hashCode()
        result = 31 * result + iconUrl.hashCode()
        // Booleans hash as 1 or 0
        result = 31 * result + (if (hasActivePromo) 1 else 0)
        result = 31 * result + promoTitle.hashCode()
        result = 31 * result + (if (isByDefault) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "PaymentMethodRoom(id=$id, type=$type, title=$title, paymentSource=$paymentSource, iconUrl=$iconUrl, hasActivePromo=$hasActivePromo, promoTitle=$promoTitle, isByDefault=$isByDefault)"
    }


}

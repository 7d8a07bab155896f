/*
 * Immutable, Java-serializable description of a payment method, made of an id, a MethodType, a
 * description and an icon URL. equals, hashCode and toString each cover all four values.
 */
package com.fennovo.taxi.domain.model

import com.fennovo.taxi.domain.model.enums.MethodType
import java.io.Serializable

class PaymentCard(
        val id: String,
        val cardTypeType: MethodType,
        val paymentCardDesc: String,
        val iconUrl: String
) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentCard) return false

        if (id != other.id) return false
        if (cardTypeType != other.cardTypeType) return false
        if (paymentCardDesc != other.paymentCardDesc) return false
        if (iconUrl != other.iconUrl) return false

        return true
    }

    /**
     * Folds the four fields with multiplier 31 in the order equals checks them, so equal cards
     * always hash equally. A change to any field usually changes the hash.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + cardTypeType.hashCode()
        result = 31 * result + paymentCardDesc.hashCode()
        result = 31 * result + iconUrl.hashCode()
        return result
    }

    override fun toString(): String {
        return "PaymentCard(id=$id, cardTypeType=$cardTypeType, paymentCardDesc=$paymentCardDesc, iconUrl=$iconUrl)"
    }


}

/*
 * Holds one payment card request that Gson fills from JSON fields. Only id and cclId are readable
 * from outside, and id can be set only inside the class. Equality and hashing cover all five
 * stored fields, so two requests parsed from identical JSON count as the same value.
 */
package com.fennovo.taxi.domain.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PaymentCardRequestInfo : Serializable {
    /**
     * id, status and paymentCardId are lateinit, so calling equals, hashCode or toString on an
     * instance whose JSON lacked any of them throws UninitializedPropertyAccessException.
     */
    @SerializedName("id")
    lateinit var id: String
        private set
    @SerializedName("amount")
    private var amount: Double = 0.toDouble()
    @SerializedName("status")
    private lateinit var status: String
    @SerializedName("payment_card_id")
    private lateinit var paymentCardId: String
    @SerializedName("calc_cost_log_id")
    var cclId: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentCardRequestInfo) return false

        if (id != other.id) return false
        if (amount != other.amount) return false
        if (status != other.status) return false
        if (paymentCardId != other.paymentCardId) return false
        if (cclId != other.cclId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + amount.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + paymentCardId.hashCode()
        // A null cclId adds 0 to the hash, so a missing calc_cost_log_id still gives a stable
        // result.
        result = 31 * result + (cclId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PaymentCardRequestInfo(id=$id, amount=$amount, status=$status, paymentCardId=$paymentCardId, cclId=$cclId)"
    }
}

package com.fennovo.taxi.domain.model.profile

import com.google.gson.annotations.SerializedName

/**
 * Wraps the nullable list read from "discounts" and gives the wrapper value equality.
 */
class ProfileDiscounts( @SerializedName(value = "discounts") val discounts: List<ProfileDiscount>?) {

    /**
     * Two instances are equal when their lists match element by element; two null lists also count
     * as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as ProfileDiscounts
        return discounts == other.discounts
    }

    override fun hashCode(): Int = discounts?.hashCode() ?: 0
}

/*
 * Immutable snapshot of a driver and car that can be Java-serialized. The constructor sets nine
 * read-only values, and equals, hashCode and toString each cover all nine. Two snapshots therefore
 * match only when every field matches, including the private id.
 */
package com.fennovo.taxi.domain.model

import java.io.Serializable

class DriverHistory(
    private val id: String,
    val number: Long,
    val fullName: String,
    val carVendorTitle: String,
    val carModelTitle: String,
    val carNumber: String,
    val driverAvatarUrl: String,
    val carPhotoUrl: String,
    val carColorTitle: String
) : Serializable {
    /**
     * Compares field by field. The is-check is enough because the class is final. id must match
     * even though no getter exposes it.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DriverHistory) return false

        if (id != other.id) return false
        if (number != other.number) return false
        if (fullName != other.fullName) return false
        if (carVendorTitle != other.carVendorTitle) return false
        if (carModelTitle != other.carModelTitle) return false
        if (carNumber != other.carNumber) return false
        if (driverAvatarUrl != other.driverAvatarUrl) return false
        if (carPhotoUrl != other.carPhotoUrl) return false
        if (carColorTitle != other.carColorTitle) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the standard fold with multiplier 31, in the same field order as equals.
        // Long.hashCode XORs the two 32-bit halves, so a number of 5 contributes 5.
        var result = id.hashCode()
        result = 31 * result + number.hashCode()
        result = 31 * result + fullName.hashCode()
        result = 31 * result + carVendorTitle.hashCode()
        result = 31 * result + carModelTitle.hashCode()
        result = 31 * result + carNumber.hashCode()
        result = 31 * result + driverAvatarUrl.hashCode()
        result = 31 * result + carPhotoUrl.hashCode()
        result = 31 * result + carColorTitle.hashCode()
        return result
    }

    override fun toString(): String {
        return "DriverHistory(id=$id, number=$number, fullName=$fullName, carVendorTitle=$carVendorTitle, carModelTitle=$carModelTitle, carNumber=$carNumber, driverAvatarUrl=$driverAvatarUrl, carPhotoUrl=$carPhotoUrl, carColorTitle=$carColorTitle)"
    }
}

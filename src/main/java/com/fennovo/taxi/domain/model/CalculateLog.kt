/*
 * Gson-filled holder for the single value under JSON key ccl_add_persent, which stays 0.0 when the
 * key is absent.
 */
package com.fennovo.taxi.domain.model

import com.google.gson.annotations.SerializedName

class CalculateLog {
    @SerializedName("ccl_add_persent")
    private var addedPercent = 0.0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CalculateLog) return false

        // compareTo gives a total order, so NaN equals NaN and 0.0 differs from -0.0, matching
        // Double.hashCode.
        if (addedPercent.compareTo(other.addedPercent) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        return addedPercent.hashCode()
    }

    override fun toString(): String {
        return "CalculateLog(addedPercent=$addedPercent)"
    }
}

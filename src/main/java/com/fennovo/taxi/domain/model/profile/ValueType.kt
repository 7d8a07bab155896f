/*
 * Gson reads this enum from the lowercase JSON strings "percent" and "amount".
 */
package com.fennovo.taxi.domain.model.profile

import com.google.gson.annotations.SerializedName

enum class ValueType {
    @SerializedName("percent")
    PERCENT,

    @SerializedName("amount")
    AMOUNT
}

/*
 * Maps bonus transaction status strings from JSON to constants; Gson matches the serialized names,
 * such as "in_proc", not the constant names.
 */
package com.fennovo.taxi.domain.model.enums

import com.google.gson.annotations.SerializedName

enum class BonusTransactionStatus{
    @SerializedName("in_proc") IN_PROGRESS,
    @SerializedName("approved") APPROVED,
    @SerializedName("cancel") CANCELED,
    @SerializedName("default") DEFAULT;
}

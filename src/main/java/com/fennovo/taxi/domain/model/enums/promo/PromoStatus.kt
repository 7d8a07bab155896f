/*
 * Promo lifecycle states matched by lowercase serialized names; for a string outside these five,
 * Gson leaves the field null.
 */
package com.fennovo.taxi.domain.model.enums.promo

import com.google.gson.annotations.SerializedName

enum class PromoStatus{
    @SerializedName("disabled")  DISABLED,
    @SerializedName("enabled")  ENABLED,
    @SerializedName("outdated")  OUTDATED,
    @SerializedName("closed")  CLOSED,
    @SerializedName("deactivated")  DEACTIVATED
}

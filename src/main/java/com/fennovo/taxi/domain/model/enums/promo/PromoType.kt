/*
 * Promo kind read from JSON as "passive" or "active".
 */
package com.fennovo.taxi.domain.model.enums.promo

import com.google.gson.annotations.SerializedName

enum class PromoType {
    @SerializedName("passive") PASSIVE,
    @SerializedName("active") ACTIVE
}

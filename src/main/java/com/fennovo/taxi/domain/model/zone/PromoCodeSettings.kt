/*
 * Single Gson-mapped boolean telling whether the promo code system is available.
 */
package com.fennovo.taxi.domain.model.zone

import com.google.gson.annotations.SerializedName

data class PromoCodeSettings(
    @SerializedName("zs_promocodes_en_and_mininum_one")
    val isPromoCodesSystemAvailable: Boolean
)

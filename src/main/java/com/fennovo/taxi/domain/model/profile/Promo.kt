/*
 * Gson maps this promo entry, which pairs display texts, a use limit, a status and a type with the
 * nested PromoData.
 */
package com.fennovo.taxi.domain.model.profile

import com.google.gson.annotations.SerializedName
import com.fennovo.taxi.domain.model.enums.promo.PromoStatus
import com.fennovo.taxi.domain.model.enums.promo.PromoType

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor that Gson uses; a
 * key missing from the JSON keeps its default, so a missing "status" stays DEACTIVATED.
 */
data class Promo(
    @SerializedName("loc_title_txt")
    val title: String = "",
    @SerializedName("allowed_uses")
    val allowedUses: Int = 0,
    @SerializedName("loc_allowed_uses_txt")
    val allowedUsesTitle: String? = "",
    @SerializedName("status")
    val status: PromoStatus = PromoStatus.DEACTIVATED,
    @SerializedName("pc_type")
    val pcType: PromoType = PromoType.ACTIVE,
    @SerializedName("promocode_id")
    val id: String = "",
    @SerializedName("promocode")
    val promoData: PromoData = PromoData(),
    @SerializedName("loc_usage_time_to_text")
    val endTimeTitle: String = ""
)

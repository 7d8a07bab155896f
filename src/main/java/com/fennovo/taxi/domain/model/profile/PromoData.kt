/*
 * Gson maps this promo body: a validity window, the code, a purpose, a use type, a fixed or
 * percent amount, allowed zones in one string, and a cap.
 */
package com.fennovo.taxi.domain.model.profile

import com.google.gson.annotations.SerializedName
import com.fennovo.taxi.domain.model.enums.promo.PromoAppointment
import com.fennovo.taxi.domain.model.enums.promo.PromoUseType
import java.util.Date

data class PromoData(
    @SerializedName("usage_time_from")
    val startTime: Date = Date(),
    @SerializedName("usage_time_to")
    val endTime: Date = Date(),
    @SerializedName("code")
    val code: String = "",
    @SerializedName("appointment")
    val appointment: PromoAppointment = PromoAppointment.DISCOUNT,
    @SerializedName("use_type")
    val useType: PromoUseType = PromoUseType.DISPOSABLE,
    @SerializedName("amount_value")
    val amountValue: Double = 0.0,
    @SerializedName("amount_percent")
    val amountPercent: Int = 0,
    @SerializedName("allow_zones_list")
    val allowedZones: String = "",
    @SerializedName("max_amount")
    val maxAmount: Int = 0
)

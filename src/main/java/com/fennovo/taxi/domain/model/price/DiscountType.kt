/*
 * Maps the four wire strings for a discount's kind to constants, through SerializedName on each.
 */
package com.fennovo.taxi.domain.model.price

import com.google.gson.annotations.SerializedName

enum class DiscountType {

    @SerializedName("apply_cus_hold_five_week_flow")
    RETENTION,

    @SerializedName("apply_bonus_trip_tariff_reduction")
    FREQUENT_TRIPS,

    @SerializedName("apply_first_order")
    FIRST_TRIP,

    @SerializedName("calc_promocode_discount")
    PROMO
}

/*
 * Gson-mapped totals for order counts, cancel percentage, distance and price; every field is
 * nullable, so a key missing from the JSON is left as null.
 */
package com.fennovo.taxi.domain.model

import com.google.gson.annotations.SerializedName

data class Statistics(

        @SerializedName("order_count")
        val orderCount: Int?,

        @SerializedName("order_succ_count")
        val orderSuccessCount: Int?,

        @SerializedName("cancel_persent")
        val cancelPercent: Int?,

        @SerializedName("sum_distance")
        val sumDistance: Double?,

        @SerializedName("sum_price")
        val sumPrice: Double?
)

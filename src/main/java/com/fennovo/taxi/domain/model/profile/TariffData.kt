/*
 * Carries one tariff's numeric pricing values, parsed by Gson from snake_case JSON keys into
 * properties with their own names.
 */
package com.fennovo.taxi.domain.model.profile

import com.google.gson.annotations.SerializedName

/**
 * Key and name differ, as with cus_bon_sys_app_perc read into cashbackValue. freeMinutes alone is
 * an Int, so a fractional zs_free_waiting_time makes Gson parsing fail.
 */
data class TariffData(
    @SerializedName("zs_min_distance") val minDistance: Double,
    @SerializedName("zs_boarding_price") val boardingPrice: Double,
    @SerializedName("zs_distance_price") val distancePrice: Double,
    @SerializedName("zs_bt_distance_price") val btDistancePrice: Double,
    @SerializedName("zs_taxom_tarif_distance") val taxomTariffDistance: Double,
    @SerializedName("zs_taxom_tarif_stay") val taxomTariffStay: Double,
    @SerializedName("zs_drv_withdrawal_order") val drvWithdrawalOrder: Double,
    @SerializedName("cus_bon_sys_app_perc") val cashbackValue: Double,
    @SerializedName("cus_bonus_limit") val maxCashback: Double,
    // Read by the tariffs screen (paid waiting and the free waiting minutes before it).
    @SerializedName("zs_waiting_price") val waitingPrice: Double,
    @SerializedName("zs_free_waiting_time") val freeMinutes: Int
)

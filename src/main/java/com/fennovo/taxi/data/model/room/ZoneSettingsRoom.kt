/*
 * Room entity of per-zone settings: payment and feature switches, cost limits, speed estimates,
 * and which search, routing and timing systems to use, each with a fallback.
 */
package com.fennovo.taxi.data.model.room

import androidx.room.Entity

@Entity
data class ZoneSettingsRoom(
    val isCardPaymentEnabled: Boolean,
    val issBonusSystemAvaible: Boolean,
    val isPromoCodesSystemAvailable: Boolean,
    val isEditRouteEnabled: Boolean,
    val isEditRouteForCashlessOrderEnabled: Boolean,
    val maxCostIncrease: Double,
    val searchLanguage: String,
    val distanceTimePercent: Double,
    val approximateSpeedInCity: Double,
    val approximateSpeedBetweenCities: Double,
    val searchSystemsForTips: ArrayList<String>,
    val placeSystem: String,
    val placeSystemFailback: String,
    val buildingRoutesSystem: String,
    val buildingRoutesSystemFailback: String,
    val buildTimeSystem: String,
    val buildTimeSystemFaliback: String,
    val maxSumPayment: Double,
    val visicomRequestLimit: Int,
    val googleRequestLimit: Int,
    val yandexRequestLimit: Int,
    val popupTitlesSettings: PopupTitlesSettingsRoom
) {
    /**
     * The empty companion lets extension members be called as ZoneSettingsRoom.name; it declares
     * nothing itself.
     */
    companion object
}

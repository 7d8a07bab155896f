/*
 * Gson-mapped geocoding configuration for a zone. Tip search providers arrive as a list of
 * SearchSystem values. The place lookup, route-building and travel-time services each arrive as a
 * main string and a fallback string. Numeric fields give an approximate speed within cities, an
 * approximate speed between cities, and an additional time percentage.
 */
package com.fennovo.taxi.domain.model.zone

import com.google.gson.annotations.SerializedName
import com.fennovo.taxi.domain.model.enums.SearchSystem

/**
 * Every field is non-null in Kotlin, but Gson can still leave a missing key as null because it
 * does not call this constructor.
 */
data class ZoneGeocodingSettings(
    @SerializedName("zs_locale_for_client")
    val searchLanguage: String,
    @SerializedName("geo_calc_time_addit_percent")
    val distanceTimePercent: Double,
    @SerializedName("zs_approximate_speed")
    val approximateSpeedInCity: Double,
    @SerializedName("zs_approximate_speed_bt_city")
    val approximateSpeedBetweenCities: Double,
    @SerializedName("zs_geo_tips_arr")
    val searchSystemsForTips: List<SearchSystem>,
    @SerializedName("zs_geo_map_main_sys")
    val placeSystem: String,
    @SerializedName("zs_geo_map_fallback_sys")
    val placeSystemFailback: String,
    @SerializedName("zs_geo_building_routes_on_clients_main_sys")
    val buildingRoutesSystem: String,
    @SerializedName("zs_geo_building_routes_on_clients_fallback_sys")
    val buildingRoutesSystemFailback: String,
    @SerializedName("zs_geo_calc_time_on_way_clients_main_sys")
    val buildTimeSystem: String,
    @SerializedName("zs_geo_calc_time_on_way_clients_fallback_sys")
    val buildTimeSystemFaliback: String,
    @SerializedName("zs_geo_sys_count_map")
    val zoneGeoCountMax: ZoneGeoCountMax
)

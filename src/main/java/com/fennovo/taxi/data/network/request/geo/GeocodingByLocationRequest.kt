/*
 * Serializes a geocoding request for a single point: language, result limit, the point nested
 * under coor, and a two-entry geo-system list with the main system first and the fallback second,
 * under a fixed client_android tag.
 */
package com.fennovo.taxi.data.network.request.geo

import com.google.gson.annotations.SerializedName

class GeocodingByLocationRequest(language: String, limit: Int, lat: Double, lng: Double, mainService: String, failbackSystem: String) {
    @SerializedName("app_tag")
    private val appTag: String = "client_android"
    @SerializedName("lang")
    private val lang: String = language
    @SerializedName("limit")
    private val limit: Int = limit
    @SerializedName("coor")
    private val coor: LocModel = LocModel(lat, lng)
    @SerializedName("req_geo_system_list")
    private val geoSystemList: Array<String> = arrayOf(mainService, failbackSystem)

    /**
     * Declared inner, so each LocModel holds a hidden outer reference; Gson skips that synthetic
     * field and writes only lat and lng.
     */
    inner class LocModel(@SerializedName("lat")
                         private val lat: Double,
                         @SerializedName("lng")
                         private val lng: Double)

}

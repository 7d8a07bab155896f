/*
 * Text-search geocoding request carrying the query, language, city, current point, a limit array
 * and a geo-system list, all passed through as given, tagged client_android_v2.
 */
package com.fennovo.taxi.data.network.request.geo

import com.google.gson.annotations.SerializedName

class GeocodingByTextRequest(
        lang: String,
        limit: Array<Int>,
        services: Array<String>,
        searchText: String,
        city: String,
        searchPoint: GeocodingLocModel)  {

    @SerializedName("lang")
    private val lang: String = lang
    @SerializedName("limit_arr")
    private val limit: Array<Int> = limit
    @SerializedName("req_geo_system_list")
    private val services: Array<String> = services
    @SerializedName("city")
    private val city: String = city
    @SerializedName("cur_coor")
    private val searchPoint: GeocodingLocModel = searchPoint
    @SerializedName("app_tag")
    private val appTag: String = "client_android_v2"
    @SerializedName("text")
    private val searchText: String = "$searchText "

}

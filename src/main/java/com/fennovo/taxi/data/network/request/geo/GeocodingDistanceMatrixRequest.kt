/*
 * Request carrying separate origin and destination point lists, a language, a caller-supplied
 * geo-system list and the client_android tag; Gson writes each GeocodingLocModel as a lat/lng
 * object.
 */
package com.fennovo.taxi.data.network.request.geo

import com.google.gson.annotations.SerializedName

class GeocodingDistanceMatrixRequest(language: String, services: Array<String>, originsArray: List<GeocodingLocModel>, destinationsArray: List<GeocodingLocModel>) {

    @SerializedName("app_tag")
    private val appTag: String = "client_android"
    @SerializedName("lang")
    private val lang: String = language
    @SerializedName("origin_arr")
    private val origins: List<GeocodingLocModel> = originsArray
    @SerializedName("req_geo_system_list")
    private val services: Array<String> = services
    @SerializedName("dest_arr")
    private val destinations: List<GeocodingLocModel> = destinationsArray

}

/*
 * Distance request over an ordered list of points, naming the main then the fallback geo system,
 * with speed and persent passed through unchanged under a fixed client_android tag.
 */
package com.fennovo.taxi.data.network.request.geo

import com.google.gson.annotations.SerializedName

class GeocodingDistanceByLocationRequest(arrayLocModel: List<GeocodingLocModel>, mainService: String, failbackSystem: String, speed: Double, persent: Double) {

    @SerializedName("app_tag")
    private val appTag: String = "client_android"
    @SerializedName("coor_arr")
    private val coor: List<GeocodingLocModel> = arrayLocModel
    @SerializedName("req_geo_system_list")
    private val geoSystemList: Array<String> = arrayOf(mainService, failbackSystem)
    @SerializedName("speed")
    private val speed: Double = speed
    @SerializedName("persent")
    private val persent: Double = persent

}

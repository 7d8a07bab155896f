/*
 * Gson target holding a distance and two point arrays read from "origWay" and "calcWay".
 */
package com.fennovo.taxi.data.network.response.geo

import com.google.gson.annotations.SerializedName
import com.fennovo.taxi.data.network.request.geo.GeocodingLocModel

/**
 * Array properties make the generated equals and hashCode compare the arrays by reference, not by
 * contents.
 */
data class GeoDistanceDTO(
    @SerializedName("distance")
    val distance: Long,


    @SerializedName("origWay")
    private val origWay: Array<GeocodingLocModel>,


    @SerializedName("calcWay")
    val calcWay: Array<GeocodingLocModel>
)

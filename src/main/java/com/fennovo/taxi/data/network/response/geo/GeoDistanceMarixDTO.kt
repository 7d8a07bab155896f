/*
 * One distance-matrix entry: a distance between an origin point and a destination point, read by
 * Gson from "origin" and "dest".
 */
package com.fennovo.taxi.data.network.response.geo

import com.google.gson.annotations.SerializedName
import com.fennovo.taxi.data.network.request.geo.GeocodingLocModel

data class GeoDistanceMarixDTO(
    @SerializedName("distance")
    val distance: Long,

    @SerializedName("origin")
    private val origin: GeocodingLocModel,

    @SerializedName("dest")
    private val destination: GeocodingLocModel
)

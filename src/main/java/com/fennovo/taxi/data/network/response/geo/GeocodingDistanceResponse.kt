package com.fennovo.taxi.data.network.response.geo

import com.google.gson.annotations.SerializedName
import com.fennovo.taxi.data.network.response.BaseResponse

/**
 * The routed distance and the points of the calculated way, read from "result".
 */
data class GeocodingDistanceResponse(
    @SerializedName("result")
    val result: GeoDistanceDTO
) : BaseResponse()

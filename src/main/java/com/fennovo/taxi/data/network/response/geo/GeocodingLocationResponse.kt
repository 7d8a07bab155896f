/*
 * Geocoding response whose "result" array Gson deserializes into a list of GeocodingLocationDTO
 * places.
 */
package com.fennovo.taxi.data.network.response.geo

import com.google.gson.annotations.SerializedName
import com.fennovo.taxi.data.network.response.BaseResponse

data class GeocodingLocationResponse(
    @SerializedName("result")
    val places: List<GeocodingLocationDTO>
) : BaseResponse()

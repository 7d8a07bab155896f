/*
 * Distance-matrix response whose "result" array becomes a list of GeoDistanceMarixDTO entries.
 */
package com.fennovo.taxi.data.network.response.geo

import com.google.gson.annotations.SerializedName
import com.fennovo.taxi.data.network.response.BaseResponse

data class GeocodingDistanceMatrixResponse(
    @SerializedName("result")
    val places: List<GeoDistanceMarixDTO>
) : BaseResponse()

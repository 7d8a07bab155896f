/*
 * Response whose "result" field Gson reads into a GeoTokenStatus, next to the fields inherited
 * from BaseResponse.
 */
package com.fennovo.taxi.data.network.response.geo

import com.google.gson.annotations.SerializedName
import com.fennovo.taxi.data.network.response.BaseResponse
import com.fennovo.taxi.domain.model.geotoken.GeoTokenStatus

data class GeotokenStatusResponse(
    @SerializedName("result")
    val geoTokenStatus: GeoTokenStatus
):BaseResponse()

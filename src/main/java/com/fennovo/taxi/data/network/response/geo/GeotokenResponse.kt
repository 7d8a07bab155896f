/*
 * Response carrying a single Geotoken model, which Gson fills from the body's "result" field.
 */
package com.fennovo.taxi.data.network.response.geo

import com.google.gson.annotations.SerializedName
import com.fennovo.taxi.data.network.response.BaseResponse
import com.fennovo.taxi.domain.model.geotoken.Geotoken

data class GeotokenResponse(
    @SerializedName("result")
    val geotoken: Geotoken
) : BaseResponse()

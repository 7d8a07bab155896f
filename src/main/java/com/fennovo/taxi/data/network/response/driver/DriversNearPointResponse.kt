/*
 * Response body whose "result" array Gson deserializes into a list of Driver models, extending
 * BaseResponse.
 */
package com.fennovo.taxi.data.network.response.driver

import com.google.gson.annotations.SerializedName
import com.fennovo.taxi.data.network.response.BaseResponse
import com.fennovo.taxi.domain.model.Driver

data class DriversNearPointResponse(
    @SerializedName("result")
    val drivers: List<Driver>
) : BaseResponse()

/*
 * Reply wrapping a Statistics object read from "result", alongside the fields inherited from
 * BaseResponse.
 */
package com.fennovo.taxi.data.network.response.profile

import com.google.gson.annotations.SerializedName
import com.fennovo.taxi.data.network.response.BaseResponse
import com.fennovo.taxi.domain.model.Statistics

data class StatisticsResponse(
    @SerializedName("result")
    val stats: Statistics
) : BaseResponse()

/*
 * Tariff list read from "result"; unlike most of its siblings, it extends no BaseResponse.
 */
package com.fennovo.taxi.data.network.response.profile

import com.google.gson.annotations.SerializedName
import com.fennovo.taxi.domain.model.profile.Tariff

data class TariffsResponse(
    @SerializedName("result")
    val tariffs: List<Tariff>
)

/*
 * Reply holding one promo under "result"; every constructor parameter has a default, so promo may
 * be null.
 */
package com.fennovo.taxi.data.network.response.profile

import com.google.gson.annotations.SerializedName
import com.fennovo.taxi.data.network.response.BaseResponse
import com.fennovo.taxi.domain.model.profile.Promo

data class PromoResponse(
    @SerializedName("result")
    val promo: Promo? = null
) : BaseResponse()

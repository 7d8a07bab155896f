/*
 * The user's promos read from "result", without the fields BaseResponse would add.
 */
package com.fennovo.taxi.data.network.response.profile

import com.google.gson.annotations.SerializedName
import com.fennovo.taxi.domain.model.profile.Promo

data class UserPromosResponse(
    @SerializedName("result")
    val promos: List<Promo>
)

/*
 * Gson reply that wraps one FavouritePlaceDTO, read from the JSON key result, beside the fields
 * inherited from BaseResponse.
 */
package com.fennovo.taxi.data.network.response.places

import com.google.gson.annotations.SerializedName
import com.fennovo.taxi.data.network.response.BaseResponse
import com.fennovo.taxi.data.network.response.places.dto.FavouritePlaceDTO

data class FavouritePlaceResponse(
    @SerializedName("result")
    val favouritePlace: FavouritePlaceDTO
) : BaseResponse()

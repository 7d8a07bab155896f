/*
 * Gson maps the JSON result array into a nullable list of FavouritePlaceDTO, left null when result
 * is absent.
 */
package com.fennovo.taxi.data.network.response.places

import com.google.gson.annotations.SerializedName
import com.fennovo.taxi.data.network.response.BaseResponse
import com.fennovo.taxi.data.network.response.places.dto.FavouritePlaceDTO

class FavoritePlacesResponse : BaseResponse() {

    @SerializedName("result")
    val wrapper: ArrayList<FavouritePlaceDTO>? = null
}

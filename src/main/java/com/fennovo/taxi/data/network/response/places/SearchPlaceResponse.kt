/*
 * Reply that maps the JSON result array to a list of SearchPlaceDTO; it is null, not empty, when
 * result is missing.
 */
package com.fennovo.taxi.data.network.response.places

import com.google.gson.annotations.SerializedName
import com.fennovo.taxi.data.network.response.BaseResponse
import com.fennovo.taxi.data.network.response.places.dto.SearchPlaceDTO

class SearchPlaceResponse : BaseResponse() {

    @SerializedName("result")
    val searchPlaces: List<SearchPlaceDTO>? = null
}

/*
 * Outer reply for grouped place search: its result holds a SearchGroupedPlacesDTO, which in turn
 * carries the auth flag and the place groups.
 */
package com.fennovo.taxi.data.network.response.places

import com.google.gson.annotations.SerializedName
import com.fennovo.taxi.data.network.response.BaseResponse
import com.fennovo.taxi.data.network.response.places.dto.SearchGroupedPlacesDTO

data class SearchGropedPlacesResponse(
    @SerializedName("result") val result: SearchGroupedPlacesDTO?
) : BaseResponse()

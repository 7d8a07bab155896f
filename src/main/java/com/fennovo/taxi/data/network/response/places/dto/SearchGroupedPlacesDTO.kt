/*
 * Payload of SearchGropedPlacesResponse: auth_reply becomes authorized, and data becomes the
 * optional place groups.
 */
package com.fennovo.taxi.data.network.response.places.dto

import com.google.gson.annotations.SerializedName

data class SearchGroupedPlacesDTO(
    @SerializedName("auth_reply")
    val authorized: Boolean,
    @SerializedName("data")
    val groupedPlaces: GroupedPlacesDTO?
)

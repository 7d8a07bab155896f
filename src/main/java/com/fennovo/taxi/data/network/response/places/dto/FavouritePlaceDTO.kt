/*
 * Gson-mapped record for one favourite place, used alone by FavouritePlaceResponse and in lists by
 * FavoritePlacesResponse and GroupedPlacesDTO; every field is nullable.
 */
package com.fennovo.taxi.data.network.response.places.dto

import com.google.gson.annotations.SerializedName

/**
 * Coordinates arrive as strings here, unlike the Double values in PlaceDTO, so callers must parse
 * them; favourite_forced is read as an Int.
 */
data class FavouritePlaceDTO(

    @SerializedName("address")
    val address: String?,
    @SerializedName("lat")
    val latitude: String?,
    @SerializedName("lng")
    val longitude: String?,
    @SerializedName("porch_number")
    val porch: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("city")
    val city: String?,
    @SerializedName("type_name")
    val typeName: String?,
    @SerializedName("type_icon")
    val typeIconUrl: String?,
    @SerializedName("type_placeholder_name")
    val typePlaceholderName: String?,
    @SerializedName("favourite_forced")
    val favouriteType: Int?
)

/*
 * Gson-mapped single search result, listed by SearchPlaceResponse; it extends BaseResponse, and
 * each field is nullable with a null default.
 */
package com.fennovo.taxi.data.network.response.places.dto

import com.google.gson.annotations.SerializedName
import com.fennovo.taxi.data.network.response.BaseResponse

class SearchPlaceDTO : BaseResponse() {

    @SerializedName("address")
    val address: String? = null

    @SerializedName("city")
    val city: String? = null

    /**
     * The value is kept private, and the same JSON key is read as a String here but as an Int in
     * FavouritePlaceDTO.
     */
    @SerializedName("favourite_forced")
    private val favourite_forced: String? = null

    @SerializedName("house_number")
    val houseNumber: String? = null

    @SerializedName("id")
    val id: String? = null

    /**
     * Coordinates are Double here, while FavouritePlaceDTO reads lat and lng as strings.
     */
    @SerializedName("lat")
    val latitude: Double? = null

    @SerializedName("lng")
    val longitude: Double? = null

    @SerializedName("name")
    val name: String? = null

    @SerializedName("loc_type_icon")
    val searchTypeIcon: String? = null

    @SerializedName("loc_type")
    val type: String? = null
}

/*
 * Gson-mapped place record that fills four of the lists in GroupedPlacesDTO and, by extending
 * BaseResponse, also carries its inherited fields.
 */
package com.fennovo.taxi.data.network.response.places.dto

import com.google.gson.annotations.SerializedName
import com.fennovo.taxi.data.network.response.BaseResponse

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor and keys missing
 * from the JSON keep these defaults; searchTypeIcon is the only field whose default is not null.
 */
data class PlaceDTO(
    @SerializedName("id")
    val id: String? = null,

    @SerializedName("address")
    val address: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("city")
    val city: String? = null,

    @SerializedName("house_number")
    val houseNumber: String? = null,

    @SerializedName("lat")
    val latitude: Double? = null,

    @SerializedName("lng")
    val longitude: Double? = null,

    @SerializedName("loc_type")
    val type: String? = null,

    @SerializedName("loc_type_icon")
    val searchTypeIcon: String? = "",

    @SerializedName("porch_number")
    val porchNumber: String? = null,

    @SerializedName("comments")
    val comments: String? = null
) : BaseResponse()

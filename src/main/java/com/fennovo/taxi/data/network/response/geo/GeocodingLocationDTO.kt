/*
 * One geocoding place with address parts and coordinates, extending BaseResponse; every field is
 * nullable, so JSON keys that are absent leave null.
 */
package com.fennovo.taxi.data.network.response.geo

import com.google.gson.annotations.SerializedName
import com.fennovo.taxi.data.network.response.BaseResponse

data class GeocodingLocationDTO(
    @SerializedName("address")
    val address: String?,

    @SerializedName("city")
    val city: String?,

    @SerializedName("house_number")
    val houseNumber: String?,

    @SerializedName("lat")
    val lat: Double?,

    @SerializedName("lng")
    val lng: Double?
) : BaseResponse()

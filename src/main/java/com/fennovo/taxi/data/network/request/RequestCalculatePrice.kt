/*
 * Describes a price calculation body with detail ids, encoded points, city and region distances,
 * car type, phone number and tips.
 */
package com.fennovo.taxi.data.network.request

import com.google.gson.annotations.SerializedName

/**
 * With no constructor parameters or setters, a new instance holds only these defaults.
 */
class RequestCalculatePrice {

    @SerializedName("order_detail_ids")
    private var orderDetailsIds: List<String>? = null

    @SerializedName("points")
    private var base64Loc: List<String>? = null

    @SerializedName("distance_city")
    private var distanceCity: Double = 0.0

    @SerializedName("distance_region")
    private var distanceRegion: Double = 0.0

    @SerializedName("car_type_id")
    private var carTypeId: String? = null

    @SerializedName("phone_number")
    private var phoneNumber: String? = null

    @SerializedName("tips")
    private var tips = 0
}

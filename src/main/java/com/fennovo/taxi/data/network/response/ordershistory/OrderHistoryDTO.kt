/*
 * Describes one past order as read by Gson: route points, date, price breakdown, two taximeter
 * flags, a status code with its display name, and an optional driver.
 */
package com.fennovo.taxi.data.network.response.ordershistory

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

/**
 * Java serialization of this class requires the nested PriceHistoryDTO and DriverHistoryDTO to be
 * Serializable too, and both are; driver is the only nullable field.
 */
data class OrderHistoryDTO(
    @SerializedName("id")
    val id: String,
    @SerializedName("addr_points")
    val addressPoints: List<String>,
    @SerializedName("onDate")
    val date: Date,
    @SerializedName("trip_price")
    val tripPrice: PriceHistoryDTO,
    @SerializedName("ord_by_city_taxometer")
    val isOrderByCity: Boolean,
    @SerializedName("ord_by_taxom_z")
    val isOrderByTaximeter: Boolean,
    @SerializedName("order_number")
    val orderNumber: Int,
    @SerializedName("order_status")
    val orderStatus: String,
    @SerializedName("order_status_name")
    val orderStatusName: String,
    @SerializedName("driver")
    val driver: DriverHistoryDTO?,
) : Serializable

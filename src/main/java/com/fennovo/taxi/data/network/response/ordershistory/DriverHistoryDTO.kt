/*
 * Describes the driver and car attached to a history order, read by Gson from snake_case keys.
 */
package com.fennovo.taxi.data.network.response.ordershistory

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Implements Serializable so it can be serialized as part of OrderHistoryDTO; only the avatar URL,
 * car photo URL and colour are typed nullable, so callers must handle their absence.
 */
data class DriverHistoryDTO(
    @SerializedName("id")
    val id: String,
    @SerializedName("number")
    val number: Long,
    @SerializedName("full_name")
    val fullName: String,
    @SerializedName("car_vendor_title")
    val carVendorTitle: String,
    @SerializedName("car_model_title")
    val carModelTitle: String,
    @SerializedName("car_number")
    val carNumber: String,
    @SerializedName("driver_avatar_url")
    val driverAvatarUrl: String?,
    @SerializedName("car_photo_url")
    val carPhotoUrl: String?,
    @SerializedName("car_color_title")
    val carColorTitle: String?
) : Serializable

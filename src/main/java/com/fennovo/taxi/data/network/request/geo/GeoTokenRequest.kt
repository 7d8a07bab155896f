/*
 * Sends a device token with device_type, which is android_fcm since the compared literals differ.
 */
package com.fennovo.taxi.data.network.request.geo

import com.google.gson.annotations.SerializedName

class GeoTokenRequest(token: String) {
    @SerializedName("device_type")
    private val device: String = if ("gms" == "hms") {
        "android_hms"
    } else {
        "android_fcm"
    }
    @SerializedName("device_token")
    private val token: String = token
}

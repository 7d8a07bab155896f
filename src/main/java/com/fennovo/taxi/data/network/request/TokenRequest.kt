/*
 * Sends a device token with a device type; the literal check is false, so the type sent is
 * android_fcm.
 */
package com.fennovo.taxi.data.network.request

import com.google.gson.annotations.SerializedName

class TokenRequest(@SerializedName("deviceToken") private val token: String) {

    @SerializedName("deviceType")
    private val device: String = if ("gms".contains(other = "hms")) "android_hms" else "android_fcm"
}

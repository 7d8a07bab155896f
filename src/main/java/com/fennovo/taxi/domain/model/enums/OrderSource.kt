/*
 * Tags where an order came from, matched against JSON by the serialized names rather than the
 * constant names.
 */
package com.fennovo.taxi.domain.model.enums

import com.google.gson.annotations.SerializedName

enum class OrderSource{
    @SerializedName("app_android")
    ORDER_SOURCE_ANDROID,
    @SerializedName("app_iphone")
    ORDER_SOURCE_IPHONE,
    @SerializedName("web")
    ORDER_SOURCE_WEB,
    /**
     * ORDER_SOURCE_UNKNOWN matches only the literal "app_"; for any unlisted string Gson finds no
     * constant and leaves the field null.
     */
    @SerializedName("app_")
    ORDER_SOURCE_UNKNOWN,
    @SerializedName("dispatcher")
    ORDER_SOURCE_DISPATCHER
}

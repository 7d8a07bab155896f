/*
 * Holds one vehicle's display details as Gson reads them from JSON, with each SerializedName key
 * mapped onto a differently named Kotlin property.
 */
package com.fennovo.taxi.domain.model.car

import com.google.gson.annotations.SerializedName

data class Car(
    @SerializedName("avatar_url") val photoPath: String,
    @SerializedName("vendor_title") val vendor: String,
    @SerializedName("model_title") val model: String,
    @SerializedName("color_title") val colorTitle: String,
    @SerializedName("number") val stateNumber: String,
    @SerializedName("color_hex") val color: String
)

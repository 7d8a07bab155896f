/*
 * Carries a delivery's address details, door-to-door and buy-and-bring switches, and parcel size,
 * read from JSON keys that differ from the property names. Every parameter has a default, so
 * Kotlin adds a no-argument constructor, and keys missing from the JSON keep these defaults.
 */
package com.fennovo.taxi.domain.model.order

import com.google.gson.annotations.SerializedName

data class DeliverySettings(

    @SerializedName("entrance")
    val porch: String? = "",

    @SerializedName("floor")
    val floor: String? = "",

    @SerializedName("apartment")
    val apartment: String? = "",

    @SerializedName("comment")
    val comment: String? = "",

    @SerializedName("delivery_door_to_door_delivery_on")
    val toDoor: Boolean = false,

    @SerializedName("delivery_buy_and_bring_on")
    val buyAndBring: Boolean = false,

    @SerializedName("weight")
    val weight: Double? = 0.0,

    @SerializedName("length")
    val length: String? = "",

    @SerializedName("width")
    val width: String? = "",

    @SerializedName("height")
    val height: String? = ""
)
